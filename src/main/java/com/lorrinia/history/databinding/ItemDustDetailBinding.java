/*
 * Binds an inflated detail row whose root is a LinearLayoutCompat, keeping the root, one image
 * view and seven text views as final fields. Both inflate overloads build the view tree and hand
 * it to bind, which looks up each child by id in a fixed order. A binding is returned only when
 * all eight children are found; otherwise the first missing one is named in a
 * NullPointerException. No public field refers to the root, so callers reach it through getRoot.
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

public final class ItemDustDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final MediumTextViewIransans tvCurrencyPersianName;

  @NonNull
  public final MediumTextViewIransans tvCurrencySymbol;

  @NonNull
  public final MediumTextViewIransans tvDestinationAmount;

  @NonNull
  public final MediumTextViewIransans tvDestinationCurrency;

  @NonNull
  public final MediumTextViewIransans tvOriginAmount;

  @NonNull
  public final MediumTextViewIransans tvOriginCurrency;

  @NonNull
  public final MediumTextViewIransans tvTime;

  /**
   * Private so that every binding comes from bind, which passes a constructor argument only after
   * its lookup succeeds.
   */
  private ItemDustDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCurrency, @NonNull MediumTextViewIransans tvCurrencyPersianName,
      @NonNull MediumTextViewIransans tvCurrencySymbol,
      @NonNull MediumTextViewIransans tvDestinationAmount,
      @NonNull MediumTextViewIransans tvDestinationCurrency,
      @NonNull MediumTextViewIransans tvOriginAmount,
      @NonNull MediumTextViewIransans tvOriginCurrency, @NonNull MediumTextViewIransans tvTime) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvCurrencyPersianName = tvCurrencyPersianName;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvDestinationCurrency = tvDestinationCurrency;
    this.tvOriginAmount = tvOriginAmount;
    this.tvOriginCurrency = tvOriginCurrency;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the layout_ attributes on the row's root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so both paths reach bind with a
    // detached-then-added root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(ResourceIds.layout.item_dust_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDustDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up so a missing view can be named in the error.
    int id;
    // Any null lookup jumps past the return with id set to the view that failed. For example, if
    // tvOriginAmount is missing, the five lookups before it succeed and the error names
    // tvOriginAmount.
    missingId: {
      id = ResourceIds.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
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

      id = ResourceIds.id.tvOriginAmount;
      MediumTextViewIransans tvOriginAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOriginCurrency;
      MediumTextViewIransans tvOriginCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      MediumTextViewIransans tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a layout with a different root
      // type fails with ClassCastException only when all eight children exist; otherwise the
      // missing-view error comes first.
      return new ItemDustDetailBinding((LinearLayoutCompat) rootView, ivCurrency,
          tvCurrencyPersianName, tvCurrencySymbol, tvDestinationAmount, tvDestinationCurrency,
          tvOriginAmount, tvOriginCurrency, tvTime);
    }
    // Runs only after a break, when id holds the lookup that returned null; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
