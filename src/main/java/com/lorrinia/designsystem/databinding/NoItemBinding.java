/*
 * Binds the empty-state layout: a LinearLayout root holding three regular-weight texts for a
 * no-items message, a no-position message and a show-all-orders action. Both inflate overloads
 * inflate the layout and forward the root to bind, which finds each text by ID and throws a
 * NullPointerException naming the first one missing. bind can also wrap a view inflated elsewhere
 * that has the same IDs.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class NoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final RegularTextViewIransans noPosition;

  @NonNull
  public final RegularTextViewIransans showAllOrders;

  private NoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextViewIransans noItemsMessage, @NonNull RegularTextViewIransans noPosition,
      @NonNull RegularTextViewIransans showAllOrders) {
    this.rootView = rootView;
    this.noItemsMessage = noItemsMessage;
    this.noPosition = noPosition;
    this.showAllOrders = showAllOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params but unattached; addView below attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(DesignSystemResources.layout.no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the missing child, such as
    // showAllOrders when the first two were found.
    missingId: {
      id = DesignSystemResources.id.noItemsMessage;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = DesignSystemResources.id.noPosition;
      RegularTextViewIransans noPosition = ViewBindings.findChildViewById(rootView, id);
      if (noPosition == null) {
        break missingId;
      }

      id = DesignSystemResources.id.showAllOrders;
      RegularTextViewIransans showAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (showAllOrders == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even after all three
      // texts were found.
      return new NoItemBinding((LinearLayout) rootView, noItemsMessage, noPosition, showAllOrders);
    }
    // getResourceName renders the failing ID as package:type/name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
