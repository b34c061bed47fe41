/*
 * Holds typed references to the five child views of the futures empty-position layout under its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or pass an already inflated view to bind. bind looks up each child by
 * id and builds the binding only once all five are found. A missing view ends the lookup with a
 * NullPointerException that names that view's resource.
 */
package com.lorrinia.extfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.extfunctions.AppResources;

public final class ViewFuturesEmptyPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton educationButton;

  @NonNull
  public final MediumTextViewIransans emptyMessage;

  @NonNull
  public final MediumTextViewIransans emptyPositionDescription;

  @NonNull
  public final ImageView emptyPositionImage;

  @NonNull
  public final MaterialButton transferButton;

  private ViewFuturesEmptyPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton educationButton, @NonNull MediumTextViewIransans emptyMessage,
      @NonNull MediumTextViewIransans emptyPositionDescription,
      @NonNull ImageView emptyPositionImage, @NonNull MaterialButton transferButton) {
    this.rootView = rootView;
    this.educationButton = educationButton;
    this.emptyMessage = emptyMessage;
    this.emptyPositionDescription = emptyPositionDescription;
    this.emptyPositionImage = emptyPositionImage;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuturesEmptyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuturesEmptyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is done by addView below when requested.
    View root = inflater.inflate(AppResources.layout.view_futures_empty_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuturesEmptyPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id still holding the
    // id that was not found. For example, if educationButton is found but emptyMessage is not, the
    // message names the emptyMessage resource.
    missingId: {
      id = AppResources.id.educationButton;
      MaterialButton educationButton = ViewBindings.findChildViewById(rootView, id);
      if (educationButton == null) {
        break missingId;
      }

      id = AppResources.id.emptyMessage;
      MediumTextViewIransans emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = AppResources.id.emptyPositionDescription;
      MediumTextViewIransans emptyPositionDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyPositionDescription == null) {
        break missingId;
      }

      id = AppResources.id.emptyPositionImage;
      ImageView emptyPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPositionImage == null) {
        break missingId;
      }

      id = AppResources.id.transferButton;
      MaterialButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewFuturesEmptyPositionBinding((ConstraintLayout) rootView, educationButton,
          emptyMessage, emptyPositionDescription, emptyPositionImage, transferButton);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
