/*
 * Binds the item_orders layout to typed fields. inflate builds the view tree from that layout
 * resource and hands it to bind. bind looks up each required child by id, wraps the two included
 * layouts in their own binding objects, and passes everything to the private constructor. A caller
 * either inflates through this class or calls bind on a view already inflated from the same
 * layout, whose root must be a ConstraintLayout. Once built, the object only holds references to
 * views in that one tree.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Holds one reference per required view in the item_orders tree; every field is final and set
 * once, so a binding stays tied to the tree it was built from.
 */
public final class ItemOrdersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; clRoot points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewDin activePriceValue;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RegularTextViewIransans currencyActivePriceValue;

  @NonNull
  public final RegularTextViewIransans currencyPriceValue;

  /**
   * Binding for an included layout rather than a plain view; its own fields reach the children
   * inside that include.
   */
  @NonNull
  public final TitleIconLayoutBinding inCancelOrder;

  @NonNull
  public final RegularTextViewIransans persianNameCurrencies;

  @NonNull
  public final RegularTextViewDin priceValue;

  @NonNull
  public final RegularTextViewIransans tvActivePrice;

  @NonNull
  public final RegularTextViewIransans tvAmountDone;

  @NonNull
  public final RegularTextViewDin tvAmountDoneValue;

  @NonNull
  public final RegularTextViewDin tvAmountValue;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final RegularTextViewDin tvDate;

  @NonNull
  public final RegularTextViewIransans tvPrice;

  @NonNull
  public final MediumTextViewIransans tvStateOrder;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  @NonNull
  public final RegularTextViewIransans tvTradeType;

  /**
   * Also an included-layout binding, built from the view found under the viewDetails id.
   */
  @NonNull
  public final SeeDetailOrderLayoutBinding viewDetails;

  @NonNull
  public final ViewSwitcher vsBtnCancelAndState;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ItemOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewDin activePriceValue, @NonNull ConstraintLayout clRoot,
      @NonNull RegularTextViewIransans currencyActivePriceValue,
      @NonNull RegularTextViewIransans currencyPriceValue,
      @NonNull TitleIconLayoutBinding inCancelOrder,
      @NonNull RegularTextViewIransans persianNameCurrencies,
      @NonNull RegularTextViewDin priceValue, @NonNull RegularTextViewIransans tvActivePrice,
      @NonNull RegularTextViewIransans tvAmountDone,
      @NonNull RegularTextViewDin tvAmountDoneValue, @NonNull RegularTextViewDin tvAmountValue,
      @NonNull RegularTextViewIransans tvBaseCurrency, @NonNull RegularTextViewDin tvDate,
      @NonNull RegularTextViewIransans tvPrice, @NonNull MediumTextViewIransans tvStateOrder,
      @NonNull BoldTextViewIransans tvTargetCurrency,
      @NonNull RegularTextViewIransans tvTradeType, @NonNull SeeDetailOrderLayoutBinding viewDetails,
      @NonNull ViewSwitcher vsBtnCancelAndState) {
    this.rootView = rootView;
    this.activePriceValue = activePriceValue;
    this.clRoot = clRoot;
    this.currencyActivePriceValue = currencyActivePriceValue;
    this.currencyPriceValue = currencyPriceValue;
    this.inCancelOrder = inCancelOrder;
    this.persianNameCurrencies = persianNameCurrencies;
    this.priceValue = priceValue;
    this.tvActivePrice = tvActivePrice;
    this.tvAmountDone = tvAmountDone;
    this.tvAmountDoneValue = tvAmountDoneValue;
    this.tvAmountValue = tvAmountValue;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStateOrder = tvStateOrder;
    this.tvTargetCurrency = tvTargetCurrency;
    this.tvTradeType = tvTradeType;
    this.viewDetails = viewDetails;
    this.vsBtnCancelAndState = vsBtnCancelAndState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout params are dropped; use the three-argument form when the view will sit inside a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root gets layout params suited to it, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_orders, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, and id still holds the id
    // of the missing view; the return inside is reached only when every lookup succeeds. Lookups
    // run in a fixed order, so if tvDate and tvPrice were both absent, the message would name
    // tvDate, which is checked first.
    missingId: {
      id = R.id.activePriceValue;
      RegularTextViewDin activePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (activePriceValue == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so this cast throws ClassCastException when bind is
      // given a root that is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.currencyActivePriceValue;
      RegularTextViewIransans currencyActivePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyActivePriceValue == null) {
        break missingId;
      }

      id = R.id.currencyPriceValue;
      RegularTextViewIransans currencyPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyPriceValue == null) {
        break missingId;
      }

      id = R.id.inCancelOrder;
      // Found as a plain View because it is the root of an included layout; it goes to that
      // layout's binding class only after the null check, so a missing include is reported under
      // this id.
      View inCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (inCancelOrder == null) {
        break missingId;
      }
      TitleIconLayoutBinding binding_inCancelOrder = TitleIconLayoutBinding.bind(inCancelOrder);

      id = R.id.persianNameCurrencies;
      RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (persianNameCurrencies == null) {
        break missingId;
      }

      id = R.id.priceValue;
      RegularTextViewDin priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.tvActivePrice;
      RegularTextViewIransans tvActivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePrice == null) {
        break missingId;
      }

      id = R.id.tvAmountDone;
      RegularTextViewIransans tvAmountDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDone == null) {
        break missingId;
      }

      id = R.id.tvAmountDoneValue;
      RegularTextViewDin tvAmountDoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDoneValue == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      RegularTextViewDin tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      RegularTextViewDin tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      RegularTextViewIransans tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStateOrder;
      MediumTextViewIransans tvStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStateOrder == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      id = R.id.tvTradeType;
      RegularTextViewIransans tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }
      // Built the same way as the inCancelOrder binding, from the included root found just above.
      SeeDetailOrderLayoutBinding binding_viewDetails = SeeDetailOrderLayoutBinding.bind(viewDetails);

      id = R.id.vsBtnCancelAndState;
      ViewSwitcher vsBtnCancelAndState = ViewBindings.findChildViewById(rootView, id);
      if (vsBtnCancelAndState == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast for clRoot has already proved it is a
      // ConstraintLayout.
      return new ItemOrdersBinding((ConstraintLayout) rootView, activePriceValue, clRoot,
          currencyActivePriceValue, currencyPriceValue, binding_inCancelOrder, persianNameCurrencies,
          priceValue, tvActivePrice, tvAmountDone, tvAmountDoneValue, tvAmountValue, tvBaseCurrency,
          tvDate, tvPrice, tvStateOrder, tvTargetCurrency, tvTradeType, binding_viewDetails,
          vsBtnCancelAndState);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // package:id/name, for example ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in keeping with the @NonNull mark on
    // every field, rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
