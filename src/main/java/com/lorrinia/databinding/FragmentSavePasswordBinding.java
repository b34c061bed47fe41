/*
 * Binds the view tree inflated from R.layout.fragment_save_password, whose root is a
 * ConstraintLayout. It exposes two MaterialButtons, an ImageView and five TextViews, plus the root
 * again as fragNoNet. Both inflate overloads route through bind, which finds the eight children in
 * a fixed order and throws at the first missing one. No binding is returned with an unresolved
 * view.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.R;

public final class FragmentSavePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancleBtn;

  /**
   * bind sets this to the root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout fragNoNet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvDescTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleUsername;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final MaterialButton yesBtn;

  private FragmentSavePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancleBtn, @NonNull ConstraintLayout fragNoNet,
      @NonNull ImageView ivClose, @NonNull TextView tvDescBottom, @NonNull TextView tvDescTop,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleUsername, @NonNull TextView tvUsername,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.fragNoNet = fragNoNet;
    this.ivClose = ivClose;
    this.tvDescBottom = tvDescBottom;
    this.tvDescTop = tvDescTop;
    this.tvTitle = tvTitle;
    this.tvTitleUsername = tvTitleUsername;
    this.tvUsername = tvUsername;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root comes back from the inflater unattached, with the
    // parent's layout params when a parent is given. It is then added only on request, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_save_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID in id, so the throw after the block reports exactly the
    // view that failed. If tvUsername is missing, six earlier lookups have passed, id equals
    // R.id.tvUsername, and yesBtn is not searched.
    missingId: {
      id = R.id.cancleBtn;
      MaterialButton cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      // Taken from the root, so id keeps R.id.cancleBtn. A root that is not a ConstraintLayout
      // ends bind with ClassCastException here instead of the missing-view exception.
      ConstraintLayout fragNoNet = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescBottom;
      TextView tvDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom == null) {
        break missingId;
      }

      id = R.id.tvDescTop;
      TextView tvDescTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleUsername;
      TextView tvTitleUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUsername == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The six TextView-typed values sit next to each other in the argument list. Their order
      // must match the constructor's parameters, because a swap would compile and silently bind
      // the wrong text view.
      return new FragmentSavePasswordBinding((ConstraintLayout) rootView, cancleBtn, fragNoNet,
          ivClose, tvDescBottom, tvDescTop, tvTitle, tvTitleUsername, tvUsername, yesBtn);
    }
    // Reached only through a break. The resource name of id identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
