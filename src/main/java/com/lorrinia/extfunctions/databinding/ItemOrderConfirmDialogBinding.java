/*
 * Wraps a ConstraintLayout-rooted row with a tip icon, two LinearLayoutCompat groups and three
 * Iransans text views for title, value and currency. The inflate overloads build the tree and pass
 * its root to bind. bind resolves all six children by id in a fixed order and only then constructs
 * the binding, so every public field of an instance refers to a found view and never changes
 * afterwards.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class ItemOrderConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayoutCompat llValue;

  @NonNull
  public final RegularTextViewIransans tvCurrencyValue;

  @NonNull
  public final RegularTextViewIransans tvTitle;

  @NonNull
  public final RegularTextViewIransans tvValue;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ItemOrderConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTip, @NonNull LinearLayoutCompat llTitle,
      @NonNull LinearLayoutCompat llValue, @NonNull RegularTextViewIransans tvCurrencyValue,
      @NonNull RegularTextViewIransans tvTitle, @NonNull RegularTextViewIransans tvValue) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llTitle = llTitle;
    this.llValue = llValue;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so that addView below is the
    // only place the row joins the parent.
    View root = inflater.inflate(AppResources.layout.item_order_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // with ivTip present but llTitle absent, the message names llTitle and the later four ids are
    // never tried.
    int id;
    // The labeled block lets any failed lookup jump to the single error path after it instead of
    // repeating the throw six times.
    missingId: {
      id = AppResources.id.ivTip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = AppResources.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = AppResources.id.llValue;
      LinearLayoutCompat llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = AppResources.id.tvCurrencyValue;
      RegularTextViewIransans tvCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyValue == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      RegularTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvValue;
      RegularTextViewIransans tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new ItemOrderConfirmDialogBinding((ConstraintLayout) rootView, ivTip, llTitle, llValue,
          tvCurrencyValue, tvTitle, tvValue);
    }
    // Reached only through a break, so id is always one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
