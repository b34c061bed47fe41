/*
 * Binds the btn_with_progress layout, whose top view is a ViewSwitcher, exposing its text child
 * and the switcher itself; both inflate overloads hand the view to bind, which finds the one
 * required child or throws.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class BtnWithProgressBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final MediumTextViewIransans tvSubmitOrder;

  @NonNull
  public final ViewSwitcher vsSubmitButtonRoot;

  private BtnWithProgressBinding(@NonNull ViewSwitcher rootView,
      @NonNull MediumTextViewIransans tvSubmitOrder, @NonNull ViewSwitcher vsSubmitButtonRoot) {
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
  public static BtnWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated switcher rather than parent, which bind
    // needs for its casts.
    View root = inflater.inflate(AppResources.layout.btn_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnWithProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.tvSubmitOrder;
      MediumTextViewIransans tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      // This view is not looked up by id: findChildViewById searches only below rootView, so the
      // root's own id is reached by casting, and this field ends up the same object as rootView.
      ViewSwitcher vsSubmitButtonRoot = (ViewSwitcher) rootView;

      return new BtnWithProgressBinding((ViewSwitcher) rootView, tvSubmitOrder,
          vsSubmitButtonRoot);
    }
    // Only tvSubmitOrder can be missing in this layout, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
