/*
 * Binds the fragment_wallet_margin_container layout, whose root must be a LinearLayout, holding
 * its button bar and pager in public final fields. inflate inflates the layout and hands its root
 * to bind. bind looks both views up and throws a NullPointerException naming the first missing ID,
 * so a returned binding holds no null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.history.ResourceIds;

public final class FragmentWalletMarginContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OurButtonBar marginSwitch;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWalletMarginContainerBinding(@NonNull LinearLayout rootView,
      @NonNull OurButtonBar marginSwitch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.marginSwitch = marginSwitch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMarginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletMarginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back for bind. The parent is attached by
    // hand below and must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_wallet_margin_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletMarginContainerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this block with id set to the ID that was not found. If
    // marginSwitch is absent, viewPager is never looked up.
    missingId: {
      id = ResourceIds.id.marginSwitch;
      OurButtonBar marginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marginSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentWalletMarginContainerBinding((LinearLayout) rootView, marginSwitch,
          viewPager);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
