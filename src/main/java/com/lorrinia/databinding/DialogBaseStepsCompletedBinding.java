/*
 * Binds the dialog layout R.layout.dialog_base_steps_completed, whose root is a ViewFlipper. bind
 * looks up sixteen children by id, among them a constraint Barrier and two Guidelines that only
 * position other views. A failed lookup aborts with a NullPointerException carrying the resource
 * name of the missing id. Only after every lookup succeeds is the root cast to ViewFlipper and
 * stored both as rootView and as viewFlipper, so those two fields always hold the same object.
 * Callers get the holder from inflate, or from bind on a view inflated elsewhere.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class DialogBaseStepsCompletedBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Required even though a Barrier only positions other views: if the layout drops it, bind throws
   * rather than leaving this field null.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MediumTextViewIransans baseVerificationIsConfirmedTextView;

  @NonNull
  public final MediumTextViewIransans button;

  @NonNull
  public final AppCompatImageView confirmIcon;

  @NonNull
  public final LinearLayoutCompat cryptoTradeLayout;

  @NonNull
  public final AppCompatImageView dashedLine;

  @NonNull
  public final RegularTextViewIransans followingAccessesAreActiveTextView;

  @NonNull
  public final MediumTextViewIransans goToPanelButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat irtAndCryptoDepositLayout;

  /**
   * leftGuideline and rightGuideline are bound like any widget, so renaming or removing either id
   * in the layout makes bind fail at runtime.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final MediumTextViewIransans photoVerificationButton;

  @NonNull
  public final LinearLayoutCompat photoVerificationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MediumTextViewIransans title;

  /**
   * Not a child view: bind fills it with the root view, so it equals getRoot().
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Takes its arguments in the order bind passes them. The root arrives twice, as rootView and as
   * viewFlipper, and bind is the only caller of this private constructor.
   */
  private DialogBaseStepsCompletedBinding(@NonNull ViewFlipper rootView, @NonNull Barrier barrier1,
      @NonNull MediumTextViewIransans baseVerificationIsConfirmedTextView,
      @NonNull MediumTextViewIransans button, @NonNull AppCompatImageView confirmIcon,
      @NonNull LinearLayoutCompat cryptoTradeLayout, @NonNull AppCompatImageView dashedLine,
      @NonNull RegularTextViewIransans followingAccessesAreActiveTextView,
      @NonNull MediumTextViewIransans goToPanelButton, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat irtAndCryptoDepositLayout, @NonNull Guideline leftGuideline,
      @NonNull MediumTextViewIransans photoVerificationButton,
      @NonNull LinearLayoutCompat photoVerificationLayout, @NonNull ProgressBar progressBar,
      @NonNull Guideline rightGuideline, @NonNull MediumTextViewIransans title,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.baseVerificationIsConfirmedTextView = baseVerificationIsConfirmedTextView;
    this.button = button;
    this.confirmIcon = confirmIcon;
    this.cryptoTradeLayout = cryptoTradeLayout;
    this.dashedLine = dashedLine;
    this.followingAccessesAreActiveTextView = followingAccessesAreActiveTextView;
    this.goToPanelButton = goToPanelButton;
    this.icon = icon;
    this.irtAndCryptoDepositLayout = irtAndCryptoDepositLayout;
    this.leftGuideline = leftGuideline;
    this.photoVerificationButton = photoVerificationButton;
    this.photoVerificationLayout = photoVerificationLayout;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The view is detached, and with no parent given,
   * the root's layout params are not built from a parent.
   */
  @NonNull
  public static DialogBaseStepsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching, when requested, is a separate addView
   * call that needs a non-null parent. Passing a parent without attaching still lets the inflater
   * build layout params for the root.
   */
  @NonNull
  public static DialogBaseStepsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_steps_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, not only one made by inflate. The view passed
   * in must itself be the ViewFlipper root, because it is cast at the end rather than searched
   * for.
   */
  @NonNull
  public static DialogBaseStepsCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.base_verification_is_confirmed_text_view;
      MediumTextViewIransans baseVerificationIsConfirmedTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseVerificationIsConfirmedTextView == null) {
        break missingId;
      }

      id = R.id.button;
      MediumTextViewIransans button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.confirm_icon;
      AppCompatImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.crypto_trade_layout;
      LinearLayoutCompat cryptoTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cryptoTradeLayout == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      AppCompatImageView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.following_accesses_are_active_text_view;
      RegularTextViewIransans followingAccessesAreActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (followingAccessesAreActiveTextView == null) {
        break missingId;
      }

      id = R.id.go_to_panel_button;
      MediumTextViewIransans goToPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPanelButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.irt_and_crypto_deposit_layout;
      LinearLayoutCompat irtAndCryptoDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (irtAndCryptoDepositLayout == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.photo_verification_button;
      MediumTextViewIransans photoVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (photoVerificationButton == null) {
        break missingId;
      }

      id = R.id.photo_verification_layout;
      LinearLayoutCompat photoVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoVerificationLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes last, after all sixteen lookups. A root that is not a ViewFlipper therefore
      // shows up as ClassCastException only when every child exists; a missing child is reported
      // first.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new DialogBaseStepsCompletedBinding((ViewFlipper) rootView, barrier1,
          baseVerificationIsConfirmedTextView, button, confirmIcon, cryptoTradeLayout, dashedLine,
          followingAccessesAreActiveTextView, goToPanelButton, icon, irtAndCryptoDepositLayout,
          leftGuideline, photoVerificationButton, photoVerificationLayout, progressBar,
          rightGuideline, title, viewFlipper);
    }
    // Reached only through break. id still holds the value set just before the failed lookup: for
    // example, if progress_bar is absent, id is R.id.progress_bar and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
