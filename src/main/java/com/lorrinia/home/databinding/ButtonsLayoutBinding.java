/*
 * Binds the views of the buttons_layout layout, whose root is a LinearLayout, to typed fields so
 * callers can reach them without lookups. inflate() creates the layout and optionally attaches it,
 * then delegates to bind(). bind() looks up each child by ID in a fixed order and stops at the
 * first one absent, reporting its resource name. The root itself serves both as rootView and as
 * iconMore.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MDITextView;
import com.lorrinia.home.Resources2;

public final class ButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip badgeTextChip;

  @NonNull
  public final CardView cardView2;

  /**
   * This field is not a child lookup: bind() fills it with the root view itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout iconMore;

  @NonNull
  public final AppCompatImageView ivCircleBadge;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final MDITextView tvIcon;

  @NonNull
  public final BoldTextViewIransans tvTitle;

  private ButtonsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Chip badgeTextChip,
      @NonNull CardView cardView2, @NonNull LinearLayout iconMore,
      @NonNull AppCompatImageView ivCircleBadge, @NonNull AppCompatImageView ivItem,
      @NonNull MDITextView tvIcon, @NonNull BoldTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.badgeTextChip = badgeTextChip;
    this.cardView2 = cardView2;
    this.iconMore = iconMore;
    this.ivCircleBadge = ivCircleBadge;
    this.ivItem = ivItem;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater apply the parent's layout
    // parameters without adding the view. The call then returns the new root rather than the
    // parent, so bind() always receives the inflated layout.
    View root = inflater.inflate(Resources2.layout.buttons_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each failed lookup breaks out with id still holding the ID that
    // failed, and the code after the block turns that ID into the error message.
    missingId: {
      id = Resources2.id.badgeTextChip;
      Chip badgeTextChip = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextChip == null) {
        break missingId;
      }

      id = Resources2.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout iconMore = (LinearLayout) rootView;

      id = Resources2.id.ivCircleBadge;
      AppCompatImageView ivCircleBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBadge == null) {
        break missingId;
      }

      id = Resources2.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = Resources2.id.tvIcon;
      MDITextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = Resources2.id.tvTitle;
      BoldTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ButtonsLayoutBinding((LinearLayout) rootView, badgeTextChip, cardView2, iconMore,
          ivCircleBadge, ivItem, tvIcon, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, the name ends
    // in id/tvTitle when the title text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
