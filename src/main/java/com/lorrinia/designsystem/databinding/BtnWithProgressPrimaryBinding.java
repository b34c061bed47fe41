/*
 * Binds the btn_with_progress_primary layout to typed fields: a ViewSwitcher root holding one
 * MediumTextViewIransans. Both inflate overloads lead into bind. bind looks up the text child by
 * id, reuses the root itself as vsSubmitButtonRoot, and throws if the text child is absent.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;

public final class BtnWithProgressPrimaryBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final MediumTextViewIransans tvSubmitOrder;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ViewSwitcher vsSubmitButtonRoot;

  private BtnWithProgressPrimaryBinding(@NonNull ViewSwitcher rootView,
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
  public static BtnWithProgressPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnWithProgressPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params, and inflate
    // still returns the inflated root instead of the parent. Attaching is then done by hand below.
    View root = inflater.inflate(DesignSystemResources.layout.btn_with_progress_primary, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnWithProgressPrimaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = DesignSystemResources.id.tvSubmitOrder;
      MediumTextViewIransans tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      // A root that is not a ViewSwitcher fails here with ClassCastException, after the text child
      // was already found.
      ViewSwitcher vsSubmitButtonRoot = (ViewSwitcher) rootView;

      return new BtnWithProgressPrimaryBinding((ViewSwitcher) rootView, tvSubmitOrder,
          vsSubmitButtonRoot);
    }
    // id still holds the last id tried, so the message names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
