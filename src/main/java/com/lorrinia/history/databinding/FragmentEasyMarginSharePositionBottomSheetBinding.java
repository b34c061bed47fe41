/*
 * Binds the views of a share-position bottom-sheet layout to typed fields so callers need no
 * lookups of their own. Control runs from inflate, which loads the layout resource, to bind, which
 * finds each required child by id, to the private constructor, which stores them. The object holds
 * no mutable state: every field is final and set once. A caller either gets a fully populated
 * binding or an exception naming the first child that could not be found.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Implements ViewBinding, so getRoot is the view a fragment or dialog should display. Instances
 * come only from bind, directly or through inflate.
 */
public final class FragmentEasyMarginSharePositionBottomSheetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. Unlike the public fields, it is not looked
   * up as a child, so it is never checked against an id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null by construction, because bind builds the object only after all
   * twenty-three lookups succeed. Each field is named after the id it was found under.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MediumTextViewIransans baseTextView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Found under the snake_case id corner_image_view, the only id here whose spelling differs from
   * its field name.
   */
  @NonNull
  public final AppCompatImageView cornerImageView;

  @NonNull
  public final RegularTextViewIransans currentPriceValueTextView;

  @NonNull
  public final RegularTextViewIransans dateTextView;

  @NonNull
  public final RegularTextViewIransans entryPriceValueTextView;

  /**
   * Found under ResourceIds.id.imageView5. The same pattern, field name equal to id name, holds
   * for imageView6, regularTextViewIransans6 and regularTextViewIransans8.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final MediumTextViewIransans leverageTextView;

  @NonNull
  public final ImageView pnlImageView;

  @NonNull
  public final BoldTextViewIransans pnlTextView;

  @NonNull
  public final RegularTextViewIransans priceTitleTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final RegularTextViewIransans quoteTextView;

  @NonNull
  public final MediumTextViewIransans referalCodeTextView;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans6;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans8;

  @NonNull
  public final ConstraintLayout rootShare;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MediumTextViewIransans shareTitleTextView;

  @NonNull
  public final RegularTextViewIransans sideNameTextView;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate. No argument is
   * checked here, and the null checks happen in bind before this call.
   */
  private FragmentEasyMarginSharePositionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MediumTextViewIransans baseTextView,
      @NonNull AppCompatImageView closeImageView, @NonNull ConstraintLayout constraintLayout5,
      @NonNull AppCompatImageView cornerImageView,
      @NonNull RegularTextViewIransans currentPriceValueTextView,
      @NonNull RegularTextViewIransans dateTextView,
      @NonNull RegularTextViewIransans entryPriceValueTextView, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull MediumTextViewIransans leverageTextView,
      @NonNull ImageView pnlImageView, @NonNull BoldTextViewIransans pnlTextView,
      @NonNull RegularTextViewIransans priceTitleTextView, @NonNull ImageView qrCodeImageView,
      @NonNull RegularTextViewIransans quoteTextView,
      @NonNull MediumTextViewIransans referalCodeTextView,
      @NonNull RegularTextViewIransans regularTextViewIransans6,
      @NonNull RegularTextViewIransans regularTextViewIransans8,
      @NonNull ConstraintLayout rootShare, @NonNull MaterialButton shareButton,
      @NonNull MediumTextViewIransans shareTitleTextView,
      @NonNull RegularTextViewIransans sideNameTextView) {
    // Plain assignments in parameter order. The constructor's parameter list and the argument list
    // in bind must stay in the same order.
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTextView = baseTextView;
    this.closeImageView = closeImageView;
    this.constraintLayout5 = constraintLayout5;
    this.cornerImageView = cornerImageView;
    this.currentPriceValueTextView = currentPriceValueTextView;
    this.dateTextView = dateTextView;
    this.entryPriceValueTextView = entryPriceValueTextView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.leverageTextView = leverageTextView;
    this.pnlImageView = pnlImageView;
    this.pnlTextView = pnlTextView;
    this.priceTitleTextView = priceTitleTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.quoteTextView = quoteTextView;
    this.referalCodeTextView = referalCodeTextView;
    this.regularTextViewIransans6 = regularTextViewIransans6;
    this.regularTextViewIransans8 = regularTextViewIransans8;
    this.rootShare = rootShare;
    this.shareButton = shareButton;
    this.shareTitleTextView = shareTitleTextView;
    this.sideNameTextView = sideNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received. On the inflate path, that is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static FragmentEasyMarginSharePositionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The inflated root is not added to any
    // view group, and without a parent the inflater has no layout params to give it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasyMarginSharePositionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params suited to that parent, and the root is attached
    // by hand below.
    View root = inflater.inflate(ResourceIds.layout.fragment_easy_margin_share_position_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups run on the inflated root. If attachToParent was true, the root has already
    // been added to parent by this point.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all twenty-three ids. A lookup
   * that finds no view returns null and ends the search.
   */
  @NonNull
  public static FragmentEasyMarginSharePositionBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its id.
    int id;
    // A labeled block stands in for early returns. Each failed lookup breaks out to the code after
    // the block, skipping the constructor call, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names the failing view. For
      // example, if backButton and baseTextView are found but closeImageView is not, id holds
      // ResourceIds.id.closeImageView and the message names that view.
      id = ResourceIds.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.id.baseTextView;
      MediumTextViewIransans baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The id is corner_image_view but the local and field are cornerImageView. The lookup uses
      // the id, so renaming the field alone does not affect it.
      id = ResourceIds.id.corner_image_view;
      AppCompatImageView cornerImageView = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.currentPriceValueTextView;
      RegularTextViewIransans currentPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.dateTextView;
      RegularTextViewIransans dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.entryPriceValueTextView;
      RegularTextViewIransans entryPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = ResourceIds.id.leverageTextView;
      MediumTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlImageView;
      ImageView pnlImageView = ViewBindings.findChildViewById(rootView, id);
      if (pnlImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlTextView;
      BoldTextViewIransans pnlTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.priceTitleTextView;
      RegularTextViewIransans priceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.quoteTextView;
      RegularTextViewIransans quoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.referalCodeTextView;
      MediumTextViewIransans referalCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (referalCodeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.regularTextViewIransans6;
      RegularTextViewIransans regularTextViewIransans6 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans6 == null) {
        break missingId;
      }

      id = ResourceIds.id.regularTextViewIransans8;
      RegularTextViewIransans regularTextViewIransans8 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans8 == null) {
        break missingId;
      }

      id = ResourceIds.id.rootShare;
      ConstraintLayout rootShare = ViewBindings.findChildViewById(rootView, id);
      if (rootShare == null) {
        break missingId;
      }

      id = ResourceIds.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ResourceIds.id.shareTitleTextView;
      MediumTextViewIransans shareTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTextView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required child was found.
      id = ResourceIds.id.sideNameTextView;
      RegularTextViewIransans sideNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sideNameTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass, so a root of another
      // type fails with ClassCastException rather than a missing-view message. Several arguments
      // share a type, such as the eleven RegularTextViewIransans views, so swapping two of them
      // would still compile but bind the wrong views.
      return new FragmentEasyMarginSharePositionBottomSheetBinding((ConstraintLayout) rootView,
          backButton, baseTextView, closeImageView, constraintLayout5, cornerImageView,
          currentPriceValueTextView, dateTextView, entryPriceValueTextView, imageView5, imageView6,
          leverageTextView, pnlImageView, pnlTextView, priceTitleTextView, qrCodeImageView,
          quoteTextView, referalCodeTextView, regularTextViewIransans6, regularTextViewIransans8,
          rootShare, shareButton, shareTitleTextView, sideNameTextView);
    }
    // Turns the numeric id into its full resource name. Android returns this in package:type/entry
    // form, and it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so code using the binding
    // never needs null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
