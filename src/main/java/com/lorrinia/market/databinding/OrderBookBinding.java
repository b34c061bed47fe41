/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.order_book, fifteen looked-up
 * children, and a nested OrderBookSettingsBinding. The nested binding wraps the view found under
 * inOrderBookSetting. Either inflate overload passes the root to bind. bind performs the fifteen
 * lookups in a fixed order and, midway, delegates to OrderBookSettingsBinding.bind for the
 * included view. A failure in either method throws a NullPointerException naming the missing id,
 * so a usable OrderBookBinding always has both its own views and the nested ones.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class OrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextViewIransans amount;

  @NonNull
  public final RecyclerView buyOrderBookRV;

  /**
   * Bound from the view with id inOrderBookSetting. Its own fields come from that view's subtree,
   * not from this binding's root.
   */
  @NonNull
  public final OrderBookSettingsBinding inOrderBookSetting;

  @NonNull
  public final AppCompatImageView ivRiskLevel;

  @NonNull
  public final RegularTextViewDin lastPrice;

  @NonNull
  public final ConstraintLayout marginRiskLevelOrderBook;

  @NonNull
  public final ConstraintLayout markPriceLayout;

  @NonNull
  public final RecyclerView sellOrderBookRV;

  @NonNull
  public final MediumTextViewIransans tvFirstCurrency;

  @NonNull
  public final RegularTextViewIransans tvMarkPrice;

  @NonNull
  public final RegularTextViewDin tvMarkPriceValue;

  @NonNull
  public final MediumTextViewIransans tvPriceBuy;

  @NonNull
  public final RegularTextViewIransans tvRiskLevel;

  @NonNull
  public final RegularTextViewIransans tvRiskLevelValue;

  @NonNull
  public final MediumTextViewIransans tvSecondCurrency;

  /**
   * Private; only bind creates instances, after every lookup and the nested bind have succeeded.
   */
  private OrderBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextViewIransans amount, @NonNull RecyclerView buyOrderBookRV,
      @NonNull OrderBookSettingsBinding inOrderBookSetting, @NonNull AppCompatImageView ivRiskLevel,
      @NonNull RegularTextViewDin lastPrice, @NonNull ConstraintLayout marginRiskLevelOrderBook,
      @NonNull ConstraintLayout markPriceLayout, @NonNull RecyclerView sellOrderBookRV,
      @NonNull MediumTextViewIransans tvFirstCurrency,
      @NonNull RegularTextViewIransans tvMarkPrice, @NonNull RegularTextViewDin tvMarkPriceValue,
      @NonNull MediumTextViewIransans tvPriceBuy, @NonNull RegularTextViewIransans tvRiskLevel,
      @NonNull RegularTextViewIransans tvRiskLevelValue,
      @NonNull MediumTextViewIransans tvSecondCurrency) {
    this.rootView = rootView;
    this.amount = amount;
    this.buyOrderBookRV = buyOrderBookRV;
    this.inOrderBookSetting = inOrderBookSetting;
    this.ivRiskLevel = ivRiskLevel;
    this.lastPrice = lastPrice;
    this.marginRiskLevelOrderBook = marginRiskLevelOrderBook;
    this.markPriceLayout = markPriceLayout;
    this.sellOrderBookRV = sellOrderBookRV;
    this.tvFirstCurrency = tvFirstCurrency;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarkPriceValue = tvMarkPriceValue;
    this.tvPriceBuy = tvPriceBuy;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskLevelValue = tvRiskLevelValue;
    this.tvSecondCurrency = tvSecondCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root is returned detached, with no layout params taken from a
   * parent.
   */
  @NonNull
  public static OrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; attaching happens separately if
    // attachToParent is true. That path needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups proceed in this fixed sequence, and the earliest absent id is the one reported. If
      // amount and tvSecondCurrency are both missing, the message names amount.
      id = R.id.amount;
      MediumTextViewIransans amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.buyOrderBookRV;
      RecyclerView buyOrderBookRV = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderBookRV == null) {
        break missingId;
      }

      // The included view is fetched as a plain View because its type is checked later, by the
      // nested binding's cast.
      id = R.id.inOrderBookSetting;
      View inOrderBookSetting = ViewBindings.findChildViewById(rootView, id);
      if (inOrderBookSetting == null) {
        break missingId;
      }
      // Runs before the ivRiskLevel lookup. If the included layout lacks one of its own children,
      // the nested bind throws with that child's id, even when later ids here are missing too. Its
      // cast also requires the included root to be a ConstraintLayout.
      OrderBookSettingsBinding binding_inOrderBookSetting = OrderBookSettingsBinding.bind(inOrderBookSetting);

      id = R.id.ivRiskLevel;
      AppCompatImageView ivRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevel == null) {
        break missingId;
      }

      id = R.id.lastPrice;
      RegularTextViewDin lastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.marginRiskLevelOrderBook;
      ConstraintLayout marginRiskLevelOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (marginRiskLevelOrderBook == null) {
        break missingId;
      }

      id = R.id.markPriceLayout;
      ConstraintLayout markPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (markPriceLayout == null) {
        break missingId;
      }

      id = R.id.sellOrderBookRV;
      RecyclerView sellOrderBookRV = ViewBindings.findChildViewById(rootView, id);
      if (sellOrderBookRV == null) {
        break missingId;
      }

      id = R.id.tvFirstCurrency;
      MediumTextViewIransans tvFirstCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCurrency == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      RegularTextViewIransans tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvMarkPriceValue;
      RegularTextViewDin tvMarkPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPriceValue == null) {
        break missingId;
      }

      // The resource id is tv_price_buy, while the field is tvPriceBuy. Searching the project for
      // the field name alone will miss the layout entry.
      id = R.id.tv_price_buy;
      MediumTextViewIransans tvPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuy == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      RegularTextViewIransans tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevelValue;
      RegularTextViewIransans tvRiskLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevelValue == null) {
        break missingId;
      }

      id = R.id.tvSecondCurrency;
      MediumTextViewIransans tvSecondCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCurrency == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups and the nested bind succeed. The cast requires the
      // layout's root to be a LinearLayoutCompat, or it raises ClassCastException.
      return new OrderBookBinding((LinearLayoutCompat) rootView, amount, buyOrderBookRV,
          binding_inOrderBookSetting, ivRiskLevel, lastPrice, marginRiskLevelOrderBook,
          markPriceLayout, sellOrderBookRV, tvFirstCurrency, tvMarkPrice, tvMarkPriceValue,
          tvPriceBuy, tvRiskLevel, tvRiskLevelValue, tvSecondCurrency);
    }
    // id holds whichever value was assigned just before the failing lookup. getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
