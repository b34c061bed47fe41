/*
 * Binds the item_futures_education_content layout: a MaterialCardView root holding an arrow image,
 * a scriptIconImageView and a title text view. Both inflate paths end in bind, which must find all
 * three children under the root before the private constructor is called. A missing child stops
 * the lookup and raises NullPointerException with its resource name.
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
import com.lorrinia.futures.Resources2;

public final class ItemFuturesEducationContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView scriptIconImageView;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  private ItemFuturesEducationContentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatImageView scriptIconImageView,
      @NonNull MediumTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.scriptIconImageView = scriptIconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesEducationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesEducationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always receives the card itself. When
    // attaching is asked for, addView on the parent does it, and the parent must then be non-null.
    View root = inflater.inflate(Resources2.layout.item_futures_education_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesEducationContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Resources2.id.arrowImageView;
      // Lookups run in this order, so when several views are absent the error names arrowImageView
      // first.
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = Resources2.id.scriptIconImageView;
      AppCompatImageView scriptIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (scriptIconImageView == null) {
        break missingId;
      }

      id = Resources2.id.titleTextView;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds.
      return new ItemFuturesEducationContentBinding((MaterialCardView) rootView, arrowImageView,
          scriptIconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
