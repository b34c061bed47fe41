/*
 * Binds the view tree inflated from R.layout.fragment_optional_update, whose root is a
 * ConstraintLayout. It exposes a CardView, a LinearLayout, two AppCompatImageViews, a
 * NestedScrollView and four custom text views from the design system. Both inflate overloads end
 * in bind, which performs nine lookups in a fixed order and throws on the first failure. Together
 * with the root, which is also exposed as fragNoNet, that fills ten final fields that stay tied to
 * one view tree.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class FragmentOptionalUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bClose;

  @NonNull
  public final LinearLayout bUpdate;

  /**
   * Holds the root view, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout fragNoNet;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as NestedScrollView, and bind assigns it through findChildViewById's generic return. A
   * view with this ID of an unrelated type therefore surfaces as a ClassCastException in bind
   * rather than the missing-view exception.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView rocketImage;

  @NonNull
  public final RegularTextViewIransans tvDescriptionUpdate;

  @NonNull
  public final RegularTextViewIransans tvItemsUpdate;

  @NonNull
  public final MediumTextViewIransans tvLater;

  @NonNull
  public final BoldTextViewIransans tvTitleUpdate;

  private FragmentOptionalUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bClose, @NonNull LinearLayout bUpdate, @NonNull ConstraintLayout fragNoNet,
      @NonNull AppCompatImageView ivClose, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatImageView rocketImage, @NonNull RegularTextViewIransans tvDescriptionUpdate,
      @NonNull RegularTextViewIransans tvItemsUpdate, @NonNull MediumTextViewIransans tvLater,
      @NonNull BoldTextViewIransans tvTitleUpdate) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.bUpdate = bUpdate;
    this.fragNoNet = fragNoNet;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.rocketImage = rocketImage;
    this.tvDescriptionUpdate = tvDescriptionUpdate;
    this.tvItemsUpdate = tvItemsUpdate;
    this.tvLater = tvLater;
    this.tvTitleUpdate = tvTitleUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root returned here is what bind receives. The parent, when
    // present, only shapes the root's layout params. attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_optional_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so the exception below always names the
    // failed view. If tvLater alone is missing, the six earlier searches succeed, id is
    // R.id.tvLater at the break, and tvTitleUpdate is never searched for.
    missingId: {
      id = R.id.bClose;
      CardView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.bUpdate;
      LinearLayout bUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bUpdate == null) {
        break missingId;
      }

      // This step comes from the root rather than a search, so it cannot fail the null checks. id
      // still holds R.id.bUpdate, and a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout fragNoNet = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rocketImage;
      AppCompatImageView rocketImage = ViewBindings.findChildViewById(rootView, id);
      if (rocketImage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionUpdate;
      RegularTextViewIransans tvDescriptionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionUpdate == null) {
        break missingId;
      }

      id = R.id.tvItemsUpdate;
      RegularTextViewIransans tvItemsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsUpdate == null) {
        break missingId;
      }

      id = R.id.tvLater;
      MediumTextViewIransans tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvTitleUpdate;
      BoldTextViewIransans tvTitleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdate == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as ivClose and rocketImage or tvDescriptionUpdate and tvItemsUpdate, would
      // still compile but bind the wrong view.
      return new FragmentOptionalUpdateBinding((ConstraintLayout) rootView, bClose, bUpdate,
          fragNoNet, ivClose, nestedScrollView, rocketImage, tvDescriptionUpdate, tvItemsUpdate,
          tvLater, tvTitleUpdate);
    }
    // Only a break leads here. getResourceName returns the package:type/entry name of the last ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
