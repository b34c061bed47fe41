/*
 * Wraps the dialog_verification_start layout in a typed holder: inflate expands the resource, then
 * bind looks up twelve required views under the root in a fixed order and passes them with the
 * root to the private constructor. Besides visible widgets such as the list, progress bar and
 * switcher, the lookups include two Guidelines and a Group, which are ConstraintLayout helper
 * views but must still exist under their IDs. The result holds final references only. Any absent
 * ID aborts bind with an exception naming it, and callers reach the tree through getRoot.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;

public final class DialogVerificationStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MediumTextViewIransans goToPanelButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Group loadedGroup;

  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shadowView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MediumTextViewIransans titleTextView;

  @NonNull
  public final LinearLayoutCompat tradeAccessLayout;

  @NonNull
  public final AppCompatImageView tradeAccessNumberImageView;

  @NonNull
  public final ViewSwitcher verificationStartButton;

  private DialogVerificationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull MediumTextViewIransans goToPanelButton,
      @NonNull RecyclerView list, @NonNull Group loadedGroup,
      @NonNull ConstraintLayout nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull View shadowView, @NonNull Guideline startGuideline,
      @NonNull MediumTextViewIransans titleTextView,
      @NonNull LinearLayoutCompat tradeAccessLayout,
      @NonNull AppCompatImageView tradeAccessNumberImageView,
      @NonNull ViewSwitcher verificationStartButton) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.goToPanelButton = goToPanelButton;
    this.list = list;
    this.loadedGroup = loadedGroup;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.shadowView = shadowView;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.tradeAccessLayout = tradeAccessLayout;
    this.tradeAccessNumberImageView = tradeAccessNumberImageView;
    this.verificationStartButton = verificationStartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only; attaching is left to the explicit addView
    // step. Calling with attachToParent true and a null parent therefore throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_verification_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationStartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A null result at any of the twelve lookups breaks to the throw after this block; the return
    // inside is reached only when all twelve are found.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.goToPanelButton;
      MediumTextViewIransans goToPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPanelButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadedGroup;
      // Group is a ConstraintLayout helper that draws nothing itself, yet bind still treats a
      // missing Group as a missing required view.
      Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadedGroup == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The view under this ID is cast to ConstraintLayout on assignment; a view of another class
      // with this ID throws ClassCastException instead of the missing-view error.
      ConstraintLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadowView;
      // Typed as plain View, so any view class under this ID is accepted; only its absence fails.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MediumTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tradeAccessLayout;
      LinearLayoutCompat tradeAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccessLayout == null) {
        break missingId;
      }

      id = R.id.tradeAccessNumberImageView;
      AppCompatImageView tradeAccessNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccessNumberImageView == null) {
        break missingId;
      }

      id = R.id.verificationStartButton;
      // ViewSwitcher is a FrameLayout subclass that shows one of its children at a time; the
      // binding only checks that it exists.
      ViewSwitcher verificationStartButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationStartButton == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; the twelve found views follow in
      // the constructor's parameter order.
      return new DialogVerificationStartBinding((ConstraintLayout) rootView, endGuideline,
          goToPanelButton, list, loadedGroup, nestedScrollView, progressBar, shadowView,
          startGuideline, titleTextView, tradeAccessLayout, tradeAccessNumberImageView,
          verificationStartButton);
    }
    // At this point id still holds the ID whose lookup failed. For example, if everything up to
    // progressBar is found but shadowView is not, the message names shadowView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
