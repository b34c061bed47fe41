/*
 * Binds the submit-email card layout to typed view references. inflate builds the view tree from
 * the layout resource, and bind can also wrap a tree that already exists. bind looks up the
 * button, close icon and text by id and wraps them with the root, which must be a
 * ConstraintLayout. Callers use the public fields to set listeners and text, and getRoot hands the
 * root to whatever hosts the card.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.R;

public final class LayoutSubmitEmailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSubmitEmail;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RegularTextViewIransans submitEmailText;

  private LayoutSubmitEmailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSubmitEmail, @NonNull ImageView imgClose,
      @NonNull RegularTextViewIransans submitEmailText) {
    this.rootView = rootView;
    this.btnSubmitEmail = btnSubmitEmail;
    this.imgClose = imgClose;
    this.submitEmailText = submitEmailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitEmailCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; falling out of the
    // block normally cannot happen because its last step returns.
    missingId: {
      id = R.id.btn_submit_email;
      LinearLayout btnSubmitEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEmail == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if several views are absent
      // only the earliest one is reported.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.submit_email_text;
      RegularTextViewIransans submitEmailText = ViewBindings.findChildViewById(rootView, id);
      if (submitEmailText == null) {
        break missingId;
      }

      // Reached only once all three views are found; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new LayoutSubmitEmailCardBinding((ConstraintLayout) rootView, btnSubmitEmail, imgClose,
          submitEmailText);
    }
    // id still holds the id that was being looked up when the break happened, so a missing close
    // icon reports the resource name of R.id.imgClose rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSubmitEmailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitEmailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; attaching, when asked
    // for, is done by addView next, which keeps root pointing at the card itself.
    View root = inflater.inflate(R.layout.layout_submit_email_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
