/*
 * Holds typed references to every view of the margin-asset list item layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * resolves each required child by id in a fixed order and hands the two included debt-position
 * sub-layouts to their own binding class. It builds the instance only once every view is found;
 * the first missing id aborts with a NullPointerException that names it. All fields are final and
 * set once in the private constructor, so an instance never changes which views it points to.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class ItemWalletMarginAssetsBinding implements ViewBinding {
  /**
   * The root view cast from the view given to bind; getRoot returns it with its concrete type, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvLeverage;

  @NonNull
  public final CardView cvRisk;

  /**
   * A nested binding for an included sub-layout rather than a plain view; the sub-layout's own
   * child views are reached through this object.
   */
  @NonNull
  public final BalanceWalletDebtPositionBinding inBalanceDebtPositionBaseCurrency;

  @NonNull
  public final BalanceWalletDebtPositionBinding inBalanceDebtPositionTargetCurrency;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivRiskLevel;

  @NonNull
  public final LinearLayout liquidationLayout;

  @NonNull
  public final RegularTextViewIransans liquidationPriceTextView;

  @NonNull
  public final RegularTextViewIransans liquidationPriceTitleTextView;

  @NonNull
  public final LinearLayout llLeverage;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat lvItemMarginAsset;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final MediumTextViewIransans tvLeverage;

  @NonNull
  public final RegularTextViewIransans tvRiskLevel;

  @NonNull
  public final MediumTextViewIransans tvRiskLevelValue;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemWalletMarginAssetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvLeverage, @NonNull CardView cvRisk,
      @NonNull BalanceWalletDebtPositionBinding inBalanceDebtPositionBaseCurrency,
      @NonNull BalanceWalletDebtPositionBinding inBalanceDebtPositionTargetCurrency,
      @NonNull AppCompatImageView ivCurrency, @NonNull ImageView ivOpen,
      @NonNull AppCompatImageView ivRiskLevel, @NonNull LinearLayout liquidationLayout,
      @NonNull RegularTextViewIransans liquidationPriceTextView,
      @NonNull RegularTextViewIransans liquidationPriceTitleTextView,
      @NonNull LinearLayout llLeverage, @NonNull LinearLayoutCompat lvItemMarginAsset,
      @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull RegularTextViewIransans tvBaseCurrency,
      @NonNull MediumTextViewIransans tvLeverage,
      @NonNull RegularTextViewIransans tvRiskLevel,
      @NonNull MediumTextViewIransans tvRiskLevelValue,
      @NonNull BoldTextViewIransans tvTargetCurrency) {
    this.rootView = rootView;
    this.cvLeverage = cvLeverage;
    this.cvRisk = cvRisk;
    this.inBalanceDebtPositionBaseCurrency = inBalanceDebtPositionBaseCurrency;
    this.inBalanceDebtPositionTargetCurrency = inBalanceDebtPositionTargetCurrency;
    this.ivCurrency = ivCurrency;
    this.ivOpen = ivOpen;
    this.ivRiskLevel = ivRiskLevel;
    this.liquidationLayout = liquidationLayout;
    this.liquidationPriceTextView = liquidationPriceTextView;
    this.liquidationPriceTitleTextView = liquidationPriceTitleTextView;
    this.llLeverage = llLeverage;
    this.lvItemMarginAsset = lvItemMarginAsset;
    this.persianNameCurrencies = persianNameCurrencies;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvLeverage = tvLeverage;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskLevelValue = tvRiskLevelValue;
    this.tvTargetCurrency = tvTargetCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a detached item: it passes no parent and false, so the returned root
   * has no parent and its XML layout attributes are not turned into layout params.
   */
  @NonNull
  public static ItemWalletMarginAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletMarginAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind always receives the layout's
    // own root rather than the parent. The parent, when given, only supplies layout params here,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_wallet_margin_assets, parent, false);
    // When attachToParent is true the parent must be non-null, since parent.addView is called on
    // it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletMarginAssetsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cvLeverage;
      CardView cvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (cvLeverage == null) {
        break missingId;
      }

      id = R.id.cvRisk;
      CardView cvRisk = ViewBindings.findChildViewById(rootView, id);
      if (cvRisk == null) {
        break missingId;
      }

      id = R.id.inBalanceDebtPositionBaseCurrency;
      View inBalanceDebtPositionBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (inBalanceDebtPositionBaseCurrency == null) {
        break missingId;
      }
      // The included view is bound right after it is found and before later lookups run, so any
      // exception from the nested bind surfaces before a later missing id could be reported.
      BalanceWalletDebtPositionBinding binding_inBalanceDebtPositionBaseCurrency = BalanceWalletDebtPositionBinding.bind(inBalanceDebtPositionBaseCurrency);

      id = R.id.inBalanceDebtPositionTargetCurrency;
      View inBalanceDebtPositionTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (inBalanceDebtPositionTargetCurrency == null) {
        break missingId;
      }
      BalanceWalletDebtPositionBinding binding_inBalanceDebtPositionTargetCurrency = BalanceWalletDebtPositionBinding.bind(inBalanceDebtPositionTargetCurrency);

      id = R.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivRiskLevel;
      AppCompatImageView ivRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevel == null) {
        break missingId;
      }

      id = R.id.liquidationLayout;
      LinearLayout liquidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (liquidationLayout == null) {
        break missingId;
      }

      id = R.id.liquidationPriceTextView;
      RegularTextViewIransans liquidationPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (liquidationPriceTextView == null) {
        break missingId;
      }

      id = R.id.liquidationPriceTitleTextView;
      RegularTextViewIransans liquidationPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (liquidationPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.llLeverage;
      LinearLayout llLeverage = ViewBindings.findChildViewById(rootView, id);
      if (llLeverage == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the view itself, and id keeps the value from the
      // previous step.
      LinearLayoutCompat lvItemMarginAsset = (LinearLayoutCompat) rootView;

      id = R.id.persianNameCurrencies;
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      MediumTextViewIransans tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      RegularTextViewIransans tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevelValue;
      MediumTextViewIransans tvRiskLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevelValue == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      return new ItemWalletMarginAssetsBinding((LinearLayoutCompat) rootView, cvLeverage, cvRisk,
          binding_inBalanceDebtPositionBaseCurrency, binding_inBalanceDebtPositionTargetCurrency,
          ivCurrency, ivOpen, ivRiskLevel, liquidationLayout, liquidationPriceTextView,
          liquidationPriceTitleTextView, llLeverage, lvItemMarginAsset, persianNameCurrencies,
          tvBaseCurrency, tvLeverage, tvRiskLevel, tvRiskLevelValue, tvTargetCurrency);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, for the message.
    // Example: if tvRiskLevel and tvTargetCurrency are both absent, the tvRiskLevel check runs
    // first, so the message names only tvRiskLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
