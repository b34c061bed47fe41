/*
 * Holds typed references to the LinearLayout root of R.layout.no_price_alert_item and its one
 * child, noItemsMessage. Both inflate overloads end in bind, which finds the child by id and
 * either builds the binding or throws with the name of the missing id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class NoPriceAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  private NoPriceAlertItemBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextViewIransans noItemsMessage) {
    this.rootView = rootView;
    this.noItemsMessage = noItemsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and gets no layout params from
   * any parent.
   */
  @NonNull
  public static NoPriceAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPriceAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding by hand, lets the parent supply layout
    // params while attaching only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_price_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPriceAlertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.noItemsMessage;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new NoPriceAlertItemBinding((LinearLayout) rootView, noItemsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
