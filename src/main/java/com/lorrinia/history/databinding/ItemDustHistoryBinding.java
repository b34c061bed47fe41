/*
 * Binds an inflated history list item rooted in a ConstraintLayout, keeping the root, four image
 * views and five text views as final fields. Both inflate overloads inflate the layout and pass it
 * to bind, which resolves each child by id once, in a fixed order. If every child is found, bind
 * returns a populated binding; the first missing one stops the search and is named in a
 * NullPointerException. The cardView field is the root layout itself, so it and getRoot refer to
 * the same object.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemDustHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  @NonNull
  public final MediumTextViewIransans tvDestinationAmount;

  @NonNull
  public final MediumTextViewIransans tvDestinationCurrency;

  @NonNull
  public final MediumTextViewIransans tvNumberOfExtraCurrency;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  /**
   * Private so that instances exist only after bind has found all nine children, which backs the
   * NonNull promise on every field.
   */
  private ItemDustHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivSecond,
      @NonNull AppCompatImageView ivThird, @NonNull MediumTextViewIransans tvDestinationAmount,
      @NonNull MediumTextViewIransans tvDestinationCurrency,
      @NonNull MediumTextViewIransans tvNumberOfExtraCurrency,
      @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvStateOrder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvDestinationCurrency = tvDestinationCurrency;
    this.tvNumberOfExtraCurrency = tvNumberOfExtraCurrency;
    this.tvPersianDate = tvPersianDate;
    this.tvStateOrder = tvStateOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDustHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout_ attributes on the item root take no
    // effect; adapters that have the parent should pass it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDustHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which leaves the choice to the flag below; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_dust_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDustHistoryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Holds the id currently looked up so a missing view can be named in the error.
    int id;
    // A null lookup breaks out with id holding that view's id, and later lookups are skipped. For
    // example, if ivSecond and tvPersianDate are both missing, only ivSecond is reported, since it
    // is checked third.
    missingId: {
      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = ResourceIds.id.ivSecond;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.ivThird;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationAmount;
      MediumTextViewIransans tvDestinationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationCurrency;
      MediumTextViewIransans tvDestinationCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNumberOfExtraCurrency;
      MediumTextViewIransans tvNumberOfExtraCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfExtraCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is passed twice, once as
      // rootView and once as cardView.
      return new ItemDustHistoryBinding((ConstraintLayout) rootView, constraintLayout, ivArrow,
          ivFirst, ivSecond, ivThird, tvDestinationAmount, tvDestinationCurrency,
          tvNumberOfExtraCurrency, tvPersianDate, tvStateOrder);
    }
    // Runs only after a break, so id is the failing lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
