/*
 * Exposes the views of the dialog_futures_promotion layout as typed final fields. inflate inflates
 * the layout and delegates to bind. bind resolves six child views by id and then wraps them, with
 * the root cast to ConstraintLayout. A binding exists only when all six children were found;
 * otherwise bind throws and returns nothing.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class DialogFuturesPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CardView closeButton;

  @NonNull
  public final MediumTextViewIransans descriptionTextView;

  @NonNull
  public final CustomCheckBox dontShowAgainCheckBox;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final MaterialButton navigateToFuturesButton;

  private DialogFuturesPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull CardView closeButton,
      @NonNull MediumTextViewIransans descriptionTextView,
      @NonNull CustomCheckBox dontShowAgainCheckBox, @NonNull AppCompatImageView ivHeader,
      @NonNull MaterialButton navigateToFuturesButton) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.ivHeader = ivHeader;
    this.navigateToFuturesButton = navigateToFuturesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuturesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller still has to place getRoot()
    // in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuturesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_futures_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuturesPromotionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup skips the constructor call and jumps to the error path below. id
    // still holds the id that failed: for example, R.id.dontShowAgainCheckBox when only the
    // checkbox is absent.
    missingId: {
      id = R.id.card;
      // findChildViewById searches below the root through each child's findViewById, so the card
      // may sit at any depth under the root, but never be the root itself.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeButton;
      CardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MediumTextViewIransans descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dontShowAgainCheckBox;
      CustomCheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.navigateToFuturesButton;
      MaterialButton navigateToFuturesButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToFuturesButton == null) {
        break missingId;
      }

      // Reached only when all six views are non-null. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root has another type.
      return new DialogFuturesPromotionBinding((ConstraintLayout) rootView, card, closeButton,
          descriptionTextView, dontShowAgainCheckBox, ivHeader, navigateToFuturesButton);
    }
    // The label and this local variable share the name missingId without clashing, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
