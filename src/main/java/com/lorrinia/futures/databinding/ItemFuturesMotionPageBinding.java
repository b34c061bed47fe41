/*
 * Binds the item_futures_motion_page layout: a ConstraintLayout root holding a MaterialCardView
 * imageContainer, an image view, a ProgressBar, a retry MaterialButton and a title. inflate builds
 * the tree and passes it to bind. bind resolves the five children by id in a fixed order, then
 * either builds the binding through the private constructor or throws NullPointerException naming
 * the first missing id. The fields are final and set once, so a binding always holds the views
 * found at bind time.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.futures.Resources2;

public final class ItemFuturesMotionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ProgressBar imageLoadingProgress;

  @NonNull
  public final AppCompatImageView motionImageView;

  @NonNull
  public final MaterialButton retryImageButton;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  private ItemFuturesMotionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView imageContainer, @NonNull ProgressBar imageLoadingProgress,
      @NonNull AppCompatImageView motionImageView, @NonNull MaterialButton retryImageButton,
      @NonNull MediumTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageLoadingProgress = imageLoadingProgress;
    this.motionImageView = motionImageView;
    this.retryImageButton = retryImageButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesMotionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesMotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root, not the parent, is returned and bound; passing the parent
    // still lets its layout parameters apply.
    View root = inflater.inflate(Resources2.layout.item_futures_motion_page, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesMotionPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id of the failed lookup.
    missingId: {
      id = Resources2.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = Resources2.id.imageLoadingProgress;
      ProgressBar imageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgress == null) {
        break missingId;
      }

      id = Resources2.id.motionImageView;
      AppCompatImageView motionImageView = ViewBindings.findChildViewById(rootView, id);
      if (motionImageView == null) {
        break missingId;
      }

      id = Resources2.id.retryImageButton;
      MaterialButton retryImageButton = ViewBindings.findChildViewById(rootView, id);
      if (retryImageButton == null) {
        break missingId;
      }

      id = Resources2.id.titleTextView;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only once all five views are found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemFuturesMotionPageBinding((ConstraintLayout) rootView, imageContainer,
          imageLoadingProgress, motionImageView, retryImageButton, titleTextView);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no name in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
