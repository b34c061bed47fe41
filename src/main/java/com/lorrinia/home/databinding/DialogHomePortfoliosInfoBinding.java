/*
 * Gives typed access to the three child views of the dialog_home_portfolios_info layout under its
 * ConstraintLayout root. inflate() builds the layout, attaches it to a parent only when asked, and
 * then calls bind(). bind() checks button_container, description and title in that order and
 * throws on the first one it cannot find.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

public final class DialogHomePortfoliosInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RegularTextViewIransans description;

  @NonNull
  public final MediumTextViewIransans title;

  private DialogHomePortfoliosInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull RegularTextViewIransans description,
      @NonNull MediumTextViewIransans title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomePortfoliosInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomePortfoliosInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The false flag makes the inflater return
    // the new root rather than the parent.
    View root = inflater.inflate(Resources2.layout.dialog_home_portfolios_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomePortfoliosInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id set to the missing ID;
    // reaching the return means all three views were found.
    missingId: {
      id = Resources2.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = Resources2.id.description;
      RegularTextViewIransans description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = Resources2.id.title;
      MediumTextViewIransans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind() is handed a view
      // of another type.
      return new DialogHomePortfoliosInfoBinding((ConstraintLayout) rootView, buttonContainer,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException. For example, if only description is
    // absent, the message is the fixed prefix followed by description's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
