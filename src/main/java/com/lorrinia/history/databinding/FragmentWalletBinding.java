/*
 * Gives typed access to one inflated layout: its LinearLayoutCompat root, three child views and a
 * nested binding for an included layout. The inflate overloads build the tree and pass its root to
 * bind. bind resolves four ids in order, then returns a fully set binding or throws naming the
 * first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.history.ResourceIds;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a nested binding, not a view: bind wraps the view found under announcement_layout with
   * LayoutAnnouncementBinding.bind, and the included layout's children are reached through it.
   */
  @NonNull
  public final LayoutAnnouncementBinding announcementLayout;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAnnouncementBinding announcementLayout,
      @NonNull AppCompatImageView ivHistory, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.ivHistory = ivHistory;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if this id is absent it is the one reported, even when later ids are
      // absent too.
      id = ResourceIds.id.announcement_layout;
      View announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }
      LayoutAnnouncementBinding binding_announcementLayout = LayoutAnnouncementBinding.bind(announcementLayout);

      id = ResourceIds.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root of another type then throws
      // ClassCastException.
      return new FragmentWalletBinding((LinearLayoutCompat) rootView, binding_announcementLayout,
          ivHistory, tabLayout, viewPager);
    }
    // id holds the id that failed; getResourceName gives its package:type/name form and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
