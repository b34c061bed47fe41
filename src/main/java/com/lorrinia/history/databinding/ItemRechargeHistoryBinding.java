/*
 * Binds the item_recharge_history layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree, attaches it to a parent only on request, and passes the root to bind.
 * bind uses the root itself as cardView and then looks up twelve children by id, one after
 * another, in the order the fields are declared. The result is either a binding in which every
 * field is set, or an exception that names the first id not found. Callers then fill the labels,
 * text views, logo image and state chip through the public fields.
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

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemRechargeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, so it is never searched for by
   * id.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final MediumTextViewIransans chargeAmountTextView;

  @NonNull
  public final MediumTextViewIransans chargeAmountUnitTextView;

  @NonNull
  public final RegularTextViewIransans labelAmount;

  @NonNull
  public final RegularTextViewIransans labelDate;

  @NonNull
  public final RegularTextViewIransans labelPackage;

  @NonNull
  public final RegularTextViewIransans labelPhoneNumber;

  @NonNull
  public final AppCompatImageView operatorLogoImageView;

  @NonNull
  public final MediumTextViewIransans packageNameTextView;

  @NonNull
  public final MediumTextViewIransans phoneNumberTextView;

  @NonNull
  public final Chip rechargeStateChip;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  @NonNull
  public final MediumTextViewIransans tvPersianDate;

  private ItemRechargeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull MediumTextViewIransans chargeAmountTextView,
      @NonNull MediumTextViewIransans chargeAmountUnitTextView,
      @NonNull RegularTextViewIransans labelAmount, @NonNull RegularTextViewIransans labelDate,
      @NonNull RegularTextViewIransans labelPackage,
      @NonNull RegularTextViewIransans labelPhoneNumber,
      @NonNull AppCompatImageView operatorLogoImageView,
      @NonNull MediumTextViewIransans packageNameTextView,
      @NonNull MediumTextViewIransans phoneNumberTextView, @NonNull Chip rechargeStateChip,
      @NonNull MediumTextViewIransans titleTextView,
      @NonNull MediumTextViewIransans tvPersianDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chargeAmountTextView = chargeAmountTextView;
    this.chargeAmountUnitTextView = chargeAmountUnitTextView;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelPackage = labelPackage;
    this.labelPhoneNumber = labelPhoneNumber;
    this.operatorLogoImageView = operatorLogoImageView;
    this.packageNameTextView = packageNameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.rechargeStateChip = rechargeStateChip;
    this.titleTextView = titleTextView;
    this.tvPersianDate = tvPersianDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater so that it returns the inflated root and not the
    // parent; passing the parent still lets the root's layout params be created from it. Attaching
    // is done afterwards by addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.item_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child id, reported when that view is missing.
    int id;
    // Every lookup first stores its id, so a break leaves id on the first missing child. For
    // example, if the first six lookups succeed and packageNameTextView is absent, the block exits
    // with id equal to ResourceIds.id.packageNameTextView. Only that one view is reported, even if
    // later ones are missing too.
    missingId: {
      // The root is taken as cardView without a lookup; a top view that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = ResourceIds.id.chargeAmountTextView;
      // Each cast assumes that the view with this id has the declared type. A view of a different
      // type throws ClassCastException rather than being reported as missing, so only a null
      // result reaches the error message below.
      MediumTextViewIransans chargeAmountTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.chargeAmountUnitTextView;
      MediumTextViewIransans chargeAmountUnitTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.labelAmount;
      RegularTextViewIransans labelAmount = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.labelDate;
      RegularTextViewIransans labelDate = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = ResourceIds.id.labelPackage;
      RegularTextViewIransans labelPackage = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (labelPackage == null) {
        break missingId;
      }

      id = ResourceIds.id.labelPhoneNumber;
      RegularTextViewIransans labelPhoneNumber = (RegularTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.operatorLogoImageView;
      AppCompatImageView operatorLogoImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (operatorLogoImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.packageNameTextView;
      MediumTextViewIransans packageNameTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.phoneNumberTextView;
      MediumTextViewIransans phoneNumberTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rechargeStateChip;
      Chip rechargeStateChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (rechargeStateChip == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      MediumTextViewIransans titleTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersianDate;
      MediumTextViewIransans tvPersianDate = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      // The root is cast once more for the private field; the binding stores the same object both
      // as rootView and as cardView.
      return new ItemRechargeHistoryBinding((ConstraintLayout) rootView, cardView,
          chargeAmountTextView, chargeAmountUnitTextView, labelAmount, labelDate, labelPackage,
          labelPhoneNumber, operatorLogoImageView, packageNameTextView, phoneNumberTextView,
          rechargeStateChip, titleTextView, tvPersianDate);
    }
    // getResourceName gives the package:type/name form of the missing id; it throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
