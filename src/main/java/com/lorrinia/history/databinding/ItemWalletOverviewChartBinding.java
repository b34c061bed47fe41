/*
 * Gives typed access to the three children of the item_wallet_overview_chart layout: an indicator
 * view and two text views. inflate builds the tree and passes it to bind. bind looks up each child
 * by id in turn and constructs the binding only when all three are found, otherwise it throws with
 * the first missing id.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemWalletOverviewChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorIndicatorView;

  @NonNull
  public final MediumTextViewIransans percentageTextView;

  @NonNull
  public final MediumTextViewIransans symbolTextView;

  /**
   * Only stores references. Non-null arguments are guaranteed by bind, its only caller.
   */
  private ItemWalletOverviewChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorIndicatorView,
      @NonNull MediumTextViewIransans percentageTextView,
      @NonNull MediumTextViewIransans symbolTextView) {
    this.rootView = rootView;
    this.colorIndicatorView = colorIndicatorView;
    this.percentageTextView = percentageTextView;
    this.symbolTextView = symbolTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletOverviewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletOverviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. A null parent combined
    // with attachToParent true fails in addView.
    View root = inflater.inflate(ResourceIds.layout.item_wallet_overview_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletOverviewChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // color_indicator_view, percentage_text_view and symbol_text_view are the same id constants
      // that ItemWalletPortfolioDetailsCurrencyBinding uses. Each is looked up only under this
      // rootView.
      id = ResourceIds.id.color_indicator_view;
      View colorIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicatorView == null) {
        break missingId;
      }

      id = ResourceIds.id.percentage_text_view;
      MediumTextViewIransans percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.symbol_text_view;
      MediumTextViewIransans symbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbolTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown instead of a binding.
      return new ItemWalletOverviewChartBinding((ConstraintLayout) rootView, colorIndicatorView,
          percentageTextView, symbolTextView);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
