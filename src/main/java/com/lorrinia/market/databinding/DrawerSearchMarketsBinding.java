/*
 * Provides typed references to the twenty views of the drawer_search_markets layout, whose root is
 * a ConstraintLayout. inflate creates the view tree and hands it to bind. bind looks up each view
 * by ID in a fixed order and stops at the first one it cannot find. If all twenty are found, it
 * passes them to the private constructor, which stores them in final public fields. Unlike the
 * drawer bindings, this one has no nested bindings; every field is a plain view.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont;
import com.lorrinia.market.R;

/**
 * Every public field is final and non-null after construction, so callers can use the views
 * without null checks.
 */
public final class DrawerSearchMarketsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; the cast happens only at the constructor call in bind, not at the
   * start.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addFavoriteButton;

  @NonNull
  public final RegularTextViewIransans btnLogin;

  @NonNull
  public final RegularTextViewIransans btnRegister;

  /**
   * Held as a separate reference even though the other search bar views sit beside it in the field
   * list; its lookup uses the local clSearchbar_.
   */
  @NonNull
  public final ConstraintLayout clSearchbar;

  @NonNull
  public final RecyclerView drawerListRV;

  @NonNull
  public final TradeEditTextDinFont etSearchbar;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final AppCompatImageView ivCleanSearchbar;

  @NonNull
  public final AppCompatImageView ivCloseDrawer;

  @NonNull
  public final AppCompatImageView ivSearchSearchbar;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat noItemsLayout;

  /**
   * Comes from the ID no_items_message; it is a different view from noItemsMessage1.
   */
  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  /**
   * Comes from the ID noItemsMessage; the 1 suffix exists only to avoid clashing with the field
   * above, whose name is derived from no_items_message.
   */
  @NonNull
  public final RegularTextViewIransans noItemsMessage1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final OurButtonBar sortOptionsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BoldTextViewIransans tvTitle;

  /**
   * A ViewFlipper, so only one of its children is visible at a time; which child is shown is
   * chosen outside this type.
   */
  @NonNull
  public final ViewFlipper vsMarketList;

  /**
   * Takes every view already resolved; argument order must match the field order used at the call
   * in bind.
   */
  private DrawerSearchMarketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addFavoriteButton, @NonNull RegularTextViewIransans btnLogin,
      @NonNull RegularTextViewIransans btnRegister, @NonNull ConstraintLayout clSearchbar,
      @NonNull RecyclerView drawerListRV, @NonNull TradeEditTextDinFont etSearchbar,
      @NonNull HorizontalScrollView hsv, @NonNull AppCompatImageView ivCleanSearchbar,
      @NonNull AppCompatImageView ivCloseDrawer, @NonNull AppCompatImageView ivSearchSearchbar,
      @NonNull View line1, @NonNull LinearLayoutCompat noItemsLayout,
      @NonNull RegularTextViewIransans noItemsMessage,
      @NonNull RegularTextViewIransans noItemsMessage1, @NonNull ProgressBar progressBar,
      @NonNull MediumTextViewIransans retryButton, @NonNull OurButtonBar sortOptionsLayout,
      @NonNull TabLayout tabLayout, @NonNull BoldTextViewIransans tvTitle,
      @NonNull ViewFlipper vsMarketList) {
    this.rootView = rootView;
    this.addFavoriteButton = addFavoriteButton;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.clSearchbar = clSearchbar;
    this.drawerListRV = drawerListRV;
    this.etSearchbar = etSearchbar;
    this.hsv = hsv;
    this.ivCleanSearchbar = ivCleanSearchbar;
    this.ivCloseDrawer = ivCloseDrawer;
    this.ivSearchSearchbar = ivSearchSearchbar;
    this.line1 = line1;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.noItemsMessage1 = noItemsMessage1;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.sortOptionsLayout = sortOptionsLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vsMarketList = vsMarketList;
  }

  /**
   * The return type is narrowed to ConstraintLayout from the View declared by ViewBinding, so
   * callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when one is given, but the root is attached only by the
   * explicit addView; a true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static DrawerSearchMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_search_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchMarketsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break leaves id on the view that was not found. For
    // example, if every view up to tab_layout exists but tvTitle is missing, the exception names
    // tvTitle and no later ID is checked.
    missingId: {
      id = R.id.addFavoriteButton;
      // The generic lookup's result is cast to the declared local type, so a view with the right
      // ID but a different class fails with ClassCastException, not the missing-view error.
      MaterialButton addFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteButton == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      RegularTextViewIransans btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      RegularTextViewIransans btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.clSearchbar;
      // The local is named clSearchbar_ but is stored in the clSearchbar field.
      ConstraintLayout clSearchbar_ = ViewBindings.findChildViewById(rootView, id);
      if (clSearchbar_ == null) {
        break missingId;
      }

      id = R.id.drawerListRV;
      RecyclerView drawerListRV = ViewBindings.findChildViewById(rootView, id);
      if (drawerListRV == null) {
        break missingId;
      }

      id = R.id.etSearchbar;
      TradeEditTextDinFont etSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbar == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ivCleanSearchbar;
      AppCompatImageView ivCleanSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearchbar == null) {
        break missingId;
      }

      id = R.id.ivCloseDrawer;
      AppCompatImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      id = R.id.ivSearchSearchbar;
      AppCompatImageView ivSearchSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearchbar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.no_items_layout;
      LinearLayoutCompat noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      // This ID and noItemsMessage below are two different resources; both must exist, or bind
      // throws.
      id = R.id.no_items_message;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      // Stored in noItemsMessage1, since the field noItemsMessage already holds the view with ID
      // no_items_message.
      id = R.id.noItemsMessage;
      RegularTextViewIransans noItemsMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sort_options_layout;
      OurButtonBar sortOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vsMarketList;
      // vsMarketList is the last of the twenty lookups; only when it succeeds does control reach
      // the constructor call.
      ViewFlipper vsMarketList = ViewBindings.findChildViewById(rootView, id);
      if (vsMarketList == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type with all
      // twenty IDs present still fails here with ClassCastException.
      return new DrawerSearchMarketsBinding((ConstraintLayout) rootView, addFavoriteButton, btnLogin,
          btnRegister, clSearchbar_, drawerListRV, etSearchbar, hsv, ivCleanSearchbar, ivCloseDrawer,
          ivSearchSearchbar, line1, noItemsLayout, noItemsMessage, noItemsMessage1, progressBar,
          retryButton, sortOptionsLayout, tabLayout, tvTitle, vsMarketList);
    }
    // Control reaches this only through a break; the resource name is added to the message so the
    // missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
