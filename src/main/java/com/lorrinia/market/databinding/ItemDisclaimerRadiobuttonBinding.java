/*
 * Wraps the disclaimer radio button layout, whose single RadioButton is also its root. bind checks
 * the root for null and casts it, so getRoot() and rbAnswer return the same object.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrinia.market.R;

public final class ItemDisclaimerRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbAnswer;

  private ItemDisclaimerRadiobuttonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbAnswer) {
    this.rootView = rootView;
    this.rbAnswer = rbAnswer;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params; the button is added to parent below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_disclaimer_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerRadiobuttonBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so it is taken by casting and no id lookup can fail; a root of
    // another type throws a ClassCastException.
    RadioButton rbAnswer = (RadioButton) rootView;

    return new ItemDisclaimerRadiobuttonBinding((RadioButton) rootView, rbAnswer);
  }
}
