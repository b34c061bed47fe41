/*
 * Wraps the inflated history-fragment layout, whose root is a CoordinatorLayout, and exposes typed
 * references to its required children. Callers go through inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a view built elsewhere. bind looks up each
 * child by id and calls the private constructor only after every lookup succeeds. A missing child
 * ends binding with an exception naming that id, so a returned instance always holds all its
 * views.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.history.ResourceIds;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAnnouncementBinding announcementLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as the root view, since bind passes the cast root both as rootView and as this
   * field.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MediumTextViewIransans selectHistory;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAnnouncementBinding announcementLayout, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull FrameLayout flContainer,
      @NonNull CoordinatorLayout mainContent, @NonNull MediumTextViewIransans selectHistory) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.flContainer = flContainer;
    this.mainContent = mainContent;
    this.selectHistory = selectHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching, when asked, happens on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; `id` then names it.
    int id;
    missingId: {
      id = ResourceIds.id.announcement_layout;
      View announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before the remaining lookups, and
      // callers reach its views through that binding.
      LayoutAnnouncementBinding binding_announcementLayout = LayoutAnnouncementBinding.bind(announcementLayout);

      id = ResourceIds.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = ResourceIds.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root itself serves as mainContent, so no lookup is needed; the cast throws
      // ClassCastException if the view passed in is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = ResourceIds.id.selectHistory;
      MediumTextViewIransans selectHistory = ViewBindings.findChildViewById(rootView, id);
      if (selectHistory == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((CoordinatorLayout) rootView, binding_announcementLayout,
          appbar, collapseToolbar, flContainer, mainContent, selectHistory);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, if appbar is
    // absent, the message ends with the resource name of ResourceIds.id.appbar in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
