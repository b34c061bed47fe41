/*
 * Holds typed references to the child views of the market row layout. The inflate overloads build
 * Resources2.layout.item_market and delegate to bind. bind looks up twenty-one required children
 * by id, takes the root itself as the ConstraintLayout clRoot, and passes all of them to the
 * private constructor. bind is the only caller of that constructor, so each field is filled from a
 * value that was checked or is the root. A missing id or a root of another type makes bind throw
 * instead of returning a binding.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.marketlist.Resources2;

public final class ItemMarketBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object that clRoot refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans baseTextView;

  @NonNull
  public final AppCompatButton buttonSpecialLeverage;

  @NonNull
  public final AppCompatButton buttonSwap;

  @NonNull
  public final AppCompatButton buttonTDex;

  @NonNull
  public final AppCompatButton buttonTether;

  @NonNull
  public final AppCompatButton buttonToman;

  @NonNull
  public final MediumTextViewIransans changePercentageTextView;

  @NonNull
  public final MediumTextViewIransans changePercentageTextViewCenter;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout, so clRoot and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView favoriteImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MediumTextViewIransans leverageTextView;

  /**
   * A LinearLayout looked up under markets_buttons; the five buttons are each resolved separately
   * from the root by their own ids.
   */
  @NonNull
  public final LinearLayout marketsButtons;

  @NonNull
  public final RegularTextViewIransans nameTextView;

  /**
   * A ConstraintLayout Flow helper rather than a container. It is a required lookup like the text
   * views, so the layout must declare it under primary_price_flow.
   */
  @NonNull
  public final Flow primaryPriceFlow;

  @NonNull
  public final MediumTextViewIransans primaryPriceTextView;

  @NonNull
  public final RegularTextViewIransans primaryPriceUnitTextView;

  @NonNull
  public final RegularTextViewIransans secondaryPriceApproximateSignTextView;

  @NonNull
  public final RegularTextViewIransans secondaryPriceTextView;

  @NonNull
  public final RegularTextViewIransans secondaryPriceUnitTextView;

  @NonNull
  public final MediumTextViewIransans slashTextView;

  @NonNull
  public final MediumTextViewIransans symbolTextView;

  /**
   * Only reached from bind once every lookup has succeeded, so the arguments are stored without
   * further checks. clRoot and rootView arrive as the same object.
   */
  private ItemMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans baseTextView,
      @NonNull AppCompatButton buttonSpecialLeverage, @NonNull AppCompatButton buttonSwap,
      @NonNull AppCompatButton buttonTDex, @NonNull AppCompatButton buttonTether,
      @NonNull AppCompatButton buttonToman,
      @NonNull MediumTextViewIransans changePercentageTextView,
      @NonNull MediumTextViewIransans changePercentageTextViewCenter,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView favoriteImageView,
      @NonNull AppCompatImageView iconImageView, @NonNull MediumTextViewIransans leverageTextView,
      @NonNull LinearLayout marketsButtons, @NonNull RegularTextViewIransans nameTextView,
      @NonNull Flow primaryPriceFlow, @NonNull MediumTextViewIransans primaryPriceTextView,
      @NonNull RegularTextViewIransans primaryPriceUnitTextView,
      @NonNull RegularTextViewIransans secondaryPriceApproximateSignTextView,
      @NonNull RegularTextViewIransans secondaryPriceTextView,
      @NonNull RegularTextViewIransans secondaryPriceUnitTextView,
      @NonNull MediumTextViewIransans slashTextView,
      @NonNull MediumTextViewIransans symbolTextView) {
    this.rootView = rootView;
    this.baseTextView = baseTextView;
    this.buttonSpecialLeverage = buttonSpecialLeverage;
    this.buttonSwap = buttonSwap;
    this.buttonTDex = buttonTDex;
    this.buttonTether = buttonTether;
    this.buttonToman = buttonToman;
    this.changePercentageTextView = changePercentageTextView;
    this.changePercentageTextViewCenter = changePercentageTextViewCenter;
    this.clRoot = clRoot;
    this.favoriteImageView = favoriteImageView;
    this.iconImageView = iconImageView;
    this.leverageTextView = leverageTextView;
    this.marketsButtons = marketsButtons;
    this.nameTextView = nameTextView;
    this.primaryPriceFlow = primaryPriceFlow;
    this.primaryPriceTextView = primaryPriceTextView;
    this.primaryPriceUnitTextView = primaryPriceUnitTextView;
    this.secondaryPriceApproximateSignTextView = secondaryPriceApproximateSignTextView;
    this.secondaryPriceTextView = secondaryPriceTextView;
    this.secondaryPriceUnitTextView = secondaryPriceUnitTextView;
    this.slashTextView = slashTextView;
    this.symbolTextView = symbolTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach is false so
    // the inflated row, not the parent, comes back as the result.
    View root = inflater.inflate(Resources2.layout.item_market, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, skipping
    // the return and reaching the error path after it. Lookups after the failing one are never
    // made.
    missingId: {
      // Most ids in this layout use snake_case resource names mapped to camelCase fields, for
      // example base_text_view to baseTextView, while the button ids keep camelCase.
      id = Resources2.id.base_text_view;
      RegularTextViewIransans baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = Resources2.id.buttonSpecialLeverage;
      AppCompatButton buttonSpecialLeverage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpecialLeverage == null) {
        break missingId;
      }

      id = Resources2.id.buttonSwap;
      AppCompatButton buttonSwap = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwap == null) {
        break missingId;
      }

      id = Resources2.id.buttonTDex;
      AppCompatButton buttonTDex = ViewBindings.findChildViewById(rootView, id);
      if (buttonTDex == null) {
        break missingId;
      }

      id = Resources2.id.buttonTether;
      AppCompatButton buttonTether = ViewBindings.findChildViewById(rootView, id);
      if (buttonTether == null) {
        break missingId;
      }

      id = Resources2.id.buttonToman;
      AppCompatButton buttonToman = ViewBindings.findChildViewById(rootView, id);
      if (buttonToman == null) {
        break missingId;
      }

      id = Resources2.id.change_percentage_text_view;
      MediumTextViewIransans changePercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePercentageTextView == null) {
        break missingId;
      }

      id = Resources2.id.change_percentage_text_view_center;
      MediumTextViewIransans changePercentageTextViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (changePercentageTextViewCenter == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. For example, with a root that is not a
      // ConstraintLayout but contains the first eight ids, a ClassCastException is thrown at this
      // point. If one of those eight ids were missing, the missing-view exception would come first
      // instead.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = Resources2.id.favorite_image_view;
      AppCompatImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = Resources2.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = Resources2.id.leverage_text_view;
      MediumTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = Resources2.id.markets_buttons;
      LinearLayout marketsButtons = ViewBindings.findChildViewById(rootView, id);
      if (marketsButtons == null) {
        break missingId;
      }

      id = Resources2.id.name_text_view;
      RegularTextViewIransans nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = Resources2.id.primary_price_flow;
      Flow primaryPriceFlow = ViewBindings.findChildViewById(rootView, id);
      if (primaryPriceFlow == null) {
        break missingId;
      }

      id = Resources2.id.primary_price_text_view;
      MediumTextViewIransans primaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.primary_price_unit_text_view;
      RegularTextViewIransans primaryPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPriceUnitTextView == null) {
        break missingId;
      }

      id = Resources2.id.secondary_price_approximate_sign_text_view;
      RegularTextViewIransans secondaryPriceApproximateSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPriceApproximateSignTextView == null) {
        break missingId;
      }

      id = Resources2.id.secondary_price_text_view;
      RegularTextViewIransans secondaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.secondary_price_unit_text_view;
      RegularTextViewIransans secondaryPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPriceUnitTextView == null) {
        break missingId;
      }

      id = Resources2.id.slash_text_view;
      MediumTextViewIransans slashTextView = ViewBindings.findChildViewById(rootView, id);
      if (slashTextView == null) {
        break missingId;
      }

      id = Resources2.id.symbol_text_view;
      MediumTextViewIransans symbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbolTextView == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field. It yields the same object as
      // clRoot.
      return new ItemMarketBinding((ConstraintLayout) rootView, baseTextView, buttonSpecialLeverage,
          buttonSwap, buttonTDex, buttonTether, buttonToman, changePercentageTextView,
          changePercentageTextViewCenter, clRoot, favoriteImageView, iconImageView, leverageTextView,
          marketsButtons, nameTextView, primaryPriceFlow, primaryPriceTextView,
          primaryPriceUnitTextView, secondaryPriceApproximateSignTextView, secondaryPriceTextView,
          secondaryPriceUnitTextView, slashTextView, symbolTextView);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so a missing symbol
    // view would produce a message ending in ":id/symbol_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
