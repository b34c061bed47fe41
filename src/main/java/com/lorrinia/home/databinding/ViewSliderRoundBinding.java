/*
 * Binds the view_slider_round layout, whose CardView root also serves as rlItem and contains an
 * ImageView. inflate hands the inflated root to bind. bind finds slider_image by ID and throws
 * NullPointerException naming it if it is absent.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.home.R;

public final class ViewSliderRoundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView rlItem;

  @NonNull
  public final ImageView sliderImage;

  private ViewSliderRoundBinding(@NonNull CardView rootView, @NonNull CardView rlItem,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters; the view is added afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_slider_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderRoundBinding bind(@NonNull View rootView) {
    // rlItem is the root itself, not a child lookup, so rlItem and getRoot return the same
    // CardView; any other root type makes this cast throw ClassCastException.
    CardView rlItem = (CardView) rootView;

    int id;
    // Only slider_image is looked up, so id is always R.id.slider_image when the error path is
    // reached.
    missingId: {
      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      return new ViewSliderRoundBinding((CardView) rootView, rlItem, sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
