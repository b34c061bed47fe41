/*
 * Binds the dialog_currencies layout to typed fields. Under a ConstraintLayout root it holds a
 * RecyclerView, a MaterialButton, a search row with an edit text and two icons, a close icon and a
 * LinearLayoutCompat. inflate creates the views and passes the root to bind. bind looks up all
 * eight children by id in a fixed order and throws at the first one absent. The root is cast only
 * when the binding is built.
 */
package com.lorrinia.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorrinia.designsystem.DesignSystemResources;

public final class DialogCurrenciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RVListDialog;

  @NonNull
  public final MaterialButton applyFilterButton;

  /**
   * Unlike the search bar binding, where clSearchbar is the root itself, here it is a
   * LinearLayoutCompat child found by id.
   */
  @NonNull
  public final LinearLayoutCompat clSearchbar;

  @NonNull
  public final TextInputEditText etSearchbar;

  @NonNull
  public final AppCompatImageView ivCleanSearchbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearchSearchbar;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  private DialogCurrenciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RVListDialog, @NonNull MaterialButton applyFilterButton,
      @NonNull LinearLayoutCompat clSearchbar, @NonNull TextInputEditText etSearchbar,
      @NonNull AppCompatImageView ivCleanSearchbar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearchSearchbar,
      @NonNull LinearLayoutCompat linearLayoutCompat) {
    this.rootView = rootView;
    this.RVListDialog = RVListDialog;
    this.applyFilterButton = applyFilterButton;
    this.clSearchbar = clSearchbar;
    this.etSearchbar = etSearchbar;
    this.ivCleanSearchbar = ivCleanSearchbar;
    this.ivClose = ivClose;
    this.ivSearchSearchbar = ivSearchSearchbar;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrenciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrenciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attaching is left to the flag below, so inflate
    // returns the dialog root.
    View root = inflater.inflate(DesignSystemResources.layout.dialog_currencies, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrenciesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the same order as the fields. A later child is looked up only when
      // every earlier one was found.
      id = DesignSystemResources.id.RVListDialog;
      RecyclerView RVListDialog = ViewBindings.findChildViewById(rootView, id);
      if (RVListDialog == null) {
        break missingId;
      }

      id = DesignSystemResources.id.applyFilterButton;
      MaterialButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = DesignSystemResources.id.clSearchbar;
      LinearLayoutCompat clSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchbar == null) {
        break missingId;
      }

      id = DesignSystemResources.id.etSearchbar;
      // The cast to TextInputEditText is inferred from the variable's type. A view with this id of
      // another type fails with ClassCastException rather than reaching the missing-id path.
      TextInputEditText etSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbar == null) {
        break missingId;
      }

      id = DesignSystemResources.id.ivCleanSearchbar;
      AppCompatImageView ivCleanSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearchbar == null) {
        break missingId;
      }

      id = DesignSystemResources.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = DesignSystemResources.id.ivSearchSearchbar;
      AppCompatImageView ivSearchSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearchbar == null) {
        break missingId;
      }

      // Last of the eight lookups; reaching the return below means every child was non-null.
      id = DesignSystemResources.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all the children were found.
      return new DialogCurrenciesBinding((ConstraintLayout) rootView, RVListDialog,
          applyFilterButton, clSearchbar, etSearchbar, ivCleanSearchbar, ivClose, ivSearchSearchbar,
          linearLayoutCompat);
    }
    // id still holds the id of the lookup that broke out. For example, if only ivClose is absent,
    // ivSearchSearchbar and linearLayoutCompat are never tried, and the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
