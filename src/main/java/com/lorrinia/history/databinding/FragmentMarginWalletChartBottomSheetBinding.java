/*
 * Binds a layout whose top view is a NestedScrollView. inflate builds the view tree and hands it
 * to bind. bind finds twelve child views by id and builds the binding only after every one of them
 * is found. Callers reach the views through the public final fields and the top view through
 * getRoot. If any id is not found, bind throws rather than returning a partly filled binding, so
 * every field of a built instance is set.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentMarginWalletChartBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the given
   * view to this type after all lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BoldTextViewIransans boldTextViewIransans;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final OurButtonBar dateSwitch;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final RegularTextViewIransans descriptionTextView;

  @NonNull
  public final RegularTextViewIransans descriptionValueTextView;

  @NonNull
  public final BoldTextViewIransans positionChangePercent;

  @NonNull
  public final RegularTextViewIransans positionCurrencyNameTextView;

  @NonNull
  public final BoldTextViewIransans positionValueTextView;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans2;

  /**
   * Found by id under the root like the other children. It is held apart from rootView, which is
   * the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LineChart walletMarginChart;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private FragmentMarginWalletChartBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull BoldTextViewIransans boldTextViewIransans, @NonNull MaterialButton closeButton,
      @NonNull OurButtonBar dateSwitch, @NonNull LinearLayout descriptionLayout,
      @NonNull RegularTextViewIransans descriptionTextView,
      @NonNull RegularTextViewIransans descriptionValueTextView,
      @NonNull BoldTextViewIransans positionChangePercent,
      @NonNull RegularTextViewIransans positionCurrencyNameTextView,
      @NonNull BoldTextViewIransans positionValueTextView,
      @NonNull RegularTextViewIransans regularTextViewIransans2,
      @NonNull NestedScrollView scrollView, @NonNull LineChart walletMarginChart) {
    this.rootView = rootView;
    this.boldTextViewIransans = boldTextViewIransans;
    this.closeButton = closeButton;
    this.dateSwitch = dateSwitch;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.descriptionValueTextView = descriptionValueTextView;
    this.positionChangePercent = positionChangePercent;
    this.positionCurrencyNameTextView = positionCurrencyNameTextView;
    this.positionValueTextView = positionValueTextView;
    this.regularTextViewIransans2 = regularTextViewIransans2;
    this.scrollView = scrollView;
    this.walletMarginChart = walletMarginChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarginWalletChartBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root stays detached and the caller must add getRoot to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarginWalletChartBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. Any attaching is done below by addView,
    // while a non-null parent can still supply layout params for the root.
    View root = inflater.inflate(ResourceIds.layout.fragment_margin_wallet_chart_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned binding wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMarginWalletChartBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a lookup that returns null breaks past the return to the throw below, with id
    // still holding the failed id. Lookups run in a fixed order, so when several views are
    // missing, the first one in this order is the one reported.
    missingId: {
      id = ResourceIds.id.boldTextViewIransans;
      BoldTextViewIransans boldTextViewIransans = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewIransans == null) {
        break missingId;
      }

      id = ResourceIds.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.dateSwitch;
      OurButtonBar dateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dateSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionTextView;
      RegularTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionValueTextView;
      RegularTextViewIransans descriptionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.positionChangePercent;
      BoldTextViewIransans positionChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (positionChangePercent == null) {
        break missingId;
      }

      id = ResourceIds.id.positionCurrencyNameTextView;
      RegularTextViewIransans positionCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionCurrencyNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.positionValueTextView;
      BoldTextViewIransans positionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.regularTextViewIransans2;
      RegularTextViewIransans regularTextViewIransans2 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans2 == null) {
        break missingId;
      }

      id = ResourceIds.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.walletMarginChart;
      LineChart walletMarginChart = ViewBindings.findChildViewById(rootView, id);
      if (walletMarginChart == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so the constructor's non-null
      // contract holds.
      return new FragmentMarginWalletChartBottomSheetBinding((NestedScrollView) rootView,
          boldTextViewIransans, closeButton, dateSwitch, descriptionLayout, descriptionTextView,
          descriptionValueTextView, positionChangePercent, positionCurrencyNameTextView,
          positionValueTextView, regularTextViewIransans2, scrollView, walletMarginChart);
    }
    // Reachable only through a break, so id is the missing view's id. getResourceName turns it
    // into a readable name, so a layout lacking closeButton reports that id's full resource name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
