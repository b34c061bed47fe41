/*
 * Holds typed references to the root LinearLayoutCompat of the item_home_bot_shimmer layout and to
 * twenty-one views inside it, so callers read fields instead of calling findViewById. Both inflate
 * overloads build the view tree and pass it to bind, which is the only way to reach the private
 * constructor; a caller that already has an inflated view can call bind directly. bind looks up
 * every id in a fixed order and throws on the first one that is absent, so any binding that gets
 * created has every field set. The object keeps only these final references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemHomeBotShimmerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type comes from the cast in bind, so the layout
   * root must really be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below refers to a view found by id under the root in bind; none is null once
   * the object exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView annualInterestInfoImageView;

  @NonNull
  public final MediumTextViewIransans annualInterestTitleTextView;

  @NonNull
  public final MediumTextViewIransans annualInterestValueTextView;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing itself, but it is looked up and held
   * like every other view here.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final BoldTextViewIransans baseTextView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final MediumTextViewIransans createBasketTextView;

  @NonNull
  public final LinearLayoutCompat currenciesLayout;

  @NonNull
  public final AppCompatImageView firstCurrencyImageView;

  @NonNull
  public final AppCompatImageView invisibleSeparator;

  @NonNull
  public final MediumTextViewIransans nameFaTextView;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final MediumTextViewIransans quoteTextView;

  @NonNull
  public final Barrier rankingBarrier;

  @NonNull
  public final AppCompatImageView rankingImageView;

  @NonNull
  public final MediumTextViewIransans rankingTextView;

  @NonNull
  public final AppCompatImageView secondCurrencyImageView;

  @NonNull
  public final MediumTextViewIransans slashTextView;

  @NonNull
  public final AppCompatImageView subscribersImageView;

  @NonNull
  public final MediumTextViewIransans subscribersTextView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * parameter order must match the argument order at the call in bind, since many parameters share
   * a type and a swap would still compile.
   */
  private ItemHomeBotShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView annualInterestInfoImageView,
      @NonNull MediumTextViewIransans annualInterestTitleTextView,
      @NonNull MediumTextViewIransans annualInterestValueTextView, @NonNull Barrier barrier1,
      @NonNull BoldTextViewIransans baseTextView, @NonNull ConstraintLayout bottomContainer,
      @NonNull MediumTextViewIransans createBasketTextView,
      @NonNull LinearLayoutCompat currenciesLayout,
      @NonNull AppCompatImageView firstCurrencyImageView,
      @NonNull AppCompatImageView invisibleSeparator,
      @NonNull MediumTextViewIransans nameFaTextView, @NonNull ConstraintLayout nameLayout,
      @NonNull MediumTextViewIransans quoteTextView, @NonNull Barrier rankingBarrier,
      @NonNull AppCompatImageView rankingImageView, @NonNull MediumTextViewIransans rankingTextView,
      @NonNull AppCompatImageView secondCurrencyImageView,
      @NonNull MediumTextViewIransans slashTextView,
      @NonNull AppCompatImageView subscribersImageView,
      @NonNull MediumTextViewIransans subscribersTextView, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.annualInterestInfoImageView = annualInterestInfoImageView;
    this.annualInterestTitleTextView = annualInterestTitleTextView;
    this.annualInterestValueTextView = annualInterestValueTextView;
    this.barrier1 = barrier1;
    this.baseTextView = baseTextView;
    this.bottomContainer = bottomContainer;
    this.createBasketTextView = createBasketTextView;
    this.currenciesLayout = currenciesLayout;
    this.firstCurrencyImageView = firstCurrencyImageView;
    this.invisibleSeparator = invisibleSeparator;
    this.nameFaTextView = nameFaTextView;
    this.nameLayout = nameLayout;
    this.quoteTextView = quoteTextView;
    this.rankingBarrier = rankingBarrier;
    this.rankingImageView = rankingImageView;
    this.rankingTextView = rankingTextView;
    this.secondCurrencyImageView = secondCurrencyImageView;
    this.slashTextView = slashTextView;
    this.subscribersImageView = subscribersImageView;
    this.subscribersTextView = subscribersTextView;
    this.topContainer = topContainer;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received, typed more narrowly than View so
   * callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container; the caller attaches the returned getRoot() itself.
   */
  @NonNull
  public static ItemHomeBotShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBotShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params built for that parent, but always passes false
    // so the inflater never attaches it; attaching happens below, which keeps root equal to the
    // layout root rather than the parent.
    View root = inflater.inflate(Resources2.layout.item_home_bot_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBotShimmerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the message below reports.
    int id;
    // Each step sets id, looks the view up under rootView, and breaks out on null; reaching the
    // return means all twenty-one lookups succeeded. Example: if currencies_layout is absent, the
    // first seven lookups pass, id is left at Resources2.id.currencies_layout, and the exception
    // names that resource.
    missingId: {
      id = Resources2.id.annual_interest_info_image_view;
      AppCompatImageView annualInterestInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestInfoImageView == null) {
        break missingId;
      }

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

      id = Resources2.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = Resources2.id.base_text_view;
      BoldTextViewIransans baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = Resources2.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = Resources2.id.create_basket_text_view;
      MediumTextViewIransans createBasketTextView = ViewBindings.findChildViewById(rootView, id);
      if (createBasketTextView == null) {
        break missingId;
      }

      id = Resources2.id.currencies_layout;
      LinearLayoutCompat currenciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (currenciesLayout == null) {
        break missingId;
      }

      id = Resources2.id.first_currency_image_view;
      AppCompatImageView firstCurrencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrencyImageView == null) {
        break missingId;
      }

      id = Resources2.id.invisible_separator;
      AppCompatImageView invisibleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSeparator == null) {
        break missingId;
      }

      id = Resources2.id.name_fa_text_view;
      MediumTextViewIransans nameFaTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameFaTextView == null) {
        break missingId;
      }

      id = Resources2.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = Resources2.id.quote_text_view;
      MediumTextViewIransans quoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextView == null) {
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

      id = Resources2.id.second_currency_image_view;
      AppCompatImageView secondCurrencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondCurrencyImageView == null) {
        break missingId;
      }

      id = Resources2.id.slash_text_view;
      MediumTextViewIransans slashTextView = ViewBindings.findChildViewById(rootView, id);
      if (slashTextView == null) {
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

      // The cast assumes the layout root is a LinearLayoutCompat; a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemHomeBotShimmerBinding((LinearLayoutCompat) rootView,
          annualInterestInfoImageView, annualInterestTitleTextView, annualInterestValueTextView,
          barrier1, baseTextView, bottomContainer, createBasketTextView, currenciesLayout,
          firstCurrencyImageView, invisibleSeparator, nameFaTextView, nameLayout, quoteTextView,
          rankingBarrier, rankingImageView, rankingTextView, secondCurrencyImageView,
          slashTextView, subscribersImageView, subscribersTextView, topContainer);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; for
    // example, if only the last lookup fails, the message ends with id/top_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
