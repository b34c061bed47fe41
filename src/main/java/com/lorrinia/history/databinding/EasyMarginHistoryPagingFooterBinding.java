/*
 * Inflates the easy margin history paging footer and binds its ConstraintLayout root to three
 * required children: a retry text view, a ViewSwitcher and a Material LinearProgressIndicator.
 * Both inflate overloads route the new view through bind. bind checks the children in that order
 * and throws a NullPointerException naming the first absent one. The binding only holds
 * references; which switcher child is shown and whether the indicator is visible are left to
 * callers.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class EasyMarginHistoryPagingFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextViewIransans appendRetryButton;

  /**
   * A ViewSwitcher displays one of at most two children at a time; nothing in this binding changes
   * which one is shown.
   */
  @NonNull
  public final ViewSwitcher appendViewSwitcher;

  @NonNull
  public final LinearProgressIndicator bottomLinearProgressIndicator;

  private EasyMarginHistoryPagingFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextViewIransans appendRetryButton,
      @NonNull ViewSwitcher appendViewSwitcher,
      @NonNull LinearProgressIndicator bottomLinearProgressIndicator) {
    this.rootView = rootView;
    this.appendRetryButton = appendRetryButton;
    this.appendViewSwitcher = appendViewSwitcher;
    this.bottomLinearProgressIndicator = bottomLinearProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyMarginHistoryPagingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach set to false, so the result is the footer's own root, which is then
   * optionally added. A true attachToParent dereferences parent and so needs it to be non-null.
   */
  @NonNull
  public static EasyMarginHistoryPagingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.easy_margin_history_paging_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyMarginHistoryPagingFooterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.id.appendRetryButton;
      MediumTextViewIransans appendRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (appendRetryButton == null) {
        break missingId;
      }

      id = ResourceIds.id.appendViewSwitcher;
      ViewSwitcher appendViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (appendViewSwitcher == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomLinearProgressIndicator;
      // The generic lookup casts to LinearProgressIndicator; a different view class under this ID
      // fails with a ClassCastException instead of taking the missing-view path.
      LinearProgressIndicator bottomLinearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearProgressIndicator == null) {
        break missingId;
      }

      return new EasyMarginHistoryPagingFooterBinding((ConstraintLayout) rootView, appendRetryButton,
          appendViewSwitcher, bottomLinearProgressIndicator);
    }
    // Only a break reaches this line. For example, with appendViewSwitcher absent, id still holds
    // ResourceIds.id.appendViewSwitcher, and the message ends in its id/appendViewSwitcher
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
