/*
 * Binds the fragment_margin_currency layout to typed fields: a ConstraintLayout root holding a
 * button bar and a ViewPager2. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by ID and throws if one is absent, so a returned binding
 * always has every field set.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.marketlist.R;

public final class FragmentMarginCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OurButtonBar marginMarketSwitch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMarginCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull OurButtonBar marginMarketSwitch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.marginMarketSwitch = marginMarketSwitch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarginCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarginCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root separately, so a given parent still
    // supplies layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_margin_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarginCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a failure leaves id naming the view that was not
      // found.
      id = R.id.marginMarketSwitch;
      OurButtonBar marginMarketSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marginMarketSwitch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentMarginCurrencyBinding((ConstraintLayout) rootView, marginMarketSwitch,
          viewPager);
    }
    // Reached only by a break. getResourceName turns the int ID into a package:type/name string,
    // so a missing pager gives a name ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
