/*
 * Holds typed references to the views of the close_position_bottomsheet layout: a ConstraintLayout
 * root plus ten child views found by id. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view to bind directly.
 * bind resolves each child in a fixed order and builds the object only when all ten are present.
 * Otherwise it throws, naming the first id it could not find. All fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorrinia.market.R;

public final class ClosePositionBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clPercentMore;

  @NonNull
  public final RegularTextViewIransans desc;

  @NonNull
  public final AppCompatImageView ivBaseCurrencyClosePosition;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MediumTextViewIransans titlePosition;

  @NonNull
  public final MediumTextViewIransans tvCancel;

  @NonNull
  public final MediumTextViewIransans tvClosePosition;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  /**
   * Typed as CardView, so the view carrying R.id.vsCancel must be one; bind assigns the generic
   * lookup result to this type, and any other class throws ClassCastException there.
   */
  @NonNull
  public final androidx.cardview.widget.CardView vsCancel;

  @NonNull
  public final ViewSwitcher vsClosePosition;

  private ClosePositionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clPercentMore, @NonNull RegularTextViewIransans desc,
      @NonNull AppCompatImageView ivBaseCurrencyClosePosition,
      @NonNull AppCompatImageView ivClose, @NonNull MediumTextViewIransans titlePosition,
      @NonNull MediumTextViewIransans tvCancel, @NonNull MediumTextViewIransans tvClosePosition,
      @NonNull MediumTextViewIransans tvOrderType,
      @NonNull androidx.cardview.widget.CardView vsCancel,
      @NonNull ViewSwitcher vsClosePosition) {
    this.rootView = rootView;
    this.clPercentMore = clPercentMore;
    this.desc = desc;
    this.ivBaseCurrencyClosePosition = ivBaseCurrencyClosePosition;
    this.ivClose = ivClose;
    this.titlePosition = titlePosition;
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
  public static ClosePositionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root; it gets them only when it is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosePositionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to generate layout
    // params. With true, inflate would return the parent rather than the layout's root, and bind
    // must receive the root.
    View root = inflater.inflate(R.layout.close_position_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; @Nullable holds only for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosePositionBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // A labelled block used as a jump target: any failed lookup breaks out to the throw after it,
    // and only the success path returns from inside.
    missingId: {
      id = R.id.clPercentMore;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The generic result is cast to the declared type, so a view of another class throws
      // ClassCastException rather than breaking out.
      LinearLayoutCompat clPercentMore = ViewBindings.findChildViewById(rootView, id);
      if (clPercentMore == null) {
        break missingId;
      }

      id = R.id.desc;
      RegularTextViewIransans desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivBaseCurrencyClosePosition;
      AppCompatImageView ivBaseCurrencyClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCurrencyClosePosition == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titlePosition;
      MediumTextViewIransans titlePosition = ViewBindings.findChildViewById(rootView, id);
      if (titlePosition == null) {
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
      androidx.cardview.widget.CardView vsCancel = ViewBindings.findChildViewById(rootView, id);
      if (vsCancel == null) {
        break missingId;
      }

      id = R.id.vsClosePosition;
      ViewSwitcher vsClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (vsClosePosition == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded. The root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ClosePositionBottomsheetBinding((ConstraintLayout) rootView, clPercentMore, desc,
          ivBaseCurrencyClosePosition, ivClose, titlePosition, tvCancel, tvClosePosition, tvOrderType,
          vsCancel, vsClosePosition);
    }
    // getResourceName turns the failing id into its full name of the form package:id/entry; for
    // example, a missing tvCancel gives a message ending in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException even though nothing null is dereferenced, so callers that
    // catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
