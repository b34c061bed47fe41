/*
 * Gives typed access to the views of the close-positions bottom sheet layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate
 * R.layout.fragment_futures_close_positions_bottom_sheet and delegate to bind. bind looks up nine
 * child views by id in a fixed order and passes them with the root to the private constructor. The
 * first id not found stops the process with a NullPointerException carrying that id's resource
 * name, so an instance is only returned with every field set.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.R;

/**
 * Fields are final and set once, so each instance describes exactly one inflated tree.
 */
public final class FragmentFuturesClosePositionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clPercentMore;

  @NonNull
  public final RegularTextViewIransans desc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MediumTextViewIransans tvCancel;

  @NonNull
  public final MediumTextViewIransans tvClosePosition;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  /**
   * Typed CardView, not a ViewSwitcher like vsClosePosition, so switcher methods such as showNext
   * are not available on it.
   */
  @NonNull
  public final CardView vsCancel;

  /**
   * As a ViewSwitcher it holds at most two children and displays one at a time; callers pick which
   * one through its switcher methods.
   */
  @NonNull
  public final ViewSwitcher vsClosePosition;

  /**
   * Only bind calls this; the three MediumTextViewIransans parameters sit next to each other, so
   * their order in the call decides which field gets which text view.
   */
  private FragmentFuturesClosePositionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clPercentMore, @NonNull RegularTextViewIransans desc,
      @NonNull ImageView imageView, @NonNull AppCompatImageView ivClose,
      @NonNull MediumTextViewIransans tvCancel, @NonNull MediumTextViewIransans tvClosePosition,
      @NonNull MediumTextViewIransans tvOrderType, @NonNull CardView vsCancel,
      @NonNull ViewSwitcher vsClosePosition) {
    this.rootView = rootView;
    this.clPercentMore = clPercentMore;
    this.desc = desc;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvClosePosition = tvClosePosition;
    this.tvOrderType = tvOrderType;
    this.vsCancel = vsCancel;
    this.vsClosePosition = vsClosePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuturesClosePositionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesClosePositionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_futures_close_positions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturesClosePositionsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Every failed check jumps past the return at the end of this block, so the error lines below
    // run only after a miss.
    missingId: {
      id = R.id.clPercentMore;
      // Lookups stop at the first null; with desc and ivClose both absent, the message names desc.
      LinearLayoutCompat clPercentMore = ViewBindings.findChildViewById(rootView, id);
      if (clPercentMore == null) {
        break missingId;
      }

      id = R.id.desc;
      RegularTextViewIransans desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextViewIransans tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClosePosition;
      MediumTextViewIransans tvClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePosition == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.vsCancel;
      CardView vsCancel = ViewBindings.findChildViewById(rootView, id);
      if (vsCancel == null) {
        break missingId;
      }

      id = R.id.vsClosePosition;
      ViewSwitcher vsClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (vsClosePosition == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all nine children were found; a root of
      // another type then throws ClassCastException.
      return new FragmentFuturesClosePositionsBottomSheetBinding((ConstraintLayout) rootView,
          clPercentMore, desc, imageView, ivClose, tvCancel, tvClosePosition, tvOrderType, vsCancel,
          vsClosePosition);
    }
    // Builds the message from the resource name, such as one ending in id/tvOrderType, rather than
    // from the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
