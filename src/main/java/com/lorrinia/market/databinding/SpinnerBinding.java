/*
 * Binds a small layout whose root is a ConstraintLayout holding two text views and a plain view.
 * The inflate overloads build the tree and hand its root to bind. bind checks each required child
 * in order and throws, naming the first missing ID, if any is absent.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root itself carries this ID. The
   * root is therefore reachable both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RegularTextViewIransans enName;

  @NonNull
  public final RegularTextViewIransans faName;

  @NonNull
  public final View view1;

  private SpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull RegularTextViewIransans enName, @NonNull RegularTextViewIransans faName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.enName = enName;
    this.faName = faName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs, while parent still supplies
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    // The root is cast instead of searched for, because the ID belongs to the root itself, so no
    // null check applies to it. The cast fails at once if the layout root is not a
    // ConstraintLayout.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was absent.
    missingId: {
      id = R.id.enName;
      RegularTextViewIransans enName = ViewBindings.findChildViewById(rootView, id);
      if (enName == null) {
        break missingId;
      }

      id = R.id.faName;
      RegularTextViewIransans faName = ViewBindings.findChildViewById(rootView, id);
      if (faName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new SpinnerBinding((ConstraintLayout) rootView, clParent, enName, faName, view1);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
