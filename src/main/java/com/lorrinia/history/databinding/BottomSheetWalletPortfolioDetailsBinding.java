/*
 * Holds direct references to the views of the wallet portfolio details bottom-sheet layout, so
 * callers can reach them without repeated lookups. Either inflate overload inflates the layout
 * resource and hands the resulting root to bind. bind looks up each of the twenty-two child views
 * by id, in declaration order, and stops at the first one that is absent. Only when every lookup
 * succeeds does bind call the private constructor, so every public field of an instance is set and
 * non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

import org.eazegraph.lib.charts.PieChart;

/**
 * Instances come only from bind, because the constructor is private, and the final fields are
 * never reassigned after construction.
 */
public final class BottomSheetWalletPortfolioDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView activeLayout;

  /**
   * Barriers are looked up like any other child, so removing one from the layout makes bind throw
   * even if no caller ever reads this field.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayoutCompat createDateLayout;

  @NonNull
  public final MediumTextViewIransans createDateTextView;

  @NonNull
  public final RecyclerView currenciesList;

  @NonNull
  public final MediumTextViewIransans currenciesListTextView;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup without a class
   * check.
   */
  @NonNull
  public final View handleView;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final RecyclerView keyValueList;

  @NonNull
  public final MediumTextViewIransans nameTextView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayoutCompat riskLayout;

  @NonNull
  public final MediumTextViewIransans riskTextView;

  @NonNull
  public final MediumTextViewIransans sellButton;

  @NonNull
  public final ViewSwitcher sellButtonLayout;

  @NonNull
  public final LinearLayoutCompat sellDateLayout;

  @NonNull
  public final MediumTextViewIransans sellDateTextView;

  @NonNull
  public final CardView soldLayout;

  /**
   * Required like the visible views: if this id is absent, bind fails with the missing-id message.
   */
  @NonNull
  public final Space space2;

  /**
   * Only stores references and performs no checks, so bind must confirm that every argument is
   * non-null before calling it.
   */
  private BottomSheetWalletPortfolioDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView activeLayout, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull AppCompatImageView closeImageView, @NonNull LinearLayoutCompat createDateLayout,
      @NonNull MediumTextViewIransans createDateTextView, @NonNull RecyclerView currenciesList,
      @NonNull MediumTextViewIransans currenciesListTextView,
      @NonNull LinearLayoutCompat detailsLayout, @NonNull View handleView,
      @NonNull AppCompatImageView infoImageView, @NonNull RecyclerView keyValueList,
      @NonNull MediumTextViewIransans nameTextView, @NonNull PieChart pieChart,
      @NonNull LinearLayoutCompat riskLayout, @NonNull MediumTextViewIransans riskTextView,
      @NonNull MediumTextViewIransans sellButton, @NonNull ViewSwitcher sellButtonLayout,
      @NonNull LinearLayoutCompat sellDateLayout, @NonNull MediumTextViewIransans sellDateTextView,
      @NonNull CardView soldLayout, @NonNull Space space2) {
    this.rootView = rootView;
    this.activeLayout = activeLayout;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.closeImageView = closeImageView;
    this.createDateLayout = createDateLayout;
    this.createDateTextView = createDateTextView;
    this.currenciesList = currenciesList;
    this.currenciesListTextView = currenciesListTextView;
    this.detailsLayout = detailsLayout;
    this.handleView = handleView;
    this.infoImageView = infoImageView;
    this.keyValueList = keyValueList;
    this.nameTextView = nameTextView;
    this.pieChart = pieChart;
    this.riskLayout = riskLayout;
    this.riskTextView = riskTextView;
    this.sellButton = sellButton;
    this.sellButtonLayout = sellButtonLayout;
    this.sellDateLayout = sellDateLayout;
    this.sellDateTextView = sellDateTextView;
    this.soldLayout = soldLayout;
    this.space2 = space2;
  }

  /**
   * Returns the root that was already cast once in bind, so no cast happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater gives the root no parent layout params and leaves it
   * detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetWalletPortfolioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater only to build the root's layout params.
   * Attachment is done separately by addView so that bind always receives the inflated root,
   * because inflating with attach set to true would return the parent instead. If attachToParent
   * is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static BottomSheetWalletPortfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_wallet_portfolio_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also binds a root that was inflated elsewhere. It throws NullPointerException naming the first
   * missing id, or ClassCastException if a found view or the root is not of the expected class.
   */
  @NonNull
  public static BottomSheetWalletPortfolioDetailsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    // id is reassigned before each lookup, so at the break it still holds the id that failed. For
    // example, if close_image_view is absent, activeLayout and both barriers were found, and id
    // equals ResourceIds.id.close_image_view, which is the name the message reports.
    missingId: {
      id = ResourceIds.id.active_layout;
      // findChildViewById returns null when no child carries the id; assigning the result to the
      // typed local then checks its class.
      CardView activeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = ResourceIds.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = ResourceIds.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.create_date_layout;
      LinearLayoutCompat createDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createDateLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.create_date_text_view;
      MediumTextViewIransans createDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (createDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.currencies_list;
      RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, id);
      if (currenciesList == null) {
        break missingId;
      }

      id = ResourceIds.id.currencies_list_text_view;
      MediumTextViewIransans currenciesListTextView = ViewBindings.findChildViewById(rootView, id);
      if (currenciesListTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.details_layout;
      LinearLayoutCompat detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.handle_view;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = ResourceIds.id.info_image_view;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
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

      id = ResourceIds.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = ResourceIds.id.risk_layout;
      LinearLayoutCompat riskLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.risk_text_view;
      MediumTextViewIransans riskTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskTextView == null) {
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

      id = ResourceIds.id.sell_date_layout;
      LinearLayoutCompat sellDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellDateLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.sell_date_text_view;
      MediumTextViewIransans sellDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.sold_layout;
      CardView soldLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup, so a root of another class
      // fails with ClassCastException rather than the missing-id message.
      return new BottomSheetWalletPortfolioDetailsBinding((ConstraintLayout) rootView, activeLayout,
          barrier1, barrier2, closeImageView, createDateLayout, createDateTextView, currenciesList,
          currenciesListTextView, detailsLayout, handleView, infoImageView, keyValueList,
          nameTextView, pieChart, riskLayout, riskTextView, sellButton, sellButtonLayout,
          sellDateLayout, sellDateTextView, soldLayout, space2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
