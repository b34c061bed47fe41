/*
 * Wraps the item_story layout, rooted at a LinearLayout, in an object holding typed references to
 * its seen_view, image and text children. inflate builds the tree and hands the root to bind. bind
 * resolves the three children by ID and either returns the binding or throws for the first child
 * it cannot find.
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

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under seen_view is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View seenView;

  @NonNull
  public final AppCompatImageView storyImageView;

  @NonNull
  public final MediumTextViewIransans storyTextView;

  private ItemStoryBinding(@NonNull LinearLayout rootView, @NonNull View seenView,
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
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the item root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(Resources2.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    int id;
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

      // The LinearLayout cast comes only after all three lookups succeed. A root that is some
      // other ViewGroup passes the lookups and fails with ClassCastException only here.
      return new ItemStoryBinding((LinearLayout) rootView, seenView, storyImageView, storyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
