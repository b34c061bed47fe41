/*
 * Binds the story-details layout, a LinearLayout root with one ImageView, to typed fields. Both
 * inflate overloads inflate detached, attach only when asked, then call bind. The container field
 * is the root itself, so the image is the only child that is looked up, and a layout without it
 * makes bind throw with that id's resource name.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.home.R;

public final class FragmentStoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewDetail;

  private FragmentStoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageViewDetail) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewDetail = imageViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_story_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root cast to LinearLayout, not a found child, so it can never be
      // reported missing; a root of another type throws a ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageViewDetail;
      ImageView imageViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetail == null) {
        break missingId;
      }

      return new FragmentStoryDetailsBinding((LinearLayout) rootView, container, imageViewDetail);
    }
    // This is reached only when the image lookup breaks out, so id always holds imageViewDetail's
    // id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
