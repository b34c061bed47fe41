/*
 * Holds typed references to the four views of the order-info tooltip layout, created either by an
 * inflate overload that ends in bind or by calling bind on an existing root. bind looks up the
 * button, close icon, description and title in that order, and builds the instance only when all
 * four exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class LayoutOrderInfoTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RegularTextViewIransans tvDesc;

  @NonNull
  public final MediumTextViewIransans tvTitle;

  private LayoutOrderInfoTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton gotItButton, @NonNull AppCompatImageView ivClose,
      @NonNull RegularTextViewIransans tvDesc, @NonNull MediumTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInfoTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInfoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the tooltip's own root, which bind needs.
    // The parent, when given, only supplies layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.layout_order_info_tooltip, parent, false);
    // When true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInfoTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on any null lookup skips the constructor and lands on the
    // throw, with id still set to the view that was missing.
    missingId: {
      id = R.id.gotItButton;
      MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextViewIransans tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type fails here
      // with a ClassCastException even after all children are found.
      return new LayoutOrderInfoTooltipBinding((ConstraintLayout) rootView, gotItButton, ivClose,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
