/*
 * Binds a small row with a ConstraintLayout root, an icon and a title, exposing the two children
 * as final fields. Both inflate overloads end in bind, which finds each child by id and throws
 * naming the first missing one, so a returned binding never holds a null child.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class ItemMaxChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MediumTextViewIransans title;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private ItemMaxChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull MediumTextViewIransans title) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaxChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; attaching, if
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_max_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxChangesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Checked only after iconImageView was found, so when both are missing the error names
      // iconImageView.
      id = R.id.title;
      MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even though both children were found.
      return new ItemMaxChangesBinding((ConstraintLayout) rootView, iconImageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
