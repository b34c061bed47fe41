/*
 * Binds the views of the layout_first_deposit resource to typed, non-null fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can pass it to bind directly. bind looks up all nine children by ID
 * in a fixed order and only then calls the private constructor. An instance therefore exists only
 * when every view was found; otherwise the first missing view's resource name goes into a
 * NullPointerException. The root must be a ConstraintLayout, because bind casts it.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class LayoutFirstDepositBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MediumTextViewIransans cryptoDepositButton;

  @NonNull
  public final MediumTextViewIransans depositTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MediumTextViewIransans nextStepTextView;

  @NonNull
  public final MediumTextViewIransans tomanDepositButton;

  /**
   * view1 and view2 are plain Views, so bind only requires that a view with each ID exists; any
   * subtype is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutFirstDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull Barrier barrier1,
      @NonNull MediumTextViewIransans cryptoDepositButton,
      @NonNull MediumTextViewIransans depositTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull MediumTextViewIransans nextStepTextView,
      @NonNull MediumTextViewIransans tomanDepositButton, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.barrier1 = barrier1;
    this.cryptoDepositButton = cryptoDepositButton;
    this.depositTextView = depositTextView;
    this.iconImageView = iconImageView;
    this.nextStepTextView = nextStepTextView;
    this.tomanDepositButton = tomanDepositButton;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is not
    // attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching is requested, so the parent only supplies
    // layout parameters here. The explicit addView below does the attaching, and bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(Resources2.layout.layout_first_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed; reaching the return means all nine lookups succeeded.
    missingId: {
      id = Resources2.id.arrow_image_view;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null when none carries the ID. The generic result is cast to the declared type, so a view
      // of another class under this ID throws ClassCastException.
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = Resources2.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = Resources2.id.crypto_deposit_button;
      MediumTextViewIransans cryptoDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoDepositButton == null) {
        break missingId;
      }

      id = Resources2.id.deposit_text_view;
      MediumTextViewIransans depositTextView = ViewBindings.findChildViewById(rootView, id);
      if (depositTextView == null) {
        break missingId;
      }

      id = Resources2.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = Resources2.id.next_step_text_view;
      MediumTextViewIransans nextStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTextView == null) {
        break missingId;
      }

      id = Resources2.id.toman_deposit_button;
      MediumTextViewIransans tomanDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (tomanDepositButton == null) {
        break missingId;
      }

      id = Resources2.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = Resources2.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; that check comes
      // only after all child lookups have passed.
      return new LayoutFirstDepositBinding((ConstraintLayout) rootView, arrowImageView, barrier1,
          cryptoDepositButton, depositTextView, iconImageView, nextStepTextView, tomanDepositButton,
          view1, view2);
    }
    // getResourceName gives the full package:type/entry form. If both barrier1 and view2 are
    // missing, the lookups stop at barrier1, so only barrier1 is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
