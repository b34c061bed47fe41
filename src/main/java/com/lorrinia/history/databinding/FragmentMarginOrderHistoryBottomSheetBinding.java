/*
 * Binds the fragment_margin_order_history_bottom_sheet layout, rooted at a ConstraintLayout, to
 * five required children: an image, a progress indicator, a MaterialButton, a ViewSwitcher and a
 * LinearLayout. Both inflate overloads end in bind. bind resolves each child by id in declaration
 * order and calls the private constructor only when all five are present. A missing child raises a
 * NullPointerException naming its resource id, so a returned binding has no null fields.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrinia.history.ResourceIds;

public final class FragmentMarginOrderHistoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CircularProgressIndicator downloadExcelProgressBar;

  @NonNull
  public final MaterialButton downloadReport;

  @NonNull
  public final ViewSwitcher reportViewSwithcher;

  @NonNull
  public final LinearLayout transferAccountButton;

  /**
   * Private, so construction happens only at the end of bind once every view has been found.
   */
  private FragmentMarginOrderHistoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton,
      @NonNull CircularProgressIndicator downloadExcelProgressBar,
      @NonNull MaterialButton downloadReport, @NonNull ViewSwitcher reportViewSwithcher,
      @NonNull LinearLayout transferAccountButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.downloadExcelProgressBar = downloadExcelProgressBar;
    this.downloadReport = downloadReport;
    this.reportViewSwithcher = reportViewSwithcher;
    this.transferAccountButton = transferAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarginOrderHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarginOrderHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching is done separately.
    View root = inflater.inflate(ResourceIds.layout.fragment_margin_order_history_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarginOrderHistoryBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; `id` then names it.
    int id;
    missingId: {
      id = ResourceIds.id.closeButton;
      // The typed assignment casts the generic lookup result, so a view of another class under
      // closeButton throws ClassCastException instead of failing the null check.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.downloadExcelProgressBar;
      // Uses the same id name as the progress bar in the child history binding. Each bind searches
      // only beneath the root it is given, so the two do not clash.
      CircularProgressIndicator downloadExcelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadExcelProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.downloadReport;
      MaterialButton downloadReport = ViewBindings.findChildViewById(rootView, id);
      if (downloadReport == null) {
        break missingId;
      }

      id = ResourceIds.id.reportViewSwithcher;
      ViewSwitcher reportViewSwithcher = ViewBindings.findChildViewById(rootView, id);
      if (reportViewSwithcher == null) {
        break missingId;
      }

      id = ResourceIds.id.transferAccountButton;
      LinearLayout transferAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (transferAccountButton == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind receives a view of
      // another type.
      return new FragmentMarginOrderHistoryBottomSheetBinding((ConstraintLayout) rootView,
          closeButton, downloadExcelProgressBar, downloadReport, reportViewSwithcher,
          transferAccountButton);
    }
    // Reached only by a break. If closeButton and downloadReport are both missing, id still names
    // closeButton, because the lookups stop at the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
