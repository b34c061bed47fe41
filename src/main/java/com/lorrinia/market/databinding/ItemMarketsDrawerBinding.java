/*
 * Binds the views of the item_markets_drawer layout to typed fields, so callers can reach them
 * without their own ID lookups. Either inflate overload inflates the layout and hands the new root
 * to bind. bind looks up each required child by ID and throws a NullPointerException naming the
 * first one it cannot find; otherwise it passes every view to the private constructor. The
 * resulting object holds only final references into that one hierarchy, and getRoot returns the
 * ConstraintLayout at its top.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Instances exist only through bind, so every field refers to a view that was present when binding
 * ran. Because the fields are final and nothing here watches the hierarchy, a view removed later
 * stays referenced.
 */
public final class ItemMarketsDrawerBinding implements ViewBinding {
  /**
   * Top of the inflated or bound hierarchy, kept private and exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans baseTextView;

  @NonNull
  public final MaterialButton buttonSwap;

  @NonNull
  public final MaterialButton buttonTDex;

  @NonNull
  public final MaterialButton buttonTether;

  @NonNull
  public final MaterialButton buttonToman;

  @NonNull
  public final MediumTextViewIransans changePercentageTextView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView favoriteImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MediumTextViewIransans leverageTextView;

  @NonNull
  public final LinearLayout marketsButtons;

  @NonNull
  public final RegularTextViewIransans nameTextView;

  /**
   * A ConstraintLayout helper, found and stored by its ID like any other child.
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
   * Private, so that bind, which has already checked each argument for null, is the only way to
   * build one.
   */
  private ItemMarketsDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans baseTextView, @NonNull MaterialButton buttonSwap,
      @NonNull MaterialButton buttonTDex, @NonNull MaterialButton buttonTether,
      @NonNull MaterialButton buttonToman, @NonNull MediumTextViewIransans changePercentageTextView,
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
    this.buttonSwap = buttonSwap;
    this.buttonTDex = buttonTDex;
    this.buttonTether = buttonTether;
    this.buttonToman = buttonToman;
    this.changePercentageTextView = changePercentageTextView;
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
    return rootView;
  }

  @NonNull
  public static ItemMarketsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters written on the root element of the XML are
    // ignored and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent's
    // type while leaving attachment to the next step. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_markets_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, and it searches the same root whether or not that root
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMarketsDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next. The success path returns from inside the
    // block, so only a break reaches the code after it.
    missingId: {
      id = R.id.base_text_view;
      // The search covers every descendant of rootView but not rootView itself, so views nested in
      // inner containers are still found.
      RegularTextViewIransans baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = R.id.buttonSwap;
      MaterialButton buttonSwap = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwap == null) {
        break missingId;
      }

      id = R.id.buttonTDex;
      MaterialButton buttonTDex = ViewBindings.findChildViewById(rootView, id);
      if (buttonTDex == null) {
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

      id = R.id.change_percentage_text_view;
      MediumTextViewIransans changePercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePercentageTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a ConstraintLayout,
      // this throws ClassCastException here instead of reporting a missing ID.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.favorite_image_view;
      AppCompatImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.leverage_text_view;
      MediumTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = R.id.markets_buttons;
      LinearLayout marketsButtons = ViewBindings.findChildViewById(rootView, id);
      if (marketsButtons == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      RegularTextViewIransans nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.primary_price_flow;
      Flow primaryPriceFlow = ViewBindings.findChildViewById(rootView, id);
      if (primaryPriceFlow == null) {
        break missingId;
      }

      id = R.id.primary_price_text_view;
      MediumTextViewIransans primaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPriceTextView == null) {
        break missingId;
      }

      id = R.id.primary_price_unit_text_view;
      RegularTextViewIransans primaryPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPriceUnitTextView == null) {
        break missingId;
      }

      id = R.id.secondary_price_approximate_sign_text_view;
      RegularTextViewIransans secondaryPriceApproximateSignTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPriceApproximateSignTextView == null) {
        break missingId;
      }

      id = R.id.secondary_price_text_view;
      RegularTextViewIransans secondaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPriceTextView == null) {
        break missingId;
      }

      id = R.id.secondary_price_unit_text_view;
      RegularTextViewIransans secondaryPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPriceUnitTextView == null) {
        break missingId;
      }

      id = R.id.slash_text_view;
      MediumTextViewIransans slashTextView = ViewBindings.findChildViewById(rootView, id);
      if (slashTextView == null) {
        break missingId;
      }

      id = R.id.symbol_text_view;
      MediumTextViewIransans symbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbolTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as clRoot; the argument
      // order must match the constructor's parameters.
      return new ItemMarketsDrawerBinding((ConstraintLayout) rootView, baseTextView, buttonSwap,
          buttonTDex, buttonTether, buttonToman, changePercentageTextView, clRoot, favoriteImageView,
          iconImageView, leverageTextView, marketsButtons, nameTextView, primaryPriceFlow,
          primaryPriceTextView, primaryPriceUnitTextView, secondaryPriceApproximateSignTextView,
          secondaryPriceTextView, secondaryPriceUnitTextView, slashTextView, symbolTextView);
    }
    // Example: if the layout lacks leverage_text_view but every earlier view exists, id holds
    // R.id.leverage_text_view at the break. The message then ends with the resource name whose
    // entry is leverage_text_view, and views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind, and of both inflate
    // overloads, true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
