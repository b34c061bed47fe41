/*
 * Binds a layout whose root is itself a RecyclerView. Both inflate overloads inflate
 * R.layout.fragment_futures_active_orders and pass the root to bind, which performs no child
 * lookups and stores the root twice.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.futures.R;

public final class FragmentFuturesActiveOrdersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the very same object as rootView, not a child, so setting its adapter or layout manager
   * changes the root view.
   */
  @NonNull
  public final RecyclerView RVList;

  private FragmentFuturesActiveOrdersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView RVList) {
    this.rootView = rootView;
    this.RVList = RVList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuturesActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_futures_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturesActiveOrdersBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView; a non-null root that is not a RecyclerView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView RVList = (RecyclerView) rootView;

    return new FragmentFuturesActiveOrdersBinding((RecyclerView) rootView, RVList);
  }
}
