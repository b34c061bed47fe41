/*
 * Binds the facilities_menu_topsheet layout. It either inflates the layout or takes an existing
 * tree, then looks up nine required children by ID and stores them in final fields alongside the
 * ConstraintLayout root. Control runs from inflate to bind to the private constructor, and bind is
 * the only caller of that constructor. So an instance exists only once every child has been found.
 * A missing child stops binding with a NullPointerException that names the view's resource.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class FacilitiesMenuTopsheetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind finds every child field below as a descendant of this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up through the ID btn_fav, whose underscore spelling differs from the
   * field name.
   */
  @NonNull
  public final LinearLayoutCompat btnFav;

  @NonNull
  public final RecyclerView disclaimerRecyclerView;

  @NonNull
  public final MediumTextViewIransans disclaimerTitle;

  @NonNull
  public final GridView gridivew;

  @NonNull
  public final AppCompatImageView ivCloseTopSheet;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MediumTextViewIransans tvSubmit;

  @NonNull
  public final BoldTextViewIransans tvTitle;

  @NonNull
  public final ViewSwitcher vsButtonFavoriteRoot;

  /**
   * Private, so construction goes through bind, which has already checked that every argument was
   * found.
   */
  private FacilitiesMenuTopsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnFav, @NonNull RecyclerView disclaimerRecyclerView,
      @NonNull MediumTextViewIransans disclaimerTitle, @NonNull GridView gridivew,
      @NonNull AppCompatImageView ivCloseTopSheet, @NonNull MaterialDivider materialDivider,
      @NonNull MediumTextViewIransans tvSubmit, @NonNull BoldTextViewIransans tvTitle,
      @NonNull ViewSwitcher vsButtonFavoriteRoot) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.disclaimerRecyclerView = disclaimerRecyclerView;
    this.disclaimerTitle = disclaimerTitle;
    this.gridivew = gridivew;
    this.ivCloseTopSheet = ivCloseTopSheet;
    this.materialDivider = materialDivider;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vsButtonFavoriteRoot = vsButtonFavoriteRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitiesMenuTopsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitiesMenuTopsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind, rather than
    // the parent. The parent, if any, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.facilities_menu_topsheet, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a bind failure leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static FacilitiesMenuTopsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block with id still set to the ID that failed.
    // Only a full pass reaches the return.
    missingId: {
      // Lookups follow a fixed order, so if several views are missing, only the earliest one in
      // this order is reported; for example, a layout lacking both btn_fav and tvTitle reports
      // btn_fav.
      id = R.id.btn_fav;
      LinearLayoutCompat btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.disclaimerRecyclerView;
      RecyclerView disclaimerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerRecyclerView == null) {
        break missingId;
      }

      id = R.id.disclaimerTitle;
      MediumTextViewIransans disclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      id = R.id.gridivew;
      GridView gridivew = ViewBindings.findChildViewById(rootView, id);
      if (gridivew == null) {
        break missingId;
      }

      id = R.id.ivCloseTopSheet;
      AppCompatImageView ivCloseTopSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTopSheet == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumTextViewIransans tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vsButtonFavoriteRoot;
      ViewSwitcher vsButtonFavoriteRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsButtonFavoriteRoot == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. This cast is the only check on the root's type,
      // and it throws ClassCastException for a non-ConstraintLayout root.
      return new FacilitiesMenuTopsheetBinding((ConstraintLayout) rootView, btnFav,
          disclaimerRecyclerView, disclaimerTitle, gridivew, ivCloseTopSheet, materialDivider,
          tvSubmit, tvTitle, vsButtonFavoriteRoot);
    }
    // For example, a missing materialDivider leaves id at R.id.materialDivider, which
    // getResourceName turns into a package:id/materialDivider string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
