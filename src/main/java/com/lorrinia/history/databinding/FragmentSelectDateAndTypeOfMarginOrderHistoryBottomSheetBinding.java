/*
 * Binds the margin order history bottom sheet's layout to typed view fields: two MaterialButtons,
 * an image, two name labels, a ConstraintLayout container and an auto-complete drop-down. Either
 * inflate overload builds the tree from the layout resource and hands its root to bind. bind looks
 * up each child by id in field order and stops at the first one it cannot find. Callers receive
 * either a fully populated, immutable binding or an exception naming the missing view.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final AppCompatImageView currencyImageView;

  @NonNull
  public final MaterialButton downloadExcelButton;

  @NonNull
  public final BoldTextViewIransans enNameTextView;

  @NonNull
  public final RegularTextViewIransans faNameTextView;

  @NonNull
  public final ConstraintLayout selectMarketsButton;

  @NonNull
  public final AppCompatAutoCompleteTextView timePeriodDropDown;

  private FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding(
      @NonNull LinearLayout rootView, @NonNull MaterialButton backButton,
      @NonNull AppCompatImageView currencyImageView, @NonNull MaterialButton downloadExcelButton,
      @NonNull BoldTextViewIransans enNameTextView,
      @NonNull RegularTextViewIransans faNameTextView,
      @NonNull ConstraintLayout selectMarketsButton,
      @NonNull AppCompatAutoCompleteTextView timePeriodDropDown) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.currencyImageView = currencyImageView;
    this.downloadExcelButton = downloadExcelButton;
    this.enNameTextView = enNameTextView;
    this.faNameTextView = faNameTextView;
    this.selectMarketsButton = selectMarketsButton;
    this.timePeriodDropDown = timePeriodDropDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view yet.
    View root = inflater.inflate(ResourceIds.layout.fragment_select_date_and_type_of_margin_order_history_bottom_sheet, parent, false);
    // A null parent combined with true here fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional attach, so the returned binding wraps the same root the
    // parent now holds.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding bind(
      @NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow the field order, and the first null ends the block, so only one missing id is
    // reported even when several views are absent.
    missingId: {
      id = ResourceIds.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.id.currencyImageView;
      AppCompatImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.downloadExcelButton;
      MaterialButton downloadExcelButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadExcelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.enNameTextView;
      BoldTextViewIransans enNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (enNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.faNameTextView;
      RegularTextViewIransans faNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (faNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.selectMarketsButton;
      ConstraintLayout selectMarketsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectMarketsButton == null) {
        break missingId;
      }

      id = ResourceIds.id.timePeriodDropDown;
      // The lookup is generic and its result is cast on assignment, so a view of another class
      // under this id throws ClassCastException before the null check runs.
      AppCompatAutoCompleteTextView timePeriodDropDown = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodDropDown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up after the missing-view checks, not before them.
      return new FragmentSelectDateAndTypeOfMarginOrderHistoryBottomSheetBinding((LinearLayout) rootView,
          backButton, currencyImageView, downloadExcelButton, enNameTextView, faNameTextView,
          selectMarketsButton, timePeriodDropDown);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
