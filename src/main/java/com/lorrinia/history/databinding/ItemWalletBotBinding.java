/*
 * Binds the views of the item_wallet_bot layout to typed, non-null fields so callers can reach
 * each child without lookups of their own. Callers either inflate the layout through one of the
 * two inflate overloads or hand an already inflated root to bind. Both paths end in bind, which
 * looks up twenty-six children by id, in a fixed order, and then calls the private constructor
 * with all of them. If any child is missing, no binding is returned and a NullPointerException
 * naming the first missing id is thrown instead.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Holds one reference per child view plus the root; every field is final and set once by the
 * constructor, so a binding always reflects the view tree it was built from.
 */
public final class ItemWalletBotBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The base group mixes an image, a container and four text views in three different custom text
   * classes; bind assigns each lookup result straight to its declared type, so a child of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView baseImageView;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final MediumTextViewIransans baseSymbolTextView;

  @NonNull
  public final BoldTextViewIransans baseTextView;

  @NonNull
  public final MediumTextViewIransans baseTitleTextView;

  @NonNull
  public final RegularTextViewIransans baseValueTextView;

  /**
   * The market base group is one container plus three text views, all of the Medium text class.
   */
  @NonNull
  public final ConstraintLayout marketBaseLayout;

  @NonNull
  public final MediumTextViewIransans marketBaseTitleTextView;

  @NonNull
  public final MediumTextViewIransans marketBaseUnitTextView;

  @NonNull
  public final MediumTextViewIransans marketBaseValueTextView;

  @NonNull
  public final MediumTextViewIransans nameFaTextView;

  /**
   * The pnl group has one container, two Regular and two Medium text views.
   */
  @NonNull
  public final ConstraintLayout pnlLayout;

  @NonNull
  public final RegularTextViewIransans pnlPercentTextView;

  @NonNull
  public final MediumTextViewIransans pnlTitleTextView;

  @NonNull
  public final MediumTextViewIransans pnlUnitTextView;

  @NonNull
  public final RegularTextViewIransans pnlValueTextView;

  /**
   * The quote group mirrors the base group's container, symbol, title and value children, but
   * without an image view.
   */
  @NonNull
  public final ConstraintLayout quoteLayout;

  @NonNull
  public final MediumTextViewIransans quoteSymbolTextView;

  @NonNull
  public final MediumTextViewIransans quoteTextView;

  @NonNull
  public final MediumTextViewIransans quoteTitleTextView;

  @NonNull
  public final RegularTextViewIransans quoteValueTextView;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final MediumTextViewIransans slashTextView;

  /**
   * Two Space children are bound as well, so removing a spacer from the layout makes bind throw,
   * even though it shows no content.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * The only LinearLayoutCompat here; it is also the last id bind checks.
   */
  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Private, so bind is the only place that builds a binding, and it calls this only after every
   * lookup has returned non-null; the constructor itself stores the references without checking
   * them.
   */
  private ItemWalletBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseImageView, @NonNull ConstraintLayout baseLayout,
      @NonNull MediumTextViewIransans baseSymbolTextView,
      @NonNull BoldTextViewIransans baseTextView,
      @NonNull MediumTextViewIransans baseTitleTextView,
      @NonNull RegularTextViewIransans baseValueTextView,
      @NonNull ConstraintLayout marketBaseLayout,
      @NonNull MediumTextViewIransans marketBaseTitleTextView,
      @NonNull MediumTextViewIransans marketBaseUnitTextView,
      @NonNull MediumTextViewIransans marketBaseValueTextView,
      @NonNull MediumTextViewIransans nameFaTextView, @NonNull ConstraintLayout pnlLayout,
      @NonNull RegularTextViewIransans pnlPercentTextView,
      @NonNull MediumTextViewIransans pnlTitleTextView,
      @NonNull MediumTextViewIransans pnlUnitTextView,
      @NonNull RegularTextViewIransans pnlValueTextView, @NonNull ConstraintLayout quoteLayout,
      @NonNull MediumTextViewIransans quoteSymbolTextView,
      @NonNull MediumTextViewIransans quoteTextView,
      @NonNull MediumTextViewIransans quoteTitleTextView,
      @NonNull RegularTextViewIransans quoteValueTextView, @NonNull View separatorView,
      @NonNull MediumTextViewIransans slashTextView, @NonNull Space space1, @NonNull Space space2,
      @NonNull LinearLayoutCompat topLayout) {
    this.rootView = rootView;
    this.baseImageView = baseImageView;
    this.baseLayout = baseLayout;
    this.baseSymbolTextView = baseSymbolTextView;
    this.baseTextView = baseTextView;
    this.baseTitleTextView = baseTitleTextView;
    this.baseValueTextView = baseValueTextView;
    this.marketBaseLayout = marketBaseLayout;
    this.marketBaseTitleTextView = marketBaseTitleTextView;
    this.marketBaseUnitTextView = marketBaseUnitTextView;
    this.marketBaseValueTextView = marketBaseValueTextView;
    this.nameFaTextView = nameFaTextView;
    this.pnlLayout = pnlLayout;
    this.pnlPercentTextView = pnlPercentTextView;
    this.pnlTitleTextView = pnlTitleTextView;
    this.pnlUnitTextView = pnlUnitTextView;
    this.pnlValueTextView = pnlValueTextView;
    this.quoteLayout = quoteLayout;
    this.quoteSymbolTextView = quoteSymbolTextView;
    this.quoteTextView = quoteTextView;
    this.quoteTitleTextView = quoteTitleTextView;
    this.quoteValueTextView = quoteValueTextView;
    this.separatorView = separatorView;
    this.slashTextView = slashTextView;
    this.space1 = space1;
    this.space2 = space2;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, so the narrower return type holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, the inflater has no container to
   * build layout parameters for the root from.
   */
  @NonNull
  public static ItemWalletBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the parent is used only for the root's layout
   * parameters, and attaching is done here with addView. When attachToParent is true, parent must
   * be non-null, or addView throws before bind runs.
   */
  @NonNull
  public static ItemWalletBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_wallet_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, for example one a list adapter already holds; the root must
   * be a ConstraintLayout whose descendants carry every required id.
   */
  @NonNull
  public static ItemWalletBotBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block gives each failed lookup a single exit: breaking out skips the return and
    // falls through to the throw, while id still holds the id that just failed.
    missingId: {
      id = ResourceIds.id.base_image_view;
      // findChildViewById searches the root's descendants; the result is assigned to the declared
      // type without a check, so a matching id on a view of another class throws
      // ClassCastException here rather than NullPointerException.
      AppCompatImageView baseImageView = ViewBindings.findChildViewById(rootView, id);
      if (baseImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.base_layout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.base_symbol_text_view;
      MediumTextViewIransans baseSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseSymbolTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.base_text_view;
      BoldTextViewIransans baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.base_title_text_view;
      MediumTextViewIransans baseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.base_value_text_view;
      RegularTextViewIransans baseValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.market_base_layout;
      ConstraintLayout marketBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketBaseLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.market_base_title_text_view;
      MediumTextViewIransans marketBaseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketBaseTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.market_base_unit_text_view;
      MediumTextViewIransans marketBaseUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketBaseUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.market_base_value_text_view;
      MediumTextViewIransans marketBaseValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketBaseValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.name_fa_text_view;
      MediumTextViewIransans nameFaTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameFaTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_layout;
      ConstraintLayout pnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnlLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_percent_text_view;
      RegularTextViewIransans pnlPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlPercentTextView == null) {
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
      RegularTextViewIransans pnlValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.quote_layout;
      ConstraintLayout quoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.quote_symbol_text_view;
      MediumTextViewIransans quoteSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteSymbolTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.quote_text_view;
      MediumTextViewIransans quoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.quote_title_text_view;
      MediumTextViewIransans quoteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.quote_value_text_view;
      RegularTextViewIransans quoteValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteValueTextView == null) {
        break missingId;
      }

      // A null check alone guards this one; since the type is View, no class mismatch can occur.
      id = ResourceIds.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.id.slash_text_view;
      MediumTextViewIransans slashTextView = ViewBindings.findChildViewById(rootView, id);
      if (slashTextView == null) {
        break missingId;
      }

      // The two spacers are looked up after every text view, so a missing spacer is reported only
      // when everything before it was found.
      id = ResourceIds.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = ResourceIds.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The check order fixes which id the error names: if both space2 and top_layout are absent,
      // the loop stops at space2 and reports that one.
      id = ResourceIds.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only after all twenty-six lookups succeed; a root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not a missing-view error.
      return new ItemWalletBotBinding((ConstraintLayout) rootView, baseImageView, baseLayout,
          baseSymbolTextView, baseTextView, baseTitleTextView, baseValueTextView, marketBaseLayout,
          marketBaseTitleTextView, marketBaseUnitTextView, marketBaseValueTextView, nameFaTextView,
          pnlLayout, pnlPercentTextView, pnlTitleTextView, pnlUnitTextView, pnlValueTextView,
          quoteLayout, quoteSymbolTextView, quoteTextView, quoteTitleTextView, quoteValueTextView,
          separatorView, slashTextView, space1, space2, topLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the cause is a missing child, so callers that
    // catch it by type see it as a null failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
