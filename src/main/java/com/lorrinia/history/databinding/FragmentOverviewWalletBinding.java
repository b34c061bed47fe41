/*
 * Binds a layout whose top view is a SwipeRefreshLayout. inflate builds the view tree and passes
 * it to bind, which looks up seventeen child views by id and takes one more reference, srlRoot,
 * straight from the root. Only when every lookup succeeds does bind build the binding, so no
 * public field is null. Otherwise it throws a NullPointerException naming the first missing id.
 * Callers use the public fields for the views and getRoot for the top view.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentOverviewWalletBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. It is the same object as srlRoot, since bind sets both from the
   * view it is given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton chartButton;

  @NonNull
  public final RecyclerView chartRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton depositButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivShowValue;

  @NonNull
  public final RegularTextViewIransans marketBaseTextView;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans4;

  @NonNull
  public final LinearLayoutCompat noItemsLayout;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final PieChart pieChart;

  /**
   * Not a child view. bind casts the root itself into this field, so reading srlRoot or getRoot
   * gives the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final OurButtonBar tetherTomanSwitch;

  @NonNull
  public final MediumTextViewIransans tvPrimaryCredit;

  @NonNull
  public final ViewFlipper vsWallet;

  @NonNull
  public final RecyclerView walletsRecyclerView;

  /**
   * Private, so bind is the sole creator, and every argument has already been checked for null or,
   * for the root, cast.
   */
  private FragmentOverviewWalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton chartButton,
      @NonNull RecyclerView chartRecyclerView, @NonNull ConstraintLayout constraintLayout4,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton depositButton,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageView ivShowValue,
      @NonNull RegularTextViewIransans marketBaseTextView,
      @NonNull MediumTextViewIransans mediumTextViewIransans4,
      @NonNull LinearLayoutCompat noItemsLayout, @NonNull RegularTextViewIransans noItemsMessage,
      @NonNull PieChart pieChart, @NonNull SwipeRefreshLayout srlRoot,
      @NonNull OurButtonBar tetherTomanSwitch, @NonNull MediumTextViewIransans tvPrimaryCredit,
      @NonNull ViewFlipper vsWallet, @NonNull RecyclerView walletsRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chartButton = chartButton;
    this.chartRecyclerView = chartRecyclerView;
    this.constraintLayout4 = constraintLayout4;
    this.coordinatorLayout = coordinatorLayout;
    this.depositButton = depositButton;
    this.expandableLayout = expandableLayout;
    this.ivShowValue = ivShowValue;
    this.marketBaseTextView = marketBaseTextView;
    this.mediumTextViewIransans4 = mediumTextViewIransans4;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.pieChart = pieChart;
    this.srlRoot = srlRoot;
    this.tetherTomanSwitch = tetherTomanSwitch;
    this.tvPrimaryCredit = tvPrimaryCredit;
    this.vsWallet = vsWallet;
    this.walletsRecyclerView = walletsRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent is passed only so it can shape
    // the root's layout params, and the addView below does any attaching.
    View root = inflater.inflate(ResourceIds.layout.fragment_overview_wallet, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, wrapping whichever root was just inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewWalletBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a lookup returning null breaks past the return to the throw below, with id
    // holding the failed id. Because ids are checked in this order, when several are missing, only
    // the first one in the order is reported.
    missingId: {
      // Some ids keep underscore names (app_bar, coordinator_layout, expandable_layout,
      // no_items_layout, no_items_message, vs_wallet) while their fields are camel case. A search
      // for a field's name will not find its id.
      id = ResourceIds.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.chartButton;
      MaterialButton chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }

      id = ResourceIds.id.chartRecyclerView;
      RecyclerView chartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chartRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = ResourceIds.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.depositButton;
      MaterialButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = ResourceIds.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.ivShowValue;
      ImageView ivShowValue = ViewBindings.findChildViewById(rootView, id);
      if (ivShowValue == null) {
        break missingId;
      }

      id = ResourceIds.id.marketBaseTextView;
      RegularTextViewIransans marketBaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketBaseTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.mediumTextViewIransans4;
      MediumTextViewIransans mediumTextViewIransans4 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans4 == null) {
        break missingId;
      }

      id = ResourceIds.id.no_items_layout;
      LinearLayoutCompat noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.no_items_message;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up. It needs no null check and leaves id unchanged,
      // so it is never the id the throw reports. The cast runs mid-sequence: a root that is not a
      // SwipeRefreshLayout fails with a ClassCastException here, before tetherTomanSwitch and the
      // later lookups run.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.tetherTomanSwitch;
      OurButtonBar tetherTomanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tetherTomanSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrimaryCredit;
      MediumTextViewIransans tvPrimaryCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.vs_wallet;
      ViewFlipper vsWallet = ViewBindings.findChildViewById(rootView, id);
      if (vsWallet == null) {
        break missingId;
      }

      id = ResourceIds.id.walletsRecyclerView;
      RecyclerView walletsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is passed twice, once cast
      // again as rootView and once as srlRoot.
      return new FragmentOverviewWalletBinding((SwipeRefreshLayout) rootView, appBar, chartButton,
          chartRecyclerView, constraintLayout4, coordinatorLayout, depositButton, expandableLayout,
          ivShowValue, marketBaseTextView, mediumTextViewIransans4, noItemsLayout, noItemsMessage,
          pieChart, srlRoot, tetherTomanSwitch, tvPrimaryCredit, vsWallet, walletsRecyclerView);
    }
    // Only reachable through a break, so id names the missing child. Its resource name, such as
    // the full name behind vs_wallet, makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
