/*
 * Provides typed references to the views of one inflated layout: two images and five text views
 * under a LinearLayoutCompat root. The inflate overloads create the view tree and pass its root to
 * bind. bind finds each child by id and builds the binding through the private constructor.
 * getRoot and cardView both give the root. An absent child ends binding with a
 * NullPointerException naming its resource.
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

/**
 * Obtainable only through bind, because the constructor is private; all fields are final.
 */
public final class ItemOtherTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, as bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final BoldTextViewIransans tvAmount;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvPersianNameCurrency;

  @NonNull
  public final MediumTextViewIransans tvReason;

  @NonNull
  public final BoldTextViewIransans tvSymbolCurrency;

  private ItemOtherTransactionHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCurrency, @NonNull BoldTextViewIransans tvAmount,
      @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvPersianNameCurrency,
      @NonNull MediumTextViewIransans tvReason,
      @NonNull BoldTextViewIransans tvSymbolCurrency) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvPersianDate = tvPersianDate;
    this.tvPersianNameCurrency = tvPersianNameCurrency;
    this.tvReason = tvReason;
    this.tvSymbolCurrency = tvSymbolCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is never done by the inflater but by
    // addView below, so the root is added at most once.
    View root = inflater.inflate(ResourceIds.layout.item_other_transaction_history, parent, false);
    // A true attachToParent requires a non-null parent, which addView is called on directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw below; a binding is built only when all
    // seven lookups succeed.
    missingId: {
      // Casting first means a root of another type fails with a ClassCastException before any
      // child is looked up.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      BoldTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianNameCurrency;
      MediumTextViewIransans tvPersianNameCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianNameCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReason;
      MediumTextViewIransans tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Example: if only tvSymbolCurrency is missing, id holds its id at the break, and the
      // message is the prefix plus that id's full resource name.
      id = ResourceIds.id.tvSymbolCurrency;
      BoldTextViewIransans tvSymbolCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCurrency == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and cardView are one object.
      return new ItemOtherTransactionHistoryBinding((LinearLayoutCompat) rootView, cardView, ivArrow,
          ivCurrency, tvAmount, tvPersianDate, tvPersianNameCurrency, tvReason,
          tvSymbolCurrency);
    }
    // Reached only after a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
