/*
 * Binds a currency row with a LinearLayout root holding an icon, name, unit, percent and price
 * texts, a divider and a spacer, exposing each as a final field. inflate passes the inflated row
 * to bind, which looks the children up in a fixed order and throws on the first missing id. The
 * root is stored twice, as rootView and rootLayout, and both refer to the same object.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * All fields are non-null once an instance exists, because the private constructor is reached only
 * through bind after every lookup succeeds.
 */
public final class ItemMostGrowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView currencyIconImageView;

  @NonNull
  public final RegularTextViewIransans currencyNameTextView;

  @NonNull
  public final RegularTextViewIransans currencyUnitTextView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RegularTextViewIransans percentTextView;

  @NonNull
  public final MediumTextViewIransans priceTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Space spacer;

  /**
   * Private; rootView and rootLayout receive the same LinearLayout from bind.
   */
  private ItemMostGrowingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView currencyIconImageView,
      @NonNull RegularTextViewIransans currencyNameTextView,
      @NonNull RegularTextViewIransans currencyUnitTextView, @NonNull MaterialDivider divider,
      @NonNull RegularTextViewIransans percentTextView,
      @NonNull MediumTextViewIransans priceTextView, @NonNull LinearLayout rootLayout,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.currencyIconImageView = currencyIconImageView;
    this.currencyNameTextView = currencyNameTextView;
    this.currencyUnitTextView = currencyUnitTextView;
    this.divider = divider;
    this.percentTextView = percentTextView;
    this.priceTextView = priceTextView;
    this.rootLayout = rootLayout;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostGrowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostGrowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_most_growing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout containing all seven child ids; if a child is
   * missing it throws NullPointerException naming that id.
   */
  @NonNull
  public static ItemMostGrowingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return, and id then holds the id whose lookup
    // came back null.
    missingId: {
      id = R.id.currencyIconImageView;
      AppCompatImageView currencyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyIconImageView == null) {
        break missingId;
      }

      id = R.id.currencyNameTextView;
      RegularTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      id = R.id.currencyUnitTextView;
      RegularTextViewIransans currencyUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyUnitTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.percentTextView;
      RegularTextViewIransans percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      MediumTextViewIransans priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The root itself is cast, not searched for; this happens after the six lookups above, so
      // any missing child among them is reported before a wrong root type would raise
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The spacer is checked last, after the cast; if both divider and spacer are missing the
      // message names divider.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the same root object is cast again for rootView.
      return new ItemMostGrowingBinding((LinearLayout) rootView, currencyIconImageView,
          currencyNameTextView, currencyUnitTextView, divider, percentTextView, priceTextView,
          rootLayout, spacer);
    }
    // getResourceName gives the full package-qualified name, which is appended to the fixed prefix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
