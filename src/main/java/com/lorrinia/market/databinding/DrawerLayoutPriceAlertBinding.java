/*
 * Wraps the drawer_layout_price_alert layout, whose root DrawerLayout holds two included layouts
 * and a NavigationView. Calls pass from inflate to bind. bind checks three IDs in a fixed order
 * and gives each included view to the bind method of its own binding type. The result is either a
 * finished instance or a NullPointerException naming the missing ID. The public field
 * drawerLayoutDetailMarket refers to the same object as the root returned by getRoot.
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

import com.google.android.material.navigation.NavigationView;
import com.lorrinia.market.R;

public final class DrawerLayoutPriceAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in drawerLayoutDetailMarket.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutDetailMarket;

  /**
   * Binding for the included view with ID inDrawerSearchMarketsSimple; its own children are
   * already resolved when this instance is built.
   */
  @NonNull
  public final DrawerSearchMarketsSimpleBinding inDrawerSearchMarketsSimple;

  /**
   * Binding for the included view with ID inLayoutPriceAlert; it is built the same way as the
   * search binding above.
   */
  @NonNull
  public final ActivityPriceAlertBinding inLayoutPriceAlert;

  @NonNull
  public final NavigationView navigationView;

  private DrawerLayoutPriceAlertBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutDetailMarket,
      @NonNull DrawerSearchMarketsSimpleBinding inDrawerSearchMarketsSimple,
      @NonNull ActivityPriceAlertBinding inLayoutPriceAlert,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayoutDetailMarket = drawerLayoutDetailMarket;
    this.inDrawerSearchMarketsSimple = inDrawerSearchMarketsSimple;
    this.inLayoutPriceAlert = inLayoutPriceAlert;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done by addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_layout_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutPriceAlertBinding bind(@NonNull View rootView) {
    // Throws ClassCastException at once if the root is not a DrawerLayout, before any child is
    // looked up.
    DrawerLayout drawerLayoutDetailMarket = (DrawerLayout) rootView;

    int id;
    // id always holds the ID currently being looked up, so a break leaves the failing ID for the
    // message after the block.
    missingId: {
      id = R.id.inDrawerSearchMarketsSimple;
      View inDrawerSearchMarketsSimple = ViewBindings.findChildViewById(rootView, id);
      if (inDrawerSearchMarketsSimple == null) {
        break missingId;
      }
      // An included layout that lacks its own required views makes this nested bind throw before
      // the later IDs are checked.
      DrawerSearchMarketsSimpleBinding binding_inDrawerSearchMarketsSimple = DrawerSearchMarketsSimpleBinding.bind(inDrawerSearchMarketsSimple);

      id = R.id.inLayoutPriceAlert;
      View inLayoutPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (inLayoutPriceAlert == null) {
        break missingId;
      }
      ActivityPriceAlertBinding binding_inLayoutPriceAlert = ActivityPriceAlertBinding.bind(inLayoutPriceAlert);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new DrawerLayoutPriceAlertBinding((DrawerLayout) rootView, drawerLayoutDetailMarket,
          binding_inDrawerSearchMarketsSimple, binding_inLayoutPriceAlert, navigationView);
    }
    // Only reached through a break; the lookups run in the order inDrawerSearchMarketsSimple,
    // inLayoutPriceAlert, navigation_view, and the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
