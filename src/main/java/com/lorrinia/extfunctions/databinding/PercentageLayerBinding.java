/*
 * Gives typed access to the views of the percentage_layer layout. inflate builds the view tree and
 * hands it to bind, which finds four included item views by ID, wraps each in an
 * ItemPercentageBinding and keeps them with the LinearLayoutCompat root. The first ID not found
 * stops binding with a NullPointerException that names it.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.extfunctions.AppResources;

public final class PercentageLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four item fields each bind a separate copy of the same item layout, told apart only by the
   * ID that bind looks up.
   */
  @NonNull
  public final ItemPercentageBinding percent100;

  @NonNull
  public final ItemPercentageBinding percent25;

  @NonNull
  public final ItemPercentageBinding percent50;

  @NonNull
  public final ItemPercentageBinding percent75;

  private PercentageLayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPercentageBinding percent100, @NonNull ItemPercentageBinding percent25,
      @NonNull ItemPercentageBinding percent50, @NonNull ItemPercentageBinding percent75) {
    this.rootView = rootView;
    this.percent100 = percent100;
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
  public static PercentageLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentageLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, but attaching is done separately;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(AppResources.layout.percentage_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageLayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this label leaves it holding the first
    // missing ID, e.g. percent25 when percent100 was found but percent25 was not.
    missingId: {
      id = AppResources.id.percent100;
      View percent100;
      percent100 = ViewBindings.findChildViewById(rootView, id);
      if (percent100 == null) {
        break missingId;
      }
      ItemPercentageBinding percent100Binding = ItemPercentageBinding.bind(percent100);

      id = AppResources.id.percent25;
      View percent25;
      percent25 = ViewBindings.findChildViewById(rootView, id);
      if (percent25 == null) {
        break missingId;
      }
      ItemPercentageBinding percent25Binding = ItemPercentageBinding.bind(percent25);

      id = AppResources.id.percent50;
      View percent50;
      percent50 = ViewBindings.findChildViewById(rootView, id);
      if (percent50 == null) {
        break missingId;
      }
      ItemPercentageBinding percent50Binding = ItemPercentageBinding.bind(percent50);

      id = AppResources.id.percent75;
      View percent75;
      percent75 = ViewBindings.findChildViewById(rootView, id);
      if (percent75 == null) {
        break missingId;
      }
      ItemPercentageBinding percent75Binding = ItemPercentageBinding.bind(percent75);

      // The cast needs the layout's top view to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new PercentageLayerBinding((LinearLayoutCompat) rootView, percent100Binding,
          percent25Binding, percent50Binding, percent75Binding);
    }
    // getResourceName turns the int ID into its readable resource name for the message; the local
    // may share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
