/*
 * Binds one row of the account chooser list. inflate reads R.layout.dialog_item_choose_account,
 * and bind finds an arrow ImageView and a username TextView under a FrameLayout root. The root is
 * exposed both through getRoot() and as rlRoot. A missing child throws a NullPointerException
 * naming its resource.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class DialogItemChooseAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds the root FrameLayout itself, cast in bind, not a looked-up child.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvUsername;

  private DialogItemChooseAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull FrameLayout rlRoot, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlRoot = rlRoot;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view detached and adds it to parent only when attachToParent is true; that path
   * needs a non-null parent.
   */
  @NonNull
  public static DialogItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemChooseAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a FrameLayout but has iv_arrow
      // fails here with ClassCastException before tv_username is checked.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new DialogItemChooseAccountBinding((FrameLayout) rootView, ivArrow, rlRoot, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
