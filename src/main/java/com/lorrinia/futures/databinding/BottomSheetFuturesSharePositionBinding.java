/*
 * Gives typed access to every view of the share-position bottom sheet layout, so callers reach the
 * pager, the two check boxes and the share option rows through final fields instead of repeated id
 * lookups. Both inflate overloads build the tree from R.layout.bottom_sheet_futures_share_position
 * and end in bind. bind resolves each child by id and passes them all to the private constructor.
 * It either returns a fully filled instance or throws a NullPointerException naming the first
 * missing id, so no partly filled binding is returned. The root must be a LinearLayout, since bind
 * casts it before construction.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Every field is assigned once in the constructor and never reassigned, so an instance stays tied
 * to the single view tree it was built from; inflating again gives a new instance with new views.
 */
public final class BottomSheetFuturesSharePositionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final MaterialButton instagramIcon;

  @NonNull
  public final MediumTextViewIransans instagramLabel;

  @NonNull
  public final LinearLayout instagramOption;

  @NonNull
  public final MaterialButton moreIcon;

  /**
   * The other option labels are MediumTextViewIransans, but this one is typed
   * RegularTextViewIransans, so code that handles all labels as one type must treat it separately.
   */
  @NonNull
  public final RegularTextViewIransans moreLabel;

  @NonNull
  public final LinearLayout moreOption;

  /**
   * Despite its name this field holds a SpringDotsIndicator, not a text view, so text setters do
   * not apply to it.
   */
  @NonNull
  public final SpringDotsIndicator pagerIndicatorTextView;

  @NonNull
  public final CustomCheckBox pnlCheckBox;

  @NonNull
  public final CustomCheckBox priceCheckBox;

  @NonNull
  public final LinearLayout shareOptionsRow;

  @NonNull
  public final LinearLayout shareSettings;

  @NonNull
  public final MediumTextViewIransans shareSettingsTitle;

  /**
   * Its name ends in IconButton while the matching fields of the other options end in Icon alone,
   * so code must use this exact name.
   */
  @NonNull
  public final MaterialButton telegramIconButton;

  @NonNull
  public final MediumTextViewIransans telegramLabel;

  @NonNull
  public final LinearLayout telegramOption;

  @NonNull
  public final MaterialButton whatsappIcon;

  @NonNull
  public final MediumTextViewIransans whatsappLabel;

  @NonNull
  public final LinearLayout whatsappOption;

  @NonNull
  public final MaterialButton xIcon;

  @NonNull
  public final MediumTextViewIransans xLabel;

  @NonNull
  public final LinearLayout xOption;

  /**
   * Only bind calls this constructor. Several parameters share a type (five MaterialButtons, eight
   * LinearLayouts counting the root), so swapping two of them in the call would compile yet wire a
   * field to the wrong view; arguments must follow the parameter order exactly.
   */
  private BottomSheetFuturesSharePositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ViewPager2 imagePager,
      @NonNull MaterialButton instagramIcon, @NonNull MediumTextViewIransans instagramLabel,
      @NonNull LinearLayout instagramOption, @NonNull MaterialButton moreIcon,
      @NonNull RegularTextViewIransans moreLabel, @NonNull LinearLayout moreOption,
      @NonNull SpringDotsIndicator pagerIndicatorTextView, @NonNull CustomCheckBox pnlCheckBox,
      @NonNull CustomCheckBox priceCheckBox, @NonNull LinearLayout shareOptionsRow,
      @NonNull LinearLayout shareSettings, @NonNull MediumTextViewIransans shareSettingsTitle,
      @NonNull MaterialButton telegramIconButton, @NonNull MediumTextViewIransans telegramLabel,
      @NonNull LinearLayout telegramOption, @NonNull MaterialButton whatsappIcon,
      @NonNull MediumTextViewIransans whatsappLabel, @NonNull LinearLayout whatsappOption,
      @NonNull MaterialButton xIcon, @NonNull MediumTextViewIransans xLabel,
      @NonNull LinearLayout xOption) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imagePager = imagePager;
    this.instagramIcon = instagramIcon;
    this.instagramLabel = instagramLabel;
    this.instagramOption = instagramOption;
    this.moreIcon = moreIcon;
    this.moreLabel = moreLabel;
    this.moreOption = moreOption;
    this.pagerIndicatorTextView = pagerIndicatorTextView;
    this.pnlCheckBox = pnlCheckBox;
    this.priceCheckBox = priceCheckBox;
    this.shareOptionsRow = shareOptionsRow;
    this.shareSettings = shareSettings;
    this.shareSettingsTitle = shareSettingsTitle;
    this.telegramIconButton = telegramIconButton;
    this.telegramLabel = telegramLabel;
    this.telegramOption = telegramOption;
    this.whatsappIcon = whatsappIcon;
    this.whatsappLabel = whatsappLabel;
    this.whatsappOption = whatsappOption;
    this.xIcon = xIcon;
    this.xLabel = xLabel;
    this.xOption = xOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFuturesSharePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater does not apply the root's layout_ attributes and
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFuturesSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent only
    // supplies layout params for the root, and the add happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_futures_share_position, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFuturesSharePositionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A miss breaks out of this labeled block to the error code after it; success returns from
    // inside, so that code runs only when some lookup failed.
    missingId: {
      id = R.id.closeButton;
      // Returns null when no view with this id exists under rootView. The lookups run in a fixed
      // order and stop at the first miss, so if both moreIcon and xOption were absent the error
      // would name moreIcon only.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.instagramIcon;
      MaterialButton instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.instagramLabel;
      MediumTextViewIransans instagramLabel = ViewBindings.findChildViewById(rootView, id);
      if (instagramLabel == null) {
        break missingId;
      }

      id = R.id.instagramOption;
      LinearLayout instagramOption = ViewBindings.findChildViewById(rootView, id);
      if (instagramOption == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      MaterialButton moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.moreLabel;
      RegularTextViewIransans moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.moreOption;
      LinearLayout moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorTextView;
      SpringDotsIndicator pagerIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.pnlCheckBox;
      CustomCheckBox pnlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pnlCheckBox == null) {
        break missingId;
      }

      id = R.id.priceCheckBox;
      CustomCheckBox priceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckBox == null) {
        break missingId;
      }

      id = R.id.shareOptionsRow;
      LinearLayout shareOptionsRow = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsRow == null) {
        break missingId;
      }

      id = R.id.shareSettings;
      LinearLayout shareSettings = ViewBindings.findChildViewById(rootView, id);
      if (shareSettings == null) {
        break missingId;
      }

      id = R.id.shareSettingsTitle;
      MediumTextViewIransans shareSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSettingsTitle == null) {
        break missingId;
      }

      id = R.id.telegramIconButton;
      MaterialButton telegramIconButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramIconButton == null) {
        break missingId;
      }

      id = R.id.telegramLabel;
      MediumTextViewIransans telegramLabel = ViewBindings.findChildViewById(rootView, id);
      if (telegramLabel == null) {
        break missingId;
      }

      id = R.id.telegramOption;
      LinearLayout telegramOption = ViewBindings.findChildViewById(rootView, id);
      if (telegramOption == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      MaterialButton whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.whatsappLabel;
      MediumTextViewIransans whatsappLabel = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLabel == null) {
        break missingId;
      }

      id = R.id.whatsappOption;
      LinearLayout whatsappOption = ViewBindings.findChildViewById(rootView, id);
      if (whatsappOption == null) {
        break missingId;
      }

      id = R.id.xIcon;
      MaterialButton xIcon = ViewBindings.findChildViewById(rootView, id);
      if (xIcon == null) {
        break missingId;
      }

      id = R.id.xLabel;
      MediumTextViewIransans xLabel = ViewBindings.findChildViewById(rootView, id);
      if (xLabel == null) {
        break missingId;
      }

      id = R.id.xOption;
      LinearLayout xOption = ViewBindings.findChildViewById(rootView, id);
      if (xOption == null) {
        break missingId;
      }

      // The cast runs only after all 23 lookups succeed; a root that is not a LinearLayout then
      // fails with ClassCastException rather than the missing-view error.
      return new BottomSheetFuturesSharePositionBinding((LinearLayout) rootView, closeButton,
          imagePager, instagramIcon, instagramLabel, instagramOption, moreIcon, moreLabel,
          moreOption, pagerIndicatorTextView, pnlCheckBox, priceCheckBox, shareOptionsRow,
          shareSettings, shareSettingsTitle, telegramIconButton, telegramLabel, telegramOption,
          whatsappIcon, whatsappLabel, whatsappOption, xIcon, xLabel, xOption);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/closeButton, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix joined to that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
