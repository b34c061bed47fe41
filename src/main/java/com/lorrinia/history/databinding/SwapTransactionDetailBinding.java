/*
 * Connects the swap_transaction_detail layout to typed fields: three image views and ten text
 * views, two of them bold, under a LinearLayoutCompat root. Both inflate overloads lead to bind.
 * bind resolves each child in a fixed order and builds the instance through the private
 * constructor only when all thirteen are found, so the final fields are never null after binding.
 * When a view is absent, bind throws and reports the first id it could not find.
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

public final class SwapTransactionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is how callers reach the whole inflated tree.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDestinationIcon;

  @NonNull
  public final AppCompatImageView ivOriginIcon;

  @NonNull
  public final MediumTextViewIransans tvAmountTitle;

  /**
   * Typed as the bold text view; bind's lookup casts to this type, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final BoldTextViewIransans tvDestinationAmount;

  @NonNull
  public final MediumTextViewIransans tvDestinationSymbol;

  @NonNull
  public final MediumTextViewIransans tvDestinationTitle;

  @NonNull
  public final BoldTextViewIransans tvOriginAmount;

  @NonNull
  public final MediumTextViewIransans tvOriginSymbol;

  @NonNull
  public final MediumTextViewIransans tvPersianDate;

  @NonNull
  public final MediumTextViewIransans tvPriceInverse;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  /**
   * Argument order must match the fields exactly. Origin and destination views share types, so a
   * swap between them compiles but shows one side's data in the other's views.
   */
  private SwapTransactionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDestinationIcon,
      @NonNull AppCompatImageView ivOriginIcon, @NonNull MediumTextViewIransans tvAmountTitle,
      @NonNull BoldTextViewIransans tvDestinationAmount,
      @NonNull MediumTextViewIransans tvDestinationSymbol,
      @NonNull MediumTextViewIransans tvDestinationTitle,
      @NonNull BoldTextViewIransans tvOriginAmount, @NonNull MediumTextViewIransans tvOriginSymbol,
      @NonNull MediumTextViewIransans tvPersianDate,
      @NonNull MediumTextViewIransans tvPriceInverse,
      @NonNull MediumTextViewIransans tvStateOrder) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDestinationIcon = ivDestinationIcon;
    this.ivOriginIcon = ivOriginIcon;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDestinationAmount = tvDestinationAmount;
    this.tvDestinationSymbol = tvDestinationSymbol;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvOriginAmount = tvOriginAmount;
    this.tvOriginSymbol = tvOriginSymbol;
    this.tvPersianDate = tvPersianDate;
    this.tvPriceInverse = tvPriceInverse;
    this.tvStateOrder = tvStateOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwapTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root that
    // bind expects; attaching is done separately below.
    View root = inflater.inflate(ResourceIds.layout.swap_transaction_detail, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each break jumps straight to the error path with id still set to the id that failed; falling
    // off the end of the block never happens because the last statement inside returns.
    missingId: {
      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = ResourceIds.id.tvAmountTitle;
      MediumTextViewIransans tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationAmount;
      // findChildViewById is generic, so the cast to the bold text type happens at this
      // assignment; a view of a different class under this id throws ClassCastException rather
      // than reaching the null check.
      BoldTextViewIransans tvDestinationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDestinationSymbol;
      MediumTextViewIransans tvDestinationSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationSymbol == null) {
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

      id = ResourceIds.id.tvOriginSymbol;
      MediumTextViewIransans tvOriginSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginSymbol == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      MediumTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPriceInverse;
      MediumTextViewIransans tvPriceInverse = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInverse == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the root must be a LinearLayoutCompat for
      // the cast to pass.
      return new SwapTransactionDetailBinding((LinearLayoutCompat) rootView, ivClose,
          ivDestinationIcon, ivOriginIcon, tvAmountTitle, tvDestinationAmount, tvDestinationSymbol,
          tvDestinationTitle, tvOriginAmount, tvOriginSymbol, tvPersianDate, tvPriceInverse,
          tvStateOrder);
    }
    // Example: if every view through tvPersianDate resolves but tvPriceInverse does not, the
    // message carries tvPriceInverse's resource name and tvStateOrder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
