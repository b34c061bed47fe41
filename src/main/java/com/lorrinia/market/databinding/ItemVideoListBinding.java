/*
 * Binds the item_video_list row: a MaterialCardView, two AppCompatImageViews and a title text
 * view. inflate always ends in bind, which looks up the four child views in a fixed order. bind
 * stops at the first missing view with a NullPointerException naming it. Otherwise it casts the
 * root to ConstraintLayout and passes everything to the private constructor, which is the only
 * place the final fields are set.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.market.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView playImageView;

  /**
   * Found by ID like the other views. bind does not require thumbnailImageView to sit inside this
   * view, only that both exist under the root.
   */
  @NonNull
  public final MaterialCardView thumbnailContainer;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final BoldTextViewIransans videoTitleTextView;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView playImageView, @NonNull MaterialCardView thumbnailContainer,
      @NonNull AppCompatImageView thumbnailImageView,
      @NonNull BoldTextViewIransans videoTitleTextView) {
    this.rootView = rootView;
    this.playImageView = playImageView;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.videoTitleTextView = videoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. Attachment happens through addView below.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The lookups run in this order: playImageView, thumbnailContainer, thumbnailImageView,
    // videoTitleTextView. For example, if both the container and the title are absent, the message
    // names only thumbnailContainer.
    missingId: {
      id = R.id.playImageView;
      AppCompatImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      MaterialCardView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      AppCompatImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.videoTitleTextView;
      BoldTextViewIransans videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTextView == null) {
        break missingId;
      }

      return new ItemVideoListBinding((ConstraintLayout) rootView, playImageView,
          thumbnailContainer, thumbnailImageView, videoTitleTextView);
    }
    // Resources.getResourceName produces the package:id/name form of the failed ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
