/*
 * Holds typed references to the views of the no_fingerprint_dialgo layout: a ConstraintLayout root
 * with two buttons, an image and two text views. The inflate overloads build the tree and hand its
 * root to bind. bind checks the cancle child, takes the root as fragNoNet, then checks the rest,
 * throwing for the first id not found.
 */
package com.lorrinia.databinding;

import com.lorrinia.R;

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

/**
 * ViewBinding of the {@code R.layout.no_fingerprint_dialgo} view.
 */
@SuppressWarnings("ConstantConditions")
public final class NoFingerprintDialgoBinding implements ViewBinding {
  /**
   * Same object as fragNoNet; both come from the one cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancle;

  @NonNull
  public final ConstraintLayout fragNoNet;

  @NonNull
  public final Button goToSetting;

  @NonNull
  public final ImageView icNotConnection;

  @NonNull
  public final TextView tvTitleAuthenticate;

  @NonNull
  public final TextView tvTitleNotConnection;

  private NoFingerprintDialgoBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancle,
      @NonNull ConstraintLayout fragNoNet, @NonNull Button goToSetting,
      @NonNull ImageView icNotConnection, @NonNull TextView tvTitleAuthenticate,
      @NonNull TextView tvTitleNotConnection) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.fragNoNet = fragNoNet;
    this.goToSetting = goToSetting;
    this.icNotConnection = icNotConnection;
    this.tvTitleAuthenticate = tvTitleAuthenticate;
    this.tvTitleNotConnection = tvTitleNotConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFingerprintDialgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFingerprintDialgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; the explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_fingerprint_dialgo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFingerprintDialgoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands on the error path, with id still set
    // to the lookup that returned null.
    missingId: {
      id = R.id.cancle;
      Button cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      // The root view itself is the fragNoNet view.
      ConstraintLayout fragNoNet = (ConstraintLayout) rootView;

      // The root cast above sits between lookups: a root that is not a ConstraintLayout fails with
      // ClassCastException only when cancle was found, and a missing cancle is reported first.
      id = R.id.goToSetting;
      Button goToSetting = ViewBindings.findChildViewById(rootView, id);
      if (goToSetting == null) {
        break missingId;
      }

      id = R.id.ic_notConnection;
      ImageView icNotConnection = ViewBindings.findChildViewById(rootView, id);
      if (icNotConnection == null) {
        break missingId;
      }

      id = R.id.tv_title_authenticate;
      TextView tvTitleAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuthenticate == null) {
        break missingId;
      }

      id = R.id.tv_title_notConnection;
      TextView tvTitleNotConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotConnection == null) {
        break missingId;
      }

      // fragNoNet fills both the rootView and fragNoNet parameters, so getRoot and the public
      // field return the same view.
      return new NoFingerprintDialgoBinding(fragNoNet, cancle, fragNoNet,
          goToSetting, icNotConnection, tvTitleAuthenticate, tvTitleNotConnection);
    }
    // Reached only by a break; the resource name, not the int id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
