/*
 * Binds the delete_price_alert layout, whose root is a ViewSwitcher with one required
 * LinearLayoutCompat found under the clCancelOrder id. bind makes that single lookup and throws
 * with its resource name if it fails. Otherwise it returns a binding in which vsCancelButtonRoot
 * and getRoot() give the same ViewSwitcher.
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

import com.lorrinia.market.R;

public final class DeletePriceAlertBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final LinearLayoutCompat clCancelOrder;

  @NonNull
  public final ViewSwitcher vsCancelButtonRoot;

  private DeletePriceAlertBinding(@NonNull ViewSwitcher rootView,
      @NonNull LinearLayoutCompat clCancelOrder, @NonNull ViewSwitcher vsCancelButtonRoot) {
    this.rootView = rootView;
    this.clCancelOrder = clCancelOrder;
    this.vsCancelButtonRoot = vsCancelButtonRoot;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ViewSwitcher root is what bind receives; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePriceAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clCancelOrder;
      LinearLayoutCompat clCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (clCancelOrder == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; a root of another class throws
      // ClassCastException.
      ViewSwitcher vsCancelButtonRoot = (ViewSwitcher) rootView;

      return new DeletePriceAlertBinding((ViewSwitcher) rootView, clCancelOrder,
          vsCancelButtonRoot);
    }
    // Only clCancelOrder can be named here, since it is the sole id assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
