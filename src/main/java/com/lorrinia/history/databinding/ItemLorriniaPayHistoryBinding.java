/*
 * Holds typed references to the seven child views of the item_lorrinia_pay_history layout and to
 * its ConstraintLayout root, so callers can set text and images without looking views up
 * themselves. An instance comes from either inflate overload, which inflates the layout and hands
 * the result to bind, or from calling bind directly on a view that is already inflated. bind finds
 * each child by id and throws as soon as one is absent, so every public field is non-null once an
 * instance exists.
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

public final class ItemLorriniaPayHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBankIcon;

  @NonNull
  public final RegularTextViewIransans tvCurrency;

  @NonNull
  public final RegularTextViewIransans tvNetwork;

  @NonNull
  public final RegularTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  @NonNull
  public final MediumTextViewIransans tvTargetAmount;

  /**
   * The constructor is private, so bind is the only way to build an instance, and the non-null
   * contract of the fields rests on its checks.
   */
  private ItemLorriniaPayHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBankIcon,
      @NonNull RegularTextViewIransans tvCurrency, @NonNull RegularTextViewIransans tvNetwork,
      @NonNull RegularTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull MediumTextViewIransans tvTargetAmount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBankIcon = ivBankIcon;
    this.tvCurrency = tvCurrency;
    this.tvNetwork = tvNetwork;
    this.tvPersianDate = tvPersianDate;
    this.tvStateOrder = tvStateOrder;
    this.tvTargetAmount = tvTargetAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLorriniaPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLorriniaPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root instead of parent, so bind gets the layout's own
    // root. The explicit addView below then attaches it. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.item_lorrinia_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLorriniaPayHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found. For example, if ivArrow is found but ivBankIcon is not,
    // the exception names ivBankIcon and the later views are never searched.
    missingId: {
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

      id = ResourceIds.id.tvTargetAmount;
      MediumTextViewIransans tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, for instance
      // when bind is given a view inflated from another layout.
      return new ItemLorriniaPayHistoryBinding((ConstraintLayout) rootView, ivArrow, ivBankIcon,
          tvCurrency, tvNetwork, tvPersianDate, tvStateOrder, tvTargetAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
