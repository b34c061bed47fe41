/*
 * Binds a custom snackbar content layout: a LinearLayout row with an icon, a message text, an
 * action text in the medium font and a close icon. The inflate overloads build the row and bind
 * resolves the four children by id, keeping them as public final fields once every lookup
 * succeeds. A single missing child stops binding with a NullPointerException carrying that child's
 * resource name.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the medium-weight text class while messageTextView uses the regular one; if the layout
   * declares another type for this id, the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final MediumTextViewIransans actionTextView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final RegularTextViewIransans messageTextView;

  private LayoutSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextViewIransans actionTextView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatImageView iconImageView,
      @NonNull RegularTextViewIransans messageTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.closeImageView = closeImageView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here because attachToRoot is false; addView below attaches
    // the row when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, the error path reports the exact
    // child that was absent.
    int id;
    missingId: {
      // Children are checked in the order action, close, icon, message; with both action_text_view
      // and message_text_view gone, only action_text_view is reported.
      id = AppResources.id.action_text_view;
      MediumTextViewIransans actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = AppResources.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = AppResources.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = AppResources.id.message_text_view;
      RegularTextViewIransans messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here with
      // ClassCastException.
      return new LayoutSnackbarBinding((LinearLayout) rootView, actionTextView, closeImageView,
          iconImageView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
