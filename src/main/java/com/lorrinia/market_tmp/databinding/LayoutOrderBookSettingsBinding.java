/*
 * Binds the order-book settings bar, which holds an aggregation group with its text and an
 * order-type group with an icon. The bar can be inflated from layout_order_book_settings on its
 * own, or bound in place when LayoutOrderBookBinding.bind hands over its settings child. In both
 * cases, bind fetches four children by ID into final fields and throws on the first one absent.
 * The root is cast to LinearLayoutCompat, so any layout bound here needs that root type.
 */
package com.lorrinia.market_tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.market_tmp.AppResources;

public final class LayoutOrderBookSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field holds a container for the aggregation text; both the container and its text view
   * are kept so callers can reach either one.
   */
  @NonNull
  public final LinearLayoutCompat aggregationLayout;

  @NonNull
  public final RegularTextViewDin aggregationTextView;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  /**
   * This field is the group that holds orderTypeIcon; it is exposed separately from the icon.
   */
  @NonNull
  public final LinearLayoutCompat orderTypeLayout;

  private LayoutOrderBookSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat aggregationLayout,
      @NonNull RegularTextViewDin aggregationTextView, @NonNull AppCompatImageView orderTypeIcon,
      @NonNull LinearLayoutCompat orderTypeLayout) {
    this.rootView = rootView;
    this.aggregationLayout = aggregationLayout;
    this.aggregationTextView = aggregationTextView;
    this.orderTypeIcon = orderTypeIcon;
    this.orderTypeLayout = orderTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBookSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned; this overload suits standalone use of the bar, not its embedded
    // use in the panel.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBookSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, since attaching is done explicitly after inflation.
    View root = inflater.inflate(AppResources.layout.layout_order_book_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBookSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    // The checks run in the order aggregation_layout, aggregation_text_view, orderTypeIcon,
    // order_type_layout, and the first one missing is reported.
    missingId: {
      id = AppResources.id.aggregation_layout;
      LinearLayoutCompat aggregationLayout = ViewBindings.findChildViewById(rootView, id);
      if (aggregationLayout == null) {
        break missingId;
      }

      id = AppResources.id.aggregation_text_view;
      RegularTextViewDin aggregationTextView = ViewBindings.findChildViewById(rootView, id);
      if (aggregationTextView == null) {
        break missingId;
      }

      // This ID is spelled in a different case style from the other three. Renaming it in the
      // layout needs a matching change here.
      id = AppResources.id.orderTypeIcon;
      AppCompatImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = AppResources.id.order_type_layout;
      LinearLayoutCompat orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      // This line is reached only when all four children exist. A root of any type other than
      // LinearLayoutCompat throws a ClassCastException.
      return new LayoutOrderBookSettingsBinding((LinearLayoutCompat) rootView, aggregationLayout,
          aggregationTextView, orderTypeIcon, orderTypeLayout);
    }
    // When this bind is called from the panel's binding, this message names the inner child that
    // was absent, not the settings view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
