/*
 * Holds typed references to the views of the market-type bottom sheet layout. inflate creates the
 * layout and hands its root to bind. bind looks up every required child by id and calls the
 * private constructor only if all of them are found; a missing view ends in a NullPointerException
 * that names its id. Callers then read the public fields and getRoot instead of searching the view
 * tree themselves. The object only holds references and never changes the views.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrinia.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * ViewBinding of the {@code R.layout.select_market_type_bottomsheet} view.
 */
@SuppressWarnings("ConstantConditions")
public final class SelectMarketTypeBottomsheetBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives; any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind refuses to build the object if
   * any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clSelectSpecialLeverage;

  @NonNull
  public final ConstraintLayout clSelectSwap;

  @NonNull
  public final ConstraintLayout clSelectTDex;

  @NonNull
  public final ConstraintLayout clSelectTetherMarket;

  @NonNull
  public final ConstraintLayout clSelectTomanMarket;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View swapSeparator;

  @NonNull
  public final View tdexSeparator;

  @NonNull
  public final View tetherSeparator;

  @NonNull
  public final View tomanSeparator;

  @NonNull
  public final TextView tvMarketTypeTitle;

  /**
   * The constructor is private, so every instance comes through bind with all views already
   * checked.
   */
  private SelectMarketTypeBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectSpecialLeverage, @NonNull ConstraintLayout clSelectSwap,
      @NonNull ConstraintLayout clSelectTDex, @NonNull ConstraintLayout clSelectTetherMarket,
      @NonNull ConstraintLayout clSelectTomanMarket, @NonNull AppCompatImageView ivClose,
      @NonNull View swapSeparator, @NonNull View tdexSeparator, @NonNull View tetherSeparator,
      @NonNull View tomanSeparator, @NonNull TextView tvMarketTypeTitle) {
    this.rootView = rootView;
    this.clSelectSpecialLeverage = clSelectSpecialLeverage;
    this.clSelectSwap = clSelectSwap;
    this.clSelectTDex = clSelectTDex;
    this.clSelectTetherMarket = clSelectTetherMarket;
    this.clSelectTomanMarket = clSelectTomanMarket;
    this.ivClose = ivClose;
    this.swapSeparator = swapSeparator;
    this.tdexSeparator = tdexSeparator;
    this.tetherSeparator = tetherSeparator;
    this.tomanSeparator = tomanSeparator;
    this.tvMarketTypeTitle = tvMarketTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SelectMarketTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMarketTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout parameters built from its layout
    // attributes. Attaching the root is left to the next step.
    View root = inflater.inflate(R.layout.select_market_type_bottomsheet, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order inside the labelled block. The first lookup that returns null
   * breaks out of the block and skips the return, so only the first missing view is reported.
   */
  @NonNull
  public static SelectMarketTypeBottomsheetBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is the id the error path reports.
    int id;
    missingId: {
      id = R.id.clSelectSpecialLeverage;
      ConstraintLayout clSelectSpecialLeverage = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSpecialLeverage == null) {
        break missingId;
      }
      id = R.id.clSelectSwap;
      ConstraintLayout clSelectSwap = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSwap == null) {
        break missingId;
      }
      id = R.id.clSelectTDex;
      ConstraintLayout clSelectTDex = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTDex == null) {
        break missingId;
      }
      id = R.id.clSelectTetherMarket;
      ConstraintLayout clSelectTetherMarket = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTetherMarket == null) {
        break missingId;
      }
      id = R.id.clSelectTomanMarket;
      ConstraintLayout clSelectTomanMarket = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTomanMarket == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.swapSeparator;
      View swapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (swapSeparator == null) {
        break missingId;
      }
      id = R.id.tdexSeparator;
      View tdexSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tdexSeparator == null) {
        break missingId;
      }
      id = R.id.tetherSeparator;
      View tetherSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tetherSeparator == null) {
        break missingId;
      }
      id = R.id.tomanSeparator;
      View tomanSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tomanSeparator == null) {
        break missingId;
      }
      id = R.id.tvMarketTypeTitle;
      TextView tvMarketTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTypeTitle == null) {
        break missingId;
      }
      // Reached only when every lookup has succeeded. The root is cast to LinearLayout here.
      return new SelectMarketTypeBottomsheetBinding((LinearLayout) rootView, clSelectSpecialLeverage,
          clSelectSwap, clSelectTDex, clSelectTetherMarket, clSelectTomanMarket, ivClose,
          swapSeparator, tdexSeparator, tetherSeparator, tomanSeparator, tvMarketTypeTitle);
    }
    // Turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here, at bind time, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
