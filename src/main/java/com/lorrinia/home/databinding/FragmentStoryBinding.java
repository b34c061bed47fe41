/*
 * Binds the story list layout, whose LinearLayout root holds a shimmer placeholder, a RecyclerView
 * and a ViewSwitcher, to typed fields. Both inflate overloads inflate detached, attach only on
 * request, then call bind. The bind method looks up each required child by id, and if any one is
 * absent it throws with that id's resource name instead of returning a partly filled binding.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.home.R;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final RecyclerView storyRecyclerView;

  @NonNull
  public final ViewSwitcher storySwitcher;

  private FragmentStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull RecyclerView storyRecyclerView,
      @NonNull ViewSwitcher storySwitcher) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
    this.storyRecyclerView = storyRecyclerView;
    this.storySwitcher = storySwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the view is added by hand below, which means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the return and reaches the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.shimmerView;
      // Lookups run in order shimmer, list, switcher, so if both the list and the switcher are
      // absent, only the list's id is reported.
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.storyRecyclerView;
      RecyclerView storyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storyRecyclerView == null) {
        break missingId;
      }

      id = R.id.storySwitcher;
      ViewSwitcher storySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (storySwitcher == null) {
        break missingId;
      }

      // The root is cast last, after every child is found; a root that is not a LinearLayout
      // throws a ClassCastException here.
      return new FragmentStoryBinding((LinearLayout) rootView, shimmerView, storyRecyclerView,
          storySwitcher);
    }
    // The full resource name of the missing id is put into the exception text, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
