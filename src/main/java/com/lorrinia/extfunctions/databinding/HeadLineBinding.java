/*
 * Binds the head_line layout: a ConstraintLayout root holding three text views that bind finds by
 * id. inflate builds the hierarchy without attaching it, adds it to parent only on request, then
 * passes it to bind. bind checks currency, headLine and tvPrice in that order and throws naming
 * the first absent id, so a returned binding has all three fields set.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class HeadLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans currency;

  @NonNull
  public final RegularTextViewIransans headLine;

  /**
   * Unlike the other two fields, this uses the Din text class; if the layout gives this id another
   * class, bind fails with ClassCastException.
   */
  @NonNull
  public final RegularTextViewDin tvPrice;

  private HeadLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans currency, @NonNull RegularTextViewIransans headLine,
      @NonNull RegularTextViewDin tvPrice) {
    this.rootView = rootView;
    this.currency = currency;
    this.headLine = headLine;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.head_line, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if headLine is absent, id stays at AppResources.id.headLine, tvPrice is never
    // looked up, and the message carries headLine's resource name.
    missingId: {
      id = AppResources.id.currency;
      RegularTextViewIransans currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = AppResources.id.headLine;
      RegularTextViewIransans headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = AppResources.id.tvPrice;
      RegularTextViewDin tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new HeadLineBinding((ConstraintLayout) rootView, currency, headLine, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
