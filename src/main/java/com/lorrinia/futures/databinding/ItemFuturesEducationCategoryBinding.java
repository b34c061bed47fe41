/*
 * Wraps the item_futures_education_category layout, whose root is a MaterialCardView, and exposes
 * its two image views and two text views as non-null fields. The inflate overloads build the tree
 * and hand the root to bind. bind looks the four children up in order and throws
 * NullPointerException naming the first absent id; if all are found, it builds the binding through
 * the private constructor.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.Resources2;

public final class ItemFuturesEducationCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  private ItemFuturesEducationCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatImageView categoryImageView,
      @NonNull RegularTextViewIransans descriptionTextView,
      @NonNull MediumTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.categoryImageView = categoryImageView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesEducationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesEducationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the card as the root that bind receives. The parent only
    // supplies layout parameters, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(Resources2.layout.item_futures_education_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesEducationCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view.
    missingId: {
      id = Resources2.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = Resources2.id.categoryImageView;
      AppCompatImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = Resources2.id.descriptionTextView;
      RegularTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = Resources2.id.titleTextView;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all four lookups pass, so a root of
      // another type fails with ClassCastException rather than a missing-view error.
      return new ItemFuturesEducationCategoryBinding((MaterialCardView) rootView, arrowImageView,
          categoryImageView, descriptionTextView, titleTextView);
    }
    // The message carries the full resource name; when only the title view is absent, it ends in
    // :id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
