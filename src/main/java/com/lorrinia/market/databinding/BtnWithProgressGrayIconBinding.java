/*
 * Binds a button layout whose root is a ViewSwitcher holding a single text view that is looked up
 * by id. The inflate overloads pass the new root to bind, which finds that text view, or throws a
 * NullPointerException naming its id, and then reuses the root as the switcher field.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class BtnWithProgressGrayIconBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final MediumTextViewIransans tvSubmitOrder;

  @NonNull
  public final ViewSwitcher vsSubmitButtonRoot;

  /**
   * Both rootView and vsSubmitButtonRoot receive the same ViewSwitcher instance from bind.
   */
  private BtnWithProgressGrayIconBinding(@NonNull ViewSwitcher rootView,
      @NonNull MediumTextViewIransans tvSubmitOrder,
      @NonNull ViewSwitcher vsSubmitButtonRoot) {
    this.rootView = rootView;
    this.tvSubmitOrder = tvSubmitOrder;
    this.vsSubmitButtonRoot = vsSubmitButtonRoot;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnWithProgressGrayIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnWithProgressGrayIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.btn_with_progress_gray_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnWithProgressGrayIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id lookup, so it is the only id the error path can report.
      id = R.id.tvSubmitOrder;
      MediumTextViewIransans tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      // The root view itself is the submit button's switcher
      ViewSwitcher vsSubmitButtonRoot = (ViewSwitcher) rootView;

      // Requires the root passed to bind to be a ViewSwitcher; otherwise this cast, and the one
      // above it, throw ClassCastException.
      return new BtnWithProgressGrayIconBinding((ViewSwitcher) rootView, tvSubmitOrder,
          vsSubmitButtonRoot);
    }
    // Reached only through the break above, when tvSubmitOrder is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
