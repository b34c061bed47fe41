/*
 * Gives typed access to the orders_list_fragment layout: a ConstraintLayout root plus the tvBuyers
 * and tvSellers text views. inflate produces the view tree and passes it to bind. bind can also be
 * called directly on a view inflated elsewhere. Either way, every binding it returns holds both
 * views.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class OrdersListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text fields are final and set only in the private constructor, so they point at the same
   * views for the whole life of the binding.
   */
  @NonNull
  public final MediumTextViewIransans tvBuyers;

  @NonNull
  public final MediumTextViewIransans tvSellers;

  private OrdersListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans tvBuyers, @NonNull MediumTextViewIransans tvSellers) {
    this.rootView = rootView;
    this.tvBuyers = tvBuyers;
    this.tvSellers = tvSellers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Attaching happens only through the explicit addView,
    // which adds the root once, at the end of the parent's children.
    View root = inflater.inflate(R.layout.orders_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvBuyers;
      MediumTextViewIransans tvBuyers = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyers == null) {
        break missingId;
      }

      id = R.id.tvSellers;
      MediumTextViewIransans tvSellers = ViewBindings.findChildViewById(rootView, id);
      if (tvSellers == null) {
        break missingId;
      }

      return new OrdersListFragmentBinding((ConstraintLayout) rootView, tvBuyers, tvSellers);
    }
    // Reached only by break. It turns the failing id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
