/*
 * Wraps the edit_text_futures_sl_tp layout as a holder of its eight required child views. inflate
 * builds the view tree and hands its root to bind. bind looks up each child by id and returns a
 * holder whose public fields point at those views, or throws naming the first child that is
 * missing. The root must itself be a ConstraintLayout, since bind casts it. The fields are set
 * once in the private constructor, so a holder stays tied to the one tree it was built from.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont;
import com.lorrinia.extfunctions.R;

public final class EditTextFuturesSlTpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final RegularTextViewIransans currency;

  @NonNull
  public final TradeEditTextDinFont edNumber;

  @NonNull
  public final FrameLayout flBlink;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final AutoCompleteTextView triggerSourceSpinner;

  @NonNull
  public final RegularTextViewIransans tvError;

  private EditTextFuturesSlTpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBox, @NonNull RegularTextViewIransans currency,
      @NonNull TradeEditTextDinFont edNumber, @NonNull FrameLayout flBlink,
      @NonNull AppCompatImageView ivRemove, @NonNull MaterialDivider materialDivider,
      @NonNull AutoCompleteTextView triggerSourceSpinner, @NonNull RegularTextViewIransans tvError) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.currency = currency;
    this.edNumber = edNumber;
    this.flBlink = flBlink;
    this.ivRemove = ivRemove;
    this.materialDivider = materialDivider;
    this.triggerSourceSpinner = triggerSourceSpinner;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFuturesSlTpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left detached and nothing supplies layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextFuturesSlTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent and still
    // return the inflated root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.edit_text_futures_sl_tp, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFuturesSlTpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Children are checked in this order. If several are missing, only the first is reported, so
      // a layout lacking both clBox and currency names clBox.
      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.currency;
      RegularTextViewIransans currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.edNumber;
      TradeEditTextDinFont edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.flBlink;
      FrameLayout flBlink = ViewBindings.findChildViewById(rootView, id);
      if (flBlink == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.triggerSourceSpinner;
      AutoCompleteTextView triggerSourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (triggerSourceSpinner == null) {
        break missingId;
      }

      id = R.id.tvError;
      RegularTextViewIransans tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new EditTextFuturesSlTpBinding((ConstraintLayout) rootView, clBox, currency, edNumber,
          flBlink, ivRemove, materialDivider, triggerSourceSpinner, tvError);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing edNumber gives a message ending in its package:id/edNumber resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
