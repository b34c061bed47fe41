/*
 * Binds the item_futures_state_list_header layout, whose FrameLayout root holds one required view,
 * the CustomCheckBox onlyCurrentMarketCheckBox; inflate builds the tree and passes its root to
 * bind, which looks up that check box and returns a binding that exposes it.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.extfunctions.R;

public final class ItemFuturesStateListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomCheckBox onlyCurrentMarketCheckBox;

  private ItemFuturesStateListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCheckBox onlyCurrentMarketCheckBox) {
    this.rootView = rootView;
    this.onlyCurrentMarketCheckBox = onlyCurrentMarketCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesStateListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesStateListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that the returned root is the layout's own
    // FrameLayout, never parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_futures_state_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesStateListHeaderBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed: the lookup either succeeds or throws
    // right here, naming the missing ID through getResourceName.
    int id = R.id.onlyCurrentMarketCheckBox;
    CustomCheckBox onlyCurrentMarketCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (onlyCurrentMarketCheckBox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the top element is not a FrameLayout, and it runs only
    // after the check box was found.
    return new ItemFuturesStateListHeaderBinding((FrameLayout) rootView, onlyCurrentMarketCheckBox);
  }
}
