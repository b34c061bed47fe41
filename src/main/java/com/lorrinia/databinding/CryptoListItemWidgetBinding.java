/*
 * Binds one row layout of a crypto list. inflate reads R.layout.crypto_list_item_widget and passes
 * the view tree to bind, which finds three TextViews by id and wraps them, with the root, in a
 * holder whose fields are all final. The root LinearLayout is exposed twice, through getRoot() and
 * through the listCrypto field, and both are the same object. If a child is missing, bind throws a
 * NullPointerException that names the resource.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class CryptoListItemWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView dollar;

  /**
   * This field is not looked up by id: bind casts the root view itself into it, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout listCrypto;

  @NonNull
  public final TextView name;

  private CryptoListItemWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull TextView dollar, @NonNull LinearLayout listCrypto, @NonNull TextView name) {
    this.rootView = rootView;
    this.change = change;
    this.dollar = dollar;
    this.listCrypto = listCrypto;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoListItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false even when it will be attached, so its layout
   * params still come from parent while the view is added by hand afterwards. Passing
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static CryptoListItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crypto_list_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoListItemWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.dollar;
      TextView dollar = ViewBindings.findChildViewById(rootView, id);
      if (dollar == null) {
        break missingId;
      }

      // This cast runs before the name lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, even when name is also missing.
      LinearLayout listCrypto = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CryptoListItemWidgetBinding((LinearLayout) rootView, change, dollar, listCrypto,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
