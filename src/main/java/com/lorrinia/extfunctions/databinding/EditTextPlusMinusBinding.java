/*
 * Wraps the edit_text_plus_minus layout. inflate builds it and passes the root to bind, which
 * finds the box, the two cta text views and the number field by id. bind returns a holder of those
 * views, or throws with the name of the first one absent. The root view must be a
 * ConstraintLayout, and the fields do not change after construction.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont;
import com.lorrinia.extfunctions.R;

public final class EditTextPlusMinusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final RegularTextViewIransans ctaMinus;

  @NonNull
  public final RegularTextViewIransans ctaPlus;

  @NonNull
  public final TradeEditTextDinFont edNumber;

  private EditTextPlusMinusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBox, @NonNull RegularTextViewIransans ctaMinus,
      @NonNull RegularTextViewIransans ctaPlus, @NonNull TradeEditTextDinFont edNumber) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.ctaMinus = ctaMinus;
    this.ctaPlus = ctaPlus;
    this.edNumber = edNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextPlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but not attached, so layout params come from it while the inflated root,
    // not the parent, is returned for bind. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.edit_text_plus_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextPlusMinusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      // If clBox is found but ctaMinus is missing, id holds R.id.ctaMinus at the break. The
      // message then names ctaMinus even if ctaPlus is absent too.
      id = R.id.ctaMinus;
      RegularTextViewIransans ctaMinus = ViewBindings.findChildViewById(rootView, id);
      if (ctaMinus == null) {
        break missingId;
      }

      id = R.id.ctaPlus;
      RegularTextViewIransans ctaPlus = ViewBindings.findChildViewById(rootView, id);
      if (ctaPlus == null) {
        break missingId;
      }

      id = R.id.edNumber;
      TradeEditTextDinFont edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      // All four children were found. The cast still throws if the layout's root is not a
      // ConstraintLayout.
      return new EditTextPlusMinusBinding((ConstraintLayout) rootView, clBox, ctaMinus, ctaPlus,
          edNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
