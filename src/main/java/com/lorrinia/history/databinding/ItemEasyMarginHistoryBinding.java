/*
 * Gives typed, non-null access to the nineteen required children of the history item layout,
 * ResourceIds.layout.item_easy_margin_history. Either inflate path builds the view and passes its
 * root to bind. bind resolves each child id in field order and builds the binding through the
 * private constructor only when all are found. If a layout change removes or renames one of these
 * ids, the first bind throws a NullPointerException naming that id, instead of a later failure
 * when the field is used.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * A final class with no setters; after construction the binding changes nothing and only exposes
 * views.
 */
public final class ItemEasyMarginHistoryBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind stores its argument here after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans closeDateTextView;

  @NonNull
  public final RegularTextViewIransans closePriceTextView;

  @NonNull
  public final AppCompatImageView currencyImageView;

  @NonNull
  public final BoldTextViewIransans currencyNameTextView;

  @NonNull
  public final MediumTextViewIransans entryDateTextView;

  @NonNull
  public final RegularTextViewIransans entryPriceTextView;

  @NonNull
  public final RegularTextViewIransans finalPnlTextView;

  @NonNull
  public final RegularTextViewIransans investmentTextView;

  @NonNull
  public final BoldTextViewIransans leverageTextView;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MediumTextViewIransans pnlPercentTextView;

  @NonNull
  public final AppCompatImageView positionTypeIconImageView;

  @NonNull
  public final MediumTextViewIransans positionTypeTextView;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * The only Chip among the children; the binding never sets its text or state.
   */
  @NonNull
  public final Chip terminateReasonChip;

  /**
   * Besides textView2 through textView4, this layout also requires a view with id textView, which
   * the current-position binding does not look up.
   */
  @NonNull
  public final MediumTextViewIransans textView;

  @NonNull
  public final MediumTextViewIransans textView2;

  @NonNull
  public final MediumTextViewIransans textView3;

  @NonNull
  public final MediumTextViewIransans textView4;

  /**
   * Only bind calls this. Seven parameters are MediumTextViewIransans, so the argument order in
   * bind must follow this list exactly or fields would point at the wrong views without any
   * compile error.
   */
  private ItemEasyMarginHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans closeDateTextView,
      @NonNull RegularTextViewIransans closePriceTextView,
      @NonNull AppCompatImageView currencyImageView,
      @NonNull BoldTextViewIransans currencyNameTextView,
      @NonNull MediumTextViewIransans entryDateTextView,
      @NonNull RegularTextViewIransans entryPriceTextView,
      @NonNull RegularTextViewIransans finalPnlTextView,
      @NonNull RegularTextViewIransans investmentTextView,
      @NonNull BoldTextViewIransans leverageTextView, @NonNull MaterialDivider materialDivider,
      @NonNull MediumTextViewIransans pnlPercentTextView,
      @NonNull AppCompatImageView positionTypeIconImageView,
      @NonNull MediumTextViewIransans positionTypeTextView, @NonNull MaterialButton shareButton,
      @NonNull Chip terminateReasonChip, @NonNull MediumTextViewIransans textView,
      @NonNull MediumTextViewIransans textView2, @NonNull MediumTextViewIransans textView3,
      @NonNull MediumTextViewIransans textView4) {
    this.rootView = rootView;
    this.closeDateTextView = closeDateTextView;
    this.closePriceTextView = closePriceTextView;
    this.currencyImageView = currencyImageView;
    this.currencyNameTextView = currencyNameTextView;
    this.entryDateTextView = entryDateTextView;
    this.entryPriceTextView = entryPriceTextView;
    this.finalPnlTextView = finalPnlTextView;
    this.investmentTextView = investmentTextView;
    this.leverageTextView = leverageTextView;
    this.materialDivider = materialDivider;
    this.pnlPercentTextView = pnlPercentTextView;
    this.positionTypeIconImageView = positionTypeIconImageView;
    this.positionTypeTextView = positionTypeTextView;
    this.shareButton = shareButton;
    this.terminateReasonChip = terminateReasonChip;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes get no layout params
   * until a parent adds the view.
   */
  @NonNull
  public static ItemEasyMarginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyMarginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root itself; parent only supplies
    // layout params when it is non-null.
    View root = inflater.inflate(ResourceIds.layout.item_easy_margin_history, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, before any
    // child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a missing child throws while the root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. It fails with ClassCastException if the root is
   * not a ConstraintLayout and with NullPointerException if any of the nineteen ids is absent
   * beneath it.
   */
  @NonNull
  public static ItemEasyMarginHistoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id of that view for the error message.
    int id;
    // Each null check breaks out of this labeled block to the exception below; the block's own
    // return is the only success exit.
    missingId: {
      id = ResourceIds.id.closeDateTextView;
      // findChildViewById searches beneath the root and yields null on no match. A view with the
      // right id but another class throws ClassCastException when stored in the typed local.
      MediumTextViewIransans closeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.closePriceTextView;
      RegularTextViewIransans closePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (closePriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.currencyImageView;
      AppCompatImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.currencyNameTextView;
      BoldTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.entryDateTextView;
      MediumTextViewIransans entryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.entryPriceTextView;
      RegularTextViewIransans entryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.finalPnlTextView;
      RegularTextViewIransans finalPnlTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPnlTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.investmentTextView;
      RegularTextViewIransans investmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (investmentTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.leverageTextView;
      BoldTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlPercentTextView;
      MediumTextViewIransans pnlPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlPercentTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.positionTypeIconImageView;
      AppCompatImageView positionTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeIconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.positionTypeTextView;
      MediumTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ResourceIds.id.terminateReasonChip;
      Chip terminateReasonChip = ViewBindings.findChildViewById(rootView, id);
      if (terminateReasonChip == null) {
        break missingId;
      }

      id = ResourceIds.id.textView;
      MediumTextViewIransans textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView2;
      MediumTextViewIransans textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView3;
      MediumTextViewIransans textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView4;
      MediumTextViewIransans textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups passed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemEasyMarginHistoryBinding((ConstraintLayout) rootView, closeDateTextView,
          closePriceTextView, currencyImageView, currencyNameTextView, entryDateTextView,
          entryPriceTextView, finalPnlTextView, investmentTextView, leverageTextView,
          materialDivider, pnlPercentTextView, positionTypeIconImageView, positionTypeTextView,
          shareButton, terminateReasonChip, textView, textView2, textView3, textView4);
    }
    // id still holds the first failed lookup. If closeDateTextView and textView4 were both
    // missing, only closeDateTextView would be reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, which identifies the missing view without a
    // debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
