/*
 * Wraps the disclaimer chip layout, whose only view is a MediumTextViewIransans that is also its
 * root. bind does no lookup by id. It checks the root for null and casts it, so rootView and
 * disclaimerChip always hold the same object.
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

public final class ItemDisclaimerChipBinding implements ViewBinding {
  @NonNull
  private final MediumTextViewIransans rootView;

  @NonNull
  public final MediumTextViewIransans disclaimerChip;

  private ItemDisclaimerChipBinding(@NonNull MediumTextViewIransans rootView,
      @NonNull MediumTextViewIransans disclaimerChip) {
    this.rootView = rootView;
    this.disclaimerChip = disclaimerChip;
  }

  @Override
  @NonNull
  public MediumTextViewIransans getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here; the chip is added to parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_disclaimer_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerChipBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView" rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The chip is the root itself, not a child, so it is taken by casting instead of by lookup; a
    // root of any other type throws a ClassCastException.
    MediumTextViewIransans disclaimerChip = (MediumTextViewIransans) rootView;

    return new ItemDisclaimerChipBinding((MediumTextViewIransans) rootView, disclaimerChip);
  }
}
