/*
 * Binds the item_select_ordertype row to typed fields: the llCurrency container and the two order
 * type text views. bind finds the three views by ID in a fixed order and throws on the first one
 * that is missing. Only after that does it cast the root and call the private constructor. Both
 * inflate overloads end in bind.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class ItemSelectOrdertypeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID like the text views, so it is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat llCurrency;

  @NonNull
  public final RegularTextViewIransans tvOrderTypeEn;

  @NonNull
  public final RegularTextViewIransans tvOrderTypeFa;

  private ItemSelectOrdertypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llCurrency, @NonNull RegularTextViewIransans tvOrderTypeEn,
      @NonNull RegularTextViewIransans tvOrderTypeFa) {
    this.rootView = rootView;
    this.llCurrency = llCurrency;
    this.tvOrderTypeEn = tvOrderTypeEn;
    this.tvOrderTypeFa = tvOrderTypeFa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOrdertypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrdertypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Whether the view is attached is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_select_ordertype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrdertypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.llCurrency;
      LinearLayoutCompat llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeEn;
      RegularTextViewIransans tvOrderTypeEn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeEn == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeFa;
      RegularTextViewIransans tvOrderTypeFa = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeFa == null) {
        break missingId;
      }

      return new ItemSelectOrdertypeBinding((ConstraintLayout) rootView, llCurrency, tvOrderTypeEn,
          tvOrderTypeFa);
    }
    // For example, if tvOrderTypeFa is absent, the first two lookups pass and the message ends
    // with the full resource name of tvOrderTypeFa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
