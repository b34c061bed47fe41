/*
 * Binds the fragment_markets layout, whose root is a SwipeRefreshLayout, to typed fields. The
 * fields cover an app bar, search controls, a tab layout and a ViewPager. inflate passes the
 * inflated root to bind, which finds each required child by ID in order and throws on the first
 * one that is absent. The announcement section is stored as its own LayoutAnnouncementBinding
 * rather than as a view. The root is exposed both through getRoot and as swipeRefreshLayout.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.marketlist.R;

public final class FragmentMarketsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutAnnouncementBinding announcementLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView cleanIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * The same object as rootView: bind takes it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup and the nested bind have
   * succeeded.
   */
  private FragmentMarketsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutAnnouncementBinding announcementLayout, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView cleanIcon, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView searchCard,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView searchIcon,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.appBar = appBar;
    this.cleanIcon = cleanIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added afterwards when attachToParent is true. A
    // null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step writes id before searching, so on failure id names the first missing view and
      // the later ones are never checked.
      id = R.id.announcement_layout;
      View announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the other lookups run. Any
      // exception from this nested bind propagates from here rather than through the missingId
      // path below.
      LayoutAnnouncementBinding binding_announcementLayout = LayoutAnnouncementBinding.bind(announcementLayout);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clean_icon;
      AppCompatImageView cleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (cleanIcon == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it cannot take the missingId path. A root of
      // another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMarketsBinding((SwipeRefreshLayout) rootView, binding_announcementLayout,
          appBar, cleanIcon, collapsingToolbar, coordinatorLayout, searchCard, searchEditText,
          searchIcon, swipeRefreshLayout, tabLayout, viewPager);
    }
    // Reached only through a break, with id holding the ID that failed. A missing pager, for
    // example, gives a name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to that resource name. The unchecked exception passes
    // straight out of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
