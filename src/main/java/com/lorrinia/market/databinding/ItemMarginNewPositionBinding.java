/*
 * Holds typed references to the child views of the item_margin_new_position layout, so callers can
 * fill in one margin position's figures and controls without repeated id lookups. Callers get an
 * instance from one of the inflate methods, which build the layout and pass its root to bind, or
 * by calling bind on a view that is already inflated. bind finds each required id below the root
 * and stops at the first one that is absent, throwing a NullPointerException that names it. Once
 * every view is found, bind hands them all to the private constructor. All fields are final and
 * set once, so an instance stays tied to the one view tree it was bound to.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Every public view field is final and non-null, so code that uses a binding can read any field
 * directly without null checks.
 */
public final class ItemMarginNewPositionBinding implements ViewBinding {
  /**
   * The view that getRoot returns; bind passes the very same object as lvItemMarginPosition, so
   * both fields refer to one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextViewIransans btnClosePosition;

  @NonNull
  public final MediumTextViewIransans btnReversePosition;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * A ViewSwitcher shows one of its two children at a time; the shown code only keeps the
   * reference, and callers choose which child is visible.
   */
  @NonNull
  public final ViewSwitcher closePositionViewSwitcher;

  @NonNull
  public final AppCompatImageView ivBreakEven;

  @NonNull
  public final AppCompatImageView ivCurrentBalance;

  @NonNull
  public final AppCompatImageView ivEntryPrice;

  @NonNull
  public final AppCompatImageView ivLiquidPrice;

  @NonNull
  public final AppCompatImageView ivMarkPrice;

  @NonNull
  public final AppCompatImageView ivPnlPosition;

  @NonNull
  public final AppCompatImageView ivRiskLevel;

  @NonNull
  public final LinearLayoutCompat llSetSlTp;

  /**
   * This is the root of the layout itself, not one of its descendants; bind fills it by casting
   * rootView rather than looking up an id.
   */
  @NonNull
  public final LinearLayoutCompat lvItemMarginPosition;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final ViewSwitcher reverseSwitch;

  @NonNull
  public final MediumTextViewIransans titleSlTp;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final RegularTextViewIransans tvBreakEven;

  @NonNull
  public final RegularTextViewIransans tvBreakEvenValue;

  @NonNull
  public final RegularTextViewIransans tvCurrentBalance;

  @NonNull
  public final RegularTextViewIransans tvCurrentBalanceValue;

  @NonNull
  public final RegularTextViewIransans tvEntryPrice;

  @NonNull
  public final RegularTextViewIransans tvEntryPriceValue;

  @NonNull
  public final RegularTextViewIransans tvLiquidPrice;

  /**
   * Bound in bind to the snake_case id tv_liquid_price_value, unlike the camelCase ids of the
   * other fields, so a rename in the layout must match that spelling.
   */
  @NonNull
  public final RegularTextViewIransans tvLiquidPriceValue;

  @NonNull
  public final RegularTextViewIransans tvMarkPrice;

  @NonNull
  public final RegularTextViewIransans tvMarkPriceValue;

  @NonNull
  public final RegularTextViewIransans tvPnlPosition;

  @NonNull
  public final MediumTextViewIransans tvPnlPositionValue;

  @NonNull
  public final RegularTextViewIransans tvRiskLevel;

  @NonNull
  public final MediumTextViewIransans tvRiskLevelValue;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  @NonNull
  public final MediumTextViewIransans tvTypeOrder;

