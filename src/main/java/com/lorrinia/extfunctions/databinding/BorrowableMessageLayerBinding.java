/*
 * Wraps the borrowable message layer layout, whose root ConstraintLayout is exposed both through
 * getRoot and as clMa, together with one required message text view. inflate builds the layout and
 * passes its root to bind, which checks for the message view and returns the holder. If that view
 * is absent, bind throws a NullPointerException naming it.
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

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class BorrowableMessageLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMa;

  @NonNull
  public final MediumTextViewIransans message;

  private BorrowableMessageLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMa, @NonNull MediumTextViewIransans message) {
    this.rootView = rootView;
    this.clMa = clMa;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowableMessageLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowableMessageLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.borrowable_message_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowableMessageLayerBinding bind(@NonNull View rootView) {
    // clMa is the root itself, so it is taken by a cast rather than a lookup; findChildViewById
    // never matches the root view. A root that is not a ConstraintLayout throws ClassCastException
    // here.
    ConstraintLayout clMa = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = AppResources.id.message;
      MediumTextViewIransans message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and clMa refer to the same object.
      return new BorrowableMessageLayerBinding((ConstraintLayout) rootView, clMa, message);
    }
    // Only the message lookup can break out, so id here is always the message id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
