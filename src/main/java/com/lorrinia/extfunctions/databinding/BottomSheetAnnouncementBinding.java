/*
 * Wraps the announcement bottom sheet layout in one object holding its icon, title, description,
 * two buttons, close icon and consent checkbox. It also exposes the root layout both through
 * getRoot and as the root field. inflate builds the layout and passes its top view to bind. bind
 * finds the seven child views in a fixed order and returns them all in one holder. If any one is
 * absent, bind throws a NullPointerException naming the first missing id. Fields are final and
 * non-null, so a caller that gets an instance can use every view without checks.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class BottomSheetAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans announcementDescription;

  @NonNull
  public final ImageView announcementIcon;

  @NonNull
  public final MediumTextViewIransans announcementTitle;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomCheckBox consentCheckbox;

  @NonNull
  public final ConstraintLayout root;

  private BottomSheetAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans announcementDescription,
      @NonNull ImageView announcementIcon, @NonNull MediumTextViewIransans announcementTitle,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnGotIt, @NonNull ImageView close,
      @NonNull CustomCheckBox consentCheckbox, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.announcementDescription = announcementDescription;
    this.announcementIcon = announcementIcon;
    this.announcementTitle = announcementTitle;
    this.btnAction = btnAction;
    this.btnGotIt = btnGotIt;
    this.close = close;
    this.consentCheckbox = consentCheckbox;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller supplies
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the inflated layout root, not the binding's root field, though both
    // end up as the same view. attachToRoot is false so this call returns that layout root for
    // bind. Passing attachToParent as true with a null parent would fail at addView.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.id.announcement_description;
      // Lookups search only the children of rootView. The order here decides which id is reported
      // when more than one is missing, and announcement_description is checked first.
      RegularTextViewIransans announcementDescription = ViewBindings.findChildViewById(rootView, id);
      if (announcementDescription == null) {
        break missingId;
      }

      id = AppResources.id.announcement_icon;
      ImageView announcementIcon = ViewBindings.findChildViewById(rootView, id);
      if (announcementIcon == null) {
        break missingId;
      }

      id = AppResources.id.announcement_title;
      MediumTextViewIransans announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = AppResources.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = AppResources.id.btn_got_it;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = AppResources.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.consent_checkbox;
      // The result is assigned to CustomCheckBox, so the view with this id must be of that type or
      // the assignment throws ClassCastException.
      CustomCheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      // The root field is the top view itself, taken by a cast because findChildViewById cannot
      // return rootView. The cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView and root are the same object, so getRoot() and the root field are
      // interchangeable.
      return new BottomSheetAnnouncementBinding((ConstraintLayout) rootView,
          announcementDescription, announcementIcon, announcementTitle, btnAction, btnGotIt, close,
          consentCheckbox, root);
    }
    // Example: if everything up to btn_action exists but btn_got_it does not, id still holds the
    // btn_got_it id. The message then ends in a name of the form package:id/btn_got_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
