/*
 * Turns the fragment_easy_margin_details_bottom_sheet layout into an object holding typed
 * references to its ConstraintLayout root and sixteen children: twelve text views of three custom
 * classes, three image views and one MaterialButton. Inflation goes through either inflate
 * overload into bind, or a caller passes an existing view to bind directly. bind looks up the
 * children one by one and hands them to the private constructor only when all were found;
 * otherwise it throws, naming the first absent id. Fields are final and set once, so the object
 * describes one view tree for its whole life.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.R;

public final class FragmentEasyMarginDetailsBottomSheetBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public so callers read views directly; each is assigned once, in the constructor.
   */
  @NonNull
  public final MediumTextViewIransans amountTextView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView currencyImageView;

  @NonNull
  public final RegularTextViewIransans currencyNameOfAmountTextView;

  @NonNull
  public final BoldTextViewIransans currencyNameTextView;

  @NonNull
  public final MediumTextViewIransans debtTextView;

  @NonNull
  public final RegularTextViewIransans debtUnitTextView;

  /**
   * The only MaterialButton among the children; like the rest it must exist or bind throws.
   */
  @NonNull
  public final MaterialButton easyMarginClosePositionButton;

  @NonNull
  public final MediumTextViewIransans entryDateTextView;

  @NonNull
  public final BoldTextViewIransans leverageTextView;

  @NonNull
  public final AppCompatImageView positionTypeIconImageView;

  @NonNull
  public final MediumTextViewIransans positionTypeTextView;

  @NonNull
  public final MediumTextViewIransans riskTextVIew;

  @NonNull
  public final MediumTextViewIransans textView;

  @NonNull
  public final MediumTextViewIransans textView2;

  @NonNull
  public final MediumTextViewIransans textView4;

  private FragmentEasyMarginDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans amountTextView, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView currencyImageView,
      @NonNull RegularTextViewIransans currencyNameOfAmountTextView,
      @NonNull BoldTextViewIransans currencyNameTextView,
      @NonNull MediumTextViewIransans debtTextView,
      @NonNull RegularTextViewIransans debtUnitTextView,
      @NonNull MaterialButton easyMarginClosePositionButton,
      @NonNull MediumTextViewIransans entryDateTextView,
      @NonNull BoldTextViewIransans leverageTextView,
      @NonNull AppCompatImageView positionTypeIconImageView,
      @NonNull MediumTextViewIransans positionTypeTextView,
      @NonNull MediumTextViewIransans riskTextVIew, @NonNull MediumTextViewIransans textView,
      @NonNull MediumTextViewIransans textView2, @NonNull MediumTextViewIransans textView4) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.closeImageView = closeImageView;
    this.currencyImageView = currencyImageView;
    this.currencyNameOfAmountTextView = currencyNameOfAmountTextView;
    this.currencyNameTextView = currencyNameTextView;
    this.debtTextView = debtTextView;
    this.debtUnitTextView = debtUnitTextView;
    this.easyMarginClosePositionButton = easyMarginClosePositionButton;
    this.entryDateTextView = entryDateTextView;
    this.leverageTextView = leverageTextView;
    this.positionTypeIconImageView = positionTypeIconImageView;
    this.positionTypeTextView = positionTypeTextView;
    this.riskTextVIew = riskTextVIew;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEasyMarginDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so root layout
    // attributes that need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasyMarginDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. When attachToParent is true the view is added by
    // hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_easy_margin_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not only one from inflate. Nothing is
   * cached, so each call repeats all sixteen lookups.
   */
  @NonNull
  public static FragmentEasyMarginDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A labeled block replaces one throw per view. Every failed lookup breaks out with id naming
    // the view it wanted, and the single throw after the block turns that id into text.
    missingId: {
      id = R.id.amountTextView;
      // The result is assigned to the declared type, so a view found under this id but of another
      // class throws ClassCastException rather than reaching the break.
      MediumTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.currencyImageView;
      AppCompatImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyImageView == null) {
        break missingId;
      }

      id = R.id.currencyNameOfAmountTextView;
      RegularTextViewIransans currencyNameOfAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameOfAmountTextView == null) {
        break missingId;
      }

      id = R.id.currencyNameTextView;
      BoldTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      id = R.id.debtTextView;
      MediumTextViewIransans debtTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtTextView == null) {
        break missingId;
      }

      id = R.id.debtUnitTextView;
      RegularTextViewIransans debtUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtUnitTextView == null) {
        break missingId;
      }

      id = R.id.easyMarginClosePositionButton;
      // The order of these checks decides which id is reported when several are absent. For
      // example, a layout lacking both this button and entryDateTextView names the button.
      MaterialButton easyMarginClosePositionButton = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginClosePositionButton == null) {
        break missingId;
      }

      id = R.id.entryDateTextView;
      MediumTextViewIransans entryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryDateTextView == null) {
        break missingId;
      }

      id = R.id.leverageTextView;
      BoldTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = R.id.positionTypeIconImageView;
      AppCompatImageView positionTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.positionTypeTextView;
      MediumTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeTextView == null) {
        break missingId;
      }

      id = R.id.riskTextVIew;
      MediumTextViewIransans riskTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (riskTextVIew == null) {
        break missingId;
      }

      id = R.id.textView;
      MediumTextViewIransans textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      MediumTextViewIransans textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Last of sixteen checks; falling past it means every lookup succeeded.
      id = R.id.textView4;
      MediumTextViewIransans textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new FragmentEasyMarginDetailsBottomSheetBinding((ConstraintLayout) rootView,
          amountTextView, closeImageView, currencyImageView, currencyNameOfAmountTextView,
          currencyNameTextView, debtTextView, debtUnitTextView, easyMarginClosePositionButton,
          entryDateTextView, leverageTextView, positionTypeIconImageView, positionTypeTextView,
          riskTextVIew, textView, textView2, textView4);
    }
    // getResourceName returns the package:type/entry form, so a missing closeImageView yields a
    // message ending in id/closeImageView. An id unknown to the resources would throw from here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an object with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
