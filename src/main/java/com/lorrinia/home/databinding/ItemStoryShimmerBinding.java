/*
 * Wraps the item_story_shimmer layout in an object with typed references to its root LinearLayout
 * and its seen_view, storyImageView and storyTextView children. These are the same IDs and field
 * types as ItemStoryBinding in this package. inflate builds the tree and passes the root to bind,
 * which checks each ID in turn and returns the binding or throws for the first missing one.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemStoryShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View seenView;

  @NonNull
  public final AppCompatImageView storyImageView;

  @NonNull
  public final MediumTextViewIransans storyTextView;

  private ItemStoryShimmerBinding(@NonNull LinearLayout rootView, @NonNull View seenView,
      @NonNull AppCompatImageView storyImageView, @NonNull MediumTextViewIransans storyTextView) {
    this.rootView = rootView;
    this.seenView = seenView;
    this.storyImageView = storyImageView;
    this.storyTextView = storyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_story_shimmer, not item_story, yet the lookups in bind still require all three
    // IDs to exist in this layout.
    View root = inflater.inflate(Resources2.layout.item_story_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the throw, leaving id at the ID that failed. If
    // storyImageView is absent, storyTextView is never looked up and the message names
    // storyImageView.
    missingId: {
      id = Resources2.id.seen_view;
      View seenView = ViewBindings.findChildViewById(rootView, id);
      if (seenView == null) {
        break missingId;
      }

      id = Resources2.id.storyImageView;
      AppCompatImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = Resources2.id.storyTextView;
      MediumTextViewIransans storyTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyTextView == null) {
        break missingId;
      }

      return new ItemStoryShimmerBinding((LinearLayout) rootView, seenView, storyImageView,
          storyTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
