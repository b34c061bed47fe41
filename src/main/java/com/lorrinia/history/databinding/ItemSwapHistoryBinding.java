/*
 * Binds the item_swap_history layout, exposing its LinearLayoutCompat root as cardView plus ten
 * child views as non-null public fields. The inflate overloads inflate the layout and delegate to
 * bind, and bind can also be used on a view that is already inflated. bind casts the root, then
 * finds each child by id in a fixed order, and throws a NullPointerException naming the first id
 * it cannot find. Only when every view is present does it call the private constructor, which just
 * stores the references.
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
import com.lorrinia.history.ResourceIds;

public final class ItemSwapHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, not a separate child. bind assigns the cast root to it,
   * so changes through cardView apply to the whole item.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final MediumTextViewIransans fromSymbolTextView;

  @NonNull
  public final AppCompatImageView ivDestinationIcon;

  @NonNull
  public final AppCompatImageView ivOriginIcon;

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
  public final MediumTextViewIransans tvStateOrder;

  /**
   * Arguments are positional and several share the MediumTextViewIransans type, so the call in
   * bind must keep this order or a field silently gets the wrong view.
   */
  private ItemSwapHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull MediumTextViewIransans fromSymbolTextView,
      @NonNull AppCompatImageView ivDestinationIcon, @NonNull AppCompatImageView ivOriginIcon,
      @NonNull MediumTextViewIransans toSymbolTextView,
      @NonNull MediumTextViewIransans tvAmountTitle,
      @NonNull BoldTextViewIransans tvDestinationAmount,
      @NonNull MediumTextViewIransans tvDestinationTitle,
      @NonNull BoldTextViewIransans tvOriginAmount, @NonNull MediumTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvStateOrder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fromSymbolTextView = fromSymbolTextView;
    this.ivDestinationIcon = ivDestinationIcon;
    this.ivOriginIcon = ivOriginIcon;
    this.toSymbolTextView = toSymbolTextView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvOriginAmount = tvOriginAmount;
    this.tvPersianDate = tvPersianDate;
    this.tvStateOrder = tvStateOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root, not parent, is returned and bound, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.item_swap_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if fromSymbolTextView exists but ivDestinationIcon does not, the exception names
    // ivDestinationIcon and the remaining eight lookups are skipped.
    missingId: {
      // The cast comes first, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException before any child is searched.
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
      // The returned view is cast to the declared BoldTextViewIransans type. A view with this id
      // but a different class therefore throws ClassCastException here instead of being treated as
      // missing.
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

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      return new ItemSwapHistoryBinding((LinearLayoutCompat) rootView, cardView,
          fromSymbolTextView, ivDestinationIcon, ivOriginIcon, toSymbolTextView, tvAmountTitle,
          tvDestinationAmount, tvDestinationTitle, tvOriginAmount, tvPersianDate, tvStateOrder);
    }
    // Only reachable through a break, so id is the missing view's id, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
