/*
 * Binds the disclaimer_bottomsheet layout to typed fields. inflate inflates the layout and calls
 * bind. bind looks up six children by id and reuses the root itself as cardBtsh, so rootView and
 * cardBtsh refer to one object. bind returns only when every lookup succeeds; otherwise it throws
 * with the missing view's resource name.
 */
package com.lorrinia.market.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class DisclaimerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans acceptRuleCheckBox;

  /**
   * The same object as rootView. bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout cardBtsh;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RegularTextViewIransans disclaimerDescription;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final MaterialButton submitDisclaimerButton;

  @NonNull
  public final BoldTextViewIransans tvSymbolCurrency;

  private DisclaimerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans acceptRuleCheckBox, @NonNull ConstraintLayout cardBtsh,
      @NonNull AppCompatImageView closeButton,
      @NonNull RegularTextViewIransans disclaimerDescription, @NonNull LinearLayoutCompat llTitle,
      @NonNull MaterialButton submitDisclaimerButton,
      @NonNull BoldTextViewIransans tvSymbolCurrency) {
    this.rootView = rootView;
    this.acceptRuleCheckBox = acceptRuleCheckBox;
    this.cardBtsh = cardBtsh;
    this.closeButton = closeButton;
    this.disclaimerDescription = disclaimerDescription;
    this.llTitle = llTitle;
    this.submitDisclaimerButton = submitDisclaimerButton;
    this.tvSymbolCurrency = tvSymbolCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.disclaimer_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, so the constructor runs only with
    // every view present.
    missingId: {
      id = R.id.acceptRuleCheckBox;
      // findChildViewById returns whatever type the variable declares. If the view with this id is
      // not a MediumTextViewIransans, the assignment fails with ClassCastException, not with the
      // missing-view error.
      MediumTextViewIransans acceptRuleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptRuleCheckBox == null) {
        break missingId;
      }

      // cardBtsh is the root itself, so it is taken by a cast: findChildViewById searches only
      // below the root and would never return it. No null is possible here, so id is left
      // unchanged.
      ConstraintLayout cardBtsh = (ConstraintLayout) rootView;

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclaimerDescription;
      RegularTextViewIransans disclaimerDescription = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDescription == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.submitDisclaimerButton;
      MaterialButton submitDisclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (submitDisclaimerButton == null) {
        break missingId;
      }

      id = R.id.tvSymbolCurrency;
      BoldTextViewIransans tvSymbolCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCurrency == null) {
        break missingId;
      }

      // rootView and cardBtsh both receive the same root, cast twice to ConstraintLayout.
      return new DisclaimerBottomsheetBinding((ConstraintLayout) rootView, acceptRuleCheckBox,
          cardBtsh, closeButton, disclaimerDescription, llTitle, submitDisclaimerButton,
          tvSymbolCurrency);
    }
    // Builds the message from the last id tried, which is the first one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
