/*
 * Binds the full order-book panel. The panel has a header of column titles, separate lists for buy
 * and sell entries, last and mark price views, and a nested settings bar. bind resolves nine
 * children by ID in a fixed order. The settings child is not stored as a bare view: it is handed
 * to LayoutOrderBookSettingsBinding.bind, and the resulting binding is kept in settings. Callers
 * therefore reach the settings views through settings.<field>, while rows for buyList and sellList
 * are supplied elsewhere.
 */
package com.lorrinia.market_tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market_tmp.AppResources;

public final class LayoutOrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextViewIransans amountTextView;

  @NonNull
  public final RecyclerView buyList;

  @NonNull
  public final RegularTextViewDin lastPrice;

  @NonNull
  public final LinearLayoutCompat markPriceLayout;

  @NonNull
  public final RegularTextViewDin markPriceTextView;

  @NonNull
  public final RegularTextViewIransans markPriceTitleTextView;

  @NonNull
  public final MediumTextViewIransans priceTextView;

  @NonNull
  public final RecyclerView sellList;

  /**
   * This field holds a nested binding rather than a view, and it is built from the settings child
   * during bind.
   */
  @NonNull
  public final LayoutOrderBookSettingsBinding settings;

  private LayoutOrderBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextViewIransans amountTextView, @NonNull RecyclerView buyList,
      @NonNull RegularTextViewDin lastPrice, @NonNull LinearLayoutCompat markPriceLayout,
      @NonNull RegularTextViewDin markPriceTextView,
      @NonNull RegularTextViewIransans markPriceTitleTextView,
      @NonNull MediumTextViewIransans priceTextView, @NonNull RecyclerView sellList,
      @NonNull LayoutOrderBookSettingsBinding settings) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.buyList = buyList;
    this.lastPrice = lastPrice;
    this.markPriceLayout = markPriceLayout;
    this.markPriceTextView = markPriceTextView;
    this.markPriceTitleTextView = markPriceTitleTextView;
    this.priceTextView = priceTextView;
    this.sellList = sellList;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the panel is returned detached, and its layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(AppResources.layout.layout_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBookBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    // Each lookup sets id first. When several children are missing, the error names the earliest
    // one in this order, for example amount_text_view before buy_list.
    missingId: {
      id = AppResources.id.amount_text_view;
      MediumTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = AppResources.id.buy_list;
      RecyclerView buyList = ViewBindings.findChildViewById(rootView, id);
      if (buyList == null) {
        break missingId;
      }

      id = AppResources.id.last_price;
      RegularTextViewDin lastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = AppResources.id.mark_price_layout;
      LinearLayoutCompat markPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (markPriceLayout == null) {
        break missingId;
      }

      id = AppResources.id.mark_price_text_view;
      RegularTextViewDin markPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (markPriceTextView == null) {
        break missingId;
      }

      id = AppResources.id.mark_price_title_text_view;
      RegularTextViewIransans markPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (markPriceTitleTextView == null) {
        break missingId;
      }

      id = AppResources.id.price_text_view;
      MediumTextViewIransans priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = AppResources.id.sell_list;
      RecyclerView sellList = ViewBindings.findChildViewById(rootView, id);
      if (sellList == null) {
        break missingId;
      }

      // The settings child is looked up only as a plain View, because its own binding checks its
      // type and its contents.
      id = AppResources.id.settings;
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      // The nested bind casts settings to LinearLayoutCompat and checks its four children. If one
      // of them is missing, the exception comes from that bind and names the inner ID, not
      // settings.
      LayoutOrderBookSettingsBinding binding_settings = LayoutOrderBookSettingsBinding.bind(settings);

      // This line is reached only after all nine lookups and the nested bind succeed. The root
      // must be a LinearLayoutCompat.
      return new LayoutOrderBookBinding((LinearLayoutCompat) rootView, amountTextView, buyList,
          lastPrice, markPriceLayout, markPriceTextView, markPriceTitleTextView, priceTextView,
          sellList, binding_settings);
    }
    // This point is reached only via a break, so id is the first missing direct child of the
    // panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
