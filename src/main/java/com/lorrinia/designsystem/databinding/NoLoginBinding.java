/*
 * Wraps the no_login layout for typed access to its views. inflate builds the view tree using the
 * parent's layout params without attaching it, adds it to the parent only when asked, then passes
 * it to bind. bind looks up the three text views by id in a fixed order and keeps them, with the
 * root LinearLayout, in final fields, so callers skip repeated lookups. If any id is absent, bind
 * stops at the first missing one and throws with that id's resource name.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class NoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextViewIransans btnLogin;

  @NonNull
  public final RegularTextViewIransans btnRegister;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  private NoLoginBinding(@NonNull LinearLayout rootView, @NonNull RegularTextViewIransans btnLogin,
      @NonNull RegularTextViewIransans btnRegister,
      @NonNull RegularTextViewIransans noItemsMessage) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.noItemsMessage = noItemsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the parent's layout params for the root
    // while leaving the add to addView, so the view is attached at most once.
    View root = inflater.inflate(DesignSystemResources.layout.no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLoginBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that was not found.
    // For example, if btnLogin and btnRegister exist but noItemsMessage does not, id ends as
    // noItemsMessage and the error names it. Reaching the return means all three were found.
    missingId: {
      id = DesignSystemResources.id.btnLogin;
      RegularTextViewIransans btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = DesignSystemResources.id.btnRegister;
      RegularTextViewIransans btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = DesignSystemResources.id.noItemsMessage;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NoLoginBinding((LinearLayout) rootView, btnLogin, btnRegister, noItemsMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
