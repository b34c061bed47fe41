/*
 * Holds typed references to the thirteen children of the item_wallet_portfolio layout, including
 * two RecyclerViews, a ViewSwitcher, a CardView, a Barrier and three Space views. inflate creates
 * the tree without attaching it during inflation and passes it to bind. bind resolves every child
 * by id before the private constructor runs. Any child that is not found stops binding with a
 * NullPointerException naming its resource, so a constructed binding never holds a null field.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class ItemWalletPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the three Space fields only shape the layout, yet bind still requires them.
   * Removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final RecyclerView currenciesList;

  @NonNull
  public final RecyclerView keyValueList;

  @NonNull
  public final MediumTextViewIransans nameTextView;

  @NonNull
  public final AppCompatImageView portfolioDetailsImageView;

  @NonNull
  public final MediumTextViewIransans portfolioDetailsTextView;

  /**
   * Typed as a text view, so any click handling or styling is set on it through View and text view
   * methods.
   */
  @NonNull
  public final MediumTextViewIransans sellButton;

  /**
   * A ViewSwitcher shows one of its two children at a time. sellButton is looked up as its own
   * field, separately from this switcher.
   */
  @NonNull
  public final ViewSwitcher sellButtonLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CardView soldLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  /**
   * Only stores references. bind calls it only after all thirteen lookups succeed.
   */
  private ItemWalletPortfolioBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull RecyclerView currenciesList, @NonNull RecyclerView keyValueList,
      @NonNull MediumTextViewIransans nameTextView,
      @NonNull AppCompatImageView portfolioDetailsImageView,
      @NonNull MediumTextViewIransans portfolioDetailsTextView,
      @NonNull MediumTextViewIransans sellButton, @NonNull ViewSwitcher sellButtonLayout,
      @NonNull View separatorView, @NonNull CardView soldLayout, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space space3) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.currenciesList = currenciesList;
    this.keyValueList = keyValueList;
    this.nameTextView = nameTextView;
    this.portfolioDetailsImageView = portfolioDetailsImageView;
    this.portfolioDetailsTextView = portfolioDetailsTextView;
    this.sellButton = sellButton;
    this.sellButtonLayout = sellButtonLayout;
    this.separatorView = separatorView;
    this.soldLayout = soldLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_wallet_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPortfolioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks follow field order, so the exception reports the first absent child. For
      // example, if barrier1 and space3 are both missing, the message names barrier1 only.
      id = ResourceIds.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = ResourceIds.id.currencies_list;
      RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesList == null) {
        break missingId;
      }

      id = ResourceIds.id.key_value_list;
      RecyclerView keyValueList = ViewBindings.findChildViewById(rootView, id);
      if (keyValueList == null) {
        break missingId;
      }

      id = ResourceIds.id.name_text_view;
      MediumTextViewIransans nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.portfolio_details_image_view;
      AppCompatImageView portfolioDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioDetailsImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.portfolio_details_text_view;
      MediumTextViewIransans portfolioDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioDetailsTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.sell_button;
      MediumTextViewIransans sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = ResourceIds.id.sell_button_layout;
      ViewSwitcher sellButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellButtonLayout == null) {
        break missingId;
      }

      // This is the same separator_view constant that ItemWalletLoanBinding uses. The search stays
      // under this rootView, so there is no clash.
      id = ResourceIds.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.id.sold_layout;
      CardView soldLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = ResourceIds.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = ResourceIds.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise a ClassCastException is thrown rather
      // than the missing-view exception.
      return new ItemWalletPortfolioBinding((ConstraintLayout) rootView, barrier1, currenciesList,
          keyValueList, nameTextView, portfolioDetailsImageView, portfolioDetailsTextView,
          sellButton, sellButtonLayout, separatorView, soldLayout, space1, space2, space3);
    }
    // Reached only through a break, so id holds the failed lookup, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
