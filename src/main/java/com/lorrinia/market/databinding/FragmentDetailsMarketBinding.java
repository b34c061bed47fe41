/*
 * Binds the views of the fragment_details_market layout into one object whose fields give typed
 * access to each required view, so callers need no further ID lookups. Callers either call
 * inflate, which inflates the layout and passes its root to bind, or hand an already inflated root
 * straight to bind. bind looks up every required child by ID in a fixed order and wraps three
 * included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, and the first ID that is not found ends the lookup with a NullPointerException
 * naming that resource. The root must be a SwipeRefreshLayout, and it fills both the rootView and
 * swiperefresh fields.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.HeightWrappingViewPager;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.market.R;
import com.lorrinia.market.manager.NonSwipeableViewPager;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so each
 * public field is non-null once an instance exists.
 */
public final class FragmentDetailsMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same root view for this and for swiperefresh, so both hold
   * one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding for an included layout; the views inside that sub-layout are reached through
   * this object's own fields, not as fields of this class.
   */
  @NonNull
  public final LayoutAnnouncementBinding announcementLayout;

  @NonNull
  public final AppCompatImageButton btnChartFullscreen;

  @NonNull
  public final MediumTextViewIransans btnPriceAlert;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPriceSourceArrow;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Nested binding built the same way as announcementLayout, from the view found under its ID.
   */
  @NonNull
  public final TopbarDetailsMarketInfoBinding marketInfo;

  @NonNull
  public final NestedScrollView nestedscrollView;

  /**
   * Another nested binding, built like announcementLayout.
   */
  @NonNull
  public final SellBuyButtonsBinding sellBuyButtons;

  /**
   * Same object as rootView; bind does not search for it by ID but casts the root.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumTextViewIransans tvChartTitle;

  @NonNull
  public final MediumTextViewIransans tvLeastCurrency;

  @NonNull
  public final RegularTextViewDin tvLeastCurrencyValue;

  @NonNull
  public final MediumTextViewIransans tvMostCurrency;

  @NonNull
  public final RegularTextViewDin tvMostCurrencyValue;

  @NonNull
  public final RegularTextViewDin tvPercentTargetCurrency;

  @NonNull
  public final MediumTextViewIransans tvPriceCurrency;

  @NonNull
  public final RegularTextViewDin tvPriceCurrencyValue;

  @NonNull
  public final RegularTextViewDin tvTargetCurrency;

  @NonNull
  public final RegularTextViewDin tvTargetCurrencyValue;

  @NonNull
  public final MediumTextViewIransans tvVolumeBaseCurrency;

  @NonNull
  public final RegularTextViewDin tvVolumeBaseCurrencyValue;

  @NonNull
  public final MediumTextViewIransans tvVolumeTargetCurrency;

  @NonNull
  public final RegularTextViewDin tvVolumeTargetCurrencyValue;

  @NonNull
  public final HeightWrappingViewPager viewpager;

  @NonNull
  public final NonSwipeableViewPager vpChart;

  /**
   * Only stores references, because all lookups and null checks are done in bind before this runs.
   */
  private FragmentDetailsMarketBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutAnnouncementBinding announcementLayout,
      @NonNull AppCompatImageButton btnChartFullscreen,
      @NonNull MediumTextViewIransans btnPriceAlert, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPriceSourceArrow,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull AppCompatImageView logo,
      @NonNull TopbarDetailsMarketInfoBinding marketInfo,
      @NonNull NestedScrollView nestedscrollView, @NonNull SellBuyButtonsBinding sellBuyButtons,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TabLayout tabLayout,
      @NonNull MediumTextViewIransans tvChartTitle,
      @NonNull MediumTextViewIransans tvLeastCurrency,
      @NonNull RegularTextViewDin tvLeastCurrencyValue,
      @NonNull MediumTextViewIransans tvMostCurrency,
      @NonNull RegularTextViewDin tvMostCurrencyValue,
      @NonNull RegularTextViewDin tvPercentTargetCurrency,
      @NonNull MediumTextViewIransans tvPriceCurrency,
      @NonNull RegularTextViewDin tvPriceCurrencyValue,
      @NonNull RegularTextViewDin tvTargetCurrency,
      @NonNull RegularTextViewDin tvTargetCurrencyValue,
      @NonNull MediumTextViewIransans tvVolumeBaseCurrency,
      @NonNull RegularTextViewDin tvVolumeBaseCurrencyValue,
      @NonNull MediumTextViewIransans tvVolumeTargetCurrency,
      @NonNull RegularTextViewDin tvVolumeTargetCurrencyValue,
      @NonNull HeightWrappingViewPager viewpager, @NonNull NonSwipeableViewPager vpChart) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.btnChartFullscreen = btnChartFullscreen;
    this.btnPriceAlert = btnPriceAlert;
    this.ivBack = ivBack;
    this.ivPriceSourceArrow = ivPriceSourceArrow;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.logo = logo;
    this.marketInfo = marketInfo;
    this.nestedscrollView = nestedscrollView;
    this.sellBuyButtons = sellBuyButtons;
    this.swiperefresh = swiperefresh;
    this.tabLayout = tabLayout;
    this.tvChartTitle = tvChartTitle;
    this.tvLeastCurrency = tvLeastCurrency;
    this.tvLeastCurrencyValue = tvLeastCurrencyValue;
    this.tvMostCurrency = tvMostCurrency;
    this.tvMostCurrencyValue = tvMostCurrencyValue;
    this.tvPercentTargetCurrency = tvPercentTargetCurrency;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceCurrencyValue = tvPriceCurrencyValue;
    this.tvTargetCurrency = tvTargetCurrency;
    this.tvTargetCurrencyValue = tvTargetCurrencyValue;
    this.tvVolumeBaseCurrency = tvVolumeBaseCurrency;
    this.tvVolumeBaseCurrencyValue = tvVolumeBaseCurrencyValue;
    this.tvVolumeTargetCurrency = tvVolumeTargetCurrency;
    this.tvVolumeTargetCurrencyValue = tvVolumeTargetCurrencyValue;
    this.viewpager = viewpager;
    this.vpChart = vpChart;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use its refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentDetailsMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_details_market, parent, false);
    // Attaching by hand lets bind receive the inflated root itself, since inflating with attach
    // set returns the parent instead. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, but the casts below require a SwipeRefreshLayout and throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentDetailsMarketBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and success returns
    // from inside, so the code after the block runs only when a view is missing. Lookups run in
    // the written order, so when several IDs are absent only the first is reported.
    missingId: {
      id = R.id.announcement_layout;
      // findChildViewById searches the descendants of rootView for the ID; null means the layout
      // has no view with it.
      View announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }
      // The included root is handed to its own binding, whose bind checks that layout's children
      // and can throw in the same way.
      LayoutAnnouncementBinding binding_announcementLayout = LayoutAnnouncementBinding.bind(announcementLayout);

      id = R.id.btnChartFullscreen;
      AppCompatImageButton btnChartFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnChartFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_price_alert;
      MediumTextViewIransans btnPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceAlert == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPriceSourceArrow;
      AppCompatImageView ivPriceSourceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSourceArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.marketInfo;
      // Kept as a plain View because only the binding built from it is stored.
      View marketInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketInfo == null) {
        break missingId;
      }
      TopbarDetailsMarketInfoBinding binding_marketInfo = TopbarDetailsMarketInfoBinding.bind(marketInfo);

      id = R.id.nestedscrollView;
      NestedScrollView nestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollView == null) {
        break missingId;
      }

      id = R.id.sellBuyButtons;
      View sellBuyButtons = ViewBindings.findChildViewById(rootView, id);
      if (sellBuyButtons == null) {
        break missingId;
      }
      SellBuyButtonsBinding binding_sellBuyButtons = SellBuyButtonsBinding.bind(sellBuyButtons);

      // No lookup is needed because the root itself is this view, so it cannot be missing; a root
      // of another type makes this cast throw ClassCastException.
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

      id = R.id.tvLeastCurrency;
      MediumTextViewIransans tvLeastCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastCurrency == null) {
        break missingId;
      }

      id = R.id.tvLeastCurrencyValue;
      RegularTextViewDin tvLeastCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvMostCurrency;
      MediumTextViewIransans tvMostCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMostCurrency == null) {
        break missingId;
      }

      id = R.id.tvMostCurrencyValue;
      RegularTextViewDin tvMostCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMostCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvPercentTargetCurrency;
      RegularTextViewDin tvPercentTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrency;
      MediumTextViewIransans tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrencyValue;
      RegularTextViewDin tvPriceCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      RegularTextViewDin tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrencyValue;
      RegularTextViewDin tvTargetCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvVolumeBaseCurrency;
      MediumTextViewIransans tvVolumeBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvVolumeBaseCurrencyValue;
      RegularTextViewDin tvVolumeBaseCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeBaseCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvVolumeTargetCurrency;
      MediumTextViewIransans tvVolumeTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvVolumeTargetCurrencyValue;
      RegularTextViewDin tvVolumeTargetCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTargetCurrencyValue == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HeightWrappingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vpChart;
      NonSwipeableViewPager vpChart = ViewBindings.findChildViewById(rootView, id);
      if (vpChart == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again here, so rootView and
      // swiperefresh receive the same instance.
      return new FragmentDetailsMarketBinding((SwipeRefreshLayout) rootView,
          binding_announcementLayout, btnChartFullscreen, btnPriceAlert, ivBack, ivPriceSourceArrow,
          linearLayoutCompat2, linearLayoutCompat3, logo, binding_marketInfo, nestedscrollView,
          binding_sellBuyButtons, swiperefresh, tabLayout, tvChartTitle, tvLeastCurrency,
          tvLeastCurrencyValue, tvMostCurrency, tvMostCurrencyValue, tvPercentTargetCurrency,
          tvPriceCurrency, tvPriceCurrencyValue, tvTargetCurrency, tvTargetCurrencyValue,
          tvVolumeBaseCurrency, tvVolumeBaseCurrencyValue, tvVolumeTargetCurrency,
          tvVolumeTargetCurrencyValue, viewpager, vpChart);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view. For example, a layout with every earlier view but no tvChartTitle reaches
    // this line with id set to R.id.tvChartTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout edit that drops or renames one of these IDs therefore fails here at bind time,
    // not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
