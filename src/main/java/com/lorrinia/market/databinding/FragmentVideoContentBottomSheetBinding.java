/*
 * Binds the views of the fragment_video_content_bottom_sheet layout to typed fields, with a
 * CoordinatorLayout as root. Inflation and direct binding both end in bind, which looks up eight
 * required children by id, assigns the root itself to mRoot, and builds the instance. A missing
 * child stops it with a NullPointerException naming that id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.market.R;

public final class FragmentVideoContentBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object in for mRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ViewFlipper imageFlipper;

  /**
   * Not found by id: bind casts the root view into this field, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout mRoot;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final AppCompatImageView posterImageView;

  @NonNull
  public final ImageButton retryButton;

  @NonNull
  public final BoldTextViewIransans titleTextView;

  private FragmentVideoContentBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull AppCompatImageView closeButton,
      @NonNull MaterialButton doneButton, @NonNull ViewFlipper imageFlipper,
      @NonNull CoordinatorLayout mRoot, @NonNull MaterialButton playButton,
      @NonNull AppCompatImageView posterImageView, @NonNull ImageButton retryButton,
      @NonNull BoldTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.imageFlipper = imageFlipper;
    this.mRoot = mRoot;
    this.playButton = playButton;
    this.posterImageView = posterImageView;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent itself when attachToParent is true, which
   * requires a non-null parent; otherwise parent only supplies layout params.
   */
  @NonNull
  public static FragmentVideoContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_content_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a null result breaks out with id holding that view's
   * id. For example, if retryButton is absent, the message names R.id.retryButton and
   * titleTextView is never checked. Only the root's children are searched. A view found under an
   * id but of another class, such as something other than a ViewFlipper under imageFlipper, throws
   * ClassCastException at the assignment instead of the missing-view exception.
   */
  @NonNull
  public static FragmentVideoContentBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.imageFlipper;
      ViewFlipper imageFlipper = ViewBindings.findChildViewById(rootView, id);
      if (imageFlipper == null) {
        break missingId;
      }

      // findChildViewById cannot return the root, so the root is cast here. This happens after the
      // first four lookups, so a root that is not a CoordinatorLayout throws ClassCastException
      // before playButton is searched.
      CoordinatorLayout mRoot = (CoordinatorLayout) rootView;

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.posterImageView;
      AppCompatImageView posterImageView = ViewBindings.findChildViewById(rootView, id);
      if (posterImageView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentVideoContentBottomSheetBinding((CoordinatorLayout) rootView, clVideo,
          closeButton, doneButton, imageFlipper, mRoot, playButton, posterImageView, retryButton,
          titleTextView);
    }
    // getResourceName turns the stored id into its package:type/name form, so the exception names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
