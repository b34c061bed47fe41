/*
 * Gives typed access to the views of the drawer_layout_detail_market layout, so callers don't have
 * to look each one up. Both inflate overloads end in bind. bind finds each required child by ID,
 * wraps the two included layouts in their own bindings, and then either builds the instance or
 * throws, naming the first ID it could not find. The root DrawerLayout is stored twice: once in
 * rootView for getRoot and once in the public drawerLayoutDetailMarket field.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lorrinia.extfunctions.databinding.LayoutLoadingDarkBinding;
import com.lorrinia.market.R;

public final class DrawerLayoutDetailMarketBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayoutDetailMarket; it is private so the root is reached
   * through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutDetailMarket;

  /**
   * Wraps the included view with ID inLayoutMarket; building it with that type's own bind resolves
   * the included layout's children as well.
   */
  @NonNull
  public final FragmentDetailsMarketBinding inLayoutMarket;

  @NonNull
  public final LayoutLoadingDarkBinding loading;

  @NonNull
  public final FragmentContainerView navFragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Private, so the only way to get an instance is through bind, after every required view has
   * been found.
   */
  private DrawerLayoutDetailMarketBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutDetailMarket,
      @NonNull FragmentDetailsMarketBinding inLayoutMarket, @NonNull LayoutLoadingDarkBinding loading,
      @NonNull FragmentContainerView navFragmentContainer,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayoutDetailMarket = drawerLayoutDetailMarket;
    this.inLayoutMarket = inLayoutMarket;
    this.loading = loading;
    this.navFragmentContainer = navFragmentContainer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutDetailMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutDetailMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here; attaching happens separately below.
    View root = inflater.inflate(R.layout.drawer_layout_detail_market, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutDetailMarketBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException rather than a missing-view error.
    DrawerLayout drawerLayoutDetailMarket = (DrawerLayout) rootView;

    int id;
    // Every failed lookup breaks out with id still holding the ID being searched for. The error
    // below therefore names the first missing view in this order: inLayoutMarket, loading,
    // nav_fragment_container, navigation_view.
    missingId: {
      id = R.id.inLayoutMarket;
      View inLayoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (inLayoutMarket == null) {
        break missingId;
      }
      FragmentDetailsMarketBinding binding_inLayoutMarket = FragmentDetailsMarketBinding.bind(inLayoutMarket);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingDarkBinding binding_loading = LayoutLoadingDarkBinding.bind(loading);

      id = R.id.nav_fragment_container;
      FragmentContainerView navFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new DrawerLayoutDetailMarketBinding((DrawerLayout) rootView, drawerLayoutDetailMarket,
          binding_inLayoutMarket, binding_loading, navFragmentContainer, navigationView);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
