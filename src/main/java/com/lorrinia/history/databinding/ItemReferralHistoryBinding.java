/*
 * Binds the item_referral_history layout, whose root is a LinearLayoutCompat, to typed fields for
 * the currency image and six text views. inflate builds the tree, attaches it to a parent only on
 * request, and hands the root to bind. Unlike the prize and recharge bindings, this one exposes no
 * card field; the root is reachable only through getRoot. bind looks up all seven children by id
 * and either returns a complete binding or throws an exception naming the first id not found.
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

public final class ItemReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final MediumTextViewIransans tvReferralCode;

  @NonNull
  public final BoldTextViewIransans tvSymbolCurrency;

  /**
   * Private and called only from bind after all seven lookups succeed, so every public field of an
   * instance refers to a real view.
   */
  private ItemReferralHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCurrency, @NonNull BoldTextViewIransans tvAmount,
      @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvPersianNameCurrency,
      @NonNull MediumTextViewIransans tvReason, @NonNull MediumTextViewIransans tvReferralCode,
      @NonNull BoldTextViewIransans tvSymbolCurrency) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvPersianDate = tvPersianDate;
    this.tvPersianNameCurrency = tvPersianNameCurrency;
    this.tvReason = tvReason;
    this.tvReferralCode = tvReferralCode;
    this.tvSymbolCurrency = tvSymbolCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that it returns the inflated root instead of
    // the parent, while the parent still shapes the root's layout params. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(ResourceIds.layout.item_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child id, reported when that view is missing.
    int id;
    // Each step records its id before the search, so the exception reports the first missing child
    // in this order. For example, if ivCurrency and tvAmount are found but tvPersianDate is not,
    // id stays at ResourceIds.id.tvPersianDate.
    missingId: {
      // findChildViewById searches below the root and never matches the root itself, so each of
      // these ids has to be on a descendant in the layout.
      id = ResourceIds.id.ivCurrency;
      AppCompatImageView ivCurrency = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      BoldTextViewIransans tvAmount = (BoldTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      RegularTextViewIransans tvPersianDate = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianNameCurrency;
      MediumTextViewIransans tvPersianNameCurrency = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvPersianNameCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReason;
      MediumTextViewIransans tvReason = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReferralCode;
      MediumTextViewIransans tvReferralCode = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbolCurrency;
      BoldTextViewIransans tvSymbolCurrency = (BoldTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCurrency == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here,
      // after all lookups have passed.
      return new ItemReferralHistoryBinding((LinearLayoutCompat) rootView, ivCurrency, tvAmount,
          tvPersianDate, tvPersianNameCurrency, tvReason, tvReferralCode, tvSymbolCurrency);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
