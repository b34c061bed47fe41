/*
 * Binds the item_overview_wallet layout to typed fields so callers can reach its views without
 * their own lookups. inflate builds the view tree from the layout resource, adds it to a parent
 * only if asked, and passes the root to bind. bind looks up six required children by id in a fixed
 * order. It then either returns an instance holding the root and every child, or throws an
 * exception naming the first id it did not find, so a caller never receives a partly filled
 * binding.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemOverviewWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MediumTextViewIransans marketBaseTextView;

  @NonNull
  public final MediumTextViewIransans valueTextView;

  @NonNull
  public final ImageView walletIconImageView;

  @NonNull
  public final MediumTextViewIransans walletNameTextView;

  private ItemOverviewWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView imageView4,
      @NonNull MediumTextViewIransans marketBaseTextView,
      @NonNull MediumTextViewIransans valueTextView, @NonNull ImageView walletIconImageView,
      @NonNull MediumTextViewIransans walletNameTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView4 = imageView4;
    this.marketBaseTextView = marketBaseTextView;
    this.valueTextView = valueTextView;
    this.walletIconImageView = walletIconImageView;
    this.walletNameTextView = walletNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, for callers that place the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which bind needs. The parent is still passed so the root's layout params can be
    // built from it. Attaching then happens through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_overview_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child id, reported when that view is missing.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing child. For
    // example, if divider is found but imageView4 is not, the block exits with id equal to
    // ResourceIds.id.imageView4, and the message names that resource.
    missingId: {
      id = ResourceIds.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ResourceIds.id.marketBaseTextView;
      MediumTextViewIransans marketBaseTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (marketBaseTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.valueTextView;
      MediumTextViewIransans valueTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.walletIconImageView;
      ImageView walletIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (walletIconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.walletNameTextView;
      MediumTextViewIransans walletNameTextView = (MediumTextViewIransans) ViewBindings.findChildViewById(rootView, id);
      if (walletNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; a root of another type
      // throws ClassCastException here instead of failing at a later use.
      return new ItemOverviewWalletBinding((ConstraintLayout) rootView, divider, imageView4,
          marketBaseTextView, valueTextView, walletIconImageView, walletNameTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
