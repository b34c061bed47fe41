/*
 * Wraps the available balance layout in one object holding its seven required child views: two
 * icons, a container and four text views. inflate builds the layout and hands its root to bind.
 * bind finds each child under that root and returns them together with the root. The fields are
 * final and set once in the private constructor. A binding therefore only exists through bind, and
 * every field refers to a view inside the same tree. If any expected id is absent, bind throws a
 * NullPointerException that names the first id that could not be found.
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

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class AvailableBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView increaseBalance;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RegularTextViewDin leverageBalance;

  @NonNull
  public final LinearLayoutCompat llRootBalance;

  @NonNull
  public final RegularTextViewIransans tvBalance;

  @NonNull
  public final RegularTextViewDin tvBalanceValue;

  @NonNull
  public final RegularTextViewIransans tvCurrencyBalance;

  private AvailableBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView increaseBalance, @NonNull AppCompatImageView ivInfo,
      @NonNull RegularTextViewDin leverageBalance, @NonNull LinearLayoutCompat llRootBalance,
      @NonNull RegularTextViewIransans tvBalance, @NonNull RegularTextViewDin tvBalanceValue,
      @NonNull RegularTextViewIransans tvCurrencyBalance) {
    this.rootView = rootView;
    this.increaseBalance = increaseBalance;
    this.ivInfo = ivInfo;
    this.leverageBalance = leverageBalance;
    this.llRootBalance = llRootBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCurrencyBalance = tvCurrencyBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root's layout_ attributes are then ignored, and whoever adds
    // the view must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params. attachToRoot is false so
    // the returned view is this layout's root, the view bind expects. When attachToParent is true,
    // the parent must not be null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.available_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id always identifies the view
      // that was not found.
      id = AppResources.id.increaseBalance;
      // The lookup covers descendants of rootView only, and the result is cast to the declared
      // type of the local variable.
      AppCompatImageView increaseBalance = ViewBindings.findChildViewById(rootView, id);
      if (increaseBalance == null) {
        break missingId;
      }

      id = AppResources.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = AppResources.id.leverageBalance;
      RegularTextViewDin leverageBalance = ViewBindings.findChildViewById(rootView, id);
      if (leverageBalance == null) {
        break missingId;
      }

      id = AppResources.id.llRootBalance;
      LinearLayoutCompat llRootBalance = ViewBindings.findChildViewById(rootView, id);
      if (llRootBalance == null) {
        break missingId;
      }

      id = AppResources.id.tvBalance;
      RegularTextViewIransans tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = AppResources.id.tvBalanceValue;
      RegularTextViewDin tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = AppResources.id.tvCurrencyBalance;
      RegularTextViewIransans tvCurrencyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyBalance == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new AvailableBalanceBinding((ConstraintLayout) rootView, increaseBalance, ivInfo,
          leverageBalance, llRootBalance, tvBalance, tvBalanceValue, tvCurrencyBalance);
    }
    // Example: with increaseBalance, ivInfo and leverageBalance present but llRootBalance absent,
    // the fourth check breaks. The message then names the llRootBalance id, in the form
    // package:id/llRootBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
