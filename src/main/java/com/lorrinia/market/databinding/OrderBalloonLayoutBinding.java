/*
 * Holds typed references to the ConstraintLayout root of R.layout.order_balloon_layout and eight
 * child views: text views, button-named text views and one image view. Callers inflate through
 * either overload, which hands the root to bind. bind checks each required child in a fixed order
 * and builds the binding only when all eight are present. Otherwise it throws with the resource
 * name of the first id it failed to find.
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

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class OrderBalloonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans btnClose;

  @NonNull
  public final MediumTextViewIransans btnNext;

  @NonNull
  public final MediumTextViewIransans btnPrevious;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RegularTextViewIransans tvDesc;

  @NonNull
  public final MediumTextViewIransans tvPage;

  @NonNull
  public final MediumTextViewIransans tvTitle;

  @NonNull
  public final MediumTextViewIransans tvTotalPage;

  /**
   * Private, so bind is the only place an instance is built. Every field is therefore non-null
   * whenever a binding exists.
   */
  private OrderBalloonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans btnClose, @NonNull MediumTextViewIransans btnNext,
      @NonNull MediumTextViewIransans btnPrevious, @NonNull AppCompatImageView ivClose,
      @NonNull RegularTextViewIransans tvDesc, @NonNull MediumTextViewIransans tvPage,
      @NonNull MediumTextViewIransans tvTitle, @NonNull MediumTextViewIransans tvTotalPage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.tvTotalPage = tvTotalPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, giving a detached root without parent-derived layout params.
   */
  @NonNull
  public static OrderBalloonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBalloonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching is left to
    // attachToParent. Passing true with a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.order_balloon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBalloonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run in a fixed order, so when several ids are absent only the earliest is
      // reported. With both btnNext and tvDesc missing, the exception names btnNext, because the
      // block exits before tvDesc is tried.
      id = R.id.btnClose;
      // findChildViewById searches the views beneath rootView for the id; null here means the
      // layout lacks it.
      MediumTextViewIransans btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MediumTextViewIransans btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MediumTextViewIransans btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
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

      id = R.id.tvPage;
      MediumTextViewIransans tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPage;
      MediumTextViewIransans tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or it raises ClassCastException.
      return new OrderBalloonLayoutBinding((ConstraintLayout) rootView, btnClose, btnNext,
          btnPrevious, ivClose, tvDesc, tvPage, tvTitle, tvTotalPage);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
