/*
 * Inflates the dust detail layout, whose root is a LinearLayoutCompat, and binds the close image
 * and the inner details container. Both inflate overloads end in bind, which requires both
 * children. If either is missing, bind throws a NullPointerException naming the first missing ID,
 * checking ivClose before llDustDetails.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.history.ResourceIds;

public final class DustDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Shares the root's class but is a separate view found by ID under the root, so views added to
   * it and views added to getRoot() end up in different containers.
   */
  @NonNull
  public final LinearLayoutCompat llDustDetails;

  private DustDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llDustDetails) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDustDetails = llDustDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters. Attaching happens through addView, so the
   * returned binding wraps the inflated root, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.dust_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DustDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.llDustDetails;
      LinearLayoutCompat llDustDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDustDetails == null) {
        break missingId;
      }

      // Built only when both lookups return views; the cast requires the layout's root to be a
      // LinearLayoutCompat, or a ClassCastException is thrown.
      return new DustDetailBinding((LinearLayoutCompat) rootView, ivClose, llDustDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
