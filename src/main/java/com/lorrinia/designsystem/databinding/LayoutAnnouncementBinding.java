/*
 * Binds the announcement banner: a ConstraintLayout root with a message, an icon inside a
 * RelativeLayout, close icons on left and right, and a detail button made of a container, text and
 * arrow. The inflate overloads inflate the layout and hand its root to bind, which looks up nine
 * children by ID in order and throws a NullPointerException naming the first one absent. The root
 * itself fills container, so container and getRoot refer to one view.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class LayoutAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonArrow;

  /**
   * Looked up separately from buttonDetail; both are ConstraintLayouts, so each must carry its own
   * ID for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout buttonDetail;

  @NonNull
  public final MediumTextViewIransans buttonText;

  /**
   * closeLeft and closeRight are two distinct required views; a layout that keeps only one of them
   * makes bind throw at the other's lookup.
   */
  @NonNull
  public final AppCompatImageView closeLeft;

  @NonNull
  public final AppCompatImageView closeRight;

  /**
   * Not a child: bind stores the root view here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final RegularTextViewIransans message;

  private LayoutAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonArrow, @NonNull ConstraintLayout buttonContainer,
      @NonNull ConstraintLayout buttonDetail, @NonNull MediumTextViewIransans buttonText,
      @NonNull AppCompatImageView closeLeft, @NonNull AppCompatImageView closeRight,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon,
      @NonNull RelativeLayout iconContainer, @NonNull RegularTextViewIransans message) {
    this.rootView = rootView;
    this.buttonArrow = buttonArrow;
    this.buttonContainer = buttonContainer;
    this.buttonDetail = buttonDetail;
    this.buttonText = buttonText;
    this.closeLeft = closeLeft;
    this.closeRight = closeRight;
    this.container = container;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; addView attaches the banner afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(DesignSystemResources.layout.layout_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Every check exits this block with id set to the ID just looked up, so if button_text were
    // missing after button_arrow, button_container and button_detail were found, the message would
    // name button_text.
    missingId: {
      id = DesignSystemResources.id.button_arrow;
      AppCompatImageView buttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrow == null) {
        break missingId;
      }

      id = DesignSystemResources.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = DesignSystemResources.id.button_detail;
      ConstraintLayout buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = DesignSystemResources.id.button_text;
      MediumTextViewIransans buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = DesignSystemResources.id.close_left;
      AppCompatImageView closeLeft = ViewBindings.findChildViewById(rootView, id);
      if (closeLeft == null) {
        break missingId;
      }

      id = DesignSystemResources.id.close_right;
      AppCompatImageView closeRight = ViewBindings.findChildViewById(rootView, id);
      if (closeRight == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it sits between lookups without a null
      // check; a root of another type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = DesignSystemResources.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = DesignSystemResources.id.icon_container;
      // A typed assignment, so a view with this ID that is not a RelativeLayout throws
      // ClassCastException rather than taking the missing-ID path.
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = DesignSystemResources.id.message;
      RegularTextViewIransans message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LayoutAnnouncementBinding((ConstraintLayout) rootView, buttonArrow, buttonContainer,
          buttonDetail, buttonText, closeLeft, closeRight, container, icon, iconContainer, message);
    }
    // getResourceName converts the failing ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
