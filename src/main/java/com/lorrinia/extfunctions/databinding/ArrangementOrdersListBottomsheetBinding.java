/*
 * Wraps the orders-list arrangement bottom sheet in one object holding its three option layouts,
 * the close icon and two text views. inflate builds the layout and passes its root to bind. bind
 * finds each of the six children under that root and returns them together, all of them non-null.
 * Callers then reach every view through a public final field and reach the top ConstraintLayout
 * through getRoot. A layout missing any of these ids makes bind throw a NullPointerException
 * naming the first one missing.
 */
package com.lorrinia.extfunctions.databinding;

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

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class ArrangementOrdersListBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat defaultLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat justBuyLayout;

  @NonNull
  public final LinearLayoutCompat justSellLayout;

  @NonNull
  public final MediumTextViewIransans tvCancel;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  private ArrangementOrdersListBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat defaultLayout, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat justBuyLayout, @NonNull LinearLayoutCompat justSellLayout,
      @NonNull MediumTextViewIransans tvCancel, @NonNull MediumTextViewIransans tvOrderType) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.ivClose = ivClose;
    this.justBuyLayout = justBuyLayout;
    this.justSellLayout = justSellLayout;
    this.tvCancel = tvCancel;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangementOrdersListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, so the view needs layout
    // params before it is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangementOrdersListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The
    // optional attach follows as a separate addView, which throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(AppResources.layout.arrangement_orders_list_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangementOrdersListBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in a fixed order: defaultLayout, ivClose, justBuyLayout, justSellLayout,
      // tvCancel, tvOrderType. When several views are missing, only the earliest in this order is
      // reported.
      id = AppResources.id.defaultLayout;
      // Only descendants of rootView are searched, so these ids must sit on child views, not on
      // the root.
      LinearLayoutCompat defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = AppResources.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.justBuyLayout;
      LinearLayoutCompat justBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (justBuyLayout == null) {
        break missingId;
      }

      id = AppResources.id.justSellLayout;
      LinearLayoutCompat justSellLayout = ViewBindings.findChildViewById(rootView, id);
      if (justSellLayout == null) {
        break missingId;
      }

      id = AppResources.id.tvCancel;
      MediumTextViewIransans tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ArrangementOrdersListBottomsheetBinding((ConstraintLayout) rootView, defaultLayout,
          ivClose, justBuyLayout, justSellLayout, tvCancel, tvOrderType);
    }
    // Example: if defaultLayout and ivClose exist but justBuyLayout does not, id equals the
    // justBuyLayout id at the break. getResourceName then turns it into a name of the form
    // package:id/justBuyLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
