/*
 * Binds the fragment_history_toman layout, rooted at a LinearLayoutCompat, to four required
 * children: a frame, an indicator view, a TabLayout and a ViewPager. inflate inflates the layout
 * and passes its root to bind. bind finds each child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrinia.history.ResourceIds;

public final class FragmentHistoryTomanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTab;

  /**
   * Typed as plain View, so any view class under the indicator id is accepted.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHistoryTomanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flTab, @NonNull View indicator, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.layout.fragment_history_toman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTomanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; `id` then names it.
    int id;
    missingId: {
      id = ResourceIds.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = ResourceIds.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This lookup uses tab_layout, while the child history binding looks up tabLayout; these are
      // separate ids.
      id = ResourceIds.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentHistoryTomanBinding((LinearLayoutCompat) rootView, flTab, indicator,
          tabLayout, viewpager);
    }
    // id still holds the lookup that failed. For example, a layout lacking the indicator stops at
    // that lookup, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
