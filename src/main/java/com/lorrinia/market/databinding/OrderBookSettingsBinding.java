/*
 * Holds typed references to the ConstraintLayout root of R.layout.order_book_settings and five
 * child views. It is either inflated on its own or bound by OrderBookBinding to the view included
 * under its inOrderBookSetting id. bind checks the five children in a fixed order and throws with
 * the first missing id's name. A successful binding always has all of them.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market.R;

public final class OrderBookSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout clAggregation;

  @NonNull
  public final RegularTextViewDin orderPrecision;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  @NonNull
  public final LinearLayoutCompat orderTypeLayout;

  /**
   * Private; instances come only from bind, so each field is non-null.
   */
  private OrderBookSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout clAggregation, @NonNull RegularTextViewDin orderPrecision,
      @NonNull AppCompatImageView orderTypeIcon,
      @NonNull LinearLayoutCompat orderTypeLayout) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.clAggregation = clAggregation;
    this.orderPrecision = orderPrecision;
    this.orderTypeIcon = orderTypeIcon;
    this.orderTypeLayout = orderTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static OrderBookSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBookSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_book_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBookSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks follow this order, so with appCompatImageView2 and orderTypeLayout both missing,
      // the message names appCompatImageView2.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.clAggregation;
      ConstraintLayout clAggregation = ViewBindings.findChildViewById(rootView, id);
      if (clAggregation == null) {
        break missingId;
      }

      id = R.id.orderPrecision;
      RegularTextViewDin orderPrecision = ViewBindings.findChildViewById(rootView, id);
      if (orderPrecision == null) {
        break missingId;
      }

      id = R.id.orderTypeIcon;
      AppCompatImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.orderTypeLayout;
      LinearLayoutCompat orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      // When called from OrderBookBinding, rootView is the included view. That view must therefore
      // be a ConstraintLayout, or the cast throws ClassCastException.
      return new OrderBookSettingsBinding((ConstraintLayout) rootView, appCompatImageView2,
          clAggregation, orderPrecision, orderTypeIcon, orderTypeLayout);
    }
    // id holds the value set just before the failing lookup. getResourceName supplies its readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
