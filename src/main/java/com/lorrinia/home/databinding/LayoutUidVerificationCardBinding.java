/*
 * Binds the UID verification card layout, whose root must be a LinearLayout, to typed references
 * for its auth button, view switcher, description, icon, progress bar and two titles. inflate
 * creates the tree from the layout resource and passes it to bind, while bind alone wraps a tree
 * that already exists. Either way the result is one object holding every view, and callers use its
 * fields to update the card and attach click handling.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.R;

public final class LayoutUidVerificationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnAuth;

  @NonNull
  public final ViewSwitcher btnAuthViewSwitcher;

  @NonNull
  public final RegularTextViewIransans descAuth;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MediumTextViewIransans titleAuth;

  @NonNull
  public final MediumTextViewIransans titleBtnAuth;

  private LayoutUidVerificationCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnAuth, @NonNull ViewSwitcher btnAuthViewSwitcher,
      @NonNull RegularTextViewIransans descAuth, @NonNull AppCompatImageView iconImageView,
      @NonNull ProgressBar progressBar, @NonNull MediumTextViewIransans titleAuth,
      @NonNull MediumTextViewIransans titleBtnAuth) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnAuthViewSwitcher = btnAuthViewSwitcher;
    this.descAuth = descAuth;
    this.iconImageView = iconImageView;
    this.progressBar = progressBar;
    this.titleAuth = titleAuth;
    this.titleBtnAuth = titleBtnAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the host can add it to or remove it
    // from a container.
    return rootView;
  }

  @NonNull
  public static LayoutUidVerificationCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried, and
    // control drops to the shared error path below.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so when several are
      // absent only the earliest in this order is named in the exception.
      id = R.id.btnAuth;
      ConstraintLayout btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnAuthViewSwitcher;
      ViewSwitcher btnAuthViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthViewSwitcher == null) {
        break missingId;
      }

      id = R.id.descAuth;
      RegularTextViewIransans descAuth = ViewBindings.findChildViewById(rootView, id);
      if (descAuth == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleAuth;
      MediumTextViewIransans titleAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleAuth == null) {
        break missingId;
      }

      id = R.id.titleBtnAuth;
      MediumTextViewIransans titleBtnAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnAuth == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root cast fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new LayoutUidVerificationCardBinding((LinearLayout) rootView, btnAuth,
          btnAuthViewSwitcher, descAuth, iconImageView, progressBar, titleAuth, titleBtnAuth);
    }
    // getResourceName turns the stored id into its full resource name, e.g. the one for
    // R.id.progress_bar, so the message points at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUidVerificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUidVerificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the card itself; with
    // attach true the inflater would return the parent, and bind would then be searching and
    // casting the wrong view.
    View root = inflater.inflate(R.layout.layout_uid_verification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
