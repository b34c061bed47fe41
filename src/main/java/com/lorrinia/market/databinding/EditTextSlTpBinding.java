/*
 * Gives typed access to the required children of the edit_text_sl_tp layout plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the tree to bind. bind
 * checks each child in a fixed order and constructs the binding only if all of them exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont;
import com.lorrinia.market.R;

public final class EditTextSlTpBinding implements ViewBinding {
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
  public final RegularTextViewIransans tvError;

  /**
   * Called only from bind, so every argument is non-null.
   */
  private EditTextSlTpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBox,
      @NonNull RegularTextViewIransans currency, @NonNull TradeEditTextDinFont edNumber,
      @NonNull FrameLayout flBlink, @NonNull RegularTextViewIransans tvError) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.currency = currency;
    this.edNumber = edNumber;
    this.flBlink = flBlink;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSlTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSlTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is left to the check below, so the
    // returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.edit_text_sl_tp, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSlTpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null. The break skips the constructor
    // call and leaves id naming that view.
    missingId: {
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

      id = R.id.tvError;
      RegularTextViewIransans tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException even
      // when all children were found.
      return new EditTextSlTpBinding((ConstraintLayout) rootView, clBox, currency, edNumber, flBlink,
          tvError);
    }
    // Example: with no tvError child, id still holds R.id.tvError and the thrown message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
