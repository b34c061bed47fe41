/*
 * Binds the view tree inflated from R.layout.fragment_no_internet, whose root is a
 * ConstraintLayout, to two Buttons, an ImageView and two TextViews, and exposes the root again as
 * fragNoNet. Both inflate overloads delegate to bind, so a binding exists only after all five
 * children have been found. bind checks them in declaration order, and the first one missing stops
 * it with an exception that names that view's ID.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class FragmentNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeApplicationBtn;

  /**
   * This is filled with the root itself rather than a child, so it is always the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout fragNoNet;

  @NonNull
  public final ImageView icNotConnection;

  @NonNull
  public final Button tryagainBtn;

  @NonNull
  public final TextView tvTitleAuthenticate;

  @NonNull
  public final TextView tvTitleNotConnection;

  private FragmentNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeApplicationBtn, @NonNull ConstraintLayout fragNoNet,
      @NonNull ImageView icNotConnection, @NonNull Button tryagainBtn,
      @NonNull TextView tvTitleAuthenticate, @NonNull TextView tvTitleNotConnection) {
    this.rootView = rootView;
    this.closeApplicationBtn = closeApplicationBtn;
    this.fragNoNet = fragNoNet;
    this.icNotConnection = icNotConnection;
    this.tryagainBtn = tryagainBtn;
    this.tvTitleAuthenticate = tvTitleAuthenticate;
    this.tvTitleNotConnection = tvTitleNotConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs. Passing the
    // parent still gives the root matching layout params. Adding to the parent is a separate step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: with two views absent, only the earlier one is
    // reported. For example, if both tryagainBtn and tvTitleNotConnection are missing, id stops at
    // R.id.tryagainBtn.
    missingId: {
      id = R.id.closeApplicationBtn;
      Button closeApplicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeApplicationBtn == null) {
        break missingId;
      }

      // The cast either succeeds or throws ClassCastException. Because it runs after the
      // closeApplicationBtn lookup, a wrongly typed root is reported only once that button has
      // been found.
      ConstraintLayout fragNoNet = (ConstraintLayout) rootView;

      id = R.id.icNotConnection;
      ImageView icNotConnection = ViewBindings.findChildViewById(rootView, id);
      if (icNotConnection == null) {
        break missingId;
      }

      id = R.id.tryagainBtn;
      Button tryagainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryagainBtn == null) {
        break missingId;
      }

      id = R.id.tvTitleAuthenticate;
      TextView tvTitleAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuthenticate == null) {
        break missingId;
      }

      id = R.id.tvTitleNotConnection;
      TextView tvTitleNotConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotConnection == null) {
        break missingId;
      }

      return new FragmentNoInternetBinding((ConstraintLayout) rootView, closeApplicationBtn,
          fragNoNet, icNotConnection, tryagainBtn, tvTitleAuthenticate, tvTitleNotConnection);
    }
    // getResourceName converts the id left by the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
