/*
 * Binds a leverage bottom-sheet layout under a NestedScrollView root to typed fields. These
 * include a seek bar, a close icon, a shimmer container, a description text with its ViewSwitcher,
 * and two included sub-layouts that are exposed as their own binding objects. Both inflate
 * overloads lead into bind. bind locates each child by id and, for the two included layouts,
 * passes the located view to that binding's own bind before moving on. The instance is built only
 * when every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.BtnWithProgressPrimaryBinding;
import com.lorrinia.designsystem.seekbar.BubbleSeekBar;
import com.lorrinia.extfunctions.databinding.EditTextPlusMinusBinding;
import com.lorrinia.market.R;

public final class ChangeLeverageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the button's inner views through
   * this object.
   */
  @NonNull
  public final BtnWithProgressPrimaryBinding btnSubmitChangeLeverage;

  @NonNull
  public final MediumTextViewIransans descRatioBorrow;

  @NonNull
  public final ViewSwitcher descRatioBorrowViewSwitcher;

  @NonNull
  public final EditTextPlusMinusBinding inEdittextPlusMinus;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BubbleSeekBar seekbarChangeRatio;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Private; bind calls it only after all seven lookups have succeeded and both nested bindings
   * have been created.
   */
  private ChangeLeverageBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull BtnWithProgressPrimaryBinding btnSubmitChangeLeverage,
      @NonNull MediumTextViewIransans descRatioBorrow,
      @NonNull ViewSwitcher descRatioBorrowViewSwitcher,
      @NonNull EditTextPlusMinusBinding inEdittextPlusMinus,
      @NonNull AppCompatImageView ivClose, @NonNull BubbleSeekBar seekbarChangeRatio,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.btnSubmitChangeLeverage = btnSubmitChangeLeverage;
    this.descRatioBorrow = descRatioBorrow;
    this.descRatioBorrowViewSwitcher = descRatioBorrowViewSwitcher;
    this.inEdittextPlusMinus = inEdittextPlusMinus;
    this.ivClose = ivClose;
    this.seekbarChangeRatio = seekbarChangeRatio;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLeverageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLeverageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only to get layout params, so root is always the NestedScrollView and
    // never the parent.
    View root = inflater.inflate(R.layout.change_leverage_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLeverageBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block, so the return is reached only when
    // every child exists.
    missingId: {
      id = R.id.btnSubmitChangeLeverage;
      // Looked up as a plain View because the field holds the binding built from it, not the view
      // itself.
      View btnSubmitChangeLeverage = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitChangeLeverage == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by this nested bind propagates
      // out before later ids are checked.
      BtnWithProgressPrimaryBinding binding_btnSubmitChangeLeverage = BtnWithProgressPrimaryBinding.bind(btnSubmitChangeLeverage);

      id = R.id.descRatioBorrow;
      MediumTextViewIransans descRatioBorrow = ViewBindings.findChildViewById(rootView, id);
      if (descRatioBorrow == null) {
        break missingId;
      }

      id = R.id.descRatioBorrowViewSwitcher;
      ViewSwitcher descRatioBorrowViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (descRatioBorrowViewSwitcher == null) {
        break missingId;
      }

      id = R.id.inEdittextPlusMinus;
      View inEdittextPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (inEdittextPlusMinus == null) {
        break missingId;
      }
      // Like the button above, the included view is wrapped in its own binding right after it is
      // found, and any exception from that call ends bind uncaught.
      EditTextPlusMinusBinding binding_inEdittextPlusMinus = EditTextPlusMinusBinding.bind(inEdittextPlusMinus);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.seekbarChangeRatio;
      BubbleSeekBar seekbarChangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (seekbarChangeRatio == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new ChangeLeverageBottomSheetBinding((NestedScrollView) rootView,
          binding_btnSubmitChangeLeverage, descRatioBorrow, descRatioBorrowViewSwitcher,
          binding_inEdittextPlusMinus, ivClose, seekbarChangeRatio, shimmerView);
    }
    // Reached only by break, so id is the earliest id whose lookup returned null; for example, if
    // ivClose and shimmerView are both missing, ivClose is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
