/*
 * Provides typed references to the views of one inflated layout: two ViewSwitchers, a
 * clickable-looking LinearLayoutCompat, a ConstraintLayout, an image and twelve text views under a
 * LinearLayoutCompat root. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up every required child by id in a fixed order and hands them to the private
 * constructor. getRoot returns the root, which is also exposed as cardView. If any child is
 * absent, binding ends with a NullPointerException naming that child's resource.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all fields are
 * final once it returns.
 */
public final class ItemNormalOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat cancelButton;

  @NonNull
  public final ViewSwitcher cancelViewSwitcher;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ViewSwitcher stateViewSwitcher;

  @NonNull
  public final MediumTextViewIransans tvAmount;

  @NonNull
  public final MediumTextViewIransans tvAmountFilled;

  @NonNull
  public final MediumTextViewIransans tvAmountTitle;

  @NonNull
  public final MediumTextViewIransans tvMarketSymbolBase;

  @NonNull
  public final BoldTextViewIransans tvMarketSymbolTarget;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  @NonNull
  public final MediumTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvPersianNameMarket;

  @NonNull
  public final MediumTextViewIransans tvPrice;

  @NonNull
  public final MediumTextViewIransans tvPriceTitle;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  private ItemNormalOrderHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cancelButton, @NonNull ViewSwitcher cancelViewSwitcher,
      @NonNull LinearLayoutCompat cardView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView ivArrow, @NonNull ViewSwitcher stateViewSwitcher,
      @NonNull MediumTextViewIransans tvAmount, @NonNull MediumTextViewIransans tvAmountFilled,
      @NonNull MediumTextViewIransans tvAmountTitle,
      @NonNull MediumTextViewIransans tvMarketSymbolBase,
      @NonNull BoldTextViewIransans tvMarketSymbolTarget,
      @NonNull MediumTextViewIransans tvOrderType, @NonNull MediumTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvPersianNameMarket,
      @NonNull MediumTextViewIransans tvPrice, @NonNull MediumTextViewIransans tvPriceTitle,
      @NonNull MediumTextViewIransans tvStateOrder) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelViewSwitcher = cancelViewSwitcher;
    this.cardView = cardView;
    this.constraintLayout2 = constraintLayout2;
    this.ivArrow = ivArrow;
    this.stateViewSwitcher = stateViewSwitcher;
    this.tvAmount = tvAmount;
    this.tvAmountFilled = tvAmountFilled;
    this.tvAmountTitle = tvAmountTitle;
    this.tvMarketSymbolBase = tvMarketSymbolBase;
    this.tvMarketSymbolTarget = tvMarketSymbolTarget;
    this.tvOrderType = tvOrderType;
    this.tvPersianDate = tvPersianDate;
    this.tvPersianNameMarket = tvPersianNameMarket;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStateOrder = tvStateOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is not attached, so the
    // caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is used only for layout
    // parameters, and attaching happens once in addView below.
    View root = inflater.inflate(ResourceIds.layout.item_normal_order_history, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child throws while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemNormalOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw after this block; the constructor runs only when
    // all seventeen lookups succeed.
    missingId: {
      // These first ids, like state_view_switcher below, are written in a different style from
      // their camelCase fields.
      id = ResourceIds.id.cancel_button;
      LinearLayoutCompat cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.cancel_view_switcher;
      ViewSwitcher cancelViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cancelViewSwitcher == null) {
        break missingId;
      }

      // Here the root is cast only after cancel_button and cancel_view_switcher are found, so a
      // missing one of those two is reported before a wrong root type would cause a
      // ClassCastException.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.state_view_switcher;
      ViewSwitcher stateViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (stateViewSwitcher == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      MediumTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmountFilled;
      MediumTextViewIransans tvAmountFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFilled == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmountTitle;
      MediumTextViewIransans tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketSymbolBase;
      MediumTextViewIransans tvMarketSymbolBase = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbolBase == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMarketSymbolTarget;
      BoldTextViewIransans tvMarketSymbolTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbolTarget == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      MediumTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianNameMarket;
      MediumTextViewIransans tvPersianNameMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianNameMarket == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrice;
      MediumTextViewIransans tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceTitle;
      MediumTextViewIransans tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Example: with every other view present but tvStateOrder absent, id holds this id at the
      // break, and the message is the prefix followed by its full resource name from
      // getResourceName.
      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, making rootView and cardView the same
      // object.
      return new ItemNormalOrderHistoryBinding((LinearLayoutCompat) rootView, cancelButton,
          cancelViewSwitcher, cardView, constraintLayout2, ivArrow, stateViewSwitcher, tvAmount,
          tvAmountFilled, tvAmountTitle, tvMarketSymbolBase, tvMarketSymbolTarget, tvOrderType,
          tvPersianDate, tvPersianNameMarket, tvPrice, tvPriceTitle, tvStateOrder);
    }
    // Only a break reaches here, so id is the last one assigned, the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
