/*
 * Wraps the prize_detail layout so callers reach its eight child views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind resolves every child
 * before it calls the private constructor, so no instance exists with a view missing. getRoot
 * hands back the top-level LinearLayoutCompat.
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

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class PrizeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final MediumTextViewIransans tvAmount;

  @NonNull
  public final MediumTextViewIransans tvAmountUnit;

  @NonNull
  public final MediumTextViewIransans tvCurrencyPersianName;

  @NonNull
  public final MediumTextViewIransans tvCurrencySymbol;

  @NonNull
  public final MediumTextViewIransans tvDescription;

  @NonNull
  public final MediumTextViewIransans tvTime;

  /**
   * Private so that bind is the only way to build an instance; it stores views that bind has
   * already checked for null and does no lookups of its own.
   */
  private PrizeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCurrency,
      @NonNull MediumTextViewIransans tvAmount, @NonNull MediumTextViewIransans tvAmountUnit,
      @NonNull MediumTextViewIransans tvCurrencyPersianName,
      @NonNull MediumTextViewIransans tvCurrencySymbol,
      @NonNull MediumTextViewIransans tvDescription, @NonNull MediumTextViewIransans tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCurrencyPersianName = tvCurrencyPersianName;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, while parent still lets it create layout parameters;
    // attaching happens below through addView, so bind always receives the layout root and never
    // the parent.
    View root = inflater.inflate(ResourceIds.layout.prize_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A successful lookup falls through to the next one, and every break jumps to the error path
    // below with id still holding the id that failed.
    missingId: {
      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      MediumTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmountUnit;
      MediumTextViewIransans tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrencyPersianName;
      MediumTextViewIransans tvCurrencyPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrencySymbol;
      MediumTextViewIransans tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      MediumTextViewIransans tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      MediumTextViewIransans tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException even when all children were found.
      return new PrizeDetailBinding((LinearLayoutCompat) rootView, ivClose, ivCurrency, tvAmount,
          tvAmountUnit, tvCurrencyPersianName, tvCurrencySymbol, tvDescription, tvTime);
    }
    // Example: if ivClose and ivCurrency resolve but tvAmount does not, id is still tvAmount's id,
    // and the message ends with its full resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
