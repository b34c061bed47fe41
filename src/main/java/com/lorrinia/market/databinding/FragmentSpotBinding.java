/*
 * Binds the views of the fragment_spot layout to typed fields, so callers reach each view without
 * looking it up themselves. A caller gets an instance from one of the two inflate methods, which
 * build the view tree from R.layout.fragment_spot, or from bind when the tree already exists; both
 * routes end in bind. bind finds each required child by id and wraps three included sub-layouts in
 * their own binding classes. If a required child is missing, it throws a NullPointerException
 * naming the first missing id. The private constructor only stores what bind found, so every
 * public field is non-null once an instance exists.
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
 * Holds no state beyond the view references set once in the constructor; nothing here listens to
 * the views or changes them.
 */
public final class FragmentSpotBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object in for
   * swiperefresh, so the two fields always refer to one view.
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
   * A binding for an included sub-layout, not a view: bind finds the child under this id as a
   * plain View and wraps it with that layout's own bind, as it does for inTradeLayout and
   * marketInfo.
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

  @NonNull
  public final TopbarMarketInfoBinding marketInfo;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Typed as plain View, so a view of any class under the spacer id passes the lookup.
   */
  @NonNull
  public final View spacer;

  /**
   * Not found by id: bind casts the root view itself into this field.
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
   * Only stores references; the null checks all happen in bind before this runs, and bind is the
   * only caller.
   */
  private FragmentSpotBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat chartBox, @NonNull FrameLayout chartContainer,
      @NonNull ExpandableLayout chartExpandable, @NonNull ConstraintLayout chartHeader,
      @NonNull ConstraintLayout clOrders, @NonNull CollapsingToolbarLayout collapseToolbar,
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

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always inflates detached and uses parent only to build layout params; the root is
   * then added by hand when attachToParent is true, so attachToParent true needs a non-null
   * parent. The root is added before bind runs, so a missing view is reported after the tree is
   * already in the parent.
   */
  @NonNull
  public static FragmentSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a null result breaks out with id naming that view. For
   * example, if appbar and chartBox exist but chartContainer does not, id equals
   * R.id.chartContainer at the break and the exception names that resource; later ids are never
   * checked. findChildViewById searches only the children of rootView, so a non-ViewGroup root
   * makes the first lookup fail. A view found under an id but of another class throws
   * ClassCastException at the assignment instead.
   */
  @NonNull
  public static FragmentSpotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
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
      // The included layout's own bind checks that sub-layout's required views and can throw its
      // own exception before the lookups below run.
      View inOrderBookList = ViewBindings.findChildViewById(rootView, id);
      if (inOrderBookList == null) {
        break missingId;
      }
      LayoutOrderBookBinding binding_inOrderBookList = LayoutOrderBookBinding.bind(inOrderBookList);

      id = R.id.inTradeLayout;
      View inTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inTradeLayout == null) {
        break missingId;
      }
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

      // findChildViewById cannot return the root itself, so the root is cast directly. If the root
      // is not a SwipeRefreshLayout, this throws ClassCastException before tabLayout, tvChartTitle
      // and viewpager are checked.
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

      return new FragmentSpotBinding((SwipeRefreshLayout) rootView, appbar, chartBox, chartContainer,
          chartExpandable, chartHeader, clOrders, collapseToolbar, binding_inOrderBookList,
          binding_inTradeLayout, ivChartArrow, ivChartFullscreen, ivHistory, linearLayoutCompat,
          mainContent, binding_marketInfo, nsvMain, spacer, swiperefresh, tabLayout, tvChartTitle,
          viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view's id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
