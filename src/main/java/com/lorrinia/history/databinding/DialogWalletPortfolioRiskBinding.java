/*
 * Inflates the wallet portfolio risk dialog layout and returns typed references to its
 * ConstraintLayout root and three child views. Callers can inflate through either inflate overload
 * or call bind on a view they already inflated. Both paths end in bind, which finds the children
 * and only then builds the holder. If a child is missing, construction stops with a
 * NullPointerException that names that view's resource, so a finished binding never holds a null
 * field.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class DialogWalletPortfolioRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RegularTextViewIransans description;

  @NonNull
  public final MediumTextViewIransans title;

  private DialogWalletPortfolioRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull RegularTextViewIransans description,
      @NonNull MediumTextViewIransans title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletPortfolioRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the returned view is the layout root rather than the
   * parent, while parent still supplies the layout parameters. The optional addView then attaches
   * it. A true attachToParent dereferences parent, so it needs a non-null parent.
   */
  @NonNull
  public static DialogWalletPortfolioRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.dialog_wallet_portfolio_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPortfolioRiskBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      RegularTextViewIransans description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new DialogWalletPortfolioRiskBinding((ConstraintLayout) rootView, buttonContainer,
          description, title);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // missing title leaves ResourceIds.id.title in id, and the message ends with its
    // package:id/title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
