/*
 * Binds the item_price_alert layout to typed fields. Its ConstraintLayout root holds an icon,
 * price and currency labels, a note label and an included delete layout. inflate creates the tree
 * from that resource and hands it to bind. bind looks each child up by id in a fixed order, turns
 * the included layout's root into a DeletePriceAlertBinding, and builds the object through the
 * private constructor only when every lookup succeeds. If any view is absent, bind throws rather
 * than returning a partly filled binding.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class ItemPriceAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextViewIransans currencyPriceValue;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Binding of the included delete layout; its own fields give access to the views inside that
   * include.
   */
  @NonNull
  public final DeletePriceAlertBinding inDeletePriceAlert;

  @NonNull
  public final RegularTextViewIransans noteValue;

  @NonNull
  public final RegularTextViewDin priceValue;

  @NonNull
  public final RegularTextViewIransans tvBaseCurrency;

  @NonNull
  public final BoldTextViewIransans tvTargetCurrency;

  /**
   * Private: the only caller is bind, after every argument has been checked for null.
   */
  private ItemPriceAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextViewIransans currencyPriceValue, @NonNull AppCompatImageView icon,
      @NonNull DeletePriceAlertBinding inDeletePriceAlert,
      @NonNull RegularTextViewIransans noteValue, @NonNull RegularTextViewDin priceValue,
      @NonNull RegularTextViewIransans tvBaseCurrency,
      @NonNull BoldTextViewIransans tvTargetCurrency) {
    this.rootView = rootView;
    this.currencyPriceValue = currencyPriceValue;
    this.icon = icon;
    this.inDeletePriceAlert = inDeletePriceAlert;
    this.noteValue = noteValue;
    this.priceValue = priceValue;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvTargetCurrency = tvTargetCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching happens only through addView below;
    // parent is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.item_price_alert, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id holding the missing view's
    // id. If icon and noteValue were both missing, the message would name icon, because it is
    // checked first.
    missingId: {
      id = R.id.currencyPriceValue;
      RegularTextViewIransans currencyPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyPriceValue == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inDeletePriceAlert;
      // Looked up as a plain View because it is the root of the included layout; it is wrapped by
      // DeletePriceAlertBinding only after the null check, so a missing include is reported under
      // this id.
      View inDeletePriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (inDeletePriceAlert == null) {
        break missingId;
      }
      DeletePriceAlertBinding binding_inDeletePriceAlert = DeletePriceAlertBinding.bind(inDeletePriceAlert);

      id = R.id.noteValue;
      RegularTextViewIransans noteValue = ViewBindings.findChildViewById(rootView, id);
      if (noteValue == null) {
        break missingId;
      }

      id = R.id.priceValue;
      RegularTextViewDin priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvTargetCurrency;
      BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCurrency == null) {
        break missingId;
      }

      // The root is used directly as the ConstraintLayout root, so a root of any other type makes
      // this cast throw ClassCastException.
      return new ItemPriceAlertBinding((ConstraintLayout) rootView, currencyPriceValue, icon,
          binding_inDeletePriceAlert, noteValue, priceValue, tvBaseCurrency, tvTargetCurrency);
    }
    // Maps the numeric id to its full resource name so the message identifies the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, matching the @NonNull mark on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
