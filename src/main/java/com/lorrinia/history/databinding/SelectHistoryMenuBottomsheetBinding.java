/*
 * Gives typed access to the four required child views of the select_history_menu_bottomsheet
 * layout, whose root is a ConstraintLayout. Both inflate overloads hand the inflated tree to bind.
 * bind looks up each child in a fixed order and builds the instance only when all four are
 * present; otherwise it throws and names the first absent id. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class SelectHistoryMenuBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat historyList;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  private SelectHistoryMenuBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat historyList, @NonNull AppCompatImageView ivClose,
      @NonNull TabLayout tabLayout, @NonNull MediumTextViewIransans tvOrderType) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHistoryMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHistoryMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind receives the inflated ConstraintLayout
    // rather than the parent container.
    View root = inflater.inflate(ResourceIds.layout.select_history_menu_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHistoryMenuBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // If tabLayout is the only absent view, the first two lookups succeed, the break happens with
    // id set to tabLayout's id, and the exception names that id.
    missingId: {
      id = ResourceIds.id.historyList;
      LinearLayoutCompat historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast needs rootView to be a
      // ConstraintLayout.
      return new SelectHistoryMenuBottomsheetBinding((ConstraintLayout) rootView, historyList,
          ivClose, tabLayout, tvOrderType);
    }
    // Turns the numeric id into its resource name for the message, looked up through the Resources
    // of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
