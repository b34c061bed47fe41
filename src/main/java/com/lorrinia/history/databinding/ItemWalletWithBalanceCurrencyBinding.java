/*
 * Binds an inflated wallet item layout, rooted at a LinearLayoutCompat, to typed references for
 * its currency icon and its text children. Both inflate overloads inflate the layout and hand the
 * resulting root to bind, which fills every field or throws. bind can also be called directly on a
 * view inflated elsewhere. The cardView field is not looked up by ID but is the root itself, so
 * cardView and getRoot() return the same object.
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
 * The constructor is private, so instances come only from bind, and none of the fields is ever
 * null.
 */
public final class ItemWalletWithBalanceCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same view as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final RegularTextViewIransans gramTextView;

  @NonNull
  public final RegularTextViewIransans needsActionTextView;

  @NonNull
  public final MediumTextViewIransans tvCreditPrimary;

  @NonNull
  public final RegularTextViewIransans tvCreditSecondary;

  @NonNull
  public final RegularTextViewIransans tvPersianName;

  @NonNull
  public final BoldTextViewIransans tvSymbol;

  private ItemWalletWithBalanceCurrencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull AppCompatImageView currencyIcon,
      @NonNull RegularTextViewIransans gramTextView,
      @NonNull RegularTextViewIransans needsActionTextView,
      @NonNull MediumTextViewIransans tvCreditPrimary,
      @NonNull RegularTextViewIransans tvCreditSecondary,
      @NonNull RegularTextViewIransans tvPersianName, @NonNull BoldTextViewIransans tvSymbol) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currencyIcon = currencyIcon;
    this.gramTextView = gramTextView;
    this.needsActionTextView = needsActionTextView;
    this.tvCreditPrimary = tvCreditPrimary;
    this.tvCreditSecondary = tvCreditSecondary;
    this.tvPersianName = tvPersianName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithBalanceCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithBalanceCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than the parent; the
    // parent only lends layout params. Attaching is done here instead, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_wallet_with_balance_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithBalanceCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // cardView is the root itself, cast before any lookup. A root of another type therefore
      // fails with ClassCastException before any missing child can be reported.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      // id is reassigned before each lookup so that a break leaves the failing ID in it. For
      // example, if tvCreditPrimary is missing, the first three lookups succeeded and id holds
      // tvCreditPrimary's ID.
      id = ResourceIds.id.currencyIcon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.gramTextView;
      RegularTextViewIransans gramTextView = ViewBindings.findChildViewById(rootView, id);
      if (gramTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.needs_action_text_view;
      RegularTextViewIransans needsActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (needsActionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditPrimary;
      MediumTextViewIransans tvCreditPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPrimary == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreditSecondary;
      RegularTextViewIransans tvCreditSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSecondary == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianName;
      RegularTextViewIransans tvPersianName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSymbol;
      BoldTextViewIransans tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // At this point all seven lookups succeeded. The same LinearLayoutCompat fills both the
      // rootView and cardView parameters.
      return new ItemWalletWithBalanceCurrencyBinding((LinearLayoutCompat) rootView, cardView,
          currencyIcon, gramTextView, needsActionTextView, tvCreditPrimary, tvCreditSecondary,
          tvPersianName, tvSymbol);
    }
    // Only reachable by break, since the block otherwise returns; getResourceName turns the ID
    // left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
