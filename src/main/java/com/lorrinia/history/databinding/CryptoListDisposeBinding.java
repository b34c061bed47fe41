/*
 * Binds the crypto list layout, whose LinearLayout root holds RVList, the search bar card with its
 * edit text and two icons, and item1Icon. inflate passes the inflated root to bind. bind looks up
 * the six views in declaration order, stops at the first absent one and reports its id, and builds
 * an instance only when all six are found.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.history.ResourceIds;

public final class CryptoListDisposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches its id exactly, unlike the other fields, whose names are converted from
   * their ids.
   */
  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final CardView clSearchbar;

  @NonNull
  public final AppCompatEditText etSearchbar;

  /**
   * Looked up from the id item1_icon. Like every other field, it is required, so removing that
   * view from the layout breaks bind.
   */
  @NonNull
  public final ImageView item1Icon;

  @NonNull
  public final AppCompatImageView ivCleanSearchbar;

  @NonNull
  public final AppCompatImageView ivSearchSearchbar;

  /**
   * Only assigns references; bind has already null-checked each argument.
   */
  private CryptoListDisposeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView RVList,
      @NonNull CardView clSearchbar, @NonNull AppCompatEditText etSearchbar,
      @NonNull ImageView item1Icon, @NonNull AppCompatImageView ivCleanSearchbar,
      @NonNull AppCompatImageView ivSearchSearchbar) {
    this.rootView = rootView;
    this.RVList = RVList;
    this.clSearchbar = clSearchbar;
    this.etSearchbar = etSearchbar;
    this.item1Icon = item1Icon;
    this.ivCleanSearchbar = ivCleanSearchbar;
    this.ivSearchSearchbar = ivSearchSearchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoListDisposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoListDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, comes back. When attachToParent
    // is true the root is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.crypto_list_dispose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoListDisposeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    // id always holds the lookup that ran last. For example, if ivCleanSearchbar is absent, the
    // four earlier views were found, the break leaves id at ResourceIds.id.ivCleanSearchbar, and
    // its resource name goes into the message.
    missingId: {
      id = ResourceIds.id.RVList;
      RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
      if (RVList == null) {
        break missingId;
      }

      id = ResourceIds.id.clSearchbar;
      CardView clSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchbar == null) {
        break missingId;
      }

      id = ResourceIds.id.etSearchbar;
      // The assignment to an AppCompatEditText checks the found view's class, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      AppCompatEditText etSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbar == null) {
        break missingId;
      }

      id = ResourceIds.id.item1_icon;
      ImageView item1Icon = ViewBindings.findChildViewById(rootView, id);
      if (item1Icon == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCleanSearchbar;
      AppCompatImageView ivCleanSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearchbar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivSearchSearchbar;
      AppCompatImageView ivSearchSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearchbar == null) {
        break missingId;
      }

      // The root is cast last, after all six lookups, so a root of the wrong class surfaces as
      // ClassCastException only once every child is present.
      return new CryptoListDisposeBinding((LinearLayout) rootView, RVList, clSearchbar, etSearchbar,
          item1Icon, ivCleanSearchbar, ivSearchSearchbar);
    }
    // Resolving the name throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
