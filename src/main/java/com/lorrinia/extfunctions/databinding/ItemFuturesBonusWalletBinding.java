/*
 * Wraps the views of the item_futures_bonus_wallet layout in one object with a typed field per
 * view: gift icon, amount, currency, titles, a timer icon, a notch view and a countdown with day,
 * hour and minute cells but no second cells. The inflate methods build the tree from the layout
 * resource and pass its root to bind, which looks up each child by ID in a fixed order and creates
 * the instance through the private constructor. A missing child stops bind at the first gap with
 * an exception naming that ID, so a returned binding has every field set.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.R;

/**
 * Each instance belongs to one view tree; its final fields are set once and never point elsewhere.
 */
public final class ItemFuturesBonusWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLeftNotch;

  @NonNull
  public final LinearLayoutCompat countdownLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayout rightSection;

  /**
   * Same object as rootView, also exposed through a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RegularTextViewIransans separatorHourDay;

  @NonNull
  public final RegularTextViewIransans separatorMinuteHour;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final MediumTextViewIransans tvAmount;

  @NonNull
  public final MediumTextViewIransans tvCurrency;

  @NonNull
  public final RegularTextViewIransans tvDayLabel;

  @NonNull
  public final MediumTextViewIransans tvDayValue;

  @NonNull
  public final RegularTextViewIransans tvExpTitle;

  @NonNull
  public final RegularTextViewIransans tvHourLabel;

  @NonNull
  public final MediumTextViewIransans tvHourValue;

  @NonNull
  public final RegularTextViewIransans tvMinuteLabel;

  @NonNull
  public final MediumTextViewIransans tvMinuteValue;

  @NonNull
  public final MediumTextViewIransans tvTitle;

  /**
   * Private, so bind is the only code that creates an instance; it stores views that are already
   * checked.
   */
  private ItemFuturesBonusWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLeftNotch, @NonNull LinearLayoutCompat countdownLayout,
      @NonNull View divider, @NonNull AppCompatImageView ivGift,
      @NonNull LinearLayout rightSection, @NonNull ConstraintLayout root,
      @NonNull RegularTextViewIransans separatorHourDay,
      @NonNull RegularTextViewIransans separatorMinuteHour, @NonNull ImageView timerIcon,
      @NonNull MediumTextViewIransans tvAmount, @NonNull MediumTextViewIransans tvCurrency,
      @NonNull RegularTextViewIransans tvDayLabel, @NonNull MediumTextViewIransans tvDayValue,
      @NonNull RegularTextViewIransans tvExpTitle, @NonNull RegularTextViewIransans tvHourLabel,
      @NonNull MediumTextViewIransans tvHourValue, @NonNull RegularTextViewIransans tvMinuteLabel,
      @NonNull MediumTextViewIransans tvMinuteValue, @NonNull MediumTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.bottomLeftNotch = bottomLeftNotch;
    this.countdownLayout = countdownLayout;
    this.divider = divider;
    this.ivGift = ivGift;
    this.rightSection = rightSection;
    this.root = root;
    this.separatorHourDay = separatorHourDay;
    this.separatorMinuteHour = separatorMinuteHour;
    this.timerIcon = timerIcon;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDayLabel = tvDayLabel;
    this.tvDayValue = tvDayValue;
    this.tvExpTitle = tvExpTitle;
    this.tvHourLabel = tvHourLabel;
    this.tvHourValue = tvHourValue;
    this.tvMinuteLabel = tvMinuteLabel;
    this.tvMinuteValue = tvMinuteValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top-level view of the bound tree, the same object as the public root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is not attached and gets no container layout parameters, so
   * the caller must add getRoot to a parent.
   */
  @NonNull
  public static ItemFuturesBonusWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesBonusWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout parameters; attachToRoot
    // stays false so the inflater returns the layout's own root, not parent.
    View root = inflater.inflate(R.layout.item_futures_bonus_wallet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order; for example, if timer_icon is missing, the
   * lookups through separatorMinuteHour succeed, id holds R.id.timer_icon at the break, and the
   * exception names that resource.
   */
  @NonNull
  public static ItemFuturesBonusWalletBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out to the error code after this block; success returns from inside,
    // so that code runs only on failure.
    missingId: {
      // The resource IDs bottom_left_notch and timer_icon are snake_case while their fields are
      // camelCase; when renaming, change the ID here and the field together.
      id = R.id.bottom_left_notch;
      // Searches the descendants of rootView, not rootView itself, and yields null when no
      // descendant has the ID or rootView is not a ViewGroup.
      View bottomLeftNotch = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftNotch == null) {
        break missingId;
      }

      id = R.id.countdownLayout;
      LinearLayoutCompat countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rightSection;
      LinearLayout rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the top element is not
      // a ConstraintLayout; it runs only after the first five lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.separatorHourDay;
      RegularTextViewIransans separatorHourDay = ViewBindings.findChildViewById(rootView, id);
      if (separatorHourDay == null) {
        break missingId;
      }

      id = R.id.separatorMinuteHour;
      RegularTextViewIransans separatorMinuteHour = ViewBindings.findChildViewById(rootView, id);
      if (separatorMinuteHour == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextViewIransans tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      RegularTextViewIransans tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvDayValue;
      MediumTextViewIransans tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tvExpTitle;
      RegularTextViewIransans tvExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpTitle == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      RegularTextViewIransans tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvHourValue;
      MediumTextViewIransans tvHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tvMinuteLabel;
      RegularTextViewIransans tvMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLabel == null) {
        break missingId;
      }

      id = R.id.tvMinuteValue;
      MediumTextViewIransans tvMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field; both casts refer to the same view.
      return new ItemFuturesBonusWalletBinding((ConstraintLayout) rootView, bottomLeftNotch,
          countdownLayout, divider, ivGift, rightSection, root, separatorHourDay,
          separatorMinuteHour, timerIcon, tvAmount, tvCurrency, tvDayLabel, tvDayValue, tvExpTitle,
          tvHourLabel, tvHourValue, tvMinuteLabel, tvMinuteValue, tvTitle);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
