/*
 * Holds typed references to the views of the orders_list layout: a LinearLayoutCompat root with an
 * included checkbox layout, a TabLayout and a NonSwipeableViewPager. Callers get an instance from
 * inflate, which builds the layout and delegates to bind, or from bind on a view that already
 * exists. The private constructor is reached only from bind, so every instance has all three
 * references set. bind throws instead of returning if any required id is absent.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrinia.market.R;
import com.lorrinia.market.manager.NonSwipeableViewPager;

public final class OrdersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wraps the included layout found under R.id.checkBoxLayout, so its inner views are reached
   * through this nested binding rather than through the raw view.
   */
  @NonNull
  public final CustomCheckBoxBinding checkBoxLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private OrdersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomCheckBoxBinding checkBoxLayout, @NonNull TabLayout tabLayout,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent only
    // supplies layout params. The manual addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkBoxLayout;
      View checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }
      CustomCheckBoxBinding binding_checkBoxLayout = CustomCheckBoxBinding.bind(checkBoxLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new OrdersListBinding((LinearLayoutCompat) rootView, binding_checkBoxLayout, tabLayout,
          viewpager);
    }
    // id still holds the last id looked up, which is the one that failed. For a missing tabLayout,
    // getResourceName yields a name of the form package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
