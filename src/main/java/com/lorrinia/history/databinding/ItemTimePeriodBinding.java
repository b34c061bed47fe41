/*
 * Binds the item_time_period layout, exposing its LinearLayout root and its single text view. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up the one child and
 * throws if it is absent.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemTimePeriodBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextViewIransans timePriodTextView;

  private ItemTimePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextViewIransans timePriodTextView) {
    this.rootView = rootView;
    this.timePriodTextView = timePriodTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned and bound, and parent only supplies layout
    // params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(ResourceIds.layout.item_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePeriodBinding bind(@NonNull View rootView) {
    // With a single required view, there is no labeled block, and the missing-view exception is
    // thrown inline with this id's resource name.
    int id = ResourceIds.id.timePriodTextView;
    RegularTextViewIransans timePriodTextView = ViewBindings.findChildViewById(rootView, id);
    if (timePriodTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root of the inflated layout is not a LinearLayout.
    return new ItemTimePeriodBinding((LinearLayout) rootView, timePriodTextView);
  }
}
