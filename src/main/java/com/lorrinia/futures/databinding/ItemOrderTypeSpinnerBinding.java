/*
 * Inflates or binds an order type spinner item laid out in a LinearLayout and keeps references to
 * its arrow and info icons and its two title text views. Both inflate overloads pass the inflated
 * root to bind, which finds each view by id in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws, naming the first id it could not find.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.Resources2;

/**
 * getRoot narrows the root to LinearLayout, and bind requires the inflated root to be one,
 * otherwise the cast throws.
 */
public final class ItemOrderTypeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final RegularTextViewIransans titleEn;

  @NonNull
  public final RegularTextViewIransans titleFa;

  private ItemOrderTypeSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView info,
      @NonNull RegularTextViewIransans titleEn, @NonNull RegularTextViewIransans titleFa) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.info = info;
    this.titleEn = titleEn;
    this.titleFa = titleFa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.layout.item_order_type_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the four lookups must succeed; the search order is arrow, info, title_en, then
   * title_fa.
   */
  @NonNull
  public static ItemOrderTypeSpinnerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return, so reaching the code after the block
    // always means a lookup failed and id holds its resource id.
    missingId: {
      id = Resources2.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = Resources2.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The layout ids use underscores while the fields use camel case, so title_en binds to
      // titleEn and title_fa to titleFa.
      id = Resources2.id.title_en;
      RegularTextViewIransans titleEn = ViewBindings.findChildViewById(rootView, id);
      if (titleEn == null) {
        break missingId;
      }

      id = Resources2.id.title_fa;
      RegularTextViewIransans titleFa = ViewBindings.findChildViewById(rootView, id);
      if (titleFa == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so the binding is never built with a null
      // view.
      return new ItemOrderTypeSpinnerBinding((LinearLayout) rootView, arrow, info, titleEn,
          titleFa);
    }
    // For example, if only title_fa is missing, the three earlier lookups pass, id is left at
    // title_fa, and the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
