/*
 * Holds direct references to the views of the wallet loan fragment layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads build the view tree and then call bind, and callers
 * holding an already built root can call bind directly. bind looks up each required child by its
 * resource ID in a fixed order and stops at the first one absent, throwing a NullPointerException
 * that names it. An instance keeps no state beyond the views it was given, and getRoot returns the
 * same object that srlRoot refers to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.R;

public final class FragmentWalletLoanBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned unchanged by getRoot; it is the same object as
   * srlRoot, kept separately so getRoot has its own field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat assetsWorthPrimaryLayout;

  @NonNull
  public final LinearLayoutCompat assetsWorthSecondaryLayout;

  @NonNull
  public final LinearLayoutCompat createButtonLayout;

  @NonNull
  public final RegularTextViewIransans errorMessageTextView;

  @NonNull
  public final AppCompatImageView iconInfo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat lockedGuaranteeWorthTitleLayout;

  @NonNull
  public final LinearLayoutCompat noItemsLayout;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final MediumTextViewIransans primaryCurrencyNameTextView;

  @NonNull
  public final BoldTextViewIransans primaryCurrencyValueTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final MediumTextViewIransans secondaryCurrencyNameTextView;

  @NonNull
  public final BoldTextViewIransans secondaryCurrencyValueTextView;

  @NonNull
  public final MediumTextViewIransans sellButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatImageView showValueImageView;

  /**
   * Not a child lookup: bind fills this by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so every instance comes from bind, which reaches this call only after every lookup
   * has returned non-null.
   */
  private FragmentWalletLoanBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat assetsWorthPrimaryLayout,
      @NonNull LinearLayoutCompat assetsWorthSecondaryLayout,
      @NonNull LinearLayoutCompat createButtonLayout,
      @NonNull RegularTextViewIransans errorMessageTextView, @NonNull AppCompatImageView iconInfo,
      @NonNull RecyclerView list, @NonNull LinearLayoutCompat lockedGuaranteeWorthTitleLayout,
      @NonNull LinearLayoutCompat noItemsLayout, @NonNull RegularTextViewIransans noItemsMessage,
      @NonNull MediumTextViewIransans primaryCurrencyNameTextView,
      @NonNull BoldTextViewIransans primaryCurrencyValueTextView, @NonNull ProgressBar progressBar,
      @NonNull MediumTextViewIransans retryButton,
      @NonNull MediumTextViewIransans secondaryCurrencyNameTextView,
      @NonNull BoldTextViewIransans secondaryCurrencyValueTextView,
      @NonNull MediumTextViewIransans sellButton, @NonNull View separatorView,
      @NonNull AppCompatImageView showValueImageView, @NonNull SwipeRefreshLayout srlRoot,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.assetsWorthPrimaryLayout = assetsWorthPrimaryLayout;
    this.assetsWorthSecondaryLayout = assetsWorthSecondaryLayout;
    this.createButtonLayout = createButtonLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.iconInfo = iconInfo;
    this.list = list;
    this.lockedGuaranteeWorthTitleLayout = lockedGuaranteeWorthTitleLayout;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.primaryCurrencyNameTextView = primaryCurrencyNameTextView;
    this.primaryCurrencyValueTextView = primaryCurrencyValueTextView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.secondaryCurrencyNameTextView = secondaryCurrencyNameTextView;
    this.secondaryCurrencyValueTextView = secondaryCurrencyValueTextView;
    this.sellButton = sellButton;
    this.separatorView = separatorView;
    this.showValueImageView = showValueImageView;
    this.srlRoot = srlRoot;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes have no parent
    // to build layout params from; use the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, because inflating with
    // attach true would return the parent rather than the layout root, and bind needs the root.
    // Passing parent still lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_wallet_loan, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this dereference throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletLoanBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed and the error
    // message can name that view.
    int id;
    // A labeled block replaces nested ifs: any missing view breaks straight out to the throw
    // below, and only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.assets_worth_primary_layout;
      // findChildViewById searches below rootView and returns null when nothing carries the ID;
      // the result type is inferred from the variable, so a view of the wrong class fails with a
      // ClassCastException here rather than returning null.
      LinearLayoutCompat assetsWorthPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsWorthPrimaryLayout == null) {
        break missingId;
      }

      id = R.id.assets_worth_secondary_layout;
      LinearLayoutCompat assetsWorthSecondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsWorthSecondaryLayout == null) {
        break missingId;
      }

      id = R.id.create_button_layout;
      LinearLayoutCompat createButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (createButtonLayout == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      RegularTextViewIransans errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.icon_info;
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.locked_guarantee_worth_title_layout;
      LinearLayoutCompat lockedGuaranteeWorthTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockedGuaranteeWorthTitleLayout == null) {
        break missingId;
      }

      id = R.id.no_items_layout;
      LinearLayoutCompat noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = R.id.no_items_message;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = R.id.primary_currency_name_text_view;
      MediumTextViewIransans primaryCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrencyNameTextView == null) {
        break missingId;
      }

      id = R.id.primary_currency_value_text_view;
      BoldTextViewIransans primaryCurrencyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrencyValueTextView == null) {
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

      id = R.id.secondary_currency_name_text_view;
      MediumTextViewIransans secondaryCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCurrencyNameTextView == null) {
        break missingId;
      }

      id = R.id.secondary_currency_value_text_view;
      BoldTextViewIransans secondaryCurrencyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCurrencyValueTextView == null) {
        break missingId;
      }

      id = R.id.sell_button;
      MediumTextViewIransans sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying this ID is accepted.
      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.show_value_image_view;
      AppCompatImageView showValueImageView = ViewBindings.findChildViewById(rootView, id);
      if (showValueImageView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never triggers the missingId path; a root
      // that is not a SwipeRefreshLayout throws a ClassCastException here, after the eighteen
      // lookups above have already succeeded.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      // Looked up after the root cast, so a missing flipper is only reported once every earlier
      // view has been found.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, and the same object also goes in as
      // srlRoot, so getRoot and srlRoot refer to one view.
      return new FragmentWalletLoanBinding((SwipeRefreshLayout) rootView, assetsWorthPrimaryLayout,
          assetsWorthSecondaryLayout, createButtonLayout, errorMessageTextView, iconInfo, list,
          lockedGuaranteeWorthTitleLayout, noItemsLayout, noItemsMessage,
          primaryCurrencyNameTextView, primaryCurrencyValueTextView, progressBar, retryButton,
          secondaryCurrencyNameTextView, secondaryCurrencyValueTextView, sellButton, separatorView,
          showValueImageView, srlRoot, viewFlipper);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // failure message says which layout element is absent instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException from bind itself rather than as a null field
    // used later; callers that inflate a layout lacking one of these IDs fail immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
