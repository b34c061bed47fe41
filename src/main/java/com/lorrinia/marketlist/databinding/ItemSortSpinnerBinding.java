/*
 * Binds the sort spinner item layout. inflate builds Resources2.layout.item_sort_spinner and hands
 * it to bind, which resolves the two required children, arrow and title, from the LinearLayout
 * root before calling the private constructor.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.marketlist.Resources2;

public final class ItemSortSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RegularTextViewIransans title;

  /**
   * Only bind calls this constructor, after both lookups have returned non-null views.
   */
  private ItemSortSpinnerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull RegularTextViewIransans title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(Resources2.layout.item_sort_spinner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortSpinnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If arrow is missing, id still holds Resources2.id.arrow when the break runs, and title is
    // never looked up.
    missingId: {
      id = Resources2.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = Resources2.id.title;
      RegularTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is made only after both children were
      // found.
      return new ItemSortSpinnerBinding((LinearLayout) rootView, arrow, title);
    }
    // The message carries the full package:type/entry resource name of the id that failed, for
    // example one ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
