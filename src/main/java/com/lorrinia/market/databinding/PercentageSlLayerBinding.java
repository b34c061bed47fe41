/*
 * Collects five ItemPercentageBinding instances, one for each included item in the
 * percentage_sl_layer layout, under a LinearLayoutCompat root. bind finds each included view by id
 * and wraps it with ItemPercentageBinding.bind right away. Once all five succeed, bind passes them
 * to the private constructor; inflate only builds the layout first. Fields and lookups follow the
 * string order of their names, so percent5 comes after percent25.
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

public final class PercentageSlLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each percent field is a nested binding, not a raw view, so callers reach the item's inner
   * views through it.
   */
  @NonNull
  public final ItemPercentageBinding percent0;

  @NonNull
  public final ItemPercentageBinding percent10;

  @NonNull
  public final ItemPercentageBinding percent15;

  @NonNull
  public final ItemPercentageBinding percent25;

  @NonNull
  public final ItemPercentageBinding percent5;

  private PercentageSlLayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPercentageBinding percent0, @NonNull ItemPercentageBinding percent10,
      @NonNull ItemPercentageBinding percent15, @NonNull ItemPercentageBinding percent25,
      @NonNull ItemPercentageBinding percent5) {
    this.rootView = rootView;
    this.percent0 = percent0;
    this.percent10 = percent10;
    this.percent15 = percent15;
    this.percent25 = percent25;
    this.percent5 = percent5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentageSlLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentageSlLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, and bind below expects all five percent ids under this root.
    View root = inflater.inflate(R.layout.percentage_sl_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageSlLayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before its lookup and binds the found view at once. For example, if
    // percent15 is missing, percent0 and percent10 have already been wrapped; those wrappers are
    // dropped and the exception names percent15.
    missingId: {
      id = R.id.percent0;
      View percent0 = ViewBindings.findChildViewById(rootView, id);
      if (percent0 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent0 = ItemPercentageBinding.bind(percent0);

      id = R.id.percent10;
      View percent10 = ViewBindings.findChildViewById(rootView, id);
      if (percent10 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent10 = ItemPercentageBinding.bind(percent10);

      id = R.id.percent15;
      View percent15 = ViewBindings.findChildViewById(rootView, id);
      if (percent15 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent15 = ItemPercentageBinding.bind(percent15);

      id = R.id.percent25;
      View percent25 = ViewBindings.findChildViewById(rootView, id);
      if (percent25 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent25 = ItemPercentageBinding.bind(percent25);

      id = R.id.percent5;
      View percent5 = ViewBindings.findChildViewById(rootView, id);
      if (percent5 == null) {
        break missingId;
      }
      ItemPercentageBinding binding_percent5 = ItemPercentageBinding.bind(percent5);

      // The cast assumes the layout root is a LinearLayoutCompat, matching the declared rootView
      // type. Any other root type fails here with ClassCastException.
      return new PercentageSlLayerBinding((LinearLayoutCompat) rootView, binding_percent0,
          binding_percent10, binding_percent15, binding_percent25, binding_percent5);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
