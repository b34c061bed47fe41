/*
 * Holds references to the twelve named children of the item_home_portfolio_shimmer layout.
 * Compared with the portfolio item binding, it has no top or bottom container and no create-basket
 * image, and it adds a subscribers barrier. inflate creates the view tree and defers to bind. bind
 * checks each id in turn and either builds the binding, whose fields never change, or throws,
 * naming the first absent child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemHomePortfolioShimmerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers cannot swap the root. The cast in bind fixes its
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextViewIransans annualInterestTitleTextView;

  @NonNull
  public final MediumTextViewIransans annualInterestValueTextView;

  @NonNull
  public final MediumTextViewIransans createBasketTextView;

  /**
   * Uses the same currencies_list id constant as the portfolio item binding, but each inflation
   * yields its own RecyclerView instance.
   */
  @NonNull
  public final RecyclerView currenciesList;

  @NonNull
  public final AppCompatImageView invisibleSeparator;

  @NonNull
  public final MediumTextViewIransans nameTextView;

  @NonNull
  public final Barrier rankingBarrier;

  @NonNull
  public final AppCompatImageView rankingImageView;

  @NonNull
  public final MediumTextViewIransans rankingTextView;

  /**
   * Present only in this binding. Like rankingBarrier, it is a layout helper that bind still
   * treats as required.
   */
  @NonNull
  public final Barrier subscribersBarrier;

  @NonNull
  public final AppCompatImageView subscribersImageView;

  @NonNull
  public final MediumTextViewIransans subscribersTextView;

  /**
   * Private, with bind as its only caller, which passes arguments in the declared field order.
   * Adding a view therefore means updating both this parameter list and the return in bind.
   */
  private ItemHomePortfolioShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextViewIransans annualInterestTitleTextView,
      @NonNull MediumTextViewIransans annualInterestValueTextView,
      @NonNull MediumTextViewIransans createBasketTextView,
      @NonNull RecyclerView currenciesList, @NonNull AppCompatImageView invisibleSeparator,
      @NonNull MediumTextViewIransans nameTextView, @NonNull Barrier rankingBarrier,
      @NonNull AppCompatImageView rankingImageView,
      @NonNull MediumTextViewIransans rankingTextView, @NonNull Barrier subscribersBarrier,
      @NonNull AppCompatImageView subscribersImageView,
      @NonNull MediumTextViewIransans subscribersTextView) {
    this.rootView = rootView;
    this.annualInterestTitleTextView = annualInterestTitleTextView;
    this.annualInterestValueTextView = annualInterestValueTextView;
    this.createBasketTextView = createBasketTextView;
    this.currenciesList = currenciesList;
    this.invisibleSeparator = invisibleSeparator;
    this.nameTextView = nameTextView;
    this.rankingBarrier = rankingBarrier;
    this.rankingImageView = rankingImageView;
    this.rankingTextView = rankingTextView;
    this.subscribersBarrier = subscribersBarrier;
    this.subscribersImageView = subscribersImageView;
    this.subscribersTextView = subscribersTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePortfolioShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePortfolioShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is this layout's root.
    // Attaching, if requested, is done separately below.
    View root = inflater.inflate(Resources2.layout.item_home_portfolio_shimmer, parent, false);
    // parent is dereferenced here, so a true flag with a null parent fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePortfolioShimmerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Order matters only for the report: the first null in this sequence ends the search, and
      // later ids are never checked.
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

      // A Barrier is found by id like any other view. If the layout omitted it, the exception
      // would name subscribers_barrier.
      id = Resources2.id.subscribers_barrier;
      Barrier subscribersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subscribersBarrier == null) {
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

      // Reached only when all twelve lookups returned non-null. The root must also be a
      // LinearLayoutCompat, or this cast throws.
      return new ItemHomePortfolioShimmerBinding((LinearLayoutCompat) rootView,
          annualInterestTitleTextView, annualInterestValueTextView, createBasketTextView,
          currenciesList, invisibleSeparator, nameTextView, rankingBarrier, rankingImageView,
          rankingTextView, subscribersBarrier, subscribersImageView, subscribersTextView);
    }
    // Builds a readable name for the failed id. For example, a missing ranking text view produces
    // a message ending in id/ranking_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
