/*
 * Binds the auto_credit_dialog layout, whose root is a RelativeLayout, to one image view and three
 * text views. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each child by id and either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class AutoCreditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RegularTextViewIransans tvAutoCreditDescription;

  @NonNull
  public final MediumTextViewIransans tvAutoCreditTitle;

  @NonNull
  public final MediumTextViewIransans tvOk;

  /**
   * Private, so only bind creates instances, and only after all four lookups have succeeded.
   */
  private AutoCreditDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull RegularTextViewIransans tvAutoCreditDescription,
      @NonNull MediumTextViewIransans tvAutoCreditTitle, @NonNull MediumTextViewIransans tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAutoCreditDescription = tvAutoCreditDescription;
    this.tvAutoCreditTitle = tvAutoCreditTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attaching happens on the next step when requested.
    View root = inflater.inflate(R.layout.auto_credit_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCreditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Lookups run in the order ivClose, tvAutoCreditDescription, tvAutoCreditTitle, tvOk. id is
    // updated before each one, so after a break it names the first of these that is missing.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAutoCreditDescription;
      RegularTextViewIransans tvAutoCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoCreditTitle;
      MediumTextViewIransans tvAutoCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      MediumTextViewIransans tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind only works on the root of this layout, not on
      // another view that happens to hold the same ids.
      return new AutoCreditDialogBinding((RelativeLayout) rootView, ivClose,
          tvAutoCreditDescription, tvAutoCreditTitle, tvOk);
    }
    // Reached only by a break. The message ends with the full resource name, such as
    // package:id/tvOk when tvOk is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
