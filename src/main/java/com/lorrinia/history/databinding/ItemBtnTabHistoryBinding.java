/*
 * Wraps the item_btn_tab_history layout, whose root is itself a RadioButton. The binding therefore
 * holds that single view twice: as the private root and as the public rbRoot. Both inflate
 * overloads end in bind, which checks and casts that root.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.history.ResourceIds;

public final class ItemBtnTabHistoryBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbRoot;

  private ItemBtnTabHistoryBinding(@NonNull RadioButton rootView, @NonNull RadioButton rbRoot) {
    this.rootView = rootView;
    this.rbRoot = rbRoot;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnTabHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnTabHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_btn_tab_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnTabHistoryBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, since the button is the root. The cast throws ClassCastException
    // if the root is some other view type.
    RadioButton rbRoot = (RadioButton) rootView;

    return new ItemBtnTabHistoryBinding((RadioButton) rootView, rbRoot);
  }
}
