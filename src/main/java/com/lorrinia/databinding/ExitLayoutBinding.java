/*
 * Wraps a view tree inflated from R.layout.exit_layout, whose root is a CardView. It gives typed,
 * final references to a nested CardView, a LorriniaButton and a ViewSwitcher. Both inflate
 * overloads end in bind, so every instance comes from the same lookup path. bind finds each
 * required child once, in a fixed order, and throws on the first one that is absent, so a binding
 * is never returned half-filled.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;
import com.lorrinia.designsystem.component.LorriniaButton;

public final class ExitLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRootLogout;

  @NonNull
  public final LorriniaButton tbCancel;

  @NonNull
  public final ViewSwitcher vsExit;

  private ExitLayoutBinding(@NonNull CardView rootView, @NonNull CardView cvRootLogout,
      @NonNull LorriniaButton tbCancel, @NonNull ViewSwitcher vsExit) {
    this.rootView = rootView;
    this.cvRootLogout = cvRootLogout;
    this.tbCancel = tbCancel;
    this.vsExit = vsExit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the inflater
    // returns the layout root itself, which is the view bind expects. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was searching
    // for. For example, if tbCancel is absent, cvRootLogout has already been found, id equals
    // R.id.tbCancel, and the message ends with that ID's resource name.
    missingId: {
      id = R.id.cvRootLogout;
      CardView cvRootLogout = ViewBindings.findChildViewById(rootView, id);
      if (cvRootLogout == null) {
        break missingId;
      }

      id = R.id.tbCancel;
      LorriniaButton tbCancel = ViewBindings.findChildViewById(rootView, id);
      if (tbCancel == null) {
        break missingId;
      }

      id = R.id.vsExit;
      ViewSwitcher vsExit = ViewBindings.findChildViewById(rootView, id);
      if (vsExit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ExitLayoutBinding((CardView) rootView, cvRootLogout, tbCancel, vsExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
