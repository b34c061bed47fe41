/*
 * Holds typed references to the views of the video-list bottom sheet layout, so callers get each
 * widget without their own ID lookups. Either inflate overload creates the view tree from the
 * layout resource and hands it to bind. bind finds each required child by ID, checking them in a
 * fixed order, and stops at the first one that is absent. A binding is built only when every view
 * was found, so all public fields are non-null afterwards. getRoot returns the top view, which the
 * caller attaches or returns as the fragment's content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.market.R;

/**
 * Instances are immutable snapshots of one inflated tree; a new tree needs a new binding from
 * inflate or bind.
 */
public final class FragmentVideoListBottomSheetBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is the same object as the public root field, because bind
   * casts the root view instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeDialogButton;

  @NonNull
  public final ImageButton retryButton;

  /**
   * Not a looked-up child: bind casts the root view to this type, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialDivider tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BoldTextViewIransans titleTextView;

  @NonNull
  public final RecyclerView videoListRecyclerView;

  /**
   * Declared as a ViewFlipper, so bind needs a view of that class or a subclass under this ID.
   */
  @NonNull
  public final ViewFlipper videoListViewSwitcher;

  /**
   * The twelve shimmer fields (six thumbnails and six titles) are typed as plain View, so any
   * widget class carrying these IDs in the layout satisfies bind.
   */
  @NonNull
  public final View videoShimmerThumbnailFive;

  @NonNull
  public final View videoShimmerThumbnailFour;

  @NonNull
  public final View videoShimmerThumbnailOne;

  @NonNull
  public final View videoShimmerThumbnailSix;

  @NonNull
  public final View videoShimmerThumbnailThree;

  @NonNull
  public final View videoShimmerThumbnailTwo;

  @NonNull
  public final View videoShimmerTitleFive;

  @NonNull
  public final View videoShimmerTitleFour;

  @NonNull
  public final View videoShimmerTitleOne;

  @NonNull
  public final View videoShimmerTitleSix;

  @NonNull
  public final View videoShimmerTitleThree;

  @NonNull
  public final View videoShimmerTitleTwo;

  /**
   * Private, and bind is its only caller, so a binding exists only after every lookup succeeded
   * and the root cast worked.
   */
  private FragmentVideoListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeDialogButton,
      @NonNull ImageButton retryButton, @NonNull ConstraintLayout root,
      @NonNull MaterialDivider tabDivider, @NonNull TabLayout tabLayout,
      @NonNull BoldTextViewIransans titleTextView, @NonNull RecyclerView videoListRecyclerView,
      @NonNull ViewFlipper videoListViewSwitcher, @NonNull View videoShimmerThumbnailFive,
      @NonNull View videoShimmerThumbnailFour, @NonNull View videoShimmerThumbnailOne,
      @NonNull View videoShimmerThumbnailSix, @NonNull View videoShimmerThumbnailThree,
      @NonNull View videoShimmerThumbnailTwo, @NonNull View videoShimmerTitleFive,
      @NonNull View videoShimmerTitleFour, @NonNull View videoShimmerTitleOne,
      @NonNull View videoShimmerTitleSix, @NonNull View videoShimmerTitleThree,
      @NonNull View videoShimmerTitleTwo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeDialogButton = closeDialogButton;
    this.retryButton = retryButton;
    this.root = root;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.videoListRecyclerView = videoListRecyclerView;
    this.videoListViewSwitcher = videoListViewSwitcher;
    this.videoShimmerThumbnailFive = videoShimmerThumbnailFive;
    this.videoShimmerThumbnailFour = videoShimmerThumbnailFour;
    this.videoShimmerThumbnailOne = videoShimmerThumbnailOne;
    this.videoShimmerThumbnailSix = videoShimmerThumbnailSix;
    this.videoShimmerThumbnailThree = videoShimmerThumbnailThree;
    this.videoShimmerThumbnailTwo = videoShimmerThumbnailTwo;
    this.videoShimmerTitleFive = videoShimmerTitleFive;
    this.videoShimmerTitleFour = videoShimmerTitleFour;
    this.videoShimmerTitleOne = videoShimmerTitleOne;
    this.videoShimmerTitleSix = videoShimmerTitleSix;
    this.videoShimmerTitleThree = videoShimmerTitleThree;
    this.videoShimmerTitleTwo = videoShimmerTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; no inflation happens here.
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams; the caller
    // must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attachToRoot stays
    // false so attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_video_list_bottom_sheet, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labeled block: each lookup that succeeds falls through to the next, a null breaks out to the
    // throw below, and only a full pass reaches the return.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found.
      id = R.id.backButton;
      // findChildViewById searches the children of rootView and returns null when no match exists;
      // a match of the wrong class fails with ClassCastException on assignment rather than
      // reaching the missing-ID path.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_dialog_button;
      AppCompatImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is not changed here; a layout whose root is not a
      // ConstraintLayout throws ClassCastException before any later lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabDivider;
      MaterialDivider tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoListRecyclerView;
      RecyclerView videoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoListViewSwitcher;
      ViewFlipper videoListViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (videoListViewSwitcher == null) {
        break missingId;
      }

      // Checks follow the field order, which is alphabetical, so Five and Four come before One. If
      // both Four and Two are absent, Four is reported and Two is never checked.
      id = R.id.videoShimmerThumbnailFive;
      View videoShimmerThumbnailFive = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerThumbnailFive == null) {
        break missingId;
      }

      id = R.id.videoShimmerThumbnailFour;
      View videoShimmerThumbnailFour = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerThumbnailFour == null) {
        break missingId;
      }

      id = R.id.videoShimmerThumbnailOne;
      View videoShimmerThumbnailOne = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerThumbnailOne == null) {
        break missingId;
      }

      id = R.id.videoShimmerThumbnailSix;
      View videoShimmerThumbnailSix = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerThumbnailSix == null) {
        break missingId;
      }

      id = R.id.videoShimmerThumbnailThree;
      View videoShimmerThumbnailThree = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerThumbnailThree == null) {
        break missingId;
      }

      id = R.id.videoShimmerThumbnailTwo;
      View videoShimmerThumbnailTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerThumbnailTwo == null) {
        break missingId;
      }

      id = R.id.videoShimmerTitleFive;
      View videoShimmerTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerTitleFive == null) {
        break missingId;
      }

      id = R.id.videoShimmerTitleFour;
      View videoShimmerTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerTitleFour == null) {
        break missingId;
      }

      id = R.id.videoShimmerTitleOne;
      View videoShimmerTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerTitleOne == null) {
        break missingId;
      }

      id = R.id.videoShimmerTitleSix;
      View videoShimmerTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerTitleSix == null) {
        break missingId;
      }

      id = R.id.videoShimmerTitleThree;
      View videoShimmerTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerTitleThree == null) {
        break missingId;
      }

      id = R.id.videoShimmerTitleTwo;
      View videoShimmerTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmerTitleTwo == null) {
        break missingId;
      }

      // Casts the root again for the private field; the cast at the root step already proved it
      // holds.
      return new FragmentVideoListBottomSheetBinding((ConstraintLayout) rootView, backButton,
          closeDialogButton, retryButton, root, tabDivider, tabLayout, titleTextView,
          videoListRecyclerView, videoListViewSwitcher, videoShimmerThumbnailFive,
          videoShimmerThumbnailFour, videoShimmerThumbnailOne, videoShimmerThumbnailSix,
          videoShimmerThumbnailThree, videoShimmerThumbnailTwo, videoShimmerTitleFive,
          videoShimmerTitleFour, videoShimmerTitleOne, videoShimmerTitleSix,
          videoShimmerTitleThree, videoShimmerTitleTwo);
    }
    // getResourceName gives the full form package:type/entry. For example, if retryButton is
    // absent, id still holds R.id.retryButton and the message ends with the package name followed
    // by :id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, not as an
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
