/*
 * Gives typed access to the views of the risk-level info bottom-sheet layout. The two inflate
 * methods and a direct call to bind all end in bind. bind checks the 14 id'd child views in a
 * fixed order and builds an instance only when every one is present; otherwise it throws, naming
 * the first view it could not find. Instances hold only final view references.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class FragmentRiskLevelInfoBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it, and the cast in bind assumes it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RegularTextViewIransans infoTextView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MaterialDivider materialDivider2;

  @NonNull
  public final MaterialDivider materialDivider3;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans2;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans2;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans3;

  @NonNull
  public final RegularTextViewIransans regularTextViewIransans4;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null; the body
   * just stores references.
   */
  private FragmentRiskLevelInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull RegularTextViewIransans infoTextView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull MaterialDivider materialDivider2,
      @NonNull MaterialDivider materialDivider3,
      @NonNull MediumTextViewIransans mediumTextViewIransans2,
      @NonNull RegularTextViewIransans regularTextViewIransans,
      @NonNull RegularTextViewIransans regularTextViewIransans2,
      @NonNull RegularTextViewIransans regularTextViewIransans3,
      @NonNull RegularTextViewIransans regularTextViewIransans4) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.infoTextView = infoTextView;
    this.ivClose = ivClose;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.materialDivider2 = materialDivider2;
    this.materialDivider3 = materialDivider3;
    this.mediumTextViewIransans2 = mediumTextViewIransans2;
    this.regularTextViewIransans = regularTextViewIransans;
    this.regularTextViewIransans2 = regularTextViewIransans2;
    this.regularTextViewIransans3 = regularTextViewIransans3;
    this.regularTextViewIransans4 = regularTextViewIransans4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskLevelInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskLevelInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's type shape the layout
    // parameters, while the returned view stays the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_risk_level_info_bottom_sheet, parent, false);
    // The view is added by hand only on request; a null parent combined with attachToParent true
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskLevelInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id being searched when a lookup
    // failed, reaches the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below, so nothing is built from a partial set.
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      RegularTextViewIransans infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The four LinearLayouts are looked up separately by id; a missing one stops the bind just
      // as a missing text view would, even though this class never reads their contents.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.materialDivider2;
      MaterialDivider materialDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider2 == null) {
        break missingId;
      }

      id = R.id.materialDivider3;
      MaterialDivider materialDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider3 == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans2;
      MediumTextViewIransans mediumTextViewIransans2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans2 == null) {
        break missingId;
      }

      id = R.id.regularTextViewIransans;
      RegularTextViewIransans regularTextViewIransans = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans == null) {
        break missingId;
      }

      id = R.id.regularTextViewIransans2;
      RegularTextViewIransans regularTextViewIransans2 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans2 == null) {
        break missingId;
      }

      id = R.id.regularTextViewIransans3;
      RegularTextViewIransans regularTextViewIransans3 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans3 == null) {
        break missingId;
      }

      id = R.id.regularTextViewIransans4;
      RegularTextViewIransans regularTextViewIransans4 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextViewIransans4 == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned views; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new FragmentRiskLevelInfoBottomSheetBinding((ConstraintLayout) rootView, doneButton,
          infoTextView, ivClose, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
          materialDivider2, materialDivider3, mediumTextViewIransans2, regularTextViewIransans,
          regularTextViewIransans2, regularTextViewIransans3, regularTextViewIransans4);
    }
    // Example: if regularTextViewIransans3 were absent, the lookups up to regularTextViewIransans2
    // pass, id is then R.id.regularTextViewIransans3, and its full resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the view is thrown instead of returning null, so callers never
    // get a binding that is missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
