/*
 * Binds the activity_price_alert layout to typed fields. bind looks up each required child view by
 * id under a LinearLayout root, wraps the four included layouts in their own binding classes, and
 * passes everything to a private constructor. The inflate overloads inflate the layout, optionally
 * add it to a parent, and then call bind, so every path to an instance goes through the same
 * lookups. If any required id is absent, bind throws a NullPointerException naming that id instead
 * of returning a partly filled binding.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.DescriptionEditTextIranSansFont;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.extfunctions.databinding.EditTextTradeBinding;
import com.lorrinia.market.R;

/**
 * Each public field points to one view or nested binding found under the root. The fields are
 * final, so a binding never switches to other views, and a layout inflated again needs a new
 * binding.
 */
public final class ActivityPriceAlertBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final AppCompatCheckBox activeAlertsCheckBox;

  @NonNull
  public final RegularTextViewIransans alertTitle;

  /**
   * This field holds a nested binding rather than a View. bind wraps the child found at
   * announcement_layout with LayoutAnnouncementBinding.bind, so views inside that included layout
   * are reached through this object.
   */
  @NonNull
  public final LayoutAnnouncementBinding announcementLayout;

  @NonNull
  public final ConstraintLayout clActiveAlerts;

  @NonNull
  public final ConstraintLayout clAlertType;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clNotifType;

  @NonNull
  public final RegularTextViewIransans deleteAll;

  /**
   * This field and inEditTextTargetPrice share the EditTextTradeBinding type, but they wrap two
   * separate child views found under different ids, so changes to one input do not touch the
   * other.
   */
  @NonNull
  public final EditTextTradeBinding inEditTextPercentageChange;

  @NonNull
  public final EditTextTradeBinding inEditTextTargetPrice;

  /**
   * Nested binding for the child at inNoItem, built by NoPriceAlertItemBinding.bind in the same
   * way as the other included layouts.
   */
  @NonNull
  public final NoPriceAlertItemBinding inNoItem;

  @NonNull
  public final RegularTextViewIransans informMethodeLabel;

  @NonNull
  public final AppCompatImageView ivAlertIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAlarmType;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Nested binding for the child at marketInfoLayout, wrapped with
   * TopbarPriceAlertInfoBinding.bind.
   */
  @NonNull
  public final TopbarPriceAlertInfoBinding marketInfoLayout;

  @NonNull
  public final RegularTextViewIransans noteTitle;

  @NonNull
  public final DescriptionEditTextIranSansFont noteValue;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final BoldTextViewIransans percentageChangeTitle;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final BoldTextViewIransans targetPriceTitle;

  @NonNull
  public final MediumTextViewIransans tvSubmit;

  @NonNull
  public final ViewFlipper vfItem;

  @NonNull
  public final ViewSwitcher vsSubmit;

  private ActivityPriceAlertBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView RVList,
      @NonNull AppCompatCheckBox activeAlertsCheckBox, @NonNull RegularTextViewIransans alertTitle,
      @NonNull LayoutAnnouncementBinding announcementLayout, @NonNull ConstraintLayout clActiveAlerts,
      @NonNull ConstraintLayout clAlertType, @NonNull ConstraintLayout clNote,
      @NonNull ConstraintLayout clNotifType, @NonNull RegularTextViewIransans deleteAll,
      @NonNull EditTextTradeBinding inEditTextPercentageChange,
      @NonNull EditTextTradeBinding inEditTextTargetPrice, @NonNull NoPriceAlertItemBinding inNoItem,
      @NonNull RegularTextViewIransans informMethodeLabel, @NonNull AppCompatImageView ivAlertIcon,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llAlarmType,
      @NonNull AppCompatImageView logo, @NonNull TopbarPriceAlertInfoBinding marketInfoLayout,
      @NonNull RegularTextViewIransans noteTitle, @NonNull DescriptionEditTextIranSansFont noteValue,
      @NonNull ProgressBar pbLoading, @NonNull BoldTextViewIransans percentageChangeTitle,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull BoldTextViewIransans targetPriceTitle,
      @NonNull MediumTextViewIransans tvSubmit, @NonNull ViewFlipper vfItem,
      @NonNull ViewSwitcher vsSubmit) {
    this.rootView = rootView;
    this.RVList = RVList;
    this.activeAlertsCheckBox = activeAlertsCheckBox;
    this.alertTitle = alertTitle;
    this.announcementLayout = announcementLayout;
    this.clActiveAlerts = clActiveAlerts;
    this.clAlertType = clAlertType;
    this.clNote = clNote;
    this.clNotifType = clNotifType;
    this.deleteAll = deleteAll;
    this.inEditTextPercentageChange = inEditTextPercentageChange;
    this.inEditTextTargetPrice = inEditTextTargetPrice;
    this.inNoItem = inNoItem;
    this.informMethodeLabel = informMethodeLabel;
    this.ivAlertIcon = ivAlertIcon;
    this.ivBack = ivBack;
    this.llAlarmType = llAlarmType;
    this.logo = logo;
    this.marketInfoLayout = marketInfoLayout;
    this.noteTitle = noteTitle;
    this.noteValue = noteValue;
    this.pbLoading = pbLoading;
    this.percentageChangeTitle = percentageChangeTitle;
    this.swiperefresh = swiperefresh;
    this.targetPriceTitle = targetPriceTitle;
    this.tvSubmit = tvSubmit;
    this.vfItem = vfItem;
    this.vsSubmit = vsSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // parent. The caller places getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, is used by LayoutInflater only to
    // build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_price_alert, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing an id throws here even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so when a lookup returns null and the code breaks out, id
    // still holds the id that failed. Lookups run in a fixed order, so if several views are
    // missing, only the first in that order is reported; for example, with both ivBack and logo
    // absent, the message names ivBack.
    missingId: {
      id = R.id.RVList;
      RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
      if (RVList == null) {
        break missingId;
      }

      id = R.id.activeAlertsCheckBox;
      AppCompatCheckBox activeAlertsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (activeAlertsCheckBox == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      RegularTextViewIransans alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.announcement_layout;
      // Held as a plain View because it is not stored itself; only the binding built from it on
      // the next step reaches the constructor.
      View announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }
      LayoutAnnouncementBinding binding_announcementLayout = LayoutAnnouncementBinding.bind(announcementLayout);

      id = R.id.clActiveAlerts;
      ConstraintLayout clActiveAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clActiveAlerts == null) {
        break missingId;
      }

      id = R.id.clAlertType;
      ConstraintLayout clAlertType = ViewBindings.findChildViewById(rootView, id);
      if (clAlertType == null) {
        break missingId;
      }

      id = R.id.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.clNotifType;
      ConstraintLayout clNotifType = ViewBindings.findChildViewById(rootView, id);
      if (clNotifType == null) {
        break missingId;
      }

      id = R.id.deleteAll;
      RegularTextViewIransans deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.inEditTextPercentageChange;
      View inEditTextPercentageChange = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextPercentageChange == null) {
        break missingId;
      }
      // The same bind method is applied to two different child views, here and for
      // inEditTextTargetPrice, giving two independent EditTextTradeBinding objects.
      EditTextTradeBinding binding_inEditTextPercentageChange = EditTextTradeBinding.bind(inEditTextPercentageChange);

      id = R.id.inEditTextTargetPrice;
      View inEditTextTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (inEditTextTargetPrice == null) {
        break missingId;
      }
      EditTextTradeBinding binding_inEditTextTargetPrice = EditTextTradeBinding.bind(inEditTextTargetPrice);

      id = R.id.inNoItem;
      View inNoItem = ViewBindings.findChildViewById(rootView, id);
      if (inNoItem == null) {
        break missingId;
      }
      NoPriceAlertItemBinding binding_inNoItem = NoPriceAlertItemBinding.bind(inNoItem);

      id = R.id.informMethodeLabel;
      RegularTextViewIransans informMethodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (informMethodeLabel == null) {
        break missingId;
      }

      id = R.id.ivAlertIcon;
      AppCompatImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAlarmType;
      LinearLayout llAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmType == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.marketInfoLayout;
      View marketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoLayout == null) {
        break missingId;
      }
      TopbarPriceAlertInfoBinding binding_marketInfoLayout = TopbarPriceAlertInfoBinding.bind(marketInfoLayout);

      id = R.id.noteTitle;
      RegularTextViewIransans noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.noteValue;
      DescriptionEditTextIranSansFont noteValue = ViewBindings.findChildViewById(rootView, id);
      if (noteValue == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.percentageChangeTitle;
      BoldTextViewIransans percentageChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangeTitle == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.targetPriceTitle;
      BoldTextViewIransans targetPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumTextViewIransans tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      id = R.id.vsSubmit;
      ViewSwitcher vsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vsSubmit == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout at the top of this layout. Passing any other
      // View, even one that contains all the ids, fails here with a ClassCastException.
      return new ActivityPriceAlertBinding((LinearLayout) rootView, RVList, activeAlertsCheckBox,
          alertTitle, binding_announcementLayout, clActiveAlerts, clAlertType, clNote, clNotifType,
          deleteAll, binding_inEditTextPercentageChange, binding_inEditTextTargetPrice,
          binding_inNoItem, informMethodeLabel, ivAlertIcon, ivBack, llAlarmType, logo,
          binding_marketInfoLayout, noteTitle, noteValue, pbLoading, percentageChangeTitle,
          swiperefresh, targetPriceTitle, tvSubmit, vfItem, vsSubmit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, so the message shows which view the layout lacks. If the id is
    // unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
