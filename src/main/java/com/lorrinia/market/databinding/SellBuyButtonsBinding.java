/*
 * Wraps the views of the `sell_buy_buttons` layout, whose root is a `LinearLayout`, and exposes
 * its three `MediumTextViewIransans` children as final fields. `inflate` creates the view tree and
 * hands its root to `bind`. `bind` looks up each child by id and either builds the holder through
 * the private constructor or throws, naming the first id it could not find.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

public final class SellBuyButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextViewIransans btnBots;

  @NonNull
  public final MediumTextViewIransans buyButton;

  @NonNull
  public final MediumTextViewIransans sellButton;

  private SellBuyButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextViewIransans btnBots, @NonNull MediumTextViewIransans buyButton,
      @NonNull MediumTextViewIransans sellButton) {
    this.rootView = rootView;
    this.btnBots = btnBots;
    this.buyButton = buyButton;
    this.sellButton = sellButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellBuyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the `layout_*` attributes on the layout's root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellBuyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so `parent` only supplies layout params. Attaching is done by
    // hand below, so the returned view is the inflated root rather than `parent`.
    View root = inflater.inflate(R.layout.sell_buy_buttons, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null, or this call throws before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellBuyButtonsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing, the exception reports the
      // earliest of them.
      id = R.id.btn_bots;
      MediumTextViewIransans btnBots = ViewBindings.findChildViewById(rootView, id);
      if (btnBots == null) {
        break missingId;
      }

      id = R.id.buyButton;
      MediumTextViewIransans buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.sellButton;
      MediumTextViewIransans sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`; any other root type fails here
      // with a `ClassCastException`.
      return new SellBuyButtonsBinding((LinearLayout) rootView, btnBots, buyButton, sellButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
