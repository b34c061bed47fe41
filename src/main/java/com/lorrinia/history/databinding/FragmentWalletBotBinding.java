/*
 * Binds the fragment_wallet_bot layout, whose root must be a SwipeRefreshLayout, by finding each
 * named child view once and keeping it in a public final field, so callers reach views without
 * further searches. Callers either use inflate, which inflates the layout and passes its root to
 * bind, or call bind directly on a view that is already inflated. bind checks the children in a
 * fixed order and throws before building anything if one is absent, so a returned binding never
 * holds a null view. srlRoot is not a child at all but the root itself.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentWalletBotBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to SwipeRefreshLayout. getRoot returns it, and srlRoot
   * refers to the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MediumTextViewIransans approximateAssetsWorthTextView;

  @NonNull
  public final LinearLayoutCompat assetsWorthPrimaryLayout;

  @NonNull
  public final LinearLayoutCompat assetsWorthTitleLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RegularTextViewIransans errorMessageTextView;

  @NonNull
  public final AppCompatImageView historyImageView;

  @NonNull
  public final MediumTextViewIransans iGotItTextView;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RegularTextViewIransans infoTextView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final OurButtonBar marketButtonsLayout;

  @NonNull
  public final LinearLayoutCompat noItemsLayout;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final LinearLayoutCompat pnlLayout;

  @NonNull
  public final LinearLayoutCompat pnlTitleLayout;

  @NonNull
  public final MediumTextViewIransans pnlTitleTextView;

  @NonNull
  public final MediumTextViewIransans pnlUnitTextView;

  @NonNull
  public final MediumTextViewIransans pnlValueTextView;

  @NonNull
  public final MediumTextViewIransans primaryCurrencyNameTextView;

  @NonNull
  public final BoldTextViewIransans primaryCurrencyValueTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatImageView showValueImageView;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null. It stores the references as given, without further checks.
   */
  private FragmentWalletBotBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MediumTextViewIransans approximateAssetsWorthTextView,
      @NonNull LinearLayoutCompat assetsWorthPrimaryLayout,
      @NonNull LinearLayoutCompat assetsWorthTitleLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RegularTextViewIransans errorMessageTextView,
      @NonNull AppCompatImageView historyImageView, @NonNull MediumTextViewIransans iGotItTextView,
      @NonNull AppCompatImageView infoIcon, @NonNull ConstraintLayout infoLayout,
      @NonNull RegularTextViewIransans infoTextView, @NonNull RecyclerView list,
      @NonNull OurButtonBar marketButtonsLayout, @NonNull LinearLayoutCompat noItemsLayout,
      @NonNull RegularTextViewIransans noItemsMessage, @NonNull LinearLayoutCompat pnlLayout,
      @NonNull LinearLayoutCompat pnlTitleLayout,
      @NonNull MediumTextViewIransans pnlTitleTextView,
      @NonNull MediumTextViewIransans pnlUnitTextView,
      @NonNull MediumTextViewIransans pnlValueTextView,
      @NonNull MediumTextViewIransans primaryCurrencyNameTextView,
      @NonNull BoldTextViewIransans primaryCurrencyValueTextView,
      @NonNull ProgressBar progressBar, @NonNull MediumTextViewIransans retryButton,
      @NonNull View separatorView, @NonNull AppCompatImageView showValueImageView,
      @NonNull SwipeRefreshLayout srlRoot, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.approximateAssetsWorthTextView = approximateAssetsWorthTextView;
    this.assetsWorthPrimaryLayout = assetsWorthPrimaryLayout;
    this.assetsWorthTitleLayout = assetsWorthTitleLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.historyImageView = historyImageView;
    this.iGotItTextView = iGotItTextView;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.infoTextView = infoTextView;
    this.list = list;
    this.marketButtonsLayout = marketButtonsLayout;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.pnlLayout = pnlLayout;
    this.pnlTitleLayout = pnlTitleLayout;
    this.pnlTitleTextView = pnlTitleTextView;
    this.pnlUnitTextView = pnlUnitTextView;
    this.pnlValueTextView = pnlValueTextView;
    this.primaryCurrencyNameTextView = primaryCurrencyNameTextView;
    this.primaryCurrencyValueTextView = primaryCurrencyValueTextView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.separatorView = separatorView;
    this.showValueImageView = showValueImageView;
    this.srlRoot = srlRoot;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the SwipeRefreshLayout that bind received, which is also the object held in srlRoot.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no layout params from the root's layout_
   * attributes, and the returned view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentWalletBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent rather than
    // the layout's root, and bind needs the layout's root. parent still supplies the layout
    // params.
    View root = inflater.inflate(ResourceIds.layout.fragment_wallet_bot, parent, false);
    // When attachToParent is true, parent must be non-null for this call. addView appends root
    // after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a SwipeRefreshLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentWalletBotBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block. The break skips the return and reaches
    // the error code with id still set to the ID just tried. For example, if app_bar is found but
    // approximate_assets_worth_text_view is not, id holds the second ID at the break.
    missingId: {
      id = ResourceIds.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the ID. If a view with the ID is of another type, the cast at
      // assignment throws ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.approximate_assets_worth_text_view;
      MediumTextViewIransans approximateAssetsWorthTextView = ViewBindings.findChildViewById(rootView, id);
      if (approximateAssetsWorthTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.assets_worth_primary_layout;
      LinearLayoutCompat assetsWorthPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsWorthPrimaryLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.assets_worth_title_layout;
      LinearLayoutCompat assetsWorthTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsWorthTitleLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.error_message_text_view;
      RegularTextViewIransans errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.history_image_view;
      AppCompatImageView historyImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.i_got_it_text_view;
      MediumTextViewIransans iGotItTextView = ViewBindings.findChildViewById(rootView, id);
      if (iGotItTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.info_text_view;
      RegularTextViewIransans infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.id.market_buttons_layout;
      OurButtonBar marketButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketButtonsLayout == null) {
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

      id = ResourceIds.id.pnl_layout;
      LinearLayoutCompat pnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnlLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_title_layout;
      LinearLayoutCompat pnlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitleLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_title_text_view;
      MediumTextViewIransans pnlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_unit_text_view;
      MediumTextViewIransans pnlUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_value_text_view;
      MediumTextViewIransans pnlValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.primary_currency_name_text_view;
      MediumTextViewIransans primaryCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrencyNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.primary_currency_value_text_view;
      BoldTextViewIransans primaryCurrencyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrencyValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.retry_button;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.id.separator_view;
      // Declared as plain View, so any view type found under separator_view passes the check.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.id.show_value_image_view;
      AppCompatImageView showValueImageView = ViewBindings.findChildViewById(rootView, id);
      if (showValueImageView == null) {
        break missingId;
      }

      // srlRoot needs no lookup; it is the root cast to SwipeRefreshLayout. A root of another type
      // throws ClassCastException here, before view_flipper is checked.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as srlRoot, both the same object.
      return new FragmentWalletBotBinding((SwipeRefreshLayout) rootView, appBar,
          approximateAssetsWorthTextView, assetsWorthPrimaryLayout, assetsWorthTitleLayout,
          coordinatorLayout, errorMessageTextView, historyImageView, iGotItTextView, infoIcon,
          infoLayout, infoTextView, list, marketButtonsLayout, noItemsLayout, noItemsMessage,
          pnlLayout, pnlTitleLayout, pnlTitleTextView, pnlUnitTextView, pnlValueTextView,
          primaryCurrencyNameTextView, primaryCurrencyValueTextView, progressBar, retryButton,
          separatorView, showValueImageView, srlRoot, viewFlipper);
    }
    // getResourceName returns the full package:type/entry form, such as a name ending in
    // id/view_flipper when the flipper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that resource name, not as a
    // resource-lookup error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
