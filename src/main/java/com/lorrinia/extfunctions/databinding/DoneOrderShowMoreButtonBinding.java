/*
 * Binds the done_order_show_more_button layout, a FrameLayout root around one MaterialButton; both
 * inflate overloads pass the view to bind, which fails fast when the button is absent.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.extfunctions.AppResources;

public final class DoneOrderShowMoreButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnShowAllOrders;

  private DoneOrderShowMoreButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnShowAllOrders) {
    this.rootView = rootView;
    this.btnShowAllOrders = btnShowAllOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneOrderShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoneOrderShowMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout itself because attach is false, with parent only supplying layout
    // params; a true attachToParent then needs parent to be non-null for addView.
    View root = inflater.inflate(AppResources.layout.done_order_show_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneOrderShowMoreButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure reports btnShowAllOrders.
      id = AppResources.id.btnShowAllOrders;
      MaterialButton btnShowAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllOrders == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
      return new DoneOrderShowMoreButtonBinding((FrameLayout) rootView, btnShowAllOrders);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
