/*
 * Binds the views of the margin transfer bottom-sheet layout to typed, final fields so calling
 * code can reach them without its own lookups. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind looks up each of the 33 child views by id in a fixed order and
 * stops at the first one it cannot find. When every lookup succeeds, it builds the holder with the
 * root cast to NestedScrollView, which getRoot then returns. Otherwise it throws a
 * NullPointerException naming the resource of the missing id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.order_type.OrderTextInputLayout;
import com.lorrinia.market.R;

/**
 * Every field is final and there are no setters, so one instance always refers to the same view
 * objects; a fresh view tree needs a new instance from inflate or bind.
 */
public final class FragmentMarginTransferBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ViewSwitcher shows one of its two children at a time. buttonSwitch,
   * otherMarginCreditViewSwitcher and spotCreditViewSwitcher work the same way, so the code that
   * fills them decides which child is visible.
   */
  @NonNull
  public final ViewSwitcher AvailableCreditCurrentMarginSwitcher;

  /**
   * A ConstraintLayout Barrier draws nothing and only positions other views, yet bind still
   * requires it to be present like any visible view.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MaterialRadioButton baseCheckBox;

  @NonNull
  public final ViewSwitcher buttonSwitch;

  /**
   * The group and the two MaterialRadioButton fields are held separately, and this class sets no
   * listener or checked state on any of them.
   */
  @NonNull
  public final RadioGroup currencyRadioGroup;

  @NonNull
  public final RegularTextViewIransans currentMarginCredit;

  @NonNull
  public final RegularTextViewIransans currentMarginCreditUnit;

  @NonNull
  public final RegularTextViewIransans currentMarketTextView;

  @NonNull
  public final Chip fromWalletChip;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RegularTextViewIransans marginBalanceValueTextView;

  @NonNull
  public final CustomCheckBox marginCheckBox;

  @NonNull
  public final RegularTextViewIransans marginCurrencyTextView;

  /**
   * The five MediumTextViewIransans fields are required like all the others, so removing any of
   * their ids makes bind throw even if no code reads the field.
   */
  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans2;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans23;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans3;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans4;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans5;

  @NonNull
  public final MaterialButton navigateToDepositButton;

  @NonNull
  public final ViewSwitcher otherMarginCreditViewSwitcher;

  @NonNull
  public final ImageView otherMarginTooltip;

  @NonNull
  public final MaterialRadioButton quoteCheckBox;

  @NonNull
  public final MaterialButton selectAllCreditButton;

  @NonNull
  public final ViewSwitcher spotCreditViewSwitcher;

  @NonNull
  public final RegularTextViewIransans spotCurrencyTextView;

  @NonNull
  public final RegularTextViewIransans spotWalletBalanceTextView;

  @NonNull
  public final CustomCheckBox spotWalletCheckBox;

  @NonNull
  public final MaterialButton submitTransferButton;

  @NonNull
  public final MaterialButton switchWalletButton;

  @NonNull
  public final Chip toWalletChip;

  @NonNull
  public final OrderTextInputLayout transferAmountEditText;

  @NonNull
  public final RegularTextViewIransans transferInfo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the parameters follow the same order as the field declarations and the lookups.
   */
  private FragmentMarginTransferBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewSwitcher AvailableCreditCurrentMarginSwitcher, @NonNull Barrier barrier1,
      @NonNull MaterialRadioButton baseCheckBox, @NonNull ViewSwitcher buttonSwitch,
      @NonNull RadioGroup currencyRadioGroup, @NonNull RegularTextViewIransans currentMarginCredit,
      @NonNull RegularTextViewIransans currentMarginCreditUnit,
      @NonNull RegularTextViewIransans currentMarketTextView, @NonNull Chip fromWalletChip,
      @NonNull ImageView infoIconImageView, @NonNull AppCompatImageView ivClose,
      @NonNull RegularTextViewIransans marginBalanceValueTextView,
      @NonNull CustomCheckBox marginCheckBox, @NonNull RegularTextViewIransans marginCurrencyTextView,
      @NonNull MediumTextViewIransans mediumTextViewIransans2,
      @NonNull MediumTextViewIransans mediumTextViewIransans23,
      @NonNull MediumTextViewIransans mediumTextViewIransans3,
      @NonNull MediumTextViewIransans mediumTextViewIransans4,
      @NonNull MediumTextViewIransans mediumTextViewIransans5,
      @NonNull MaterialButton navigateToDepositButton,
      @NonNull ViewSwitcher otherMarginCreditViewSwitcher, @NonNull ImageView otherMarginTooltip,
      @NonNull MaterialRadioButton quoteCheckBox, @NonNull MaterialButton selectAllCreditButton,
      @NonNull ViewSwitcher spotCreditViewSwitcher,
      @NonNull RegularTextViewIransans spotCurrencyTextView,
      @NonNull RegularTextViewIransans spotWalletBalanceTextView,
      @NonNull CustomCheckBox spotWalletCheckBox, @NonNull MaterialButton submitTransferButton,
      @NonNull MaterialButton switchWalletButton, @NonNull Chip toWalletChip,
      @NonNull OrderTextInputLayout transferAmountEditText,
      @NonNull RegularTextViewIransans transferInfo) {
    // Plain assignments with no validation; the @NonNull contract relies entirely on the checks in
    // bind.
    this.rootView = rootView;
    this.AvailableCreditCurrentMarginSwitcher = AvailableCreditCurrentMarginSwitcher;
    this.barrier1 = barrier1;
    this.baseCheckBox = baseCheckBox;
    this.buttonSwitch = buttonSwitch;
    this.currencyRadioGroup = currencyRadioGroup;
    this.currentMarginCredit = currentMarginCredit;
    this.currentMarginCreditUnit = currentMarginCreditUnit;
    this.currentMarketTextView = currentMarketTextView;
    this.fromWalletChip = fromWalletChip;
    this.infoIconImageView = infoIconImageView;
    this.ivClose = ivClose;
    this.marginBalanceValueTextView = marginBalanceValueTextView;
    this.marginCheckBox = marginCheckBox;
    this.marginCurrencyTextView = marginCurrencyTextView;
    this.mediumTextViewIransans2 = mediumTextViewIransans2;
    this.mediumTextViewIransans23 = mediumTextViewIransans23;
    this.mediumTextViewIransans3 = mediumTextViewIransans3;
    this.mediumTextViewIransans4 = mediumTextViewIransans4;
    this.mediumTextViewIransans5 = mediumTextViewIransans5;
    this.navigateToDepositButton = navigateToDepositButton;
    this.otherMarginCreditViewSwitcher = otherMarginCreditViewSwitcher;
    this.otherMarginTooltip = otherMarginTooltip;
    this.quoteCheckBox = quoteCheckBox;
    this.selectAllCreditButton = selectAllCreditButton;
    this.spotCreditViewSwitcher = spotCreditViewSwitcher;
    this.spotCurrencyTextView = spotCurrencyTextView;
    this.spotWalletBalanceTextView = spotWalletBalanceTextView;
    this.spotWalletCheckBox = spotWalletCheckBox;
    this.submitTransferButton = submitTransferButton;
    this.switchWalletButton = switchWalletButton;
    this.toWalletChip = toWalletChip;
    this.transferAmountEditText = transferAmountEditText;
    this.transferInfo = transferInfo;
  }

  /**
   * Returns the exact view given to bind without any lookup; for an instance made by inflate, this
   * is the top of the inflated tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentMarginTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMarginTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout itself; with
    // true, LayoutInflater.inflate would return the parent, and bind would search from the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_margin_transfer_bottom_sheet, parent, false);
    if (attachToParent) {
      // The layout params created from parent during inflation go with the root, so its layout
      // attributes take effect once it is added.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a view whose descendants hold every required id and which is itself a
   * NestedScrollView, as the cast in the final return requires.
   */
  @NonNull
  public static FragmentMarginTransferBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path,
    // with id still set to the view that was not found.
    missingId: {
      // Lookups run in field order, so when several ids are missing, only the first one is
      // reported; for example, if both barrier1 and transferInfo are absent, the message names
      // barrier1's id.
      id = R.id.AvailableCreditCurrentMarginSwitcher;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. Its result is cast to the declared type, so a view with the right id
      // but another class fails with ClassCastException instead of the missing-view message.
      ViewSwitcher AvailableCreditCurrentMarginSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (AvailableCreditCurrentMarginSwitcher == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.baseCheckBox;
      MaterialRadioButton baseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (baseCheckBox == null) {
        break missingId;
      }

      id = R.id.buttonSwitch;
      ViewSwitcher buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.currencyRadioGroup;
      RadioGroup currencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (currencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.currentMarginCredit;
      RegularTextViewIransans currentMarginCredit = ViewBindings.findChildViewById(rootView, id);
      if (currentMarginCredit == null) {
        break missingId;
      }

      id = R.id.currentMarginCreditUnit;
      RegularTextViewIransans currentMarginCreditUnit = ViewBindings.findChildViewById(rootView, id);
      if (currentMarginCreditUnit == null) {
        break missingId;
      }

      id = R.id.currentMarketTextView;
      RegularTextViewIransans currentMarketTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentMarketTextView == null) {
        break missingId;
      }

      id = R.id.fromWalletChip;
      Chip fromWalletChip = ViewBindings.findChildViewById(rootView, id);
      if (fromWalletChip == null) {
        break missingId;
      }

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.marginBalanceValueTextView;
      RegularTextViewIransans marginBalanceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (marginBalanceValueTextView == null) {
        break missingId;
      }

      id = R.id.marginCheckBox;
      CustomCheckBox marginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (marginCheckBox == null) {
        break missingId;
      }

      id = R.id.marginCurrencyTextView;
      RegularTextViewIransans marginCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (marginCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans2;
      MediumTextViewIransans mediumTextViewIransans2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans2 == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans23;
      MediumTextViewIransans mediumTextViewIransans23 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans23 == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans3;
      MediumTextViewIransans mediumTextViewIransans3 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans3 == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans4;
      MediumTextViewIransans mediumTextViewIransans4 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans4 == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans5;
      MediumTextViewIransans mediumTextViewIransans5 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans5 == null) {
        break missingId;
      }

      id = R.id.navigateToDepositButton;
      MaterialButton navigateToDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToDepositButton == null) {
        break missingId;
      }

      id = R.id.otherMarginCreditViewSwitcher;
      ViewSwitcher otherMarginCreditViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (otherMarginCreditViewSwitcher == null) {
        break missingId;
      }

      id = R.id.otherMarginTooltip;
      ImageView otherMarginTooltip = ViewBindings.findChildViewById(rootView, id);
      if (otherMarginTooltip == null) {
        break missingId;
      }

      id = R.id.quoteCheckBox;
      MaterialRadioButton quoteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (quoteCheckBox == null) {
        break missingId;
      }

      id = R.id.selectAllCreditButton;
      MaterialButton selectAllCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCreditButton == null) {
        break missingId;
      }

      id = R.id.spotCreditViewSwitcher;
      ViewSwitcher spotCreditViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (spotCreditViewSwitcher == null) {
        break missingId;
      }

      id = R.id.spotCurrencyTextView;
      RegularTextViewIransans spotCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (spotCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.spotWalletBalanceTextView;
      RegularTextViewIransans spotWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (spotWalletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.spotWalletCheckBox;
      CustomCheckBox spotWalletCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (spotWalletCheckBox == null) {
        break missingId;
      }

      id = R.id.submitTransferButton;
      MaterialButton submitTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (submitTransferButton == null) {
        break missingId;
      }

      id = R.id.switchWalletButton;
      MaterialButton switchWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (switchWalletButton == null) {
        break missingId;
      }

      id = R.id.toWalletChip;
      Chip toWalletChip = ViewBindings.findChildViewById(rootView, id);
      if (toWalletChip == null) {
        break missingId;
      }

      id = R.id.transferAmountEditText;
      OrderTextInputLayout transferAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountEditText == null) {
        break missingId;
      }

      // Adding a view to this holder takes four matching edits: a field, a lookup with its null
      // check here, a constructor parameter and an argument in the same position.
      id = R.id.transferInfo;
      RegularTextViewIransans transferInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. Even when every id is present, a root that is not
      // a NestedScrollView throws ClassCastException at this cast.
      return new FragmentMarginTransferBottomSheetBinding((NestedScrollView) rootView,
          AvailableCreditCurrentMarginSwitcher, barrier1, baseCheckBox, buttonSwitch,
          currencyRadioGroup, currentMarginCredit, currentMarginCreditUnit, currentMarketTextView,
          fromWalletChip, infoIconImageView, ivClose, marginBalanceValueTextView, marginCheckBox,
          marginCurrencyTextView, mediumTextViewIransans2, mediumTextViewIransans23,
          mediumTextViewIransans3, mediumTextViewIransans4, mediumTextViewIransans5,
          navigateToDepositButton, otherMarginCreditViewSwitcher, otherMarginTooltip, quoteCheckBox,
          selectAllCreditButton, spotCreditViewSwitcher, spotCurrencyTextView,
          spotWalletBalanceTextView, spotWalletCheckBox, submitTransferButton, switchWalletButton,
          toWalletChip, transferAmountEditText, transferInfo);
    }
    // id holds the identifier from the lookup that failed. getResourceName turns it into a
    // package:type/entry string and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
