/*
 * Binds an inflated item layout whose root is a ConstraintLayout to typed references for its four
 * MediumTextViewIransans children, so callers read fields instead of searching the view tree. Both
 * inflate overloads end in bind. Callers can also pass an already inflated view to bind directly.
 * Either way, a binding is returned only after every child has been found.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * that was actually found.
 */
public final class ItemWalletPortfolioKeyValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans changeTextView;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  @NonNull
  public final MediumTextViewIransans unitTextView;

  @NonNull
  public final MediumTextViewIransans valueTextView;

  private ItemWalletPortfolioKeyValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans changeTextView, @NonNull MediumTextViewIransans titleTextView,
      @NonNull MediumTextViewIransans unitTextView, @NonNull MediumTextViewIransans valueTextView) {
    this.rootView = rootView;
    this.changeTextView = changeTextView;
    this.titleTextView = titleTextView;
    this.unitTextView = unitTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPortfolioKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPortfolioKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // the parent still supplies layout params. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_wallet_portfolio_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPortfolioKeyValueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed. For
    // example, if title_text_view is absent, id equals that ID and the change_text_view found just
    // before is discarded.
    missingId: {
      id = ResourceIds.id.change_text_view;
      MediumTextViewIransans changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.title_text_view;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.unit_text_view;
      MediumTextViewIransans unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.value_text_view;
      MediumTextViewIransans valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after all four lookups succeed, so a missing child is reported first.
      return new ItemWalletPortfolioKeyValueBinding((ConstraintLayout) rootView, changeTextView,
          titleTextView, unitTextView, valueTextView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
