/*
 * Binds the fragment_wallet_easy_margin layout, whose root must be a SwipeRefreshLayout, by
 * finding each named child view once and keeping it in a public final field. inflate inflates the
 * layout and passes its root to bind, which checks each child in a fixed order and throws a
 * NullPointerException naming the first ID it can't find. swipeRefresh is filled from the root
 * itself.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentWalletEasyMarginBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat assetsPrimary;

  @NonNull
  public final LinearLayoutCompat btShownWallet;

  @NonNull
  public final MaterialButton easyMarginCurrencyButton;

  @NonNull
  public final ImageView ivShowValue;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final OurButtonBar tetherTomanSwitch;

  @NonNull
  public final MediumTextViewIransans tvPrimaryCredit;

  @NonNull
  public final RegularTextViewIransans tvPrimaryCurrencyName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private FragmentWalletEasyMarginBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat assetsPrimary,
      @NonNull LinearLayoutCompat btShownWallet, @NonNull MaterialButton easyMarginCurrencyButton,
      @NonNull ImageView ivShowValue, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull OurButtonBar tetherTomanSwitch,
      @NonNull MediumTextViewIransans tvPrimaryCredit,
      @NonNull RegularTextViewIransans tvPrimaryCurrencyName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.assetsPrimary = assetsPrimary;
    this.btShownWallet = btShownWallet;
    this.easyMarginCurrencyButton = easyMarginCurrencyButton;
    this.ivShowValue = ivShowValue;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tetherTomanSwitch = tetherTomanSwitch;
    this.tvPrimaryCredit = tvPrimaryCredit;
    this.tvPrimaryCurrencyName = tvPrimaryCurrencyName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletEasyMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletEasyMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, comes back for bind.
    // Attaching is done by hand just below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_wallet_easy_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletEasyMarginBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this block, so the return is skipped and id still holds the ID
    // that was not found.
    missingId: {
      id = ResourceIds.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = ResourceIds.id.easyMarginCurrencyButton;
      MaterialButton easyMarginCurrencyButton = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginCurrencyButton == null) {
        break missingId;
      }

      // Declared as ImageView, so a view of any ImageView subclass under ivShowValue passes. A
      // view that is not an ImageView throws ClassCastException at this assignment.
      id = ResourceIds.id.ivShowValue;
      ImageView ivShowValue = ViewBindings.findChildViewById(rootView, id);
      if (ivShowValue == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      id = ResourceIds.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and swipeRefresh are passed the same object.
      return new FragmentWalletEasyMarginBinding((SwipeRefreshLayout) rootView, appBar,
          assetsPrimary, btShownWallet, easyMarginCurrencyButton, ivShowValue, swipeRefresh,
          tabLayout, tetherTomanSwitch, tvPrimaryCredit, tvPrimaryCurrencyName, viewPager);
    }
    // Turns the failed ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
