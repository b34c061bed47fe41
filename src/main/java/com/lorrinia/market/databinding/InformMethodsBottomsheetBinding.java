/*
 * Binds the views of the inform methods bottom sheet layout to typed fields, so callers reach them
 * without searching the view tree. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up fourteen child views by id in a fixed order. It builds the object only when every
 * lookup succeeds, and otherwise throws an exception naming the first id it could not find.
 * getRoot returns the ConstraintLayout that all these views sit under.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class InformMethodsBottomsheetBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot. bind casts whatever root it is given
   * to ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clNotif;

  @NonNull
  public final ConstraintLayout clSMS;

  @NonNull
  public final AppCompatCheckBox emailCheckBox;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final AppCompatCheckBox notifCheckBox;

  @NonNull
  public final RegularTextViewIransans notifTitle;

  @NonNull
  public final AppCompatCheckBox smsCheckBox;

  @NonNull
  public final View smsDivider;

  @NonNull
  public final MediumTextViewIransans tvOrderType;

  @NonNull
  public final RegularTextViewIransans tvWarning;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private InformMethodsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clNotif,
      @NonNull ConstraintLayout clSMS, @NonNull AppCompatCheckBox emailCheckBox,
      @NonNull View emailDivider, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout llWarning,
      @NonNull AppCompatCheckBox notifCheckBox, @NonNull RegularTextViewIransans notifTitle,
      @NonNull AppCompatCheckBox smsCheckBox, @NonNull View smsDivider,
      @NonNull MediumTextViewIransans tvOrderType, @NonNull RegularTextViewIransans tvWarning) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clNotif = clNotif;
    this.clSMS = clSMS;
    this.emailCheckBox = emailCheckBox;
    this.emailDivider = emailDivider;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.llWarning = llWarning;
    this.notifCheckBox = notifCheckBox;
    this.notifTitle = notifTitle;
    this.smsCheckBox = smsCheckBox;
    this.smsDivider = smsDivider;
    this.tvOrderType = tvOrderType;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformMethodsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformMethodsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit
    // parent's type while leaving the root detached; inflate then returns the layout's own root
    // rather than parent, and the add below happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.inform_methods_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout that lacks a view fails the same way as
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static InformMethodsBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; the block is left through the return only when all fourteen lookups succeed.
    missingId: {
      id = R.id.clEmail;
      // findChildViewById searches below the root and returns null when no view has this id; the
      // result takes the variable's type, so a view of another class under this id fails with a
      // ClassCastException.
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      // Lookups run in this order, so if clEmail and clNotif are both absent, only clEmail is
      // reported.
      id = R.id.clNotif;
      ConstraintLayout clNotif = ViewBindings.findChildViewById(rootView, id);
      if (clNotif == null) {
        break missingId;
      }

      id = R.id.clSMS;
      ConstraintLayout clSMS = ViewBindings.findChildViewById(rootView, id);
      if (clSMS == null) {
        break missingId;
      }

      id = R.id.emailCheckBox;
      AppCompatCheckBox emailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBox == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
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

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.notifCheckBox;
      AppCompatCheckBox notifCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notifCheckBox == null) {
        break missingId;
      }

      id = R.id.notifTitle;
      RegularTextViewIransans notifTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifTitle == null) {
        break missingId;
      }

      id = R.id.smsCheckBox;
      AppCompatCheckBox smsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckBox == null) {
        break missingId;
      }

      id = R.id.smsDivider;
      View smsDivider = ViewBindings.findChildViewById(rootView, id);
      if (smsDivider == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      MediumTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      RegularTextViewIransans tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every public field of the new binding is
      // non-null.
      return new InformMethodsBottomsheetBinding((ConstraintLayout) rootView, clEmail, clNotif,
          clSMS, emailCheckBox, emailDivider, ivClose, ivWarning, llWarning, notifCheckBox,
          notifTitle, smsCheckBox, smsDivider, tvOrderType, tvWarning);
    }
    // getResourceName returns the full "package:type/entry" name; for example, if clSMS alone is
    // absent, id still equals R.id.clSMS and the message ends in ":id/clSMS".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
