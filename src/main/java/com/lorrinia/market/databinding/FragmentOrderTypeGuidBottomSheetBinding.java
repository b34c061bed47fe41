/*
 * Holds typed references to the ten named views of the fragment_order_type_guid_bottom_sheet
 * layout, plus its ConstraintLayout root. inflate builds the tree from that layout and always
 * finishes in bind. bind looks up each child by id in a fixed order, throws naming the first id it
 * cannot find, and otherwise hands all the references to the private constructor. After creation
 * the binding only serves these references and, through getRoot, the root to install.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * then refers to a view that was found.
 */
public final class FragmentOrderTypeGuidBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ViewFlipper contentViewFlipper;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The field takes its name unchanged from the layout id mediumTextViewIransans3; renaming that
   * id in the layout means changing both this field and its lookup in bind.
   */
  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OurButtonBar orderSideSwitch;

  /**
   * Looked up by the snake_case id progress_bar, so the field name and the layout id differ; the
   * same holds for tabLayout and tab_layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentOrderTypeGuidBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull ViewFlipper contentViewFlipper,
      @NonNull MaterialButton doneButton, @NonNull AppCompatImageView ivClose,
      @NonNull MediumTextViewIransans mediumTextViewIransans3,
      @NonNull NestedScrollView nestedScrollView, @NonNull OurButtonBar orderSideSwitch,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton retryButton,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentViewFlipper = contentViewFlipper;
    this.doneButton = doneButton;
    this.ivClose = ivClose;
    this.mediumTextViewIransans3 = mediumTextViewIransans3;
    this.nestedScrollView = nestedScrollView;
    this.orderSideSwitch = orderSideSwitch;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTypeGuidBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTypeGuidBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately by addView
    // when requested, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_order_type_guid_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTypeGuidBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Leaving the block by break is the only way to reach the code after it, and at that point id
    // holds the id of the first view that was not found, in the order the lookups are written.
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.contentViewFlipper;
      ViewFlipper contentViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentViewFlipper == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mediumTextViewIransans3;
      MediumTextViewIransans mediumTextViewIransans3 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderSideSwitch;
      OurButtonBar orderSideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderSideSwitch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting assumes bind was given the layout's ConstraintLayout root; any other root type
      // throws ClassCastException here after all ten lookups have succeeded.
      return new FragmentOrderTypeGuidBottomSheetBinding((ConstraintLayout) rootView,
          contentTextView, contentViewFlipper, doneButton, ivClose, mediumTextViewIransans3,
          nestedScrollView, orderSideSwitch, progressBar, retryButton, tabLayout);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the exception
    // message names the missing view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
