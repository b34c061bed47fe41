/*
 * Turns the fragment_easy_margin_current_position layout into an object holding typed references
 * to its LinearLayout root and five children: a RecyclerView, an included empty-list block, a
 * ProgressBar, a retry text view and a ViewFlipper. Both inflate methods end in bind, and bind can
 * also be called on a view inflated elsewhere. bind resolves every child before the private
 * constructor runs, so a finished object never holds a missing view.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.NoItemBinding;
import com.lorrinia.history.R;

public final class FragmentEasyMarginCurrentPositionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView easyMarginCurrentPositionRecyclerView;

  @NonNull
  public final NoItemBinding emptyList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final ViewFlipper viewSwitcher;

  private FragmentEasyMarginCurrentPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView easyMarginCurrentPositionRecyclerView,
      @NonNull NoItemBinding emptyList, @NonNull ProgressBar pbLoading,
      @NonNull MediumTextViewIransans retryButton, @NonNull ViewFlipper viewSwitcher) {
    this.rootView = rootView;
    this.easyMarginCurrentPositionRecyclerView = easyMarginCurrentPositionRecyclerView;
    this.emptyList = emptyList;
    this.pbLoading = pbLoading;
    this.retryButton = retryButton;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEasyMarginCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasyMarginCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The addView call below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_easy_margin_current_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasyMarginCurrentPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.easyMarginCurrentPositionRecyclerView;
      RecyclerView easyMarginCurrentPositionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginCurrentPositionRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyList;
      // Taken as a plain View and wrapped only after the null check, so a missing include is
      // reported by its own id here.
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      NoItemBinding binding_emptyList = NoItemBinding.bind(emptyList);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewFlipper viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentEasyMarginCurrentPositionBinding((LinearLayout) rootView,
          easyMarginCurrentPositionRecyclerView, binding_emptyList, pbLoading, retryButton,
          viewSwitcher);
    }
    // Only reached through a break, with id left at the lookup that failed. If pbLoading and
    // viewSwitcher are both absent, pbLoading is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
