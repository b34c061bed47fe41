/*
 * Binds an inflated deposit list item whose root is a ConstraintLayout, keeping the root and seven
 * required child views as final fields so callers never call findViewById again. Both inflate
 * overloads end in bind, which resolves every child once, by id, in a fixed order. The first child
 * that cannot be found stops the lookup and is reported by its resource name in a
 * NullPointerException. The cardView field is the root layout itself, so it and getRoot return the
 * same object.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemDepositTomanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final MediumTextViewIransans createDate;

  @NonNull
  public final ViewSwitcher inquirySettlementTimeButton;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBankIcon;

  @NonNull
  public final MediumTextViewIransans tvCardNumber;

  @NonNull
  public final BoldTextViewIransans tvPrice;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  /**
   * Private so that instances come only from bind, which passes a constructor argument only after
   * finding it in the inflated tree.
   */
  private ItemDepositTomanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull MediumTextViewIransans createDate,
      @NonNull ViewSwitcher inquirySettlementTimeButton, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBankIcon, @NonNull MediumTextViewIransans tvCardNumber,
      @NonNull BoldTextViewIransans tvPrice, @NonNull MediumTextViewIransans tvStateOrder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.createDate = createDate;
    this.inquirySettlementTimeButton = inquirySettlementTimeButton;
    this.ivArrow = ivArrow;
    this.ivBankIcon = ivBankIcon;
    this.tvCardNumber = tvCardNumber;
    this.tvPrice = tvPrice;
    this.tvStateOrder = tvStateOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositTomanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the item's root; use
    // the three-argument form when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositTomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent is used only to build layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_deposit_toman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositTomanBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child lookup.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Holds the id currently looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. For
    // example, if both ivArrow and tvPrice are missing, ivArrow is checked first and is the only
    // one named.
    missingId: {
      id = ResourceIds.id.createDate;
      MediumTextViewIransans createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = ResourceIds.id.inquiry_settlement_time_button;
      ViewSwitcher inquirySettlementTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (inquirySettlementTimeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBankIcon;
      AppCompatImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCardNumber;
      MediumTextViewIransans tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrice;
      BoldTextViewIransans tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      return new ItemDepositTomanBinding((ConstraintLayout) rootView, constraintLayout, createDate,
          inquirySettlementTimeButton, ivArrow, ivBankIcon, tvCardNumber, tvPrice, tvStateOrder);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
