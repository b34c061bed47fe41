/*
 * Gives typed access to the views of the item_markets_drawer_list layout. Callers create it
 * through one of the inflate overloads, which inflate that layout and delegate to bind, or they
 * call bind directly on a root that already exists. bind resolves each required child by its ID in
 * a fixed order. It stops at the first absent one and throws a NullPointerException carrying that
 * ID's resource name. When all are present it hands them to the private constructor, so a returned
 * binding never holds a null view, and getRoot returns the ConstraintLayout at the top of the
 * hierarchy.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Holds references only: no method here changes a view, so any text, state or animation on these
 * views is set by callers through the public fields.
 */
public final class ItemMarketsDrawerListBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and referenced a second time by clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSwap;

  @NonNull
  public final MaterialButton buttonTether;

  @NonNull
  public final MaterialButton buttonToman;

  /**
   * Unlike clRoot, this field and clPrices are nested ConstraintLayouts found by ID under the
   * root.
   */
  @NonNull
  public final ConstraintLayout clCurrency;

  @NonNull
  public final ConstraintLayout clPrices;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  /**
   * A ViewSwitcher shows one of its children at a time. bind only checks that the switcher exists,
   * not how many children it has.
   */
  @NonNull
  public final ViewSwitcher favoriteViewSwitcher;

  @NonNull
  public final AppCompatImageView ivCurrencyIconMarketsDrawer;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout llMotionContainer;

  /**
   * MotionLayout is a ConstraintLayout subclass that animates between constraint sets. It is bound
   * here like a plain view, and this class starts no transition.
   */
  @NonNull
  public final MotionLayout motionLayoutCurrency;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrenciesDrawer;

  @NonNull
  public final RegularTextViewDin tvChangePercentMarket;

  @NonNull
  public final RegularTextViewDin tvFirstPrice;

  @NonNull
  public final RegularTextViewDin tvLeverageDrawer;

  @NonNull
  public final RegularTextViewIransans tvPersianNameCurrenciesDrawer;

  @NonNull
  public final RegularTextViewIransans tvPriceCurrencyDrawer;

  @NonNull
  public final RegularTextViewDin tvSecondPrice;

  @NonNull
  public final RegularTextViewIransans tvSecondPriceCurrency;

  @NonNull
  public final MediumTextViewIransans tvTargetCurrenciesDrawer;

  private ItemMarketsDrawerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSwap, @NonNull MaterialButton buttonTether,
      @NonNull MaterialButton buttonToman, @NonNull ConstraintLayout clCurrency,
      @NonNull ConstraintLayout clPrices, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView favoriteIcon, @NonNull ViewSwitcher favoriteViewSwitcher,
      @NonNull AppCompatImageView ivCurrencyIconMarketsDrawer, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout llMotionContainer, @NonNull MotionLayout motionLayoutCurrency,
      @NonNull RegularTextViewIransans tvBaseCurrenciesDrawer,
      @NonNull RegularTextViewDin tvChangePercentMarket, @NonNull RegularTextViewDin tvFirstPrice,
      @NonNull RegularTextViewDin tvLeverageDrawer,
      @NonNull RegularTextViewIransans tvPersianNameCurrenciesDrawer,
      @NonNull RegularTextViewIransans tvPriceCurrencyDrawer,
      @NonNull RegularTextViewDin tvSecondPrice,
      @NonNull RegularTextViewIransans tvSecondPriceCurrency,
      @NonNull MediumTextViewIransans tvTargetCurrenciesDrawer) {
    this.rootView = rootView;
    this.buttonSwap = buttonSwap;
    this.buttonTether = buttonTether;
    this.buttonToman = buttonToman;
    this.clCurrency = clCurrency;
    this.clPrices = clPrices;
    this.clRoot = clRoot;
    this.favoriteIcon = favoriteIcon;
    this.favoriteViewSwitcher = favoriteViewSwitcher;
    this.ivCurrencyIconMarketsDrawer = ivCurrencyIconMarketsDrawer;
    this.layoutButtons = layoutButtons;
    this.llMotionContainer = llMotionContainer;
    this.motionLayoutCurrency = motionLayoutCurrency;
    this.tvBaseCurrenciesDrawer = tvBaseCurrenciesDrawer;
    this.tvChangePercentMarket = tvChangePercentMarket;
    this.tvFirstPrice = tvFirstPrice;
    this.tvLeverageDrawer = tvLeverageDrawer;
    this.tvPersianNameCurrenciesDrawer = tvPersianNameCurrenciesDrawer;
    this.tvPriceCurrencyDrawer = tvPriceCurrencyDrawer;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSecondPriceCurrency = tvSecondPriceCurrency;
    this.tvTargetCurrenciesDrawer = tvTargetCurrenciesDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketsDrawerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root element's own layout parameters are dropped and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsDrawerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching while the parent still supplies LayoutParams for
    // the root; attaching is done explicitly below. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_markets_drawer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated root, so on this path a missing view can only come from
    // the layout file itself.
    return bind(root);
  }

  @NonNull
  public static ItemMarketsDrawerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Returning is the only way out of the labeled block on success, so falling out of it means a
    // break happened and id names the view that was not found.
    missingId: {
      id = R.id.buttonSwap;
      // findChildViewById checks the descendants of rootView rather than rootView itself, and
      // returns null when none has the ID.
      MaterialButton buttonSwap = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwap == null) {
        break missingId;
      }

      id = R.id.buttonTether;
      MaterialButton buttonTether = ViewBindings.findChildViewById(rootView, id);
      if (buttonTether == null) {
        break missingId;
      }

      id = R.id.buttonToman;
      MaterialButton buttonToman = ViewBindings.findChildViewById(rootView, id);
      if (buttonToman == null) {
        break missingId;
      }

      id = R.id.clCurrency;
      ConstraintLayout clCurrency = ViewBindings.findChildViewById(rootView, id);
      if (clCurrency == null) {
        break missingId;
      }

      id = R.id.clPrices;
      ConstraintLayout clPrices = ViewBindings.findChildViewById(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the search skips the root itself. A
      // root of another type fails here with ClassCastException, not with the missing-ID message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_view_switcher;
      ViewSwitcher favoriteViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (favoriteViewSwitcher == null) {
        break missingId;
      }

      id = R.id.ivCurrencyIconMarketsDrawer;
      AppCompatImageView ivCurrencyIconMarketsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIconMarketsDrawer == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.ll_motion_container;
      LinearLayout llMotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMotionContainer == null) {
        break missingId;
      }

      id = R.id.motion_layout_currency;
      MotionLayout motionLayoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutCurrency == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrenciesDrawer;
      RegularTextViewIransans tvBaseCurrenciesDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrenciesDrawer == null) {
        break missingId;
      }

      id = R.id.tvChangePercentMarket;
      RegularTextViewDin tvChangePercentMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentMarket == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice;
      RegularTextViewDin tvFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvLeverageDrawer;
      RegularTextViewDin tvLeverageDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverageDrawer == null) {
        break missingId;
      }

      id = R.id.tvPersianNameCurrenciesDrawer;
      RegularTextViewIransans tvPersianNameCurrenciesDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianNameCurrenciesDrawer == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrencyDrawer;
      RegularTextViewIransans tvPriceCurrencyDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencyDrawer == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      RegularTextViewDin tvSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondPriceCurrency;
      RegularTextViewIransans tvSecondPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrenciesDrawer;
      MediumTextViewIransans tvTargetCurrenciesDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrenciesDrawer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type, so a swap such as tvFirstPrice with tvSecondPrice would still compile.
      return new ItemMarketsDrawerListBinding((ConstraintLayout) rootView, buttonSwap, buttonTether,
          buttonToman, clCurrency, clPrices, clRoot, favoriteIcon, favoriteViewSwitcher,
          ivCurrencyIconMarketsDrawer, layoutButtons, llMotionContainer, motionLayoutCurrency,
          tvBaseCurrenciesDrawer, tvChangePercentMarket, tvFirstPrice, tvLeverageDrawer,
          tvPersianNameCurrenciesDrawer, tvPriceCurrencyDrawer, tvSecondPrice,
          tvSecondPriceCurrency, tvTargetCurrenciesDrawer);
    }
    // Example: with clPrices absent but the three buttons and clCurrency present, the fifth lookup
    // breaks and id equals R.id.clPrices. The message ends with the resource entry clPrices, and
    // views after it are never looked up, so only this one ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
