/*
 * Binds the drawer_main_layout tree, whose root is a DrawerLayout. bind finds seven required views
 * under the root; three of them are include roots, each handed to its own binding class's bind
 * method to produce a nested binding. The root is stored twice, as the private rootView behind
 * getRoot and as the public topDrawer field. Any missing ID, whether a plain view or an include
 * root, stops bind with an exception naming the first one absent.
 */
package com.lorrinia.databinding;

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
import com.lorrinia.R;

public final class DrawerMainLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NavigationView drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerProfileBinding inDrawerProfile;

  @NonNull
  public final ActivityMainBottomNavigationBinding inMainPage;

  @NonNull
  public final MainToolbarBinding inToolbar;

  @NonNull
  public final FragmentContainerView navFragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout topDrawer;

  private DrawerMainLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull NavigationView drawerContent, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerProfileBinding inDrawerProfile,
      @NonNull ActivityMainBottomNavigationBinding inMainPage, @NonNull MainToolbarBinding inToolbar,
      @NonNull FragmentContainerView navFragmentContainer, @NonNull NavigationView navigationView,
      @NonNull DrawerLayout topDrawer) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.inDrawerProfile = inDrawerProfile;
    this.inMainPage = inMainPage;
    this.inToolbar = inToolbar;
    this.navFragmentContainer = navFragmentContainer;
    this.navigationView = navigationView;
    this.topDrawer = topDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawerContent;
      NavigationView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.inDrawerProfile;
      // An include's root is fetched as a plain View so it can be passed to the nested binding
      // class; only its presence is checked at this level.
      View inDrawerProfile = ViewBindings.findChildViewById(rootView, id);
      if (inDrawerProfile == null) {
        break missingId;
      }
      // The nested binding is built from the include's sub-tree right away, so its own lookups run
      // before the remaining lookups here.
      DrawerProfileBinding binding_inDrawerProfile = DrawerProfileBinding.bind(inDrawerProfile);

      id = R.id.inMainPage;
      View inMainPage = ViewBindings.findChildViewById(rootView, id);
      if (inMainPage == null) {
        break missingId;
      }
      ActivityMainBottomNavigationBinding binding_inMainPage = ActivityMainBottomNavigationBinding.bind(inMainPage);

      id = R.id.inToolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      MainToolbarBinding binding_inToolbar = MainToolbarBinding.bind(inToolbar);

      id = R.id.navFragmentContainer;
      FragmentContainerView navFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // topDrawer is not looked up; it is the root cast to DrawerLayout, so it refers to the same
      // object that getRoot returns.
      DrawerLayout topDrawer = (DrawerLayout) rootView;

      // Both DrawerLayout references come from the same cast root, so the root must be a
      // DrawerLayout; otherwise ClassCastException is thrown.
      return new DrawerMainLayoutBinding((DrawerLayout) rootView, drawerContent, drawerLayout,
          binding_inDrawerProfile, binding_inMainPage, binding_inToolbar, navFragmentContainer,
          navigationView, topDrawer);
    }
    // Reached only through a break, with id naming the first lookup that returned null in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
