/*
 * Binds an order input field whose layout is merged into a caller-supplied parent, so the parent
 * itself becomes the root. inflate adds the merged children straight into the parent and binds
 * that parent. bind then requires seven children: a background view, currency, error and hint
 * texts, the edit text and two guidelines. Without a parent there is nothing to merge into, which
 * is why the only inflate overload takes a non-null parent.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class LayoutOrderEditTextBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, since the root is whatever ViewGroup the caller
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RegularTextViewIransans currency;

  @NonNull
  public final RegularTextViewIransans error;

  @NonNull
  public final RegularTextViewIransans hint;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private LayoutOrderEditTextBinding(@NonNull View rootView, @NonNull View bg,
      @NonNull RegularTextViewIransans currency, @NonNull RegularTextViewIransans error,
      @NonNull RegularTextViewIransans hint, @NonNull AppCompatEditText input,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.bg = bg;
    this.currency = currency;
    this.error = error;
    this.hint = hint;
    this.input = input;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message parent, before the inflater is called with nowhere to put the
    // merged children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the children land in parent
    // directly; binding parent rather than a separate root follows from that.
    inflater.inflate(AppResources.layout.layout_order_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderEditTextBinding bind(@NonNull View rootView) {
    // id keeps the last lookup tried, so the error names the first missing child in field order
    // from bg to right_guideline.
    int id;
    missingId: {
      id = AppResources.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = AppResources.id.currency;
      RegularTextViewIransans currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = AppResources.id.error;
      RegularTextViewIransans error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = AppResources.id.hint;
      RegularTextViewIransans hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = AppResources.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Guideline is a View subclass, so findChildViewById finds it by id like any other child.
      id = AppResources.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = AppResources.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // No cast here, unlike the other bindings, because rootView is stored as a plain View.
      return new LayoutOrderEditTextBinding(rootView, bg, currency, error, hint, input,
          leftGuideline, rightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
