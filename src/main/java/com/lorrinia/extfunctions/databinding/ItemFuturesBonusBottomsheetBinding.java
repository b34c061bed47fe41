/*
 * Wraps the views of the item_futures_bonus_bottomsheet layout in one object with a typed field
 * per view, so callers reach the gift icon, amount, currency, titles and the day, hour, minute and
 * second countdown cells without repeated lookups. Both inflate methods build the view tree from
 * the layout resource and hand its root to bind, which resolves each child by ID and creates the
 * instance through the private constructor. bind can also be called directly on a tree that
 * already exists. If an expected child is absent, bind stops at the first missing one and throws,
 * so a returned binding has every field set.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.R;

/**
 * Each instance belongs to one view tree; all fields are final and set once, so a binding never
 * mixes views from different trees.
 */
public final class ItemFuturesBonusBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root view to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout hourContainer;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout minuteContainer;

  @NonNull
  public final LinearLayout rightSection;

  /**
   * Same object as rootView: bind casts the root view a second time and passes it here too, so it
   * is also reachable through a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final RegularTextViewIransans separatorHourDay;

  @NonNull
  public final RegularTextViewIransans separatorMinuteHour;

  @NonNull
  public final RegularTextViewIransans separatorSecondMinute;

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
  public final RegularTextViewIransans tvSecondLabel;

  @NonNull
  public final MediumTextViewIransans tvSecondValue;

  @NonNull
  public final MediumTextViewIransans tvTitle;

  /**
   * Private, so bind is the only code that creates an instance; it stores the views bind has
   * already checked, with no further lookups.
   */
  private ItemFuturesBonusBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countdownLayout, @NonNull LinearLayout dayContainer,
      @NonNull View divider, @NonNull LinearLayout hourContainer, @NonNull ImageView ivGift,
      @NonNull LinearLayout minuteContainer, @NonNull LinearLayout rightSection,
      @NonNull ConstraintLayout root, @NonNull LinearLayout secondContainer,
      @NonNull RegularTextViewIransans separatorHourDay,
      @NonNull RegularTextViewIransans separatorMinuteHour,
      @NonNull RegularTextViewIransans separatorSecondMinute,
      @NonNull MediumTextViewIransans tvAmount, @NonNull MediumTextViewIransans tvCurrency,
      @NonNull RegularTextViewIransans tvDayLabel, @NonNull MediumTextViewIransans tvDayValue,
      @NonNull RegularTextViewIransans tvExpTitle, @NonNull RegularTextViewIransans tvHourLabel,
      @NonNull MediumTextViewIransans tvHourValue, @NonNull RegularTextViewIransans tvMinuteLabel,
      @NonNull MediumTextViewIransans tvMinuteValue, @NonNull RegularTextViewIransans tvSecondLabel,
      @NonNull MediumTextViewIransans tvSecondValue, @NonNull MediumTextViewIransans tvTitle) {
    this.rootView = rootView;
    this.countdownLayout = countdownLayout;
    this.dayContainer = dayContainer;
    this.divider = divider;
    this.hourContainer = hourContainer;
    this.ivGift = ivGift;
    this.minuteContainer = minuteContainer;
    this.rightSection = rightSection;
    this.root = root;
    this.secondContainer = secondContainer;
    this.separatorHourDay = separatorHourDay;
    this.separatorMinuteHour = separatorMinuteHour;
    this.separatorSecondMinute = separatorSecondMinute;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDayLabel = tvDayLabel;
    this.tvDayValue = tvDayValue;
    this.tvExpTitle = tvExpTitle;
    this.tvHourLabel = tvHourLabel;
    this.tvHourValue = tvHourValue;
    this.tvMinuteLabel = tvMinuteLabel;
    this.tvMinuteValue = tvMinuteValue;
    this.tvSecondLabel = tvSecondLabel;
    this.tvSecondValue = tvSecondValue;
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
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ItemFuturesBonusBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesBonusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that container, while
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_futures_bonus_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the tree
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child by ID in a fixed order and fails on the first that is absent; for
   * example, if tvDayValue is missing, the lookups up to tvDayLabel succeed, id holds
   * R.id.tvDayValue at the break, and the exception names that resource.
   */
  @NonNull
  public static ItemFuturesBonusBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies exactly which view
    // was missing.
    int id;
    // Labeled block: a failed lookup breaks out to the error code below, and full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.countdownLayout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the ID or rootView is not a ViewGroup.
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.dayContainer;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hourContainer;
      LinearLayout hourContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourContainer == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.minuteContainer;
      LinearLayout minuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (minuteContainer == null) {
        break missingId;
      }

      id = R.id.rightSection;
      LinearLayout rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException, not the missing-view error,
      // if the layout's top element is not a ConstraintLayout, and it runs only after the seven
      // lookups above succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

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

      id = R.id.separatorSecondMinute;
      RegularTextViewIransans separatorSecondMinute = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecondMinute == null) {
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

      id = R.id.tvSecondLabel;
      RegularTextViewIransans tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondValue;
      MediumTextViewIransans tvSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field; both cast results refer to the same
      // view.
      return new ItemFuturesBonusBottomsheetBinding((ConstraintLayout) rootView, countdownLayout,
          dayContainer, divider, hourContainer, ivGift, minuteContainer, rightSection, root,
          secondContainer, separatorHourDay, separatorMinuteHour, separatorSecondMinute, tvAmount,
          tvCurrency, tvDayLabel, tvDayValue, tvExpTitle, tvHourLabel, tvHourValue, tvMinuteLabel,
          tvMinuteValue, tvSecondLabel, tvSecondValue, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
