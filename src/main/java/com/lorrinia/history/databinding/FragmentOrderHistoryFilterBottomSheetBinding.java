/*
 * Binds a layout whose top view is a ConstraintLayout. inflate creates the view tree and passes it
 * to bind, which looks up nine child views by id in a fixed order. The binding is constructed only
 * once all nine are found. A missing id ends in a NullPointerException naming that id, so a built
 * binding never holds a null field. Views are reached through the public fields and the top view
 * through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.lorrinia.designsystem.component.OurButtonBarWithWeight;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentOrderHistoryFilterBottomSheetBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind sets it by casting the given root, not by an
   * id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OurButtonBarWithWeight buySellSwitch;

  @NonNull
  public final MaterialButton clearFiltersButton;

  /**
   * Typed as an image view, not a button. The lookup result is assigned to this type, so a view of
   * another class under this id fails with a ClassCastException during bind.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialAutoCompleteTextView orderHistoryTypeDropDown;

  @NonNull
  public final MaterialButton selectCurrencyButton;

  @NonNull
  public final MaterialButton submitFilterButton;

  @NonNull
  public final MediumTextViewIransans textView10;

  @NonNull
  public final BoldTextViewIransans textView6;

  @NonNull
  public final MediumTextViewIransans textView8;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentOrderHistoryFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull OurButtonBarWithWeight buySellSwitch, @NonNull MaterialButton clearFiltersButton,
      @NonNull AppCompatImageView closeButton,
      @NonNull MaterialAutoCompleteTextView orderHistoryTypeDropDown,
      @NonNull MaterialButton selectCurrencyButton, @NonNull MaterialButton submitFilterButton,
      @NonNull MediumTextViewIransans textView10, @NonNull BoldTextViewIransans textView6,
      @NonNull MediumTextViewIransans textView8) {
    this.rootView = rootView;
    this.buySellSwitch = buySellSwitch;
    this.clearFiltersButton = clearFiltersButton;
    this.closeButton = closeButton;
    this.orderHistoryTypeDropDown = orderHistoryTypeDropDown;
    this.selectCurrencyButton = selectCurrencyButton;
    this.submitFilterButton = submitFilterButton;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached. The caller is responsible for placing getRoot into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only informs the root's layout params,
    // and attaching happens in the next step.
    View root = inflater.inflate(ResourceIds.layout.fragment_order_history_filter_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root, attached or not, is what bind wraps.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each null result breaks out of this block straight to the throw below, skipping the
    // constructor. Because id is set before each lookup, it always names the view that failed. If
    // several are missing, the earliest in this order is reported.
    missingId: {
      id = ResourceIds.id.buySellSwitch;
      OurButtonBarWithWeight buySellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buySellSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.clearFiltersButton;
      MaterialButton clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = ResourceIds.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.orderHistoryTypeDropDown;
      MaterialAutoCompleteTextView orderHistoryTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTypeDropDown == null) {
        break missingId;
      }

      id = ResourceIds.id.selectCurrencyButton;
      MaterialButton selectCurrencyButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyButton == null) {
        break missingId;
      }

      id = ResourceIds.id.submitFilterButton;
      MaterialButton submitFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFilterButton == null) {
        break missingId;
      }

      id = ResourceIds.id.textView10;
      MediumTextViewIransans textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView6;
      BoldTextViewIransans textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView8;
      MediumTextViewIransans textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root is cast last, so a wrong root type
      // surfaces only after the children are all found.
      return new FragmentOrderHistoryFilterBottomSheetBinding((ConstraintLayout) rootView,
          buySellSwitch, clearFiltersButton, closeButton, orderHistoryTypeDropDown,
          selectCurrencyButton, submitFilterButton, textView10, textView6, textView8);
    }
    // Only reachable by a break. The resource name of the failed id makes the message readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
