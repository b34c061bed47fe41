/*
 * Binds the not-tradeable currency dialog layout, whose ConstraintLayout root holds a button
 * container, a description text view and an icon. inflate inflates the layout and passes the root
 * to bind. bind finds the three views in order, throws with the first missing id, and otherwise
 * builds an instance in which every field is non-null.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class DialogCurrencyIsNotTradeableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view under button_container must be a FrameLayout or one of its
   * subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RegularTextViewIransans description;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Private, so bind is the only way to obtain an instance and its checks always run first.
   */
  private DialogCurrencyIsNotTradeableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull RegularTextViewIransans description,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyIsNotTradeableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyIsNotTradeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself. Attaching afterwards requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_currency_is_not_tradeable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyIsNotTradeableBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    // For example, if icon is absent, buttonContainer and description were found first, the break
    // leaves id at ResourceIds.id.icon, and the message ends with that resource name.
    missingId: {
      id = ResourceIds.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      RegularTextViewIransans description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-id message.
      return new DialogCurrencyIsNotTradeableBinding((ConstraintLayout) rootView, buttonContainer,
          description, icon);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, in place of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
