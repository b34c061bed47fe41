/*
 * Binds the views of the bottom_sheet_futures_motions layout: back and close image views, a
 * progress bar, a ViewPager2, two LinearLayouts, three MaterialButtons and a title text view.
 * inflate creates the layout and hands its root to bind, which resolves all ten views in a fixed
 * order and builds the binding only when none is missing. The binding only holds references and
 * keeps no other state, so which of the loading, retry, pager and navigation views is shown is
 * left to the code that uses it.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.futures.R;

public final class BottomSheetFuturesMotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ViewPager2 motionViewPager;

  @NonNull
  public final LinearLayout navigationButtons;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final MaterialButton retryView;

  @NonNull
  public final BoldTextViewIransans titleTextView;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null there.
   */
  private BottomSheetFuturesMotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeButton,
      @NonNull ProgressBar loadingView, @NonNull ViewPager2 motionViewPager,
      @NonNull LinearLayout navigationButtons, @NonNull MaterialButton nextButton,
      @NonNull LinearLayout pageIndicator, @NonNull MaterialButton previousButton,
      @NonNull MaterialButton retryView, @NonNull BoldTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.motionViewPager = motionViewPager;
    this.navigationButtons = navigationButtons;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.previousButton = previousButton;
    this.retryView = retryView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, typed narrower than the View in the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static BottomSheetFuturesMotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFuturesMotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the layout params, and
    // addView below attaches the root when asked. A true attachToParent with a null parent cannot
    // reach addView.
    View root = inflater.inflate(R.layout.bottom_sheet_futures_motions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFuturesMotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from backButton to titleTextView, and the first null breaks out
    // with id still set. If both nextButton and retryView are absent, the loop never reaches
    // retryView, so the error names only nextButton.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.motionViewPager;
      // Typed as ViewPager2, so the layout must declare that exact widget under this id or the
      // assignment fails at run time with a cast error.
      ViewPager2 motionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (motionViewPager == null) {
        break missingId;
      }

      id = R.id.navigationButtons;
      LinearLayout navigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtons == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.previousButton;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.retryView;
      MaterialButton retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; it is reached only after all
      // ten views were found.
      return new BottomSheetFuturesMotionsBinding((ConstraintLayout) rootView, backButton,
          closeButton, loadingView, motionViewPager, navigationButtons, nextButton, pageIndicator,
          previousButton, retryView, titleTextView);
    }
    // Runs only after a break, when id holds the first missing view's id; getResourceName turns
    // that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