  @NonNull
  public final ViewSwitcher vsShare;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it runs
   * only after every lookup has succeeded.
   */
  private ItemMarginNewPositionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextViewIransans btnClosePosition,
      @NonNull MediumTextViewIransans btnReversePosition, @NonNull AppCompatImageView btnShare,
      @NonNull ViewSwitcher closePositionViewSwitcher, @NonNull AppCompatImageView ivBreakEven,
      @NonNull AppCompatImageView ivCurrentBalance, @NonNull AppCompatImageView ivEntryPrice,
      @NonNull AppCompatImageView ivLiquidPrice, @NonNull AppCompatImageView ivMarkPrice,
      @NonNull AppCompatImageView ivPnlPosition, @NonNull AppCompatImageView ivRiskLevel,
      @NonNull LinearLayoutCompat llSetSlTp, @NonNull LinearLayoutCompat lvItemMarginPosition,
      @NonNull ProgressBar pbLoading, @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull ViewSwitcher reverseSwitch, @NonNull MediumTextViewIransans titleSlTp,
      @NonNull RegularTextViewIransans tvBaseCurrency, @NonNull RegularTextViewIransans tvBreakEven,
      @NonNull RegularTextViewIransans tvBreakEvenValue,
      @NonNull RegularTextViewIransans tvCurrentBalance,
      @NonNull RegularTextViewIransans tvCurrentBalanceValue,
      @NonNull RegularTextViewIransans tvEntryPrice,
      @NonNull RegularTextViewIransans tvEntryPriceValue,
      @NonNull RegularTextViewIransans tvLiquidPrice,
      @NonNull RegularTextViewIransans tvLiquidPriceValue,
      @NonNull RegularTextViewIransans tvMarkPrice,
      @NonNull RegularTextViewIransans tvMarkPriceValue,
      @NonNull RegularTextViewIransans tvPnlPosition,
      @NonNull MediumTextViewIransans tvPnlPositionValue,
      @NonNull RegularTextViewIransans tvRiskLevel,
      @NonNull MediumTextViewIransans tvRiskLevelValue,
      @NonNull BoldTextViewIransans tvTargetCurrency, @NonNull MediumTextViewIransans tvTypeOrder,
      @NonNull ViewSwitcher vsShare) {
    this.rootView = rootView;
    this.btnClosePosition = btnClosePosition;
    this.btnReversePosition = btnReversePosition;
    this.btnShare = btnShare;
    this.closePositionViewSwitcher = closePositionViewSwitcher;
    this.ivBreakEven = ivBreakEven;
    this.ivCurrentBalance = ivCurrentBalance;
    this.ivEntryPrice = ivEntryPrice;
    this.ivLiquidPrice = ivLiquidPrice;
    this.ivMarkPrice = ivMarkPrice;
    this.ivPnlPosition = ivPnlPosition;
    this.ivRiskLevel = ivRiskLevel;
    this.llSetSlTp = llSetSlTp;
    this.lvItemMarginPosition = lvItemMarginPosition;
    this.pbLoading = pbLoading;
    this.persianNameCurrencies = persianNameCurrencies;
    this.reverseSwitch = reverseSwitch;
    this.titleSlTp = titleSlTp;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvBreakEven = tvBreakEven;
    this.tvBreakEvenValue = tvBreakEvenValue;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceValue = tvCurrentBalanceValue;
    this.tvEntryPrice = tvEntryPrice;
    this.tvEntryPriceValue = tvEntryPriceValue;
    this.tvLiquidPrice = tvLiquidPrice;
    this.tvLiquidPriceValue = tvLiquidPriceValue;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarkPriceValue = tvMarkPriceValue;
    this.tvPnlPosition = tvPnlPosition;
    this.tvPnlPositionValue = tvPnlPositionValue;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskLevelValue = tvRiskLevelValue;
    this.tvTargetCurrency = tvTargetCurrency;
    this.tvTypeOrder = tvTypeOrder;
    this.vsShare = vsShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This is the same object as the public field lvItemMarginPosition.
    return rootView;
  }

  @NonNull
  public static ItemMarginNewPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root cannot be turned into
    // LayoutParams, so the caller must supply layout params when it later adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginNewPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and parent is passed only so
    // LayoutInflater can build LayoutParams from the root's layout_ attributes. If inflation
    // attached the view itself, LayoutInflater would return the parent rather than the new root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_margin_new_position, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true. The view is added only
      // after inflation so that root still refers to the layout's own root.
      parent.addView(root);
    }
    // Any missing child surfaces from bind as a NullPointerException, after the view has already
    // been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemMarginNewPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then falls
    // through to the error path, where id still holds the id that was tried last.
    missingId: {
      // The order of the lookups decides which id gets reported when more than one view is
      // missing. For example, if both btnShare and vsShare are absent, the error names btnShare,
      // because it is checked first and the method stops there.
      id = R.id.btnClosePosition;
      // findChildViewById returns a generically typed view. If the layout puts a different view
      // class under this id, the assignment throws ClassCastException rather than taking the
      // missing-id path.
      MediumTextViewIransans btnClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePosition == null) {
        break missingId;
      }

      id = R.id.btnReversePosition;
      MediumTextViewIransans btnReversePosition = ViewBindings.findChildViewById(rootView, id);
      if (btnReversePosition == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.closePositionViewSwitcher;
      ViewSwitcher closePositionViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (closePositionViewSwitcher == null) {
        break missingId;
      }

      id = R.id.ivBreakEven;
      AppCompatImageView ivBreakEven = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakEven == null) {
        break missingId;
      }

      id = R.id.ivCurrentBalance;
      AppCompatImageView ivCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentBalance == null) {
        break missingId;
      }

      id = R.id.ivEntryPrice;
      AppCompatImageView ivEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryPrice == null) {
        break missingId;
      }

      id = R.id.ivLiquidPrice;
      AppCompatImageView ivLiquidPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivLiquidPrice == null) {
        break missingId;
      }

      id = R.id.ivMarkPrice;
      AppCompatImageView ivMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPrice == null) {
        break missingId;
      }

      id = R.id.ivPnlPosition;
      AppCompatImageView ivPnlPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPnlPosition == null) {
        break missingId;
      }

      id = R.id.ivRiskLevel;
      AppCompatImageView ivRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevel == null) {
        break missingId;
      }

      id = R.id.llSetSlTp;
      LinearLayoutCompat llSetSlTp = ViewBindings.findChildViewById(rootView, id);
      if (llSetSlTp == null) {
        break missingId;
      }

      // No lookup is done here because the root is this view itself. If the layout's root is not a
      // LinearLayoutCompat, this cast throws ClassCastException before any of the later ids are
      // checked.
      LinearLayoutCompat lvItemMarginPosition = (LinearLayoutCompat) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.persianNameCurrencies;
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = R.id.reverseSwitch;
      ViewSwitcher reverseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reverseSwitch == null) {
        break missingId;
      }

      id = R.id.titleSlTp;
      MediumTextViewIransans titleSlTp = ViewBindings.findChildViewById(rootView, id);
      if (titleSlTp == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvBreakEven;
      RegularTextViewIransans tvBreakEven = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakEven == null) {
        break missingId;
      }

      id = R.id.tvBreakEvenValue;
      RegularTextViewIransans tvBreakEvenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakEvenValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      RegularTextViewIransans tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalanceValue;
      RegularTextViewIransans tvCurrentBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvEntryPrice;
      RegularTextViewIransans tvEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPrice == null) {
        break missingId;
      }

      id = R.id.tvEntryPriceValue;
      RegularTextViewIransans tvEntryPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryPriceValue == null) {
        break missingId;
      }

      id = R.id.tvLiquidPrice;
      RegularTextViewIransans tvLiquidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidPrice == null) {
        break missingId;
      }

      // Uses the snake_case resource id, while the local variable and the field keep the camelCase
      // name tvLiquidPriceValue.
      id = R.id.tv_liquid_price_value;
      RegularTextViewIransans tvLiquidPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidPriceValue == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      RegularTextViewIransans tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvMarkPriceValue;
      RegularTextViewIransans tvMarkPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPriceValue == null) {
        break missingId;
      }

      id = R.id.tvPnlPosition;
      RegularTextViewIransans tvPnlPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlPosition == null) {
        break missingId;
      }

      id = R.id.tvPnlPositionValue;
      MediumTextViewIransans tvPnlPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlPositionValue == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      RegularTextViewIransans tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevelValue;
      MediumTextViewIransans tvRiskLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevelValue == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvTypeOrder;
      MediumTextViewIransans tvTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      id = R.id.vsShare;
      ViewSwitcher vsShare = ViewBindings.findChildViewById(rootView, id);
      if (vsShare == null) {
        break missingId;
      }

      // The argument list must follow the constructor's parameter order exactly. Several
      // neighbours share a type, such as the RegularTextViewIransans labels and values, so
      // swapping two of them would still compile but would bind the wrong views.
      return new ItemMarginNewPositionBinding((LinearLayoutCompat) rootView, btnClosePosition,
          btnReversePosition, btnShare, closePositionViewSwitcher, ivBreakEven, ivCurrentBalance,
          ivEntryPrice, ivLiquidPrice, ivMarkPrice, ivPnlPosition, ivRiskLevel, llSetSlTp,
          lvItemMarginPosition, pbLoading, persianNameCurrencies, reverseSwitch, titleSlTp,
          tvBaseCurrency, tvBreakEven, tvBreakEvenValue, tvCurrentBalance, tvCurrentBalanceValue,
          tvEntryPrice, tvEntryPriceValue, tvLiquidPrice, tvLiquidPriceValue, tvMarkPrice,
          tvMarkPriceValue, tvPnlPosition, tvPnlPositionValue, tvRiskLevel, tvRiskLevelValue,
          tvTargetCurrency, tvTypeOrder, vsShare);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message can
    // name the view. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException to match the non-null contract of the
    // fields, so callers cannot tell it apart from other null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
