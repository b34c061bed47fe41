/*
 * Binds the account chooser dialog layout, whose root is a CardView. bind first casts the root to
 * CardView, then finds a close icon, a LinearLayout and three labels by id. If any of them is
 * absent, it throws a NullPointerException with the missing resource name. The root is held twice:
 * as the private rootView returned by getRoot(), and as the public cvRoot field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class DialogChooseAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind assigns this from the root view itself, so it is the object getRoot() returns.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAnotherUser;

  @NonNull
  public final TextView tvTitleAuthenticate;

  @NonNull
  public final TextView tvTitleNotConnection;

  private DialogChooseAccountBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAnotherUser, @NonNull TextView tvTitleAuthenticate,
      @NonNull TextView tvTitleNotConnection) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.tvAnotherUser = tvAnotherUser;
    this.tvTitleAuthenticate = tvTitleAuthenticate;
    this.tvTitleNotConnection = tvTitleNotConnection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach the view. When attachToParent is true, the view is
   * added through parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, while id is still unassigned. A root of another type
      // fails with ClassCastException before any missing child could be reported.
      CardView cvRoot = (CardView) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id names the view that was
      // not found; for example, it is tv_another_user if that label is absent.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_another_user;
      TextView tvAnotherUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherUser == null) {
        break missingId;
      }

      id = R.id.tv_title_authenticate;
      TextView tvTitleAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuthenticate == null) {
        break missingId;
      }

      id = R.id.tv_title_not_connection;
      TextView tvTitleNotConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotConnection == null) {
        break missingId;
      }

      return new DialogChooseAccountBinding((CardView) rootView, cvRoot, ivClose, linearLayout,
          tvAnotherUser, tvTitleAuthenticate, tvTitleNotConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
