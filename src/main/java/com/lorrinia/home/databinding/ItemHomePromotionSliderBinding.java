/*
 * Binds the promotion slider item, whose ConstraintLayout root holds one required image. inflate
 * creates the view tree, and bind checks for the image before wrapping it together with the root.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.home.Resources2;

public final class ItemHomePromotionSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sliderImageView;

  private ItemHomePromotionSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sliderImageView) {
    this.rootView = rootView;
    this.sliderImageView = sliderImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromotionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromotionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(Resources2.layout.item_home_promotion_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromotionSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sole lookup. If it fails, id still holds this value, so the message below names
      // sliderImageView.
      id = Resources2.id.sliderImageView;
      AppCompatImageView sliderImageView = ViewBindings.findChildViewById(rootView, id);
      if (sliderImageView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root is that class. A different root raises
      // ClassCastException rather than the missing-view error.
      return new ItemHomePromotionSliderBinding((ConstraintLayout) rootView, sliderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
