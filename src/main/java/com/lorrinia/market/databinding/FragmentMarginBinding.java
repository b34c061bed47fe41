/*
 * Holds typed references to the views of the margin screen layout, so callers reach each view
 * without repeated id lookups. The inflate overloads build the view tree from
 * R.layout.fragment_margin and pass its root to bind. bind finds each required child by id, wraps
 * included sublayouts in their own binding classes, and hands everything to the private
 * constructor. The root must be a SwipeRefreshLayout, and it is stored twice, as rootView and as
 * swiperefresh. If any required id is absent, bind throws a NullPointerException that names the
 * missing resource.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding;
import com.lorrinia.market.R;
import com.lorrinia.market_tmp.databinding.LayoutOrderBookBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The constructor is private, so instances come only from bind; every field is final, so a binding
 * always reflects the single view tree it was bound to.
 */
public final class FragmentMarginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as swiperefresh, since bind casts the one root view
   * for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat chartBox;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final ExpandableLayout chartExpandable;

  @NonNull
  public final ConstraintLayout chartHeader;

  @NonNull
  public final ConstraintLayout clOrders;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Holds the binding of an included layout, not a View; its child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutOrderBookBinding inOrderBookList;

  @NonNull
  public final TradeLayoutBinding inTradeLayout;

  @NonNull
  public final AppCompatImageView ivChartArrow;

  @NonNull
  public final AppCompatImageButton ivChartFullscreen;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Also an included-layout binding, built by TopbarMarketInfoBinding.bind on the view found under
   * R.id.marketInfo.
   */
  @NonNull
  public final TopbarMarketInfoBinding marketInfo;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View spacer;

  /**
   * Same instance as rootView, exposed publicly under its layout id name.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumTextViewIransans tvChartTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives views that bind has already checked for null, so it only assigns them and does no
   * validation of its own.
   */
  private FragmentMarginBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat chartBox,
      @NonNull FrameLayout chartContainer, @NonNull ExpandableLayout chartExpandable,
      @NonNull ConstraintLayout chartHeader, @NonNull ConstraintLayout clOrders,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull LayoutOrderBookBinding inOrderBookList, @NonNull TradeLayoutBinding inTradeLayout,
      @NonNull AppCompatImageView ivChartArrow, @NonNull AppCompatImageButton ivChartFullscreen,
      @NonNull AppCompatImageView ivHistory, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull CoordinatorLayout mainContent, @NonNull TopbarMarketInfoBinding marketInfo,
      @NonNull NestedScrollView nsvMain, @NonNull View spacer,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TabLayout tabLayout,
      @NonNull MediumTextViewIransans tvChartTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chartBox = chartBox;
    this.chartContainer = chartContainer;
    this.chartExpandable = chartExpandable;
    this.chartHeader = chartHeader;
    this.clOrders = clOrders;
    this.collapseToolbar = collapseToolbar;
    this.inOrderBookList = inOrderBookList;
    this.inTradeLayout = inTradeLayout;
    this.ivChartArrow = ivChartArrow;
    this.ivChartFullscreen = ivChartFullscreen;
    this.ivHistory = ivHistory;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainContent = mainContent;
    this.marketInfo = marketInfo;
    this.nsvMain = nsvMain;
    this.spacer = spacer;
    this.swiperefresh = swiperefresh;
    this.tabLayout = tabLayout;
    this.tvChartTitle = tvChartTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Satisfies the ViewBinding contract by returning the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and adds the view by hand afterwards, because
    // LayoutInflater.inflate returns the parent, not the layout root, when it attaches; bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_margin, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarginBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the return and falling through to the
    // throw below.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView for this id and yields null when
      // none matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chartBox;
      LinearLayoutCompat chartBox = ViewBindings.findChildViewById(rootView, id);
      if (chartBox == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartExpandable;
      ExpandableLayout chartExpandable = ViewBindings.findChildViewById(rootView, id);
      if (chartExpandable == null) {
        break missingId;
      }

      id = R.id.chartHeader;
      ConstraintLayout chartHeader = ViewBindings.findChildViewById(rootView, id);
      if (chartHeader == null) {
        break missingId;
      }

      id = R.id.clOrders;
      ConstraintLayout clOrders = ViewBindings.findChildViewById(rootView, id);
      if (clOrders == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.inOrderBookList;
      View inOrderBookList = ViewBindings.findChildViewById(rootView, id);
      if (inOrderBookList == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which checks its own ids and can throw
      // for a view missing inside that sublayout.
      LayoutOrderBookBinding binding_inOrderBookList = LayoutOrderBookBinding.bind(inOrderBookList);

      id = R.id.inTradeLayout;
      View inTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inTradeLayout == null) {
        break missingId;
      }
      // Same pattern as the order book: the found view becomes the root of a TradeLayoutBinding.
      TradeLayoutBinding binding_inTradeLayout = TradeLayoutBinding.bind(inTradeLayout);

      id = R.id.ivChartArrow;
      AppCompatImageView ivChartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChartArrow == null) {
        break missingId;
      }

      id = R.id.ivChartFullscreen;
      AppCompatImageButton ivChartFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivChartFullscreen == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.marketInfo;
      View marketInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketInfo == null) {
        break missingId;
      }
      // Binds the market info include after its root view is found, matching the other included
      // layouts.
      TopbarMarketInfoBinding binding_marketInfo = TopbarMarketInfoBinding.bind(marketInfo);

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, and only after the lookups above have all succeeded.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      MediumTextViewIransans tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is passed twice, once as the root
      // and once as swiperefresh.
      return new FragmentMarginBinding((SwipeRefreshLayout) rootView, appbar, chartBox,
          chartContainer, chartExpandable, chartHeader, clOrders, collapseToolbar,
          binding_inOrderBookList, binding_inTradeLayout, ivChartArrow, ivChartFullscreen,
          ivHistory, linearLayoutCompat, mainContent, binding_marketInfo, nsvMain, spacer,
          swiperefresh, tabLayout, tvChartTitle, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, so if
    // tabLayout was missing, the message names R.id.tabLayout's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
