/*
 * Binds the layout of a dialog-like screen with a poster, play button, info text, a checkbox and
 * close and done buttons, all under a CoordinatorLayout root. inflate creates the tree from the
 * layout resource and passes it to bind. bind looks up ten children by ID in field order, casts
 * the root for mRoot, and throws at the first absent view. Every public field is non-null on a
 * returned binding, and mRoot and getRoot refer to the same object.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Fields mirror the layout's IDs; changing an ID or a widget class in the layout requires the
 * matching change in bind.
 */
public final class FragmentWhyProfitLossNegativeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final CustomCheckBox dontShowAgainCheckBox;

  @NonNull
  public final RegularTextViewIransans infoTextView;

  /**
   * Not looked up: bind casts the root view, so this equals the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mRoot;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final FrameLayout poster;

  @NonNull
  public final AppCompatImageView posterImageView;

  @NonNull
  public final BoldTextViewIransans titleTextView;

  /**
   * Private and called only from bind, after all lookups have passed.
   */
  private FragmentWhyProfitLossNegativeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull AppCompatImageView closeButton,
      @NonNull LinearLayout descriptionLayout, @NonNull MaterialButton doneButton,
      @NonNull CustomCheckBox dontShowAgainCheckBox, @NonNull RegularTextViewIransans infoTextView,
      @NonNull CoordinatorLayout mRoot, @NonNull MaterialButton playButton,
      @NonNull FrameLayout poster, @NonNull AppCompatImageView posterImageView,
      @NonNull BoldTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.closeButton = closeButton;
    this.descriptionLayout = descriptionLayout;
    this.doneButton = doneButton;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.infoTextView = infoTextView;
    this.mRoot = mRoot;
    this.playButton = playButton;
    this.poster = poster;
    this.posterImageView = posterImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhyProfitLossNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhyProfitLossNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-specific LayoutParams
    // without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_why_profit_loss_negative, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhyProfitLossNegativeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each found view falls through to the next check; a null breaks out with id still set to that
    // view's ID, so the throw below names exactly the first missing one in this order.
    missingId: {
      id = R.id.clVideo;
      // Returns null when no child has this ID; a child of another class throws ClassCastException
      // instead of being reported as missing.
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dontShowAgainCheckBox;
      CustomCheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      RegularTextViewIransans infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Sits between the infoTextView and playButton checks and leaves id unchanged; a
      // non-CoordinatorLayout root throws ClassCastException here, after six lookups have already
      // run.
      CoordinatorLayout mRoot = (CoordinatorLayout) rootView;

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.poster;
      FrameLayout poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.posterImageView;
      AppCompatImageView posterImageView = ViewBindings.findChildViewById(rootView, id);
      if (posterImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both fields end up referencing one
      // object.
      return new FragmentWhyProfitLossNegativeBinding((CoordinatorLayout) rootView, clVideo,
          closeButton, descriptionLayout, doneButton, dontShowAgainCheckBox, infoTextView, mRoot,
          playButton, poster, posterImageView, titleTextView);
    }
    // For example, with closeButton absent, id holds R.id.closeButton and the message ends with
    // the package name followed by :id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
