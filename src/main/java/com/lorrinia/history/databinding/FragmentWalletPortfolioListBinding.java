/*
 * Wraps the fragment_wallet_portfolio_list layout, whose root is a ViewFlipper, in one object with
 * typed fields for its named views. inflate builds the view tree and hands its root to bind. bind
 * looks up six children by resource id in order and returns a binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class FragmentWalletPortfolioListBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final RegularTextViewIransans errorMessageTextView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat noItemsLayout;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MediumTextViewIransans retryButton;

  /**
   * Assigned from the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Only bind calls this, after checking that every child lookup returned a view.
   */
  private FragmentWalletPortfolioListBinding(@NonNull ViewFlipper rootView,
      @NonNull RegularTextViewIransans errorMessageTextView, @NonNull RecyclerView list,
      @NonNull LinearLayoutCompat noItemsLayout, @NonNull RegularTextViewIransans noItemsMessage,
      @NonNull ProgressBar progressBar, @NonNull MediumTextViewIransans retryButton,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.list = list;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the list layout's root; when
    // attachToParent is true the root is added afterwards with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_wallet_portfolio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPortfolioListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found, for use in the message below.
    missingId: {
      id = ResourceIds.id.error_message_text_view;
      RegularTextViewIransans errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.id.no_items_layout;
      LinearLayoutCompat noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.no_items_message;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.retry_button;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root of any other class throws ClassCastException here
      // rather than the missing-view exception.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new FragmentWalletPortfolioListBinding((ViewFlipper) rootView, errorMessageTextView,
          list, noItemsLayout, noItemsMessage, progressBar, retryButton, viewFlipper);
    }
    // For example, if retry_button is missing, id still holds that constant and the message ends
    // with its full resource name, ":id/retry_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
