/*
 * Binds drawer_layout, whose root is a DrawerLayout that contains an included market layout. bind
 * takes the root itself as drawerLayout, finds the included view by id and turns it into an
 * ActivityMarketBinding, so callers reach the market views through inLayoutMarket. Only that one
 * lookup can fail, and then bind throws naming inLayoutMarket.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.market.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView and getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityMarketBinding inLayoutMarket;

  private DrawerLayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ActivityMarketBinding inLayoutMarket) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.inLayoutMarket = inLayoutMarket;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by a cast because it is the root. A root of another type throws ClassCastException
      // before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.inLayoutMarket;
      View inLayoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (inLayoutMarket == null) {
        break missingId;
      }
      // Only the nested binding is stored; the raw included view is not kept.
      ActivityMarketBinding binding_inLayoutMarket = ActivityMarketBinding.bind(inLayoutMarket);

      return new DrawerLayoutBinding((DrawerLayout) rootView, drawerLayout,
          binding_inLayoutMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
