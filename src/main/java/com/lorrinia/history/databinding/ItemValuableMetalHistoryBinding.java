/*
 * Holds typed references to the views of the valuable metal history item layout: the origin and
 * destination amounts with their icons, symbols and titles, a date, an order state and a price
 * history block. Either inflate method inflates the layout and passes its root to bind. bind
 * checks each required child in a fixed order and builds the binding through the private
 * constructor. Callers then set text and images through the public final fields, and getRoot
 * returns the view to place in a list or container. If any required child is absent, bind throws
 * and builds no binding.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemValuableMetalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a separate child: bind casts the root view itself, so this field and rootView are the same
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final MediumTextViewIransans fromSymbolTextView;

  @NonNull
  public final AppCompatImageView ivDestinationIcon;

  @NonNull
  public final AppCompatImageView ivOriginIcon;

  /**
   * Unlike cardView, this is a nested LinearLayoutCompat found by its own id, so it is a different
   * view from the root.
   */
  @NonNull
  public final LinearLayoutCompat priceHistoryContainer;

  @NonNull
  public final MediumTextViewIransans toSymbolTextView;

  @NonNull
  public final MediumTextViewIransans tvAmountTitle;

  @NonNull
  public final BoldTextViewIransans tvDestinationAmount;

  @NonNull
  public final MediumTextViewIransans tvDestinationTitle;

  @NonNull
  public final BoldTextViewIransans tvOriginAmount;

  @NonNull
  public final MediumTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvPriceHistory;

  @NonNull
  public final MediumTextViewIransans tvPriceHistoryTitle;

  @NonNull
  public final RegularTextViewIransans tvPriceUnit;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  /**
   * Private, so the only way to get an instance is through bind. That guarantees all fifteen child
   * references were found before construction.
   */
  private ItemValuableMetalHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView,
      @NonNull MediumTextViewIransans fromSymbolTextView,
      @NonNull AppCompatImageView ivDestinationIcon, @NonNull AppCompatImageView ivOriginIcon,
      @NonNull LinearLayoutCompat priceHistoryContainer,
      @NonNull MediumTextViewIransans toSymbolTextView,
      @NonNull MediumTextViewIransans tvAmountTitle,
      @NonNull BoldTextViewIransans tvDestinationAmount,
      @NonNull MediumTextViewIransans tvDestinationTitle,
      @NonNull BoldTextViewIransans tvOriginAmount, @NonNull MediumTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvPriceHistory,
      @NonNull MediumTextViewIransans tvPriceHistoryTitle,
      @NonNull RegularTextViewIransans tvPriceUnit, @NonNull MediumTextViewIransans tvStateOrder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fromSymbolTextView = fromSymbolTextView;
    this.ivDestinationIcon = ivDestinationIcon;
    this.ivOriginIcon = ivOriginIcon;
    this.priceHistoryContainer = priceHistoryContainer;
    this.toSymbolTextView = toSymbolTextView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvOriginAmount = tvOriginAmount;
    this.tvPersianDate = tvPersianDate;
    this.tvPriceHistory = tvPriceHistory;
    this.tvPriceHistoryTitle = tvPriceHistoryTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStateOrder = tvStateOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValuableMetalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the root is not attached
    // anywhere; the caller positions it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValuableMetalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This makes it return the item root rather than
    // the parent, while the parent, when given, still provides layout params.
    View root = inflater.inflate(ResourceIds.layout.item_valuable_metal_history, parent, false);
    // Manual attach after inflation; this path needs a non-null parent, because addView on a null
    // parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValuableMetalHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, and the first null result breaks out of
    // this labeled block past the return. The code after the block then knows which id failed. The
    // order is fixed, from fromSymbolTextView through tvStateOrder. For example, if ivOriginIcon
    // and tvPriceUnit are both missing, the error names ivOriginIcon, because it is checked third
    // and stops the rest.
    missingId: {
      // If the root is some other view type, this cast throws ClassCastException before any child
      // lookup runs.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.fromSymbolTextView;
      MediumTextViewIransans fromSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromSymbolTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.ivDestinationIcon;
      AppCompatImageView ivDestinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.ivOriginIcon;
      AppCompatImageView ivOriginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.priceHistoryContainer;
      // The generic lookup infers the declared type from this variable. A view with this id but of
      // another class would fail with a ClassCastException here, not with the missing-id error.
      LinearLayoutCompat priceHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.toSymbolTextView;
      MediumTextViewIransans toSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (toSymbolTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmountTitle;
      MediumTextViewIransans tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationAmount;
      BoldTextViewIransans tvDestinationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationTitle;
      MediumTextViewIransans tvDestinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOriginAmount;
      BoldTextViewIransans tvOriginAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      MediumTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceHistory;
      MediumTextViewIransans tvPriceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceHistoryTitle;
      MediumTextViewIransans tvPriceHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHistoryTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceUnit;
      RegularTextViewIransans tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the root is cast again for
      // the rootView parameter.
      return new ItemValuableMetalHistoryBinding((LinearLayoutCompat) rootView, cardView,
          fromSymbolTextView, ivDestinationIcon, ivOriginIcon, priceHistoryContainer,
          toSymbolTextView, tvAmountTitle, tvDestinationAmount, tvDestinationTitle,
          tvOriginAmount, tvPersianDate, tvPriceHistory, tvPriceHistoryTitle, tvPriceUnit,
          tvStateOrder);
    }
    // Resolves id, which still holds the failed lookup's id, to its resource name, so the
    // NullPointerException message identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
