/*
 * Binds the layout Resources2.layout.fragment_leaderboard_info_bottom_sheet to typed view
 * references, so callers reach every widget without repeated findViewById calls. Both inflate
 * overloads pass the inflated root to bind. bind looks up each required child id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The private
 * constructor only copies the found views into final fields, so every instance holds a non-null
 * reference in every field. getRoot returns the top-level ConstraintLayout that the caller places
 * in a view hierarchy.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.marketlist.Resources2;

/**
 * Implementing ViewBinding requires only getRoot; the rest of the class is the public final view
 * fields and the static factories that fill them.
 */
public final class FragmentLeaderboardInfoBottomSheetBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; it is the same object
   * passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the view ids in Resources2.id, including their capitalisation, which is why
   * this field starts with an upper-case letter unlike most of the others.
   */
  @NonNull
  public final MediumTextViewIransans SpecialLeverageTitle;

  @NonNull
  public final MediumTextViewIransans TDexTitle;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Although named as buttons, the btnSelect fields are held as ConstraintLayout containers; each
   * shares a name suffix with an iv image field and a Title text field declared further down.
   */
  @NonNull
  public final ConstraintLayout btnSelectSpecialLeverage;

  @NonNull
  public final ConstraintLayout btnSelectSwap;

  @NonNull
  public final ConstraintLayout btnSelectTDex;

  @NonNull
  public final ConstraintLayout btnSelectTetherMarket;

  @NonNull
  public final ConstraintLayout btnSelectTomanMarket;

  /**
   * Held as an AppCompatImageView, not an image button like backButton, so only the ImageView API
   * is available through this field.
   */
  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Found by bind under its own id, this is a child of the layout and a different object from
   * rootView, even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MediumTextViewIransans currencyEnNameTextView;

  @NonNull
  public final MediumTextViewIransans currencyFaNameTextView;

  @NonNull
  public final RegularTextViewIransans currencyUnitFaTextView;

  /**
   * This field and currencyVolumeUnitTextView are two separate views with separate ids, so setting
   * text on one leaves the other unchanged.
   */
  @NonNull
  public final RegularTextViewIransans currencyVolumeUnitText;

  @NonNull
  public final RegularTextViewIransans currencyVolumeUnitTextView;

  @NonNull
  public final RegularTextViewIransans currentPriceTextView;

  @NonNull
  public final RegularTextViewIransans currentPriceUnitTextView;

  @NonNull
  public final RegularTextViewIransans entryPriceTextView;

  @NonNull
  public final RegularTextViewIransans entryPriceUnitTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatImageView ivSpecialLeverage;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final AppCompatImageView ivTDex;

  @NonNull
  public final AppCompatImageView ivTetherMarket;

  @NonNull
  public final AppCompatImageView ivTomanMarket;

  @NonNull
  public final MediumTextViewIransans leverageTextView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * A ViewSwitcher holds at most two children and shows one at a time; nothing in this class
   * chooses which child is shown.
   */
  @NonNull
  public final ViewSwitcher marketViewSwitcher;

  @NonNull
  public final MaterialDivider materialDivider;

  /**
   * The only field typed BoldTextViewIransans; the other text fields use the Medium or Regular
   * classes, and changing the class in the layout means changing the type here too.
   */
  @NonNull
  public final BoldTextViewIransans pnlPercentTextView;

  @NonNull
  public final RegularTextViewIransans positionDurationTextView;

  @NonNull
  public final RegularTextViewIransans positionTypeTextView;

  @NonNull
  public final RegularTextViewIransans showTypeText;

  /**
   * Separators are typed as plain View, so only the base View API, such as visibility or
   * background, is available through these fields.
   */
  @NonNull
  public final View swapSeparator;

  @NonNull
  public final MediumTextViewIransans swapTitle;

  @NonNull
  public final View tdexSeparator;

  @NonNull
  public final MediumTextViewIransans tetherMarketTitle;

  @NonNull
  public final View tetherSeparator;

  /**
   * textView and textView3 to textView6 keep the generic names of their ids; renaming an id
   * renames the field and breaks every caller that uses it.
   */
  @NonNull
  public final MediumTextViewIransans textView;

  @NonNull
  public final RegularTextViewIransans textView3;

  @NonNull
  public final RegularTextViewIransans textView4;

  @NonNull
  public final RegularTextViewIransans textView5;

  @NonNull
  public final RegularTextViewIransans textView6;

  @NonNull
  public final MediumTextViewIransans tomanMarketTitle;

  @NonNull
  public final View tomaniSeparator;

  @NonNull
  public final MaterialButton tradeButton;

  @NonNull
  public final RegularTextViewIransans tradeVolumeTextView;

  /**
   * Named type after its id; it is an ordinary MediumTextViewIransans field.
   */
  @NonNull
  public final MediumTextViewIransans type;

  @NonNull
  public final View viewSep;

  @NonNull
  public final MediumTextViewIransans volumeText;

  private FragmentLeaderboardInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans SpecialLeverageTitle,
      @NonNull MediumTextViewIransans TDexTitle, @NonNull AppCompatImageButton backButton,
      @NonNull ConstraintLayout btnSelectSpecialLeverage,
      @NonNull ConstraintLayout btnSelectSwap, @NonNull ConstraintLayout btnSelectTDex,
      @NonNull ConstraintLayout btnSelectTetherMarket,
      @NonNull ConstraintLayout btnSelectTomanMarket,
      @NonNull AppCompatImageView closeImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull MediumTextViewIransans currencyEnNameTextView,
      @NonNull MediumTextViewIransans currencyFaNameTextView,
      @NonNull RegularTextViewIransans currencyUnitFaTextView,
      @NonNull RegularTextViewIransans currencyVolumeUnitText,
      @NonNull RegularTextViewIransans currencyVolumeUnitTextView,
      @NonNull RegularTextViewIransans currentPriceTextView,
      @NonNull RegularTextViewIransans currentPriceUnitTextView,
      @NonNull RegularTextViewIransans entryPriceTextView,
      @NonNull RegularTextViewIransans entryPriceUnitTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatImageView ivSpecialLeverage,
      @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView ivTDex,
      @NonNull AppCompatImageView ivTetherMarket, @NonNull AppCompatImageView ivTomanMarket,
      @NonNull MediumTextViewIransans leverageTextView,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ViewSwitcher marketViewSwitcher, @NonNull MaterialDivider materialDivider,
      @NonNull BoldTextViewIransans pnlPercentTextView,
      @NonNull RegularTextViewIransans positionDurationTextView,
      @NonNull RegularTextViewIransans positionTypeTextView,
      @NonNull RegularTextViewIransans showTypeText, @NonNull View swapSeparator,
      @NonNull MediumTextViewIransans swapTitle, @NonNull View tdexSeparator,
      @NonNull MediumTextViewIransans tetherMarketTitle, @NonNull View tetherSeparator,
      @NonNull MediumTextViewIransans textView, @NonNull RegularTextViewIransans textView3,
      @NonNull RegularTextViewIransans textView4, @NonNull RegularTextViewIransans textView5,
      @NonNull RegularTextViewIransans textView6,
      @NonNull MediumTextViewIransans tomanMarketTitle, @NonNull View tomaniSeparator,
      @NonNull MaterialButton tradeButton,
      @NonNull RegularTextViewIransans tradeVolumeTextView,
      @NonNull MediumTextViewIransans type, @NonNull View viewSep,
      @NonNull MediumTextViewIransans volumeText) {
    // Plain assignment with no checks; nullness of every argument was already enforced by bind
    // before this runs.
    this.rootView = rootView;
    this.SpecialLeverageTitle = SpecialLeverageTitle;
    this.TDexTitle = TDexTitle;
    this.backButton = backButton;
    this.btnSelectSpecialLeverage = btnSelectSpecialLeverage;
    this.btnSelectSwap = btnSelectSwap;
    this.btnSelectTDex = btnSelectTDex;
    this.btnSelectTetherMarket = btnSelectTetherMarket;
    this.btnSelectTomanMarket = btnSelectTomanMarket;
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.currencyEnNameTextView = currencyEnNameTextView;
    this.currencyFaNameTextView = currencyFaNameTextView;
    this.currencyUnitFaTextView = currencyUnitFaTextView;
    this.currencyVolumeUnitText = currencyVolumeUnitText;
    this.currencyVolumeUnitTextView = currencyVolumeUnitTextView;
    this.currentPriceTextView = currentPriceTextView;
    this.currentPriceUnitTextView = currentPriceUnitTextView;
    this.entryPriceTextView = entryPriceTextView;
    this.entryPriceUnitTextView = entryPriceUnitTextView;
    this.iconImageView = iconImageView;
    this.ivSpecialLeverage = ivSpecialLeverage;
    this.ivSwap = ivSwap;
    this.ivTDex = ivTDex;
    this.ivTetherMarket = ivTetherMarket;
    this.ivTomanMarket = ivTomanMarket;
    this.leverageTextView = leverageTextView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.marketViewSwitcher = marketViewSwitcher;
    this.materialDivider = materialDivider;
    this.pnlPercentTextView = pnlPercentTextView;
    this.positionDurationTextView = positionDurationTextView;
    this.positionTypeTextView = positionTypeTextView;
    this.showTypeText = showTypeText;
    this.swapSeparator = swapSeparator;
    this.swapTitle = swapTitle;
    this.tdexSeparator = tdexSeparator;
    this.tetherMarketTitle = tetherMarketTitle;
    this.tetherSeparator = tetherSeparator;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tomanMarketTitle = tomanMarketTitle;
    this.tomaniSeparator = tomaniSeparator;
    this.tradeButton = tradeButton;
    this.tradeVolumeTextView = tradeVolumeTextView;
    this.type = type;
    this.viewSep = viewSep;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; the caller either hands this view to the system or
    // adds it to a container itself when it inflated without attaching.
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // false means the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the target container is known, so the root's layout params come out
   * right for it.
   */
  @NonNull
  public static FragmentLeaderboardInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A non-null parent still
    // lets LayoutInflater build layout params for the root from it. With true, LayoutInflater
    // would return the parent rather than the layout's own root, so attaching is done by the
    // explicit addView below and bind always receives the real root.
    View root = inflater.inflate(Resources2.layout.fragment_leaderboard_info_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView runs on
    // null and throws NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel through here, so the missing-view check in bind also covers every
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message below reports.
    int id;
    // Each of the 50 lookups assigns id first and then breaks out on null; falling off the end of
    // the block means every view was found. The order decides which id is reported when several
    // are absent: if backButton and tradeButton were both missing, the break at backButton comes
    // first and only its name appears.
    missingId: {
      id = Resources2.id.SpecialLeverageTitle;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. Its generic result is cast on assignment, so a view of another class under this id
      // throws ClassCastException here rather than the missing-id error.
      MediumTextViewIransans SpecialLeverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (SpecialLeverageTitle == null) {
        break missingId;
      }

      id = Resources2.id.TDexTitle;
      MediumTextViewIransans TDexTitle = ViewBindings.findChildViewById(rootView, id);
      if (TDexTitle == null) {
        break missingId;
      }

      id = Resources2.id.backButton;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = Resources2.id.btnSelectSpecialLeverage;
      ConstraintLayout btnSelectSpecialLeverage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSpecialLeverage == null) {
        break missingId;
      }

      id = Resources2.id.btnSelectSwap;
      ConstraintLayout btnSelectSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSwap == null) {
        break missingId;
      }

      id = Resources2.id.btnSelectTDex;
      ConstraintLayout btnSelectTDex = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTDex == null) {
        break missingId;
      }

      id = Resources2.id.btnSelectTetherMarket;
      ConstraintLayout btnSelectTetherMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTetherMarket == null) {
        break missingId;
      }

      id = Resources2.id.btnSelectTomanMarket;
      ConstraintLayout btnSelectTomanMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTomanMarket == null) {
        break missingId;
      }

      id = Resources2.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = Resources2.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = Resources2.id.currencyEnNameTextView;
      MediumTextViewIransans currencyEnNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyEnNameTextView == null) {
        break missingId;
      }

      id = Resources2.id.currencyFaNameTextView;
      MediumTextViewIransans currencyFaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyFaNameTextView == null) {
        break missingId;
      }

      id = Resources2.id.currencyUnitFaTextView;
      RegularTextViewIransans currencyUnitFaTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyUnitFaTextView == null) {
        break missingId;
      }

      id = Resources2.id.currencyVolumeUnitText;
      RegularTextViewIransans currencyVolumeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (currencyVolumeUnitText == null) {
        break missingId;
      }

      id = Resources2.id.currencyVolumeUnitTextView;
      RegularTextViewIransans currencyVolumeUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyVolumeUnitTextView == null) {
        break missingId;
      }

      id = Resources2.id.currentPriceTextView;
      RegularTextViewIransans currentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.currentPriceUnitTextView;
      RegularTextViewIransans currentPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceUnitTextView == null) {
        break missingId;
      }

      id = Resources2.id.entryPriceTextView;
      RegularTextViewIransans entryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.entryPriceUnitTextView;
      RegularTextViewIransans entryPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceUnitTextView == null) {
        break missingId;
      }

      id = Resources2.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = Resources2.id.ivSpecialLeverage;
      AppCompatImageView ivSpecialLeverage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialLeverage == null) {
        break missingId;
      }

      id = Resources2.id.ivSwap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = Resources2.id.ivTDex;
      AppCompatImageView ivTDex = ViewBindings.findChildViewById(rootView, id);
      if (ivTDex == null) {
        break missingId;
      }

      id = Resources2.id.ivTetherMarket;
      AppCompatImageView ivTetherMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivTetherMarket == null) {
        break missingId;
      }

      id = Resources2.id.ivTomanMarket;
      AppCompatImageView ivTomanMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivTomanMarket == null) {
        break missingId;
      }

      id = Resources2.id.leverageTextView;
      MediumTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      // Looked up as the appcompat LinearLayoutCompat, so the layout must use that class, or a
      // subclass, under this id for the cast to hold.
      id = Resources2.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // Must be a ViewSwitcher or a subclass of it; another ViewAnimator such as a ViewFlipper
      // under this id would fail the cast.
      id = Resources2.id.marketViewSwitcher;
      ViewSwitcher marketViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (marketViewSwitcher == null) {
        break missingId;
      }

      id = Resources2.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = Resources2.id.pnlPercentTextView;
      BoldTextViewIransans pnlPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlPercentTextView == null) {
        break missingId;
      }

      id = Resources2.id.positionDurationTextView;
      RegularTextViewIransans positionDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionDurationTextView == null) {
        break missingId;
      }

      id = Resources2.id.positionTypeTextView;
      RegularTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeTextView == null) {
        break missingId;
      }

      id = Resources2.id.showTypeText;
      RegularTextViewIransans showTypeText = ViewBindings.findChildViewById(rootView, id);
      if (showTypeText == null) {
        break missingId;
      }

      // The id is swap_separator while the field is swapSeparator; the same
      // underscore-to-camel-case mapping applies to tdex_separator, tether_separator and
      // tomani_separator below, so a search by field name alone misses their ids.
      id = Resources2.id.swap_separator;
      View swapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (swapSeparator == null) {
        break missingId;
      }

      id = Resources2.id.swapTitle;
      MediumTextViewIransans swapTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapTitle == null) {
        break missingId;
      }

      id = Resources2.id.tdex_separator;
      View tdexSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tdexSeparator == null) {
        break missingId;
      }

      id = Resources2.id.tetherMarketTitle;
      MediumTextViewIransans tetherMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tetherMarketTitle == null) {
        break missingId;
      }

      id = Resources2.id.tether_separator;
      View tetherSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tetherSeparator == null) {
        break missingId;
      }

      id = Resources2.id.textView;
      MediumTextViewIransans textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = Resources2.id.textView3;
      RegularTextViewIransans textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = Resources2.id.textView4;
      RegularTextViewIransans textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = Resources2.id.textView5;
      RegularTextViewIransans textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = Resources2.id.textView6;
      RegularTextViewIransans textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = Resources2.id.tomanMarketTitle;
      MediumTextViewIransans tomanMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tomanMarketTitle == null) {
        break missingId;
      }

      id = Resources2.id.tomani_separator;
      View tomaniSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tomaniSeparator == null) {
        break missingId;
      }

      id = Resources2.id.tradeButton;
      MaterialButton tradeButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeButton == null) {
        break missingId;
      }

      id = Resources2.id.tradeVolumeTextView;
      RegularTextViewIransans tradeVolumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tradeVolumeTextView == null) {
        break missingId;
      }

      // Resource id named type, stored in the field of the same name.
      id = Resources2.id.type;
      MediumTextViewIransans type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = Resources2.id.viewSep;
      View viewSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSep == null) {
        break missingId;
      }

      id = Resources2.id.volumeText;
      MediumTextViewIransans volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout, and any other root class throws ClassCastException here. Arguments are
      // positional and many share a type, so swapping two of them still compiles but wires the
      // wrong widgets to the fields.
      return new FragmentLeaderboardInfoBottomSheetBinding((ConstraintLayout) rootView,
          SpecialLeverageTitle, TDexTitle, backButton, btnSelectSpecialLeverage, btnSelectSwap,
          btnSelectTDex, btnSelectTetherMarket, btnSelectTomanMarket, closeImageView,
          constraintLayout, currencyEnNameTextView, currencyFaNameTextView, currencyUnitFaTextView,
          currencyVolumeUnitText, currencyVolumeUnitTextView, currentPriceTextView,
          currentPriceUnitTextView, entryPriceTextView, entryPriceUnitTextView, iconImageView,
          ivSpecialLeverage, ivSwap, ivTDex, ivTetherMarket, ivTomanMarket, leverageTextView,
          linearLayoutCompat, marketViewSwitcher, materialDivider, pnlPercentTextView,
          positionDurationTextView, positionTypeTextView, showTypeText, swapSeparator, swapTitle,
          tdexSeparator, tetherMarketTitle, tetherSeparator, textView, textView3, textView4,
          textView5, textView6, tomanMarketTitle, tomaniSeparator, tradeButton,
          tradeVolumeTextView, type, viewSep, volumeText);
    }
    // id holds whichever lookup broke out of the block. getResourceName turns it into a full name
    // of the form package:id/entry, for example ending in id/tradeButton when that view is absent.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces text such as "Missing required view with ID: <package>:id/tradeButton". A layout
    // variant that drops any required id fails here, at inflate or bind time, rather than later at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
