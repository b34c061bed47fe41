/*
 * Binds the view tree inflated from R.layout.fragment_forceupdate, whose root is a
 * ConstraintLayout, to typed final fields: three TextViews, a LinearLayout and an ImageView. Both
 * inflate overloads route through bind, which searches for the children in a fixed order and stops
 * with an exception at the first one missing. The remaining field is the root itself, so that
 * lookup cannot fail.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class FragmentForceupdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forceClose;

  @NonNull
  public final LinearLayout forceUpdate;

  /**
   * This is not a separate child. bind fills it with the root view, so fragNoNet and getRoot()
   * return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout fragNoNet;

  @NonNull
  public final ImageView icUpdate;

  @NonNull
  public final TextView tvDescriptionUpdate;

  @NonNull
  public final TextView tvTitleUpdate;

  private FragmentForceupdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forceClose, @NonNull LinearLayout forceUpdate,
      @NonNull ConstraintLayout fragNoNet, @NonNull ImageView icUpdate,
      @NonNull TextView tvDescriptionUpdate, @NonNull TextView tvTitleUpdate) {
    this.rootView = rootView;
    this.forceClose = forceClose;
    this.forceUpdate = forceUpdate;
    this.fragNoNet = fragNoNet;
    this.icUpdate = icUpdate;
    this.tvDescriptionUpdate = tvDescriptionUpdate;
    this.tvTitleUpdate = tvTitleUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false when inflating, so the returned view is the layout root, sized
    // with the parent's layout params when a parent is given. Attaching happens afterwards, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forceupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceupdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit. If icUpdate is missing,
    // forceClose and forceUpdate have already succeeded, so id is R.id.icUpdate when the break
    // reaches the throw below.
    missingId: {
      id = R.id.forceClose;
      TextView forceClose = ViewBindings.findChildViewById(rootView, id);
      if (forceClose == null) {
        break missingId;
      }

      id = R.id.forceUpdate;
      LinearLayout forceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdate == null) {
        break missingId;
      }

      // This value comes from the root instead of a search, so it leaves id unchanged and cannot
      // break. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // later lookups run.
      ConstraintLayout fragNoNet = (ConstraintLayout) rootView;

      id = R.id.icUpdate;
      ImageView icUpdate = ViewBindings.findChildViewById(rootView, id);
      if (icUpdate == null) {
        break missingId;
      }

      id = R.id.tvDescriptionUpdate;
      TextView tvDescriptionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitleUpdate;
      TextView tvTitleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdate == null) {
        break missingId;
      }

      return new FragmentForceupdateBinding((ConstraintLayout) rootView, forceClose, forceUpdate,
          fragNoNet, icUpdate, tvDescriptionUpdate, tvTitleUpdate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
