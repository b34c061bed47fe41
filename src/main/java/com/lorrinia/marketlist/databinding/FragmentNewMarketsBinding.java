/*
 * Binds the views of the fragment_new_markets layout to typed final fields so a fragment can reach
 * them without repeated lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from a direct call to bind on a tree that is already inflated. bind
 * finds each required ID under the root in alphabetical order, wraps the announcement child in its
 * own binding, and uses the root itself as the swipe refresh layout, so rootView and
 * swipeRefreshLayout are the same object. If any ID is absent, no instance is built and a
 * NullPointerException naming that resource is thrown.
 */
package com.lorrinia.marketlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.LorriniaButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.marketlist.Resources2;

/**
 * Implements ViewBinding so generic code can call getRoot; every field is assigned once in the
 * private constructor and cannot be reassigned, so a binding always reflects the tree it was bound
 * to.
 */
public final class FragmentNewMarketsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind passes the same cast root here and to
   * swipeRefreshLayout, so both names refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Spinner allSortSpinner;

  /**
   * Holds a nested binding rather than a View, so the announcement's own children are reached
   * through this object; its bind ran on the child found under announcement_layout.
   */
  @NonNull
  public final LayoutAnnouncementBinding announcementLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references; it is
   * still required here, so a layout without it fails bind like any other missing view.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final AppCompatImageView cleanIcon;

  /**
   * ViewFlipper shows one child at a time by index, so code that switches the displayed child
   * depends on the order of children in the layout.
   */
  @NonNull
  public final ViewFlipper contentViewFlipper;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout drawerTopLayout;

  @NonNull
  public final RegularTextViewIransans errorMessageTextView;

  @NonNull
  public final Spinner generalSortSpinner;

  @NonNull
  public final RegularTextViewIransans generalSortTextView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LorriniaButton loginButton;

  @NonNull
  public final Spinner marginSortSpinner;

  @NonNull
  public final RegularTextViewIransans marginSortTextView;

  @NonNull
  public final TabLayout marginTabLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * other bottom-line fields and roundCornerBg.
   */
  @NonNull
  public final View marginTabLayoutBottomLine;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LorriniaButton registerButton;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final ViewFlipper rootViewFlipper;

  @NonNull
  public final View roundCornerBg;

  @NonNull
  public final ShimmerFrameLayout rvShimmerLayout;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TabLayout spotTabLayout;

  @NonNull
  public final View spotTabLayoutBottomLine;

  /**
   * Same instance as rootView, exposed publicly under its layout type so callers can use
   * SwipeRefreshLayout methods without calling getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titlesLayout;

  @NonNull
  public final LinearLayout titlesLayout2;

  @NonNull
  public final OurButtonBar tomanTetherSwitch;

  @NonNull
  public final TabLayout topTabLayout;

  @NonNull
  public final View topTabLayoutBottomLine;

  private FragmentNewMarketsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Spinner allSortSpinner, @NonNull LayoutAnnouncementBinding announcementLayout,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull AppCompatImageView cleanIcon,
      @NonNull ViewFlipper contentViewFlipper, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout drawerTopLayout,
      @NonNull RegularTextViewIransans errorMessageTextView, @NonNull Spinner generalSortSpinner,
      @NonNull RegularTextViewIransans generalSortTextView, @NonNull ImageView ivClose,
      @NonNull ProgressBar loading, @NonNull LorriniaButton loginButton,
      @NonNull Spinner marginSortSpinner, @NonNull RegularTextViewIransans marginSortTextView,
      @NonNull TabLayout marginTabLayout, @NonNull View marginTabLayoutBottomLine,
      @NonNull LinearLayout noItemsLayout, @NonNull RegularTextViewIransans noItemsMessage,
      @NonNull RecyclerView recyclerView, @NonNull LorriniaButton registerButton,
      @NonNull MediumTextViewIransans retryButton, @NonNull ViewFlipper rootViewFlipper,
      @NonNull View roundCornerBg, @NonNull ShimmerFrameLayout rvShimmerLayout,
      @NonNull CardView searchCard, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView searchIcon, @NonNull TabLayout spotTabLayout,
      @NonNull View spotTabLayoutBottomLine, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout titlesLayout, @NonNull LinearLayout titlesLayout2,
      @NonNull OurButtonBar tomanTetherSwitch, @NonNull TabLayout topTabLayout,
      @NonNull View topTabLayoutBottomLine) {
    this.rootView = rootView;
    this.allSortSpinner = allSortSpinner;
    this.announcementLayout = announcementLayout;
    this.appBar = appBar;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.cleanIcon = cleanIcon;
    this.contentViewFlipper = contentViewFlipper;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerTopLayout = drawerTopLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.generalSortSpinner = generalSortSpinner;
    this.generalSortTextView = generalSortTextView;
    this.ivClose = ivClose;
    this.loading = loading;
    this.loginButton = loginButton;
    this.marginSortSpinner = marginSortSpinner;
    this.marginSortTextView = marginSortTextView;
    this.marginTabLayout = marginTabLayout;
    this.marginTabLayoutBottomLine = marginTabLayoutBottomLine;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.recyclerView = recyclerView;
    this.registerButton = registerButton;
    this.retryButton = retryButton;
    this.rootViewFlipper = rootViewFlipper;
    this.roundCornerBg = roundCornerBg;
    this.rvShimmerLayout = rvShimmerLayout;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.spotTabLayout = spotTabLayout;
    this.spotTabLayoutBottomLine = spotTabLayoutBottomLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titlesLayout = titlesLayout;
    this.titlesLayout2 = titlesLayout2;
    this.tomanTetherSwitch = tomanTetherSwitch;
    this.topTabLayout = topTabLayout;
    this.topTabLayoutBottomLine = topTabLayoutBottomLine;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRefreshLayout, so callers get refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the root are not
   * resolved against any container; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentNewMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it
   * directly; with a null parent this throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentNewMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so it returns the inflated root rather than the
    // parent; passing parent still lets the root's layout params be generated for that container
    // type.
    View root = inflater.inflate(Resources2.layout.fragment_new_markets, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but it does not affect the lookups, since bind searches
      // only beneath root and never through the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the SwipeRefreshLayout root of this layout; any other root type
   * reaches the cast below and fails with a ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public static FragmentNewMarketsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break straight to the error path with id still
    // holding the ID just tried; because lookups run alphabetically, if both loading and
    // search_icon were absent, loading would be the one reported.
    missingId: {
      id = Resources2.id.all_sort_spinner;
      // findChildViewById searches the root's descendants and returns a generic type, so a view
      // found under this ID but of another class fails the assignment's cast with a
      // ClassCastException rather than returning null.
      Spinner allSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (allSortSpinner == null) {
        break missingId;
      }

      id = Resources2.id.announcement_layout;
      View announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }
      // The nested bind runs right away on the found child, so a view missing inside the
      // announcement layout makes that inner bind throw before any later IDs here are checked.
      LayoutAnnouncementBinding binding_announcementLayout = LayoutAnnouncementBinding.bind(announcementLayout);

      id = Resources2.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = Resources2.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = Resources2.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = Resources2.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = Resources2.id.clean_icon;
      AppCompatImageView cleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (cleanIcon == null) {
        break missingId;
      }

      id = Resources2.id.content_view_flipper;
      ViewFlipper contentViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentViewFlipper == null) {
        break missingId;
      }

      id = Resources2.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = Resources2.id.drawer_top_layout;
      ConstraintLayout drawerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerTopLayout == null) {
        break missingId;
      }

      id = Resources2.id.error_message_text_view;
      RegularTextViewIransans errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = Resources2.id.general_sort_spinner;
      Spinner generalSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (generalSortSpinner == null) {
        break missingId;
      }

      id = Resources2.id.general_sort_text_view;
      RegularTextViewIransans generalSortTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalSortTextView == null) {
        break missingId;
      }

      id = Resources2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = Resources2.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = Resources2.id.login_button;
      LorriniaButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = Resources2.id.margin_sort_spinner;
      Spinner marginSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (marginSortSpinner == null) {
        break missingId;
      }

      id = Resources2.id.margin_sort_text_view;
      RegularTextViewIransans marginSortTextView = ViewBindings.findChildViewById(rootView, id);
      if (marginSortTextView == null) {
        break missingId;
      }

      id = Resources2.id.margin_tab_layout;
      TabLayout marginTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginTabLayout == null) {
        break missingId;
      }

      id = Resources2.id.margin_tab_layout_bottom_line;
      View marginTabLayoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (marginTabLayoutBottomLine == null) {
        break missingId;
      }

      id = Resources2.id.no_items_layout;
      LinearLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = Resources2.id.no_items_message;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = Resources2.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = Resources2.id.register_button;
      LorriniaButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = Resources2.id.retry_button;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = Resources2.id.root_view_flipper;
      ViewFlipper rootViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (rootViewFlipper == null) {
        break missingId;
      }

      id = Resources2.id.round_corner_bg;
      View roundCornerBg = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerBg == null) {
        break missingId;
      }

      id = Resources2.id.rv_shimmer_layout;
      ShimmerFrameLayout rvShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmerLayout == null) {
        break missingId;
      }

      id = Resources2.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = Resources2.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = Resources2.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = Resources2.id.spot_tab_layout;
      TabLayout spotTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotTabLayout == null) {
        break missingId;
      }

      id = Resources2.id.spot_tab_layout_bottom_line;
      View spotTabLayoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (spotTabLayoutBottomLine == null) {
        break missingId;
      }

      // No lookup is made for this field, because it is the root itself; id is not updated, so a
      // failed cast here is never reported under a resource name.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = Resources2.id.titles_layout;
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      id = Resources2.id.titles_layout2;
      LinearLayout titlesLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout2 == null) {
        break missingId;
      }

      id = Resources2.id.toman_tether_switch;
      OurButtonBar tomanTetherSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tomanTetherSwitch == null) {
        break missingId;
      }

      id = Resources2.id.top_tab_layout;
      TabLayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = Resources2.id.top_tab_layout_bottom_line;
      View topTabLayoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayoutBottomLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, matching the swipeRefreshLayout argument so both fields hold the same object.
      return new FragmentNewMarketsBinding((SwipeRefreshLayout) rootView, allSortSpinner,
          binding_announcementLayout, appBar, barrier1, barrier2, barrier3, cleanIcon,
          contentViewFlipper, coordinatorLayout, drawerTopLayout, errorMessageTextView,
          generalSortSpinner, generalSortTextView, ivClose, loading, loginButton, marginSortSpinner,
          marginSortTextView, marginTabLayout, marginTabLayoutBottomLine, noItemsLayout,
          noItemsMessage, recyclerView, registerButton, retryButton, rootViewFlipper,
          roundCornerBg, rvShimmerLayout, searchCard, searchEditText, searchIcon, spotTabLayout,
          spotTabLayoutBottomLine, swipeRefreshLayout, titlesLayout, titlesLayout2,
          tomanTetherSwitch, topTabLayout, topTabLayoutBottomLine);
    }
    // Reached only through a break, so id is the ID of the first view that was not found;
    // getResourceName turns it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch only ClassCastException or
    // resource exceptions will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
