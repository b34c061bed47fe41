/*
 * Binds the fragment_history_child layout, rooted at a LinearLayoutCompat, to twelve typed view
 * fields. inflate inflates the layout into an optional parent and passes the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up every child by id in a fixed
 * order. The first child not found ends binding with a NullPointerException naming that id. Only
 * after all twelve are found does the private constructor run, so no field of a returned instance
 * is null.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.history.ResourceIds;

public final class FragmentHistoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout btnProblemDeposit;

  @NonNull
  public final HorizontalScrollView buttonBar;

  @NonNull
  public final CircularProgressIndicator downloadExcelProgressBar;

  @NonNull
  public final ViewSwitcher excelViewSwitch;

  @NonNull
  public final AppCompatImageView exportExcelButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final FrameLayout flContainer2;

  /**
   * Both a ViewPager2 and a classic ViewPager are bound here, each looked up by its own id.
   */
  @NonNull
  public final ViewPager2 orderHistoryViewPager;

  @NonNull
  public final RadioGroup rgButtons;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view under the tvResolveProblem id must be a LinearLayoutCompat, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat tvResolveProblem;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private FragmentHistoryChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout btnProblemDeposit, @NonNull HorizontalScrollView buttonBar,
      @NonNull CircularProgressIndicator downloadExcelProgressBar,
      @NonNull ViewSwitcher excelViewSwitch, @NonNull AppCompatImageView exportExcelButton,
      @NonNull MaterialButton filterButton, @NonNull FrameLayout flContainer2,
      @NonNull ViewPager2 orderHistoryViewPager, @NonNull RadioGroup rgButtons,
      @NonNull TabLayout tabLayout, @NonNull LinearLayoutCompat tvResolveProblem,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnProblemDeposit = btnProblemDeposit;
    this.buttonBar = buttonBar;
    this.downloadExcelProgressBar = downloadExcelProgressBar;
    this.excelViewSwitch = excelViewSwitch;
    this.exportExcelButton = exportExcelButton;
    this.filterButton = filterButton;
    this.flContainer2 = flContainer2;
    this.orderHistoryViewPager = orderHistoryViewPager;
    this.rgButtons = rgButtons;
    this.tabLayout = tabLayout;
    this.tvResolveProblem = tvResolveProblem;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from the
    // parent but leaves adding it to the next step.
    View root = inflater.inflate(ResourceIds.layout.fragment_history_child, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryChildBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; `id` then names it.
    int id;
    missingId: {
      id = ResourceIds.id.btn_problem_deposit;
      // findChildViewById returns a generic view type, and assigning it to a typed local casts it.
      // A view of a different class under this id therefore throws ClassCastException rather than
      // reaching the null check.
      FrameLayout btnProblemDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnProblemDeposit == null) {
        break missingId;
      }

      id = ResourceIds.id.buttonBar;
      HorizontalScrollView buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = ResourceIds.id.downloadExcelProgressBar;
      CircularProgressIndicator downloadExcelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadExcelProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.excelViewSwitch;
      ViewSwitcher excelViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (excelViewSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.exportExcelButton;
      AppCompatImageView exportExcelButton = ViewBindings.findChildViewById(rootView, id);
      if (exportExcelButton == null) {
        break missingId;
      }

      id = ResourceIds.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = ResourceIds.id.flContainer2;
      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = ResourceIds.id.orderHistoryViewPager;
      ViewPager2 orderHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryViewPager == null) {
        break missingId;
      }

      id = ResourceIds.id.rgButtons;
      RadioGroup rgButtons = ViewBindings.findChildViewById(rootView, id);
      if (rgButtons == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResolveProblem;
      LinearLayoutCompat tvResolveProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvResolveProblem == null) {
        break missingId;
      }

      id = ResourceIds.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which throws ClassCastException if bind is handed
      // a view of another type.
      return new FragmentHistoryChildBinding((LinearLayoutCompat) rootView, btnProblemDeposit,
          buttonBar, downloadExcelProgressBar, excelViewSwitch, exportExcelButton, filterButton,
          flContainer2, orderHistoryViewPager, rgButtons, tabLayout, tvResolveProblem, viewpager);
    }
    // Reached only through a break, and id holds the last id assigned, which is the one that
    // failed. If both filterButton and tabLayout are absent, only filterButton is reported,
    // because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above throws Resources.NotFoundException instead if the id cannot be
    // resolved in the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
