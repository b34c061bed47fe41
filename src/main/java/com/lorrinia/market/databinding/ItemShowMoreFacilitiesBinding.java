/*
 * Binds the item_show_more_facilities layout, whose root is itself a single
 * MediumTextViewIransans. There are therefore no child lookups and nothing can be reported
 * missing. inflate ends in bind, which checks for null and then casts the root.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class ItemShowMoreFacilitiesBinding implements ViewBinding {
  @NonNull
  private final MediumTextViewIransans rootView;

  /**
   * btnFacilityItem and rootView hold the same view object, because the root of this layout is
   * that view itself.
   */
  @NonNull
  public final MediumTextViewIransans btnFacilityItem;

  private ItemShowMoreFacilitiesBinding(@NonNull MediumTextViewIransans rootView,
      @NonNull MediumTextViewIransans btnFacilityItem) {
    this.rootView = rootView;
    this.btnFacilityItem = btnFacilityItem;
  }

  @Override
  @NonNull
  public MediumTextViewIransans getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMoreFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMoreFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_more_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMoreFacilitiesBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because @NonNull is only an annotation and does not stop a null
    // argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    MediumTextViewIransans btnFacilityItem = (MediumTextViewIransans) rootView;

    return new ItemShowMoreFacilitiesBinding((MediumTextViewIransans) rootView, btnFacilityItem);
  }
}
