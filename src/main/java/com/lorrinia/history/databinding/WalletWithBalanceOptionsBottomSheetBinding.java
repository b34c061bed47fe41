/*
 * Binds the views of the wallet_with_balance_options_bottom_sheet layout to typed fields, so
 * callers reach them without their own id lookups. A caller either uses inflate, which inflates
 * the layout, optionally adds it to a parent and hands the root to bind, or calls bind directly on
 * a root that is already inflated. bind looks up every required child by id in a fixed order and
 * builds the object only when all lookups succeed. Otherwise it throws, naming the first id it
 * could not find. Every field is final, so the object's state never changes after construction.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Instances come only from bind, because the constructor is private. getRoot meets the ViewBinding
 * contract by returning the top-level LinearLayoutCompat.
 */
public final class WalletWithBalanceOptionsBottomSheetBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and exposed through getRoot. bind fills it by casting the
   * given view, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a non-null lookup result in
   * bind. A caller can therefore use it without a null check for the life of this object.
   */
  @NonNull
  public final MediumTextViewIransans TDexTitle;

  @NonNull
  public final MaterialButton btnDeposit;

  @NonNull
  public final ConstraintLayout btnSelectSwap;

  @NonNull
  public final ConstraintLayout btnSelectTDex;

  @NonNull
  public final ConstraintLayout btnSelectTetherMarket;

  @NonNull
  public final ConstraintLayout btnSelectTomanMarket;

  @NonNull
  public final LinearLayout btnSendToAnotherCryptos;

  @NonNull
  public final LinearLayout btnSendToAnotherLorriniaAccount;

  @NonNull
  public final CardView btnTrade;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final AppCompatImageView currencyIcon;

  /**
   * Field names follow the camelCase form of the layout ids. The id delist_info_layout becomes
   * delistInfoLayout, while ids already in camelCase, such as btnDeposit, keep their spelling.
   */
  @NonNull
  public final LinearLayoutCompat delistInfoLayout;

  @NonNull
  public final ImageView imgBackTrade;

  @NonNull
  public final ImageView imgBackWithdraw;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final AppCompatImageView ivTDex;

  @NonNull
  public final AppCompatImageView ivTetherMarket;

  @NonNull
  public final AppCompatImageView ivTomanMarket;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View swapSeparator;

  @NonNull
  public final MediumTextViewIransans swapTitle;

  @NonNull
  public final MediumTextViewIransans tetherMarketTitle;

  @NonNull
  public final View tetherSeparator;

  @NonNull
  public final MediumTextViewIransans tomanMarketTitle;

  @NonNull
  public final View tomaniSeparator;

  /**
   * Here the credit, name and symbol text views are MediumTextViewIransans or
   * RegularTextViewIransans. WalletWithoutBalanceOptionsBottomSheetBinding binds the same ids
   * tvCreditPrimary and tvSymbol to BoldTextViewIransans, so code shared by both sheets must not
   * assume one concrete class.
   */
  @NonNull
  public final MediumTextViewIransans tvCreditAvailable;

  @NonNull
  public final MediumTextViewIransans tvCreditFreezed;

  @NonNull
  public final RegularTextViewIransans tvCreditPrimary;

  @NonNull
  public final RegularTextViewIransans tvCreditSecondary;

  @NonNull
  public final RegularTextViewIransans tvPersianName;

  @NonNull
  public final RegularTextViewIransans tvSymbol;

  @NonNull
  public final MediumTextViewIransans tvTitleBtnTrade;

  @NonNull
  public final RegularTextViewIransans txtTitleTrade;

  @NonNull
  public final RegularTextViewIransans txtTitleWithdraw;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores views that bind has already checked. The parameter order must match the argument order
   * in bind exactly: several parameters share a type (card1, card2 and card3 are all
   * LinearLayout), so a swap would still compile but bind the wrong view.
   */
  private WalletWithBalanceOptionsBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextViewIransans TDexTitle, @NonNull MaterialButton btnDeposit,
      @NonNull ConstraintLayout btnSelectSwap, @NonNull ConstraintLayout btnSelectTDex,
      @NonNull ConstraintLayout btnSelectTetherMarket,
      @NonNull ConstraintLayout btnSelectTomanMarket,
      @NonNull LinearLayout btnSendToAnotherCryptos,
      @NonNull LinearLayout btnSendToAnotherLorriniaAccount, @NonNull CardView btnTrade,
      @NonNull MaterialButton btnWithdraw, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull LinearLayout card3,
      @NonNull AppCompatImageView currencyIcon, @NonNull LinearLayoutCompat delistInfoLayout,
      @NonNull ImageView imgBackTrade, @NonNull ImageView imgBackWithdraw,
      @NonNull AppCompatImageView info, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView ivTDex,
      @NonNull AppCompatImageView ivTetherMarket, @NonNull AppCompatImageView ivTomanMarket,
      @NonNull View swapSeparator, @NonNull MediumTextViewIransans swapTitle,
      @NonNull MediumTextViewIransans tetherMarketTitle, @NonNull View tetherSeparator,
      @NonNull MediumTextViewIransans tomanMarketTitle, @NonNull View tomaniSeparator,
      @NonNull MediumTextViewIransans tvCreditAvailable,
      @NonNull MediumTextViewIransans tvCreditFreezed,
      @NonNull RegularTextViewIransans tvCreditPrimary,
      @NonNull RegularTextViewIransans tvCreditSecondary,
      @NonNull RegularTextViewIransans tvPersianName, @NonNull RegularTextViewIransans tvSymbol,
      @NonNull MediumTextViewIransans tvTitleBtnTrade,
      @NonNull RegularTextViewIransans txtTitleTrade,
      @NonNull RegularTextViewIransans txtTitleWithdraw, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.TDexTitle = TDexTitle;
    this.btnDeposit = btnDeposit;
    this.btnSelectSwap = btnSelectSwap;
    this.btnSelectTDex = btnSelectTDex;
    this.btnSelectTetherMarket = btnSelectTetherMarket;
    this.btnSelectTomanMarket = btnSelectTomanMarket;
    this.btnSendToAnotherCryptos = btnSendToAnotherCryptos;
    this.btnSendToAnotherLorriniaAccount = btnSendToAnotherLorriniaAccount;
    this.btnTrade = btnTrade;
    this.btnWithdraw = btnWithdraw;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.currencyIcon = currencyIcon;
    this.delistInfoLayout = delistInfoLayout;
    this.imgBackTrade = imgBackTrade;
    this.imgBackWithdraw = imgBackWithdraw;
    this.info = info;
    this.ivClose = ivClose;
    this.ivSwap = ivSwap;
    this.ivTDex = ivTDex;
    this.ivTetherMarket = ivTetherMarket;
    this.ivTomanMarket = ivTomanMarket;
    this.swapSeparator = swapSeparator;
    this.swapTitle = swapTitle;
    this.tetherMarketTitle = tetherMarketTitle;
    this.tetherSeparator = tetherSeparator;
    this.tomanMarketTitle = tomanMarketTitle;
    this.tomaniSeparator = tomaniSeparator;
    this.tvCreditAvailable = tvCreditAvailable;
    this.tvCreditFreezed = tvCreditFreezed;
    this.tvCreditPrimary = tvCreditPrimary;
    this.tvCreditSecondary = tvCreditSecondary;
    this.tvPersianName = tvPersianName;
    this.tvSymbol = tvSymbol;
    this.tvTitleBtnTrade = tvTitleBtnTrade;
    this.txtTitleTrade = txtTitleTrade;
    this.txtTitleWithdraw = txtTitleWithdraw;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a parent, and the caller must add it to a container itself.
   */
  @NonNull
  public static WalletWithBalanceOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. A null parent is allowed only with false.
   */
  @NonNull
  public static WalletWithBalanceOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent. The actual attach is left to the explicit addView below.
    View root = inflater.inflate(ResourceIds.layout.wallet_with_balance_options_bottom_sheet, parent, false);
    // Adds the root as the last child of parent. bind runs afterwards on the same fully built
    // tree, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, not against parent, so sibling views already in
    // parent cannot satisfy a required id.
    return bind(root);
  }

  /**
   * Checks that rootView's tree contains every required child id and wraps the views found. It can
   * be called directly on a root inflated elsewhere, provided that tree has the same ids and the
   * root itself is a LinearLayoutCompat.
   */
  @NonNull
  public static WalletWithBalanceOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    // The labeled block gives one exit for every failed lookup: any break jumps to the error path
    // after the block. The block ends in a return, so a successful run never falls through to the
    // throw.
    missingId: {
      // Each step has the same shape: set id, search the descendants of rootView for it, and break
      // on null. The generic lookup takes its type from the variable, so a view of another class
      // under this id fails with a ClassCastException rather than a null.
      id = ResourceIds.id.TDexTitle;
      MediumTextViewIransans TDexTitle = ViewBindings.findChildViewById(rootView, id);
      if (TDexTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDeposit;
      MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSelectSwap;
      ConstraintLayout btnSelectSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSwap == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSelectTDex;
      ConstraintLayout btnSelectTDex = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTDex == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSelectTetherMarket;
      ConstraintLayout btnSelectTetherMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTetherMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSelectTomanMarket;
      ConstraintLayout btnSelectTomanMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTomanMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSendToAnotherCryptos;
      LinearLayout btnSendToAnotherCryptos = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToAnotherCryptos == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSendToAnotherLorriniaAccount;
      LinearLayout btnSendToAnotherLorriniaAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSendToAnotherLorriniaAccount == null) {
        break missingId;
      }

      id = ResourceIds.id.btnTrade;
      CardView btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = ResourceIds.id.btnWithdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ResourceIds.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = ResourceIds.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = ResourceIds.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.delist_info_layout;
      LinearLayoutCompat delistInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (delistInfoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.imgBackTrade;
      ImageView imgBackTrade = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTrade == null) {
        break missingId;
      }

      id = ResourceIds.id.imgBackWithdraw;
      ImageView imgBackWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (imgBackWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.ivSwap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTDex;
      AppCompatImageView ivTDex = ViewBindings.findChildViewById(rootView, id);
      if (ivTDex == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTetherMarket;
      AppCompatImageView ivTetherMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivTetherMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTomanMarket;
      AppCompatImageView ivTomanMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivTomanMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.swap_separator;
      View swapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (swapSeparator == null) {
        break missingId;
      }

      id = ResourceIds.id.swapTitle;
      MediumTextViewIransans swapTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tetherMarketTitle;
      MediumTextViewIransans tetherMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tetherMarketTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tether_separator;
      View tetherSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tetherSeparator == null) {
        break missingId;
      }

      id = ResourceIds.id.tomanMarketTitle;
      MediumTextViewIransans tomanMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tomanMarketTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tomani_separator;
      View tomaniSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tomaniSeparator == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditAvailable;
      MediumTextViewIransans tvCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAvailable == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_credit_freezed;
      MediumTextViewIransans tvCreditFreezed = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditFreezed == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditPrimary;
      RegularTextViewIransans tvCreditPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPrimary == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditSecondary;
      RegularTextViewIransans tvCreditSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSecondary == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianName;
      RegularTextViewIransans tvPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbol;
      RegularTextViewIransans tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleBtnTrade;
      MediumTextViewIransans tvTitleBtnTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBtnTrade == null) {
        break missingId;
      }

      id = ResourceIds.id.txtTitleTrade;
      RegularTextViewIransans txtTitleTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTrade == null) {
        break missingId;
      }

      id = ResourceIds.id.txtTitleWithdraw;
      RegularTextViewIransans txtTitleWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWithdraw == null) {
        break missingId;
      }

      // This is the last of the 39 child lookups. Only when all of them have returned a view does
      // control reach the constructor call.
      id = ResourceIds.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Only the root is cast here. If rootView is not a LinearLayoutCompat, this throws a
      // ClassCastException even though every child was found.
      return new WalletWithBalanceOptionsBottomSheetBinding((LinearLayoutCompat) rootView,
          TDexTitle, btnDeposit, btnSelectSwap, btnSelectTDex, btnSelectTetherMarket,
          btnSelectTomanMarket, btnSendToAnotherCryptos, btnSendToAnotherLorriniaAccount, btnTrade,
          btnWithdraw, card1, card2, card3, currencyIcon, delistInfoLayout, imgBackTrade,
          imgBackWithdraw, info, ivClose, ivSwap, ivTDex, ivTetherMarket, ivTomanMarket,
          swapSeparator, swapTitle, tetherMarketTitle, tetherSeparator, tomanMarketTitle,
          tomaniSeparator, tvCreditAvailable, tvCreditFreezed, tvCreditPrimary, tvCreditSecondary,
          tvPersianName, tvSymbol, tvTitleBtnTrade, txtTitleTrade, txtTitleWithdraw, viewFlipper);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable. When several ids are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause. A layout
    // lacking a required id fails at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
