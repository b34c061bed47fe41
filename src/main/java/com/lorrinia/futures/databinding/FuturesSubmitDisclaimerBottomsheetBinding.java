/*
 * Binds the futures submit disclaimer sheet layout. inflate creates the tree and passes it to
 * bind, which checks each required child under a ConstraintLayout root and builds a holder of
 * final, typed references. cardBtsh is not looked up: it is the root itself after a cast, so
 * cardBtsh and getRoot() return the same object. A missing child stops bind at the first absent id
 * in its fixed order, and bind throws with that id's resource name.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.futures.Resources2;

public final class FuturesSubmitDisclaimerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so layout changes made through cardBtsh apply to
   * the whole sheet.
   */
  @NonNull
  public final ConstraintLayout cardBtsh;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MediumTextViewIransans descriptionTextView;

  @NonNull
  public final ViewFlipper disclaimerContentFlipper;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialButton retryDisclaimerButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton submitDisclaimerButton;

  @NonNull
  public final CustomCheckBox submitDisclaimerCheckBox;

  @NonNull
  public final BoldTextViewIransans titleTextView;

  /**
   * Private, so only bind builds instances, and every argument has passed bind's checks. rootView
   * and cardBtsh always receive the same object.
   */
  private FuturesSubmitDisclaimerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBtsh, @NonNull AppCompatImageView closeButton,
      @NonNull MediumTextViewIransans descriptionTextView,
      @NonNull ViewFlipper disclaimerContentFlipper, @NonNull LinearLayout linearLayout3,
      @NonNull MaterialButton retryDisclaimerButton, @NonNull ScrollView scrollView,
      @NonNull MaterialButton submitDisclaimerButton,
      @NonNull CustomCheckBox submitDisclaimerCheckBox,
      @NonNull BoldTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.cardBtsh = cardBtsh;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.disclaimerContentFlipper = disclaimerContentFlipper;
    this.linearLayout3 = linearLayout3;
    this.retryDisclaimerButton = retryDisclaimerButton;
    this.scrollView = scrollView;
    this.submitDisclaimerButton = submitDisclaimerButton;
    this.submitDisclaimerCheckBox = submitDisclaimerCheckBox;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuturesSubmitDisclaimerBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuturesSubmitDisclaimerBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is what bind and its ConstraintLayout cast expect.
    View root = inflater.inflate(Resources2.layout.futures_submit_disclaimer_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, because this line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuturesSubmitDisclaimerBottomsheetBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check is reached. The root is not searched for by
      // id.
      ConstraintLayout cardBtsh = (ConstraintLayout) rootView;

      id = Resources2.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Resources2.id.descriptionTextView;
      MediumTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = Resources2.id.disclaimerContentFlipper;
      ViewFlipper disclaimerContentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContentFlipper == null) {
        break missingId;
      }

      id = Resources2.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = Resources2.id.retryDisclaimerButton;
      MaterialButton retryDisclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (retryDisclaimerButton == null) {
        break missingId;
      }

      // This scrollView is a child found by id; unlike the other sheet's binding, this layout's
      // root is not the scrolling container.
      id = Resources2.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = Resources2.id.submitDisclaimerButton;
      MaterialButton submitDisclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (submitDisclaimerButton == null) {
        break missingId;
      }

      id = Resources2.id.submitDisclaimerCheckBox;
      CustomCheckBox submitDisclaimerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (submitDisclaimerCheckBox == null) {
        break missingId;
      }

      id = Resources2.id.titleTextView;
      BoldTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only if all nine child lookups succeeded. rootView is cast again here and passed
      // alongside cardBtsh, its already cast twin.
      return new FuturesSubmitDisclaimerBottomsheetBinding((ConstraintLayout) rootView, cardBtsh,
          closeButton, descriptionTextView, disclaimerContentFlipper, linearLayout3,
          retryDisclaimerButton, scrollView, submitDisclaimerButton, submitDisclaimerCheckBox,
          titleTextView);
    }
    // The id still holds the first lookup that returned null. For example, if descriptionTextView
    // is absent, closeButton has passed and the message names Resources2.id.descriptionTextView as
    // "<package>:id/descriptionTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
