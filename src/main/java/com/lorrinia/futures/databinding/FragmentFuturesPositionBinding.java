/*
 * Binds R.layout.fragment_futures_position, whose root is a single RecyclerView; inflate delegates
 * to bind, which exposes that root both via getRoot and as RVList without searching for any child.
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

public final class FragmentFuturesPositionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same reference as the root, so anything set on it, such as an adapter, applies to the whole
   * inflated layout.
   */
  @NonNull
  public final RecyclerView RVList;

  private FragmentFuturesPositionBinding(@NonNull RecyclerView rootView,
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
  public static FragmentFuturesPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_futures_position, parent, false);
    // With attachToParent true the parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturesPositionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the supplied root is not a RecyclerView; null was already
    // rejected above.
    RecyclerView RVList = (RecyclerView) rootView;

    return new FragmentFuturesPositionBinding((RecyclerView) rootView, RVList);
  }
}
