/*
 * Turns the fragment_easy_margin_history layout into an object holding typed references to its
 * LinearLayout root and five children: a RecyclerView, an included empty-list block, a
 * ViewFlipper, a ProgressBar and a retry text view. Both inflate overloads funnel into bind, which
 * finds each child by id. bind throws naming the first child that is absent, and otherwise hands
 * them all to the private constructor.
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

public final class FragmentEasyMarginHistoryBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView easyMarginHistoryRecyclerView;

  /**
   * Holds the NoItemBinding wrapper for the include rather than the include's root view.
   */
  @NonNull
  public final NoItemBinding emptyList;

  @NonNull
  public final ViewFlipper historyViewFliper;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MediumTextViewIransans retryButton;

  private FragmentEasyMarginHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView easyMarginHistoryRecyclerView, @NonNull NoItemBinding emptyList,
      @NonNull ViewFlipper historyViewFliper, @NonNull ProgressBar pbLoading,
      @NonNull MediumTextViewIransans retryButton) {
    this.rootView = rootView;
    this.easyMarginHistoryRecyclerView = easyMarginHistoryRecyclerView;
    this.emptyList = emptyList;
    this.historyViewFliper = historyViewFliper;
    this.pbLoading = pbLoading;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEasyMarginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasyMarginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true. The addView call below attaches
    // instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_easy_margin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasyMarginHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.easyMarginHistoryRecyclerView;
      RecyclerView easyMarginHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyList;
      // Null-checked as a plain View first, so an absent include fails with its own id before
      // NoItemBinding.bind sees it.
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      NoItemBinding binding_emptyList = NoItemBinding.bind(emptyList);

      id = R.id.historyViewFliper;
      // Checked after emptyList and before pbLoading, so if this and pbLoading are both missing,
      // historyViewFliper is the id reported.
      ViewFlipper historyViewFliper = ViewBindings.findChildViewById(rootView, id);
      if (historyViewFliper == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new FragmentEasyMarginHistoryBinding((LinearLayout) rootView,
          easyMarginHistoryRecyclerView, binding_emptyList, historyViewFliper, pbLoading,
          retryButton);
    }
    // id still holds the failed lookup, and its resource name, in package:type/entry form, becomes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
