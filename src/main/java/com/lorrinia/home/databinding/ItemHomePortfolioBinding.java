/*
 * Wraps an inflated portfolio item layout and holds direct references to its fourteen named child
 * views, so callers skip repeated lookups. Control enters through one of the two inflate methods,
 * which build the view tree and hand its root to bind, or goes straight to bind when a root view
 * already exists. bind resolves every child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws if any child is absent. Once built, the object
 * never changes: every field is final and non-null.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemHomePortfolioBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its LinearLayoutCompat type is fixed by the
   * cast in bind, so the layout's root element must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextViewIransans annualInterestTitleTextView;

  @NonNull
  public final MediumTextViewIransans annualInterestValueTextView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView createBasketImageView;

  @NonNull
  public final MediumTextViewIransans createBasketTextView;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so whoever fills it must
   * attach them.
   */
  @NonNull
  public final RecyclerView currenciesList;

  @NonNull
  public final AppCompatImageView invisibleSeparator;

  @NonNull
  public final MediumTextViewIransans nameTextView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn widget, yet bind still
   * requires it and fails if its id is absent.
   */
  @NonNull
  public final Barrier rankingBarrier;

  @NonNull
  public final AppCompatImageView rankingImageView;

  @NonNull
  public final MediumTextViewIransans rankingTextView;

  @NonNull
  public final AppCompatImageView subscribersImageView;

  @NonNull
  public final MediumTextViewIransans subscribersTextView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so an instance exists only through bind, which passes each argument only after
   * checking that it is non-null.
   */
  private ItemHomePortfolioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextViewIransans annualInterestTitleTextView,
      @NonNull MediumTextViewIransans annualInterestValueTextView,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatImageView createBasketImageView,
      @NonNull MediumTextViewIransans createBasketTextView, @NonNull RecyclerView currenciesList,
      @NonNull AppCompatImageView invisibleSeparator,
      @NonNull MediumTextViewIransans nameTextView, @NonNull Barrier rankingBarrier,
      @NonNull AppCompatImageView rankingImageView,
      @NonNull MediumTextViewIransans rankingTextView,
      @NonNull AppCompatImageView subscribersImageView,
      @NonNull MediumTextViewIransans subscribersTextView,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.annualInterestTitleTextView = annualInterestTitleTextView;
    this.annualInterestValueTextView = annualInterestValueTextView;
    this.bottomContainer = bottomContainer;
    this.createBasketImageView = createBasketImageView;
    this.createBasketTextView = createBasketTextView;
    this.currenciesList = currenciesList;
    this.invisibleSeparator = invisibleSeparator;
    this.nameTextView = nameTextView;
    this.rankingBarrier = rankingBarrier;
    this.rankingImageView = rankingImageView;
    this.rankingTextView = rankingTextView;
    this.subscribersImageView = subscribersImageView;
    this.subscribersTextView = subscribersTextView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemHomePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the step below. The returned view is the layout root, not parent.
    View root = inflater.inflate(Resources2.layout.item_home_portfolio, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomePortfolioBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // Every break skips the return and lands on the throw below. The block cannot end any other
    // way, because its last statement is a return.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both name_text_view and
      // top_container were absent, the message would name name_text_view only.
      id = Resources2.id.annual_interest_title_text_view;
      MediumTextViewIransans annualInterestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.annual_interest_value_text_view;
      MediumTextViewIransans annualInterestValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestValueTextView == null) {
        break missingId;
      }

      id = Resources2.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = Resources2.id.create_basket_image_view;
      AppCompatImageView createBasketImageView = ViewBindings.findChildViewById(rootView, id);
      if (createBasketImageView == null) {
        break missingId;
      }

      id = Resources2.id.create_basket_text_view;
      MediumTextViewIransans createBasketTextView = ViewBindings.findChildViewById(rootView, id);
      if (createBasketTextView == null) {
        break missingId;
      }

      id = Resources2.id.currencies_list;
      RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesList == null) {
        break missingId;
      }

      id = Resources2.id.invisible_separator;
      AppCompatImageView invisibleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSeparator == null) {
        break missingId;
      }

      id = Resources2.id.name_text_view;
      MediumTextViewIransans nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = Resources2.id.ranking_barrier;
      Barrier rankingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rankingBarrier == null) {
        break missingId;
      }

      id = Resources2.id.ranking_image_view;
      AppCompatImageView rankingImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankingImageView == null) {
        break missingId;
      }

      id = Resources2.id.ranking_text_view;
      MediumTextViewIransans rankingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankingTextView == null) {
        break missingId;
      }

      id = Resources2.id.subscribers_image_view;
      AppCompatImageView subscribersImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscribersImageView == null) {
        break missingId;
      }

      id = Resources2.id.subscribers_text_view;
      MediumTextViewIransans subscribersTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribersTextView == null) {
        break missingId;
      }

      id = Resources2.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root that is not a
      // LinearLayoutCompat raises ClassCastException here instead of the missing-view error.
      return new ItemHomePortfolioBinding((LinearLayoutCompat) rootView, annualInterestTitleTextView,
          annualInterestValueTextView, bottomContainer, createBasketImageView,
          createBasketTextView, currenciesList, invisibleSeparator, nameTextView, rankingBarrier,
          rankingImageView, rankingTextView, subscribersImageView, subscribersTextView,
          topContainer);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing top
    // container yields a message ending in id/top_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
