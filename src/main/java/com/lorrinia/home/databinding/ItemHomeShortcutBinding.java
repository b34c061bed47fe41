/*
 * Binds the home shortcut item: a LinearLayout root holding a title, an item image, an
 * MDITextView, a barrier and two badge-named views. inflate builds the tree and calls bind. bind
 * looks up six children by id, takes the root itself as iconMore, and throws, naming the first id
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MDITextView;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemHomeShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextViewIransans badgeTextChip;

  @NonNull
  public final Barrier barrier;

  /**
   * Always the same object that getRoot returns. Both rely on the layout root being a
   * LinearLayout.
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
  public final MediumTextViewIransans tvTitle;

  private ItemHomeShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextViewIransans badgeTextChip, @NonNull Barrier barrier,
      @NonNull LinearLayout iconMore, @NonNull AppCompatImageView ivCircleBadge,
      @NonNull AppCompatImageView ivItem, @NonNull MDITextView tvIcon,
      @NonNull MediumTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.badgeTextChip = badgeTextChip;
    this.barrier = barrier;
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
  public static ItemHomeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other item bindings, parent supplies layout params only, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(Resources2.layout.item_home_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShortcutBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress so the throw below can name it.
    int id;
    missingId: {
      // Lookups stop at the first null. With both badgeTextChip and tvTitle absent, only
      // badgeTextChip is reported.
      id = Resources2.id.badgeTextChip;
      MediumTextViewIransans badgeTextChip = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextChip == null) {
        break missingId;
      }

      id = Resources2.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root view itself is bound as iconMore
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

      // Bound as an MDITextView rather than the MediumTextViewIransans used for the other text
      // fields, so the view at this id must be that class or the assignment fails with
      // ClassCastException.
      id = Resources2.id.tvIcon;
      MDITextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = Resources2.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and iconMore are passed as the same object. A root that is not a LinearLayout has
      // already failed at the earlier cast before reaching this point.
      return new ItemHomeShortcutBinding((LinearLayout) rootView, badgeTextChip, barrier, iconMore,
          ivCircleBadge, ivItem, tvIcon, tvTitle);
    }
    // Reached only through a break. getResourceName renders the id as package:type/entry, so a
    // missing title gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
