/*
 * Holds typed references to the views of the main_toolbar layout: the root ConstraintLayout,
 * exposed both as the root and as constraintLayout2, plus ten required children. The inflate
 * overloads create the tree and hand the root to bind. bind casts the root, then looks up each
 * child by id in a fixed order and throws on the first one missing. A binding is created only
 * after every child was found, so none of its fields holds null.
 */
package com.lorrinia.databinding;

import com.lorrinia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;

/**
 * ViewBinding of the {@code R.layout.main_toolbar} view.
 */
@SuppressWarnings("ConstantConditions")
public final class MainToolbarBinding implements ViewBinding {
  /**
   * Same object as constraintLayout2; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MediumTextViewIransans countOfBadge;

  @NonNull
  public final ImageView dowloadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final ConstraintLayout ivProfile;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final AppCompatImageView ivTopBanner;

  @NonNull
  public final ImageView newEventImageView;

  private MainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull MediumTextViewIransans countOfBadge, @NonNull ImageView dowloadButton,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView ivAlert,
      @NonNull ImageView ivCloseDrawer, @NonNull ConstraintLayout ivProfile,
      @NonNull ImageView ivSupport, @NonNull AppCompatImageView ivTopBanner,
      @NonNull ImageView newEventImageView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.countOfBadge = countOfBadge;
    this.dowloadButton = dowloadButton;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivAlert = ivAlert;
    this.ivCloseDrawer = ivCloseDrawer;
    this.ivProfile = ivProfile;
    this.ivSupport = ivSupport;
    this.ivTopBanner = ivTopBanner;
    this.newEventImageView = newEventImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when not null, only supplies layout params; the view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order count_of_badge, dowloadButton, imageView, imageView2, iv_alert,
   * iv_close_drawer, iv_profile, iv_support, iv_top_banner, new_event_image_view; the first null
   * ends the search, so a layout lacking both iv_alert and iv_support reports iv_alert.
   */
  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path below; id is assigned right
    // before each lookup it belongs to.
    missingId: {
      // The root view itself is the constraintLayout2 view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing id is checked.
      id = R.id.count_of_badge;
      MediumTextViewIransans countOfBadge = ViewBindings.findChildViewById(rootView, id);
      if (countOfBadge == null) {
        break missingId;
      }

      id = R.id.dowloadButton;
      ImageView dowloadButton = ViewBindings.findChildViewById(rootView, id);
      if (dowloadButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_close_drawer;
      ImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ConstraintLayout ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.iv_top_banner;
      AppCompatImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.new_event_image_view;
      ImageView newEventImageView = ViewBindings.findChildViewById(rootView, id);
      if (newEventImageView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the already-cast constraintLayout,
      // so both fields point to the same view.
      return new MainToolbarBinding((ConstraintLayout) rootView, constraintLayout, countOfBadge,
          dowloadButton, imageView, imageView2, ivAlert, ivCloseDrawer, ivProfile, ivSupport,
          ivTopBanner, newEventImageView);
    }
    // Only a break reaches here; id then holds the lookup that returned null, and getResourceName
    // converts it to a name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
