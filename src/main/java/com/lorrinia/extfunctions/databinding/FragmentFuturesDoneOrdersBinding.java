/*
 * Binds the fragment_futures_done_orders layout, whose root is itself a RecyclerView, so RVList
 * and getRoot() refer to the same object. Both inflate overloads end in bind, which does no id
 * lookups, only a null check and a cast of the root.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.extfunctions.AppResources;

public final class FragmentFuturesDoneOrdersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView RVList;

  private FragmentFuturesDoneOrdersBinding(@NonNull RecyclerView rootView,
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
  public static FragmentFuturesDoneOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesDoneOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_futures_done_orders, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturesDoneOrdersBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time; this check fails early with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView; any RecyclerView is accepted,
    // whichever layout it came from.
    RecyclerView RVList = (RecyclerView) rootView;

    return new FragmentFuturesDoneOrdersBinding((RecyclerView) rootView, RVList);
  }
}
