/*
 * Wraps the inflated bottom_sheet_futures_bonus layout, whose top view is a LinearLayoutCompat, in
 * an object holding typed references to nine of its child views. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated view to bind, and both
 * paths end in bind, which looks up every child by id and builds the instance. The references are
 * final and set once in the private constructor, so a binding stays tied to the view tree it was
 * bound to. If any required child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class BottomSheetFuturesBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnTrade;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MediumTextViewIransans congrats;

  @NonNull
  public final CustomCheckBox consentCheckbox;

  @NonNull
  public final AppCompatImageView giftIcon;

  /**
   * A ConstraintLayout child found under the id root; it is a different view from getRoot(), which
   * returns the top LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SpringDotsIndicator sliderIndicator;

  @NonNull
  public final MediumTextViewIransans title;

  @NonNull
  public final ViewPager2 viewPagerBonuses;

  private BottomSheetFuturesBonusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnTrade, @NonNull ImageView close,
      @NonNull MediumTextViewIransans congrats, @NonNull CustomCheckBox consentCheckbox,
      @NonNull AppCompatImageView giftIcon, @NonNull ConstraintLayout root,
      @NonNull SpringDotsIndicator sliderIndicator, @NonNull MediumTextViewIransans title,
      @NonNull ViewPager2 viewPagerBonuses) {
    this.rootView = rootView;
    this.btnTrade = btnTrade;
    this.close = close;
    this.congrats = congrats;
    this.consentCheckbox = consentCheckbox;
    this.giftIcon = giftIcon;
    this.root = root;
    this.sliderIndicator = sliderIndicator;
    this.title = title;
    this.viewPagerBonuses = viewPagerBonuses;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFuturesBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFuturesBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root pick up the parent's layout params, while passing
    // false makes the call return the layout's own top view rather than parent, which is what bind
    // needs for its cast.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_futures_bonus, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFuturesBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a break leaves the block id still holds the
    // lookup that failed; for example, if btn_trade is found but close is not, the exception names
    // the close id and the seven later lookups never run.
    missingId: {
      id = AppResources.id.btn_trade;
      MaterialButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.congrats;
      MediumTextViewIransans congrats = ViewBindings.findChildViewById(rootView, id);
      if (congrats == null) {
        break missingId;
      }

      id = AppResources.id.consent_checkbox;
      CustomCheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = AppResources.id.gift_icon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = AppResources.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = AppResources.id.sliderIndicator;
      SpringDotsIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = AppResources.id.title;
      MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.viewPagerBonuses;
      ViewPager2 viewPagerBonuses = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBonuses == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayoutCompat; any other root type makes
      // this throw ClassCastException.
      return new BottomSheetFuturesBonusBinding((LinearLayoutCompat) rootView, btnTrade, close,
          congrats, consentCheckbox, giftIcon, root, sliderIndicator, title, viewPagerBonuses);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
