/*
 * Holds direct references to the views of the item_crypto_pending_deposit layout: the
 * ConstraintLayout root, one image view and six text views beneath it. Both inflate overloads
 * create the views and pass the root to bind. bind casts the root, then looks up each child by id
 * in a fixed order. It builds the binding only when all are found; otherwise it throws with the
 * missing view's resource name.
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

public final class ItemCryptoPendingDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivBankIcon;

  @NonNull
  public final RegularTextViewIransans tvCurrency;

  @NonNull
  public final RegularTextViewIransans tvNetwork;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  @NonNull
  public final MediumTextViewIransans tvTargetAmount;

  /**
   * Looked up by the id tx_text_view. The field name is the camel-case form, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final RegularTextViewIransans txTextView;

  /**
   * Looked up by the id tx_title_text_view, following the same snake-case to camel-case naming as
   * txTextView.
   */
  @NonNull
  public final RegularTextViewIransans txTitleTextView;

  private ItemCryptoPendingDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivBankIcon,
      @NonNull RegularTextViewIransans tvCurrency, @NonNull RegularTextViewIransans tvNetwork,
      @NonNull MediumTextViewIransans tvStateOrder, @NonNull MediumTextViewIransans tvTargetAmount,
      @NonNull RegularTextViewIransans txTextView,
      @NonNull RegularTextViewIransans txTitleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBankIcon = ivBankIcon;
    this.tvCurrency = tvCurrency;
    this.tvNetwork = tvNetwork;
    this.tvStateOrder = tvStateOrder;
    this.tvTargetAmount = tvTargetAmount;
    this.txTextView = txTextView;
    this.txTitleTextView = txTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoPendingDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCryptoPendingDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_crypto_pending_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoPendingDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout. No lookup is
      // needed since the card is the root.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the first view not found. For
      // example, if the first four lookups succeed and tx_text_view is absent, the error names
      // tx_text_view and tx_title_text_view is never searched.
      id = ResourceIds.id.ivBankIcon;
      AppCompatImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrency;
      RegularTextViewIransans tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNetwork;
      RegularTextViewIransans tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTargetAmount;
      MediumTextViewIransans tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      // The ids here are snake case while the other ids in this method match their field names
      // exactly.
      id = ResourceIds.id.tx_text_view;
      RegularTextViewIransans txTextView = ViewBindings.findChildViewById(rootView, id);
      if (txTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tx_title_text_view;
      RegularTextViewIransans txTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (txTitleTextView == null) {
        break missingId;
      }

      // Reached only when every one of the seven lookups returned a view.
      return new ItemCryptoPendingDepositBinding((ConstraintLayout) rootView, cardView, ivBankIcon,
          tvCurrency, tvNetwork, tvStateOrder, tvTargetAmount, txTextView, txTitleTextView);
    }
    // Reached only through a break. It converts the numeric id into its package:type/entry name so
    // the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
