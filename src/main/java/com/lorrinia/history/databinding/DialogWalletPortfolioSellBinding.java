/*
 * Inflates the wallet portfolio sell dialog and exposes its root plus fifteen child views as
 * final, non-null fields. Both inflate overloads funnel into bind, which finds every child under
 * the root before calling the private constructor, so a binding exists only once all fifteen views
 * are found. The lookups run in alphabetical field order, so when several views are missing the
 * exception names the alphabetically first one. Nothing here sets text, listeners or visibility;
 * callers act on the public fields themselves.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class DialogWalletPortfolioSellBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eleven of the fifteen children are MediumTextViewIransans, so for these the type check in bind
   * cannot tell one from another; each field is matched to its view purely by ID.
   */
  @NonNull
  public final MediumTextViewIransans cancelButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MediumTextViewIransans commissionPercentageTextView;

  @NonNull
  public final MediumTextViewIransans commissionValueTextView;

  @NonNull
  public final MediumTextViewIransans commissionValueUnitTextView;

  @NonNull
  public final MediumTextViewIransans confirmationTextView;

  @NonNull
  public final MediumTextViewIransans currentValueTextView;

  @NonNull
  public final MediumTextViewIransans currentValueUnitTextView;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final MediumTextViewIransans submitButton;

  /**
   * A ViewSwitcher shows one of at most two children at a time; this binding only holds the
   * reference and never changes which child is displayed.
   */
  @NonNull
  public final ViewSwitcher submitButtonLayout;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  @NonNull
  public final MediumTextViewIransans traderGetValueTextView;

  @NonNull
  public final MediumTextViewIransans traderGetValueUnitTextView;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Parameter order matches the field order and the lookup order in bind. Most parameters share
   * one type, so swapping two arguments would still compile; keep the constructor call in bind in
   * step with this list.
   */
  private DialogWalletPortfolioSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans cancelButton, @NonNull AppCompatImageView closeImageView,
      @NonNull MediumTextViewIransans commissionPercentageTextView,
      @NonNull MediumTextViewIransans commissionValueTextView,
      @NonNull MediumTextViewIransans commissionValueUnitTextView,
      @NonNull MediumTextViewIransans confirmationTextView,
      @NonNull MediumTextViewIransans currentValueTextView,
      @NonNull MediumTextViewIransans currentValueUnitTextView,
      @NonNull LinearLayoutCompat detailsLayout, @NonNull MediumTextViewIransans submitButton,
      @NonNull ViewSwitcher submitButtonLayout, @NonNull MediumTextViewIransans titleTextView,
      @NonNull MediumTextViewIransans traderGetValueTextView,
      @NonNull MediumTextViewIransans traderGetValueUnitTextView,
      @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.commissionPercentageTextView = commissionPercentageTextView;
    this.commissionValueTextView = commissionValueTextView;
    this.commissionValueUnitTextView = commissionValueUnitTextView;
    this.confirmationTextView = confirmationTextView;
    this.currentValueTextView = currentValueTextView;
    this.currentValueUnitTextView = currentValueUnitTextView;
    this.detailsLayout = detailsLayout;
    this.submitButton = submitButton;
    this.submitButtonLayout = submitButtonLayout;
    this.titleTextView = titleTextView;
    this.traderGetValueTextView = traderGetValueTextView;
    this.traderGetValueUnitTextView = traderGetValueUnitTextView;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static DialogWalletPortfolioSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so root is the inflated layout rather than the parent,
   * and attaching is done by hand afterwards. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static DialogWalletPortfolioSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.dialog_wallet_portfolio_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPortfolioSellBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.id.cancel_button;
      // Each findChildViewById call takes its view type from the declared type of the local. A
      // view of the wrong class under that ID fails with a ClassCastException rather than reaching
      // the missing-view exception.
      MediumTextViewIransans cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.commission_percentage_text_view;
      MediumTextViewIransans commissionPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionPercentageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.commission_value_text_view;
      MediumTextViewIransans commissionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.commission_value_unit_text_view;
      MediumTextViewIransans commissionValueUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionValueUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.confirmation_text_view;
      MediumTextViewIransans confirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.current_value_text_view;
      MediumTextViewIransans currentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.current_value_unit_text_view;
      MediumTextViewIransans currentValueUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentValueUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.details_layout;
      LinearLayoutCompat detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // Worked example: if submit_button is absent, id is left at ResourceIds.id.submit_button
      // when the break fires, and the lookups from submit_button_layout onward never run.
      id = ResourceIds.id.submit_button;
      MediumTextViewIransans submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.id.submit_button_layout;
      ViewSwitcher submitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.title_text_view;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.trader_get_value_text_view;
      MediumTextViewIransans traderGetValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (traderGetValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.trader_get_value_unit_text_view;
      MediumTextViewIransans traderGetValueUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (traderGetValueUnitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_layout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each one's null case breaks out before
      // reaching the constructor. The root cast requires a ConstraintLayout.
      return new DialogWalletPortfolioSellBinding((ConstraintLayout) rootView, cancelButton,
          closeImageView, commissionPercentageTextView, commissionValueTextView,
          commissionValueUnitTextView, confirmationTextView, currentValueTextView,
          currentValueUnitTextView, detailsLayout, submitButton, submitButtonLayout, titleTextView,
          traderGetValueTextView, traderGetValueUnitTextView, warningLayout);
    }
    // Only the break path gets here. getResourceName turns the stored int back into a
    // package:id/entry string, so the message reads like "Missing required view with ID:
    // <package>:id/warning_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
