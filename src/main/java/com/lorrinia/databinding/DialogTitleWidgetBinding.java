/*
 * Binds the dialog_title_widget layout to typed references: inflate expands the layout resource
 * and passes its root to bind, which finds seven required TextViews under that root and stores
 * them with the root in an immutable holder. Callers use the public fields for the views and
 * getRoot for the tree. If any required child is absent, bind throws and names the first ID it
 * could not find.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class DialogTitleWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bClose;

  @NonNull
  public final TextView tvAppNumberVersion;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOsNumberVersion;

  @NonNull
  public final TextView tvOsVersion;

  @NonNull
  public final TextView tvPhoneModel;

  private DialogTitleWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView bClose,
      @NonNull TextView tvAppNumberVersion, @NonNull TextView tvAppVersion,
      @NonNull TextView tvMarketName, @NonNull TextView tvOsNumberVersion,
      @NonNull TextView tvOsVersion, @NonNull TextView tvPhoneModel) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.tvAppNumberVersion = tvAppNumberVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvMarketName = tvMarketName;
    this.tvOsNumberVersion = tvOsNumberVersion;
    this.tvOsVersion = tvOsVersion;
    this.tvPhoneModel = tvPhoneModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching happens
    // in the step below, which requires a non-null parent when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_title_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return and lands on the throw, with id
    // still set to the failing ID. For example, if bClose and tvAppNumberVersion are found but
    // tvAppVersion is not, the message names tvAppVersion.
    missingId: {
      id = R.id.bClose;
      TextView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.tvAppNumberVersion;
      TextView tvAppNumberVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNumberVersion == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvOsNumberVersion;
      TextView tvOsNumberVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOsNumberVersion == null) {
        break missingId;
      }

      id = R.id.tvOsVersion;
      TextView tvOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOsVersion == null) {
        break missingId;
      }

      id = R.id.tvPhoneModel;
      TextView tvPhoneModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneModel == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException here, after every lookup has passed.
      return new DialogTitleWidgetBinding((RelativeLayout) rootView, bClose, tvAppNumberVersion,
          tvAppVersion, tvMarketName, tvOsNumberVersion, tvOsVersion, tvPhoneModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
