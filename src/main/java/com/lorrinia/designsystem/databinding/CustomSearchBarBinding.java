/*
 * Binds the custom_search_bar layout to typed fields: a SearchBarView root with an edit text and
 * two image views. inflate creates the views and passes the root to bind. bind casts the root,
 * then resolves etSearchbar, ivCleanSearchbar and ivSearchSearchbar in that order, and throws
 * naming the first one not found.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.DesignSystemResources;
import com.lorrinia.designsystem.component.SearchBarView;

public final class CustomSearchBarBinding implements ViewBinding {
  @NonNull
  private final SearchBarView rootView;

  /**
   * Holds the same SearchBarView object as rootView; bind sets both from one cast of the root.
   */
  @NonNull
  public final SearchBarView clSearchbar;

  @NonNull
  public final AppCompatEditText etSearchbar;

  @NonNull
  public final AppCompatImageView ivCleanSearchbar;

  @NonNull
  public final AppCompatImageView ivSearchSearchbar;

  private CustomSearchBarBinding(@NonNull SearchBarView rootView,
      @NonNull SearchBarView clSearchbar, @NonNull AppCompatEditText etSearchbar,
      @NonNull AppCompatImageView ivCleanSearchbar,
      @NonNull AppCompatImageView ivSearchSearchbar) {
    this.rootView = rootView;
    this.clSearchbar = clSearchbar;
    this.etSearchbar = etSearchbar;
    this.ivCleanSearchbar = ivCleanSearchbar;
    this.ivSearchSearchbar = ivSearchSearchbar;
  }

  @Override
  @NonNull
  public SearchBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToRoot false, inflate returns the
    // inflated root rather than parent.
    View root = inflater.inflate(DesignSystemResources.layout.custom_search_bar, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a SearchBarView fails with ClassCastException
      // before any child lookup runs.
      SearchBarView clSearchbar = (SearchBarView) rootView;

      id = DesignSystemResources.id.etSearchbar;
      AppCompatEditText etSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbar == null) {
        break missingId;
      }

      // Reached only once etSearchbar was found, so each later lookup assumes the earlier ones
      // succeeded.
      id = DesignSystemResources.id.ivCleanSearchbar;
      AppCompatImageView ivCleanSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearchbar == null) {
        break missingId;
      }

      id = DesignSystemResources.id.ivSearchSearchbar;
      AppCompatImageView ivSearchSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearchbar == null) {
        break missingId;
      }

      return new CustomSearchBarBinding((SearchBarView) rootView, clSearchbar, etSearchbar,
          ivCleanSearchbar, ivSearchSearchbar);
    }
    // id holds the last id assigned. For example, if etSearchbar and ivCleanSearchbar exist but
    // ivSearchSearchbar does not, the message names ivSearchSearchbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
