/*
 * Binds the custom_toast_layout layout, whose CardView root contains a ConstraintLayout, an
 * ImageView and a text view. bind resolves those three children by id in that order and reuses the
 * root for the toastLayoutRoot field. If a child is missing, bind throws naming the first id it
 * could not find. Both inflate overloads end in bind.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under the resource id cl_root, so renaming this field does not change the layout id it
   * reads.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView toastImageView;

  /**
   * The same object as rootView; it exposes the root as a public field alongside getRoot().
   */
  @NonNull
  public final CardView toastLayoutRoot;

  @NonNull
  public final RegularTextViewIransans toastTextView;

  private CustomToastLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView toastImageView,
      @NonNull CardView toastLayoutRoot, @NonNull RegularTextViewIransans toastTextView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.toastImageView = toastImageView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the CardView root, not the parent; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.toastImageView;
      ImageView toastImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it cannot be missing; a root that is not a
      // CardView throws ClassCastException here, before the last lookup runs.
      CardView toastLayoutRoot = (CardView) rootView;

      id = R.id.toastTextView;
      RegularTextViewIransans toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      return new CustomToastLayoutBinding((CardView) rootView, clRoot, toastImageView,
          toastLayoutRoot, toastTextView);
    }
    // id still holds the value that failed, either cl_root, toastImageView or toastTextView, and
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
