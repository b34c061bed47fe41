/*
 * Binds a layout whose root is a ViewSwitcher containing a cancel-order row and its text view. The
 * inflate overloads build the tree and pass the root to bind. bind finds each required child by ID
 * and throws on the first one missing, then exposes the root both through getRoot and as
 * vsCancelButtonRoot.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class TitleIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final LinearLayoutCompat clCancelOrder;

  @NonNull
  public final RegularTextViewIransans tvCancelOrder;

  /**
   * Refers to the same object as rootView, because the layout's root carries the
   * vsCancelButtonRoot ID.
   */
  @NonNull
  public final ViewSwitcher vsCancelButtonRoot;

  private TitleIconLayoutBinding(@NonNull ViewSwitcher rootView,
      @NonNull LinearLayoutCompat clCancelOrder,
      @NonNull RegularTextViewIransans tvCancelOrder, @NonNull ViewSwitcher vsCancelButtonRoot) {
    this.rootView = rootView;
    this.clCancelOrder = clCancelOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.vsCancelButtonRoot = vsCancelButtonRoot;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the ViewSwitcher root for bind, and attaching is done by hand
    // below. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.title_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a check breaks out it still holds the ID of the
    // missing view.
    missingId: {
      id = R.id.clCancelOrder;
      LinearLayoutCompat clCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (clCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      RegularTextViewIransans tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, with no null check, since it is the root itself. A
      // root of any other type throws ClassCastException here.
      ViewSwitcher vsCancelButtonRoot = (ViewSwitcher) rootView;

      return new TitleIconLayoutBinding((ViewSwitcher) rootView, clCancelOrder, tvCancelOrder,
          vsCancelButtonRoot);
    }
    // Reached only through a break. getResourceName gives the missing ID's full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
