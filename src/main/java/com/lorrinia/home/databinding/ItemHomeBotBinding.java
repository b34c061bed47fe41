/*
 * Binds a home-screen list item whose root is a LinearLayoutCompat holding twenty-two named
 * descendant views. These are nested containers, two ConstraintLayout barriers, image views and
 * text views. inflate builds the layout from its resource and passes the root to bind. bind looks
 * up every descendant by id in a fixed alphabetical order and builds the holder only if all are
 * present. Layout helpers such as the barriers are held like any other view, so the layout must
 * keep them under these ids. A missing id ends bind with a NullPointerException naming that id.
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
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.home.Resources2;

public final class ItemHomeBotBinding implements ViewBinding {
  /**
   * The item's outer container, returned by getRoot(); only bind's cast assigns it, not an id
   * lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView annualInterestInfoImageView;

  @NonNull
  public final RegularTextViewIransans annualInterestTitleTextView;

  @NonNull
  public final MediumTextViewIransans annualInterestValueTextView;

  /**
   * A Barrier is a ConstraintLayout helper placed against the views it references. Holding it lets
   * code change those references or its side at runtime through the Barrier API.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final BoldTextViewIransans baseTextView;

  /**
   * One of the nested containers. Its own children are also fields, and they are found by the same
   * search from the root rather than through this container.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView createBasketImageView;

  @NonNull
  public final MediumTextViewIransans createBasketTextView;

  /**
   * Another nested container. Children inside it are still resolved from the root, because the
   * lookup searches the whole subtree below the root.
   */
  @NonNull
  public final LinearLayoutCompat currenciesLayout;

  @NonNull
  public final AppCompatImageView firstCurrencyImageView;

  @NonNull
  public final AppCompatImageView invisibleSeparator;

  @NonNull
  public final RegularTextViewIransans nameFaTextView;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final RegularTextViewIransans quoteTextView;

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
  public final RegularTextViewIransans subscribersTextView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Parameters follow the same alphabetical order as the fields and as bind's lookups. Seven share
   * the AppCompatImageView type, so swapping two of them would still compile and silently mix up
   * views.
   */
  private ItemHomeBotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView annualInterestInfoImageView,
      @NonNull RegularTextViewIransans annualInterestTitleTextView,
      @NonNull MediumTextViewIransans annualInterestValueTextView, @NonNull Barrier barrier1,
      @NonNull BoldTextViewIransans baseTextView, @NonNull ConstraintLayout bottomContainer,
      @NonNull AppCompatImageView createBasketImageView,
      @NonNull MediumTextViewIransans createBasketTextView,
      @NonNull LinearLayoutCompat currenciesLayout,
      @NonNull AppCompatImageView firstCurrencyImageView,
      @NonNull AppCompatImageView invisibleSeparator,
      @NonNull RegularTextViewIransans nameFaTextView, @NonNull ConstraintLayout nameLayout,
      @NonNull RegularTextViewIransans quoteTextView, @NonNull Barrier rankingBarrier,
      @NonNull AppCompatImageView rankingImageView,
      @NonNull MediumTextViewIransans rankingTextView,
      @NonNull AppCompatImageView secondCurrencyImageView,
      @NonNull MediumTextViewIransans slashTextView,
      @NonNull AppCompatImageView subscribersImageView,
      @NonNull RegularTextViewIransans subscribersTextView,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.annualInterestInfoImageView = annualInterestInfoImageView;
    this.annualInterestTitleTextView = annualInterestTitleTextView;
    this.annualInterestValueTextView = annualInterestValueTextView;
    this.barrier1 = barrier1;
    this.baseTextView = baseTextView;
    this.bottomContainer = bottomContainer;
    this.createBasketImageView = createBasketImageView;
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
   * Returns the LinearLayoutCompat root, which the caller places into a list or parent container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can generate layout params for it. attachToRoot is
    // false so the call returns this item's root, which bind must cast, not the parent.
    View root = inflater.inflate(Resources2.layout.item_home_bot, parent, false);
    // Attaching by hand needs a non-null parent; a null parent here throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups run alphabetically and each one assigns id first. For example, if the layout lacks
    // ranking_text_view but has every earlier view, the block breaks after fifteen lookups and id
    // equals Resources2.id.ranking_text_view.
    missingId: {
      id = Resources2.id.annual_interest_info_image_view;
      AppCompatImageView annualInterestInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestInfoImageView == null) {
        break missingId;
      }

      id = Resources2.id.annual_interest_title_text_view;
      RegularTextViewIransans annualInterestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestTitleTextView == null) {
        break missingId;
      }

      id = Resources2.id.annual_interest_value_text_view;
      MediumTextViewIransans annualInterestValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (annualInterestValueTextView == null) {
        break missingId;
      }

      // Barriers are part of the view tree, so findChildViewById finds them just like visible
      // children. A layout that removes a barrier fails here.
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

      // The search is recursive from the root, so a container and the views nested inside it are
      // both found directly.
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
      RegularTextViewIransans nameFaTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameFaTextView == null) {
        break missingId;
      }

      id = Resources2.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = Resources2.id.quote_text_view;
      RegularTextViewIransans quoteTextView = ViewBindings.findChildViewById(rootView, id);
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
      RegularTextViewIransans subscribersTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribersTextView == null) {
        break missingId;
      }

      id = Resources2.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemHomeBotBinding((LinearLayoutCompat) rootView, annualInterestInfoImageView,
          annualInterestTitleTextView, annualInterestValueTextView, barrier1, baseTextView,
          bottomContainer, createBasketImageView, createBasketTextView, currenciesLayout,
          firstCurrencyImageView, invisibleSeparator, nameFaTextView, nameLayout, quoteTextView,
          rankingBarrier, rankingImageView, rankingTextView, secondCurrencyImageView,
          slashTextView, subscribersImageView, subscribersTextView, topContainer);
    }
    // The exception reports only the first missing view; any later missing ones are not checked,
    // because the block was left early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
