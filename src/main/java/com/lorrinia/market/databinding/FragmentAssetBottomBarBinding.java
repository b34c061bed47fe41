/*
 * Gives typed, final references to the views of the fragment_asset_bottom_bar layout, whose root
 * is a NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order and wraps the two included layouts in their own binding
 * objects. An instance is built only after every lookup succeeds, so every field of a constructed
 * binding is set. getRoot and activeOrdersRoot both return the same scroll view.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.databinding.NoItemBinding;
import com.lorrinia.designsystem.databinding.NoLoginBinding;
import com.lorrinia.market.R;

public final class FragmentAssetBottomBarBinding implements ViewBinding {
  /**
   * Kept private because callers reach it through getRoot, as the ViewBinding contract expects;
   * bind passes this same object as activeOrdersRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final AppCompatCheckBox activeAlertsCheckBox;

  @NonNull
  public final NestedScrollView activeOrdersRoot;

  @NonNull
  public final ConstraintLayout clSearchbar;

  @NonNull
  public final AppCompatEditText etSearchbar;

  /**
   * Wraps the included no-item layout, built by NoItemBinding.bind on the view found under
   * R.id.inNoItem rather than holding that view directly.
   */
  @NonNull
  public final NoItemBinding inNoItem;

  @NonNull
  public final NoLoginBinding inNoLogin;

  @NonNull
  public final AppCompatImageView ivCleanSearchbar;

  @NonNull
  public final AppCompatImageView ivSearchSearchbar;

  @NonNull
  public final LinearLayoutCompat llActiveOrders;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ViewFlipper vfItem;

  /**
   * Private so that instances come only from bind, after all lookups have returned views.
   */
  private FragmentAssetBottomBarBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView RVList, @NonNull AppCompatCheckBox activeAlertsCheckBox,
      @NonNull NestedScrollView activeOrdersRoot, @NonNull ConstraintLayout clSearchbar,
      @NonNull AppCompatEditText etSearchbar, @NonNull NoItemBinding inNoItem,
      @NonNull NoLoginBinding inNoLogin, @NonNull AppCompatImageView ivCleanSearchbar,
      @NonNull AppCompatImageView ivSearchSearchbar, @NonNull LinearLayoutCompat llActiveOrders,
      @NonNull ProgressBar pbLoading, @NonNull ViewFlipper vfItem) {
    this.rootView = rootView;
    this.RVList = RVList;
    this.activeAlertsCheckBox = activeAlertsCheckBox;
    this.activeOrdersRoot = activeOrdersRoot;
    this.clSearchbar = clSearchbar;
    this.etSearchbar = etSearchbar;
    this.inNoItem = inNoItem;
    this.inNoLogin = inNoLogin;
    this.ivCleanSearchbar = ivCleanSearchbar;
    this.ivSearchSearchbar = ivSearchSearchbar;
    this.llActiveOrders = llActiveOrders;
    this.pbLoading = pbLoading;
    this.vfItem = vfItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent; with a parent given, that parent still supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_asset_bottom_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetBottomBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block below is left by break it still holds the ID
    // of the first view that was not found, and later views are not checked.
    int id;
    missingId: {
      id = R.id.RVList;
      RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
      if (RVList == null) {
        break missingId;
      }

      id = R.id.activeAlertsCheckBox;
      AppCompatCheckBox activeAlertsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (activeAlertsCheckBox == null) {
        break missingId;
      }

      // Takes no lookup, since this view is the layout root itself; the cast only works if the
      // layout root is a NestedScrollView, and any other root type throws ClassCastException here.
      NestedScrollView activeOrdersRoot = (NestedScrollView) rootView;

      id = R.id.clSearchbar;
      ConstraintLayout clSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchbar == null) {
        break missingId;
      }

      id = R.id.etSearchbar;
      AppCompatEditText etSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbar == null) {
        break missingId;
      }

      id = R.id.inNoItem;
      // An included layout is found as a plain View, the root of the include, and is then handed
      // to the nested binding's bind to wrap its children.
      View inNoItem = ViewBindings.findChildViewById(rootView, id);
      if (inNoItem == null) {
        break missingId;
      }
      NoItemBinding binding_inNoItem = NoItemBinding.bind(inNoItem);

      id = R.id.inNoLogin;
      View inNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (inNoLogin == null) {
        break missingId;
      }
      NoLoginBinding binding_inNoLogin = NoLoginBinding.bind(inNoLogin);

      id = R.id.ivCleanSearchbar;
      AppCompatImageView ivCleanSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearchbar == null) {
        break missingId;
      }

      id = R.id.ivSearchSearchbar;
      AppCompatImageView ivSearchSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearchbar == null) {
        break missingId;
      }

      id = R.id.llActiveOrders;
      LinearLayoutCompat llActiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (llActiveOrders == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the
      // private root field.
      return new FragmentAssetBottomBarBinding((NestedScrollView) rootView, RVList,
          activeAlertsCheckBox, activeOrdersRoot, clSearchbar, etSearchbar, binding_inNoItem,
          binding_inNoLogin, ivCleanSearchbar, ivSearchSearchbar, llActiveOrders, pbLoading,
          vfItem);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if
    // etSearchbar is absent the message ends in id/etSearchbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name means a layout that lacks any required ID fails at bind
    // time, not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
