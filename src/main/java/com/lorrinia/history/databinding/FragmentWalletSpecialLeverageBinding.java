/*
 * Wraps the fragment_wallet_special_leverage layout, whose root is a SwipeRefreshLayout, in one
 * object with typed fields for its named views. Callers use inflate, which builds the tree and
 * passes its root to bind, or call bind on an existing root. bind resolves ten child views by
 * resource id in a fixed order and takes the root itself as swipeRefresh. It constructs the
 * binding only if every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentWalletSpecialLeverageBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh, because bind fills both from one cast of the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat assetsPrimary;

  @NonNull
  public final LinearLayoutCompat btShownWallet;

  @NonNull
  public final ImageView historyButton;

  @NonNull
  public final ImageView ivShowValue;

  @NonNull
  public final MaterialButton specialLeverageCurrenciesButton;

  @NonNull
  public final FrameLayout specialLeveragePositionContainer;

  /**
   * Set to the root view rather than to a child, so refresh calls on this field act on the whole
   * screen's root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A design-system component; bind only finds it by id and sets no state on it.
   */
  @NonNull
  public final OurButtonBar tetherTomanSwitch;

  @NonNull
  public final MediumTextViewIransans tvPrimaryCredit;

  @NonNull
  public final RegularTextViewIransans tvPrimaryCurrencyName;

  /**
   * Private, so instances come only from bind; arguments are stored as given with no further
   * checks.
   */
  private FragmentWalletSpecialLeverageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat assetsPrimary,
      @NonNull LinearLayoutCompat btShownWallet, @NonNull ImageView historyButton,
      @NonNull ImageView ivShowValue, @NonNull MaterialButton specialLeverageCurrenciesButton,
      @NonNull FrameLayout specialLeveragePositionContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull OurButtonBar tetherTomanSwitch,
      @NonNull MediumTextViewIransans tvPrimaryCredit,
      @NonNull RegularTextViewIransans tvPrimaryCurrencyName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.assetsPrimary = assetsPrimary;
    this.btShownWallet = btShownWallet;
    this.historyButton = historyButton;
    this.ivShowValue = ivShowValue;
    this.specialLeverageCurrenciesButton = specialLeverageCurrenciesButton;
    this.specialLeveragePositionContainer = specialLeveragePositionContainer;
    this.swipeRefresh = swipeRefresh;
    this.tetherTomanSwitch = tetherTomanSwitch;
    this.tvPrimaryCredit = tvPrimaryCredit;
    this.tvPrimaryCurrencyName = tvPrimaryCurrencyName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root directly, so callers need no cast to reach refresh
    // methods.
    return rootView;
  }

  @NonNull
  public static FragmentWalletSpecialLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSpecialLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; the parent, if given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(ResourceIds.layout.fragment_wallet_special_leverage, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, where a null parent would be dereferenced, so
      // callers must supply one in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSpecialLeverageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside this labeled block; each lookup assigns it first, so after a break it
    // identifies the failing view.
    missingId: {
      id = ResourceIds.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This id constant and the later ones use the layout's camelCase names, unlike app_bar
      // above; renaming an id in the layout changes which constant this line must reference.
      id = ResourceIds.id.assetsPrimary;
      LinearLayoutCompat assetsPrimary = ViewBindings.findChildViewById(rootView, id);
      if (assetsPrimary == null) {
        break missingId;
      }

      id = ResourceIds.id.btShownWallet;
      LinearLayoutCompat btShownWallet = ViewBindings.findChildViewById(rootView, id);
      if (btShownWallet == null) {
        break missingId;
      }

      id = ResourceIds.id.historyButton;
      ImageView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = ResourceIds.id.ivShowValue;
      ImageView ivShowValue = ViewBindings.findChildViewById(rootView, id);
      if (ivShowValue == null) {
        break missingId;
      }

      id = ResourceIds.id.specialLeverageCurrenciesButton;
      MaterialButton specialLeverageCurrenciesButton = ViewBindings.findChildViewById(rootView, id);
      if (specialLeverageCurrenciesButton == null) {
        break missingId;
      }

      id = ResourceIds.id.specialLeveragePositionContainer;
      FrameLayout specialLeveragePositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialLeveragePositionContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so id is unchanged and no null check follows; a
      // root of another class throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.tetherTomanSwitch;
      OurButtonBar tetherTomanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tetherTomanSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrimaryCredit;
      MediumTextViewIransans tvPrimaryCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrimaryCurrencyName;
      RegularTextViewIransans tvPrimaryCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCurrencyName == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned a view; the root is passed both as
      // rootView and as swipeRefresh.
      return new FragmentWalletSpecialLeverageBinding((SwipeRefreshLayout) rootView, appBar,
          assetsPrimary, btShownWallet, historyButton, ivShowValue, specialLeverageCurrenciesButton,
          specialLeveragePositionContainer, swipeRefresh, tetherTomanSwitch, tvPrimaryCredit,
          tvPrimaryCurrencyName);
    }
    // Converts the failing id to its full resource name, for example one ending in
    // ":id/historyButton" when that view is missing, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
