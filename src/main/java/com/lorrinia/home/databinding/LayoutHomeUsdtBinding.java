/*
 * Binds the views of the layout_home_usdt resource, whose root is a ViewSwitcher, to typed,
 * non-null fields. Both inflate overloads end in bind, which looks up thirteen children by ID in a
 * fixed order and then builds the binding through the private constructor. If any lookup returns
 * null, no binding is made and the first missing view's resource name is thrown in a
 * NullPointerException. The root is used twice: once as getRoot's result and once as the
 * viewSwitcher field. Both therefore refer to the same object, and a change made through either
 * affects the other.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

public final class LayoutHomeUsdtBinding implements ViewBinding {
  /**
   * Holds the same ViewSwitcher instance as the viewSwitcher field; getRoot returns it.
   */
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ConstraintLayout goldRootLayout;

  @NonNull
  public final MediumTextViewIransans paxGoldChangePercentTextView;

  @NonNull
  public final AppCompatImageView paxGoldIconImageView;

  @NonNull
  public final MediumTextViewIransans paxGoldNameTextView;

  @NonNull
  public final MediumTextViewIransans paxGoldPriceTextView;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans2;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans3;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MediumTextViewIransans usdtChangePercentTextView;

  @NonNull
  public final AppCompatImageView usdtIconImageView;

  @NonNull
  public final MediumTextViewIransans usdtNameTextView;

  @NonNull
  public final MediumTextViewIransans usdtPriceTextView;

  @NonNull
  public final ConstraintLayout usdtRootLayout;

  /**
   * Not found by ID like the other fields: bind takes it from the root itself, so it is identical
   * to getRoot().
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private LayoutHomeUsdtBinding(@NonNull ViewSwitcher rootView,
      @NonNull ConstraintLayout goldRootLayout,
      @NonNull MediumTextViewIransans paxGoldChangePercentTextView,
      @NonNull AppCompatImageView paxGoldIconImageView,
      @NonNull MediumTextViewIransans paxGoldNameTextView,
      @NonNull MediumTextViewIransans paxGoldPriceTextView,
      @NonNull RegularTextViewIransans regularTextViewIransans2,
      @NonNull RegularTextViewIransans regularTextViewIransans3,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull MediumTextViewIransans usdtChangePercentTextView,
      @NonNull AppCompatImageView usdtIconImageView,
      @NonNull MediumTextViewIransans usdtNameTextView,
      @NonNull MediumTextViewIransans usdtPriceTextView,
      @NonNull ConstraintLayout usdtRootLayout, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.goldRootLayout = goldRootLayout;
    this.paxGoldChangePercentTextView = paxGoldChangePercentTextView;
    this.paxGoldIconImageView = paxGoldIconImageView;
    this.paxGoldNameTextView = paxGoldNameTextView;
    this.paxGoldPriceTextView = paxGoldPriceTextView;
    this.regularTextViewIransans2 = regularTextViewIransans2;
    this.regularTextViewIransans3 = regularTextViewIransans3;
    this.shimmerLayout = shimmerLayout;
    this.usdtChangePercentTextView = usdtChangePercentTextView;
    this.usdtIconImageView = usdtIconImageView;
    this.usdtNameTextView = usdtNameTextView;
    this.usdtPriceTextView = usdtPriceTextView;
    this.usdtRootLayout = usdtRootLayout;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout parameters; the
    // caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout parameters, because attachment is
    // off here. Attaching is done separately below, so bind always gets the ViewSwitcher root
    // rather than the parent.
    View root = inflater.inflate(Resources2.layout.layout_home_usdt, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUsdtBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Each null result breaks to the throw after this block, with id naming the view that failed;
    // the return inside is reached only when all thirteen lookups succeed.
    missingId: {
      id = Resources2.id.gold_root_layout;
      // findChildViewById looks only among the root's descendants and returns null when none has
      // the ID. Its generic result is cast to ConstraintLayout here, so a view of another class
      // under this ID throws ClassCastException.
      ConstraintLayout goldRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldRootLayout == null) {
        break missingId;
      }

      id = Resources2.id.paxGoldChangePercentTextView;
      MediumTextViewIransans paxGoldChangePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paxGoldChangePercentTextView == null) {
        break missingId;
      }

      id = Resources2.id.paxGoldIconImageView;
      AppCompatImageView paxGoldIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (paxGoldIconImageView == null) {
        break missingId;
      }

      id = Resources2.id.paxGoldNameTextView;
      MediumTextViewIransans paxGoldNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (paxGoldNameTextView == null) {
        break missingId;
      }

      id = Resources2.id.paxGoldPriceTextView;
      MediumTextViewIransans paxGoldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paxGoldPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.regularTextViewIransans2;
      RegularTextViewIransans regularTextViewIransans2 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans2 == null) {
        break missingId;
      }

      id = Resources2.id.regularTextViewIransans3;
      RegularTextViewIransans regularTextViewIransans3 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans3 == null) {
        break missingId;
      }

      // The shimmer_layout ID is also used in other layouts, but the search is confined to this
      // root, so only this layout's own view can match.
      id = Resources2.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = Resources2.id.usdtChangePercentTextView;
      MediumTextViewIransans usdtChangePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (usdtChangePercentTextView == null) {
        break missingId;
      }

      id = Resources2.id.usdtIconImageView;
      AppCompatImageView usdtIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (usdtIconImageView == null) {
        break missingId;
      }

      id = Resources2.id.usdtNameTextView;
      MediumTextViewIransans usdtNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usdtNameTextView == null) {
        break missingId;
      }

      id = Resources2.id.usdtPriceTextView;
      MediumTextViewIransans usdtPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (usdtPriceTextView == null) {
        break missingId;
      }

      id = Resources2.id.usdtRootLayout;
      ConstraintLayout usdtRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (usdtRootLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById does not consider the
      // root itself. A root that is not a ViewSwitcher throws ClassCastException here, only after
      // all child lookups have succeeded.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      // Repeats the cast on the same object, so the constructor's rootView and viewSwitcher
      // arguments are one instance.
      return new LayoutHomeUsdtBinding((ViewSwitcher) rootView, goldRootLayout,
          paxGoldChangePercentTextView, paxGoldIconImageView, paxGoldNameTextView,
          paxGoldPriceTextView, regularTextViewIransans2, regularTextViewIransans3, shimmerLayout,
          usdtChangePercentTextView, usdtIconImageView, usdtNameTextView, usdtPriceTextView,
          usdtRootLayout, viewSwitcher);
    }
    // If both regularTextViewIransans2 and usdtRootLayout are missing, the lookups stop at
    // regularTextViewIransans2. The message then carries that view's full package:id/entry name
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
