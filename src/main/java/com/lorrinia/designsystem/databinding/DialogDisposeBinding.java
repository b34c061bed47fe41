/*
 * Binds the dialog_dispose layout to typed fields: a LinearLayout root holding three LinearLayout
 * sections and their RegularTextViewIransans descriptions, title and description texts, a close
 * image, a divider, an or-divider row and a ViewSwitcher. inflate creates the views and passes the
 * root to bind. bind resolves thirteen children by id in field order and throws naming the first
 * one absent. The root is cast to LinearLayout only when the binding is built.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class DialogDisposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvCrypto;

  @NonNull
  public final LinearLayout cvHighIrt;

  @NonNull
  public final LinearLayout cvIrt;

  /**
   * Typed as plain View, so any view with this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  /**
   * Filled from the id item1_title; the field name differs from the id spelling.
   */
  @NonNull
  public final RegularTextViewIransans item1Title;

  @NonNull
  public final LinearLayout llOrDivider;

  @NonNull
  public final RegularTextViewIransans tvDescCrypto;

  @NonNull
  public final RegularTextViewIransans tvDescThirdItem;

  @NonNull
  public final RegularTextViewIransans tvDescToman;

  @NonNull
  public final RegularTextViewIransans txtDescription;

  @NonNull
  public final RegularTextViewIransans txtTitle;

  /**
   * The only ViewSwitcher here is a child found by id, not the root.
   */
  @NonNull
  public final ViewSwitcher vsDividerOr;

  private DialogDisposeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvCrypto,
      @NonNull LinearLayout cvHighIrt, @NonNull LinearLayout cvIrt, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull RegularTextViewIransans item1Title,
      @NonNull LinearLayout llOrDivider, @NonNull RegularTextViewIransans tvDescCrypto,
      @NonNull RegularTextViewIransans tvDescThirdItem,
      @NonNull RegularTextViewIransans tvDescToman,
      @NonNull RegularTextViewIransans txtDescription, @NonNull RegularTextViewIransans txtTitle,
      @NonNull ViewSwitcher vsDividerOr) {
    this.rootView = rootView;
    this.cvCrypto = cvCrypto;
    this.cvHighIrt = cvHighIrt;
    this.cvIrt = cvIrt;
    this.divider = divider;
    this.imgClose = imgClose;
    this.item1Title = item1Title;
    this.llOrDivider = llOrDivider;
    this.tvDescCrypto = tvDescCrypto;
    this.tvDescThirdItem = tvDescThirdItem;
    this.tvDescToman = tvDescToman;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.vsDividerOr = vsDividerOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attachToRoot false keeps the dialog's LinearLayout as
    // the returned view.
    View root = inflater.inflate(DesignSystemResources.layout.dialog_dispose, parent, false);
    // Calls addView on parent, so a null parent with this flag set throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup in this block runs only if all the earlier ones succeeded. The first missing
      // id therefore ends the search, and the later ids are never checked.
      id = DesignSystemResources.id.cvCrypto;
      LinearLayout cvCrypto = ViewBindings.findChildViewById(rootView, id);
      if (cvCrypto == null) {
        break missingId;
      }

      id = DesignSystemResources.id.cvHighIrt;
      LinearLayout cvHighIrt = ViewBindings.findChildViewById(rootView, id);
      if (cvHighIrt == null) {
        break missingId;
      }

      id = DesignSystemResources.id.cvIrt;
      LinearLayout cvIrt = ViewBindings.findChildViewById(rootView, id);
      if (cvIrt == null) {
        break missingId;
      }

      id = DesignSystemResources.id.divider;
      // Any view type passes here; the other lookups cast to their declared types and throw
      // ClassCastException on a mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = DesignSystemResources.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The id constant is item1_title while the local and field use item1Title, so renaming one
      // does not rename the other.
      id = DesignSystemResources.id.item1_title;
      RegularTextViewIransans item1Title = ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = DesignSystemResources.id.llOrDivider;
      LinearLayout llOrDivider = ViewBindings.findChildViewById(rootView, id);
      if (llOrDivider == null) {
        break missingId;
      }

      id = DesignSystemResources.id.tvDescCrypto;
      RegularTextViewIransans tvDescCrypto = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCrypto == null) {
        break missingId;
      }

      id = DesignSystemResources.id.tvDescThirdItem;
      RegularTextViewIransans tvDescThirdItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDescThirdItem == null) {
        break missingId;
      }

      id = DesignSystemResources.id.tvDescToman;
      RegularTextViewIransans tvDescToman = ViewBindings.findChildViewById(rootView, id);
      if (tvDescToman == null) {
        break missingId;
      }

      id = DesignSystemResources.id.txtDescription;
      RegularTextViewIransans txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = DesignSystemResources.id.txtTitle;
      RegularTextViewIransans txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = DesignSystemResources.id.vsDividerOr;
      // The thirteenth and last lookup; past this check every field is non-null.
      ViewSwitcher vsDividerOr = ViewBindings.findChildViewById(rootView, id);
      if (vsDividerOr == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after every child
      // was found.
      return new DialogDisposeBinding((LinearLayout) rootView, cvCrypto, cvHighIrt, cvIrt, divider,
          imgClose, item1Title, llOrDivider, tvDescCrypto, tvDescThirdItem, tvDescToman,
          txtDescription, txtTitle, vsDividerOr);
    }
    // id holds the lookup that broke out of the block. For example, if cvIrt is absent, the
    // message names cvIrt even when later children such as txtTitle are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
