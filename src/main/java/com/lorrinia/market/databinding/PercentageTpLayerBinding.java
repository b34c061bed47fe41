/*
 * Holds five ItemPercentageBinding instances for the percentage_tp_layer layout under a
 * LinearLayoutCompat root. It is built the same way as PercentageSlLayerBinding, but for ids
 * percent25, percent50, percent75, percent100 and percent200. inflate creates the tree and defers
 * to bind. bind resolves every include before the private constructor runs, so any binding it
 * returns has all five set.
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

import com.lorrinia.extfunctions.databinding.ItemPercentageBinding;
import com.lorrinia.market.R;

public final class PercentageTpLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields follow the string order of their names, which puts percent100 and percent200 ahead of
   * percent25.
   */
  @NonNull
  public final ItemPercentageBinding percent100;

  @NonNull
  public final ItemPercentageBinding percent200;

  @NonNull
  public final ItemPercentageBinding percent25;

  @NonNull
  public final ItemPercentageBinding percent50;

  @NonNull
  public final ItemPercentageBinding percent75;

  private PercentageTpLayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPercentageBinding percent100, @NonNull ItemPercentageBinding percent200,
      @NonNull ItemPercentageBinding percent25, @NonNull ItemPercentageBinding percent50,
      @NonNull ItemPercentageBinding percent75) {
    this.rootView = rootView;
    this.percent100 = percent100;
    this.percent200 = percent200;
    this.percent25 = percent25;
    this.percent50 = percent50;
    this.percent75 = percent75;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentageTpLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params
    // until it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentageTpLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.percentage_tp_layer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageTpLayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label lets every failed lookup jump to the same error path while id still holds
    // the failing id. For instance, a missing percent50 gives a message ending in id/percent50.
    missingId: {
      id = R.id.percent100;
      View percent100 = ViewBindings.findChildViewById(rootView, id);
      if (percent100 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent100 = ItemPercentageBinding.bind(percent100);

      id = R.id.percent200;
      View percent200 = ViewBindings.findChildViewById(rootView, id);
      if (percent200 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent200 = ItemPercentageBinding.bind(percent200);

      id = R.id.percent25;
      View percent25 = ViewBindings.findChildViewById(rootView, id);
      if (percent25 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent25 = ItemPercentageBinding.bind(percent25);

      id = R.id.percent50;
      View percent50 = ViewBindings.findChildViewById(rootView, id);
      if (percent50 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent50 = ItemPercentageBinding.bind(percent50);

      id = R.id.percent75;
      View percent75 = ViewBindings.findChildViewById(rootView, id);
      if (percent75 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent75 = ItemPercentageBinding.bind(percent75);

      // All five wrappers exist at this point. Their order in the call matches the constructor
      // parameters, not their numeric values.
      return new PercentageTpLayerBinding((LinearLayoutCompat) rootView, binding_percent100,
          binding_percent200, binding_percent25, binding_percent50, binding_percent75);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
