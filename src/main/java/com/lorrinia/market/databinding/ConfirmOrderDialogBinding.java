/*
 * Binds the confirm_order_dialog layout: a RelativeLayout root, twelve plain child views, and two
 * included sub-layouts, each wrapped in its own binding class. Both inflate overloads end in bind,
 * which looks up every id in declaration order. At the first id that is absent, it stops and
 * throws with that id's resource name. For each include, bind first finds the include's root view
 * and then hands it to ConfirmDialogCheckBoxBinding.bind or BtnWithProgressBinding.bind. Callers
 * therefore reach the inner views through inCustomCheckBox and inSubmit, not through direct fields
 * on this class.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.databinding.BtnWithProgressBinding;
import com.lorrinia.extfunctions.databinding.ConfirmDialogCheckBoxBinding;
import com.lorrinia.market.R;

public final class ConfirmOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.inCustomCheckBox,
   * and its own fields give the views inside that include.
   */
  @NonNull
  public final ConfirmDialogCheckBoxBinding inCustomCheckBox;

  /**
   * Also a nested binding, built from the view found under R.id.inSubmit; use its fields to reach
   * the button's inner views.
   */
  @NonNull
  public final BtnWithProgressBinding inSubmit;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextViewIransans tvAreYouSure;

  @NonNull
  public final MediumTextViewIransans tvCancel;

  @NonNull
  public final RegularTextViewIransans tvInfo;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  @NonNull
  public final MediumTextViewIransans tvSymbolCurrency;

  @NonNull
  public final RegularTextViewIransans tvWarning;

  private ConfirmOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmDialogCheckBoxBinding inCustomCheckBox,
      @NonNull BtnWithProgressBinding inSubmit, @NonNull AppCompatImageView info,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivWarning,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llWarning,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextViewIransans tvAreYouSure,
      @NonNull MediumTextViewIransans tvCancel, @NonNull RegularTextViewIransans tvInfo,
      @NonNull MediumTextViewIransans tvOrderType,
      @NonNull MediumTextViewIransans tvSymbolCurrency,
      @NonNull RegularTextViewIransans tvWarning) {
    this.rootView = rootView;
    this.inCustomCheckBox = inCustomCheckBox;
    this.inSubmit = inSubmit;
    this.info = info;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.llInfo = llInfo;
    this.llWarning = llWarning;
    this.recyclerView = recyclerView;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvOrderType = tvOrderType;
    this.tvSymbolCurrency = tvSymbolCurrency;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's RelativeLayout root, not the parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.confirm_order_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.inCustomCheckBox;
      // Looked up as a plain View, because only the nested binding works with the include's
      // concrete root type.
      View inCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inCustomCheckBox == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so anything it throws
      // propagates before any later id in this method is checked.
      ConfirmDialogCheckBoxBinding binding_inCustomCheckBox = ConfirmDialogCheckBoxBinding.bind(inCustomCheckBox);

      id = R.id.inSubmit;
      View inSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inSubmit == null) {
        break missingId;
      }
      BtnWithProgressBinding binding_inSubmit = BtnWithProgressBinding.bind(inSubmit);

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the RecyclerView instance is bound here; this class sets no adapter or layout manager
      // on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      MediumTextViewIransans tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextViewIransans tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      RegularTextViewIransans tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvSymbolCurrency;
      MediumTextViewIransans tvSymbolCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCurrency == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      RegularTextViewIransans tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the layout's top view to
      // be a RelativeLayout.
      return new ConfirmOrderDialogBinding((RelativeLayout) rootView, binding_inCustomCheckBox,
          binding_inSubmit, info, ivClose, ivWarning, llInfo, llWarning, recyclerView, tvAreYouSure,
          tvCancel, tvInfo, tvOrderType, tvSymbolCurrency, tvWarning);
    }
    // Converts the last assigned id, which is the one that failed, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
