/*
 * Binds the see_detail_order_layout, a LinearLayout root holding a LinearLayoutCompat container
 * and a text view, to typed fields. inflate builds the tree and hands the root to bind, which
 * looks up both children by id and either returns the binding or throws naming the first id it
 * cannot find. Fields are final and set once.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class SeeDetailOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayoutCompat, so the view at this id in the layout must be of that class or
   * the assignment in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat clSeeDetailOrder;

  @NonNull
  public final RegularTextViewIransans tvSeeDetailOrder;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private SeeDetailOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat clSeeDetailOrder,
      @NonNull RegularTextViewIransans tvSeeDetailOrder) {
    this.rootView = rootView;
    this.clSeeDetailOrder = clSeeDetailOrder;
    this.tvSeeDetailOrder = tvSeeDetailOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeDetailOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeDetailOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams fit it; attaching is handled below instead of by the
    // inflater.
    View root = inflater.inflate(R.layout.see_detail_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeDetailOrderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A null result breaks here with id holding the failing id; success returns from inside the
    // block.
    missingId: {
      id = R.id.clSeeDetailOrder;
      LinearLayoutCompat clSeeDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (clSeeDetailOrder == null) {
        break missingId;
      }

      // Example: with clSeeDetailOrder present and tvSeeDetailOrder absent, the break leaves id
      // equal to R.id.tvSeeDetailOrder.
      id = R.id.tvSeeDetailOrder;
      RegularTextViewIransans tvSeeDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetailOrder == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's top element must be.
      return new SeeDetailOrderLayoutBinding((LinearLayout) rootView, clSeeDetailOrder,
          tvSeeDetailOrder);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
