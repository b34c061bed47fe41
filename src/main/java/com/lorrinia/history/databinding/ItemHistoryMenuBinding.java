/*
 * Gives typed access to a menu item layout whose root is a ConstraintLayout holding one icon and
 * two text views. Both inflate methods end in bind, and bind can also be called directly on a view
 * that is already inflated. bind looks up each required child in a fixed order and throws as soon
 * as one is missing, so any binding it returns holds non-null references to every view.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemHistoryMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MediumTextViewIransans tvDesc;

  @NonNull
  public final MediumTextViewIransans tvTitle;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ItemHistoryMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull MediumTextViewIransans tvDesc, @NonNull MediumTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent's type without adding the view; the addView below does the attaching. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.item_history_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMenuBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id. Breaking out of this labeled block
    // therefore leaves id naming the first view not found: if ivIcon is found but tvDesc is not,
    // the message names the tvDesc resource.
    missingId: {
      // The root itself serves as clRoot, so clRoot and rootView are the same object. A root that
      // is not a ConstraintLayout fails here with a ClassCastException, before any child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ResourceIds.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      MediumTextViewIransans tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHistoryMenuBinding((ConstraintLayout) rootView, clRoot, ivIcon, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
