/*
 * Wraps the edit_text_trade layout as a holder of its six required child views. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order, building the
 * holder only once every lookup succeeds, and otherwise throws naming the first missing id. The
 * root must be a ConstraintLayout, and the public fields stay bound to that one tree.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont;
import com.lorrinia.extfunctions.R;

public final class EditTextTradeBinding implements ViewBinding {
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
  public final RegularTextViewIransans tvError;

  private EditTextTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBox, @NonNull RegularTextViewIransans currency,
      @NonNull TradeEditTextDinFont edNumber, @NonNull FrameLayout flBlink,
      @NonNull AppCompatImageView ivRemove, @NonNull RegularTextViewIransans tvError) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.currency = currency;
    this.edNumber = edNumber;
    this.flBlink = flBlink;
    this.ivRemove = ivRemove;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params from the parent while returning the root
    // itself for bind. Attaching then happens by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextTradeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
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

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // tvError is the last lookup. Only when it, too, is found does the code fall through to
      // building the holder.
      id = R.id.tvError;
      RegularTextViewIransans tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EditTextTradeBinding((ConstraintLayout) rootView, clBox, currency, edNumber,
          flBlink, ivRemove, tvError);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into a package:id/name string, so a missing flBlink gives a message ending in id/flBlink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
