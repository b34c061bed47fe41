/*
 * Binds the crypto list screen layout. inflate reads R.layout.crypto_list_widget, and bind finds a
 * date label, two ListViews, a refresh ImageView and two filter labels by id, storing them with
 * the root LinearLayout in final fields. Every child is required: the first absent id ends the
 * lookup with a NullPointerException naming that resource. The listCrypto field holds the root
 * itself rather than a looked-up child, so it and getRoot() return the same view. The holder only
 * caches references and keeps no other state.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class CryptoListWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastChangeDate;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout listCrypto;

  @NonNull
  public final ListView lvCryptoTether;

  @NonNull
  public final ListView lvCryptoToman;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView tomanFilter;

  @NonNull
  public final TextView usdtFilter;

  private CryptoListWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastChangeDate, @NonNull LinearLayout listCrypto,
      @NonNull ListView lvCryptoTether, @NonNull ListView lvCryptoToman,
      @NonNull ImageView refresh, @NonNull TextView tomanFilter, @NonNull TextView usdtFilter) {
    this.rootView = rootView;
    this.lastChangeDate = lastChangeDate;
    this.listCrypto = listCrypto;
    this.lvCryptoTether = lvCryptoTether;
    this.lvCryptoToman = lvCryptoToman;
    this.refresh = refresh;
    this.tomanFilter = tomanFilter;
    this.usdtFilter = usdtFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view. Because no parent is passed, the inflated root has no parent to build
   * its layout params from, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static CryptoListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call always passes attachToRoot false; when attachToParent is true, this method
   * calls addView itself. A true flag with a null parent therefore fails on parent.addView.
   */
  @NonNull
  public static CryptoListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crypto_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoListWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.last_change_date;
      TextView lastChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (lastChangeDate == null) {
        break missingId;
      }

      // The cast runs after last_change_date is found but before the other lookups. A root that is
      // not a LinearLayout but has that child throws ClassCastException instead of reporting a
      // later missing id.
      LinearLayout listCrypto = (LinearLayout) rootView;

      id = R.id.lv_crypto_tether;
      ListView lvCryptoTether = ViewBindings.findChildViewById(rootView, id);
      if (lvCryptoTether == null) {
        break missingId;
      }

      id = R.id.lv_crypto_toman;
      ListView lvCryptoToman = ViewBindings.findChildViewById(rootView, id);
      if (lvCryptoToman == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toman_filter;
      TextView tomanFilter = ViewBindings.findChildViewById(rootView, id);
      if (tomanFilter == null) {
        break missingId;
      }

      id = R.id.usdt_filter;
      TextView usdtFilter = ViewBindings.findChildViewById(rootView, id);
      if (usdtFilter == null) {
        break missingId;
      }

      return new CryptoListWidgetBinding((LinearLayout) rootView, lastChangeDate, listCrypto,
          lvCryptoTether, lvCryptoToman, refresh, tomanFilter, usdtFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
