/*
 * Wraps the fragment_wallet_portfolio layout, whose root is a SwipeRefreshLayout, in one object
 * with a typed field for each of its named views. Both inflate overloads build the view tree and
 * pass its root to bind. Code that already has an inflated root can call bind directly. bind looks
 * up each child by resource id in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing view stops the search and raises a NullPointerException naming that
 * id, so no half-filled binding is ever returned.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentWalletPortfolioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets this and srlRoot from the same cast of the root view, so the
   * two fields always hold the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat assetsWorthPrimaryLayout;

  @NonNull
  public final LinearLayoutCompat assetsWorthSecondaryLayout;

  @NonNull
  public final LinearLayoutCompat assetsWorthTitleLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayoutCompat createButtonLayout;

  /**
   * Comes from the net.cachapa expandablelayout library rather than the platform; bind still
   * requires it by id like every other field.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final MediumTextViewIransans iGotItTextView;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RegularTextViewIransans infoTextView;

  @NonNull
  public final MediumTextViewIransans pnlChangePercentageTextView;

  @NonNull
  public final MediumTextViewIransans pnlChangeTextView;

  @NonNull
  public final LinearLayoutCompat pnlLayout;

  @NonNull
  public final MediumTextViewIransans primaryCurrencyNameTextView;

  @NonNull
  public final BoldTextViewIransans primaryCurrencyValueTextView;

  @NonNull
  public final MediumTextViewIransans recentDayPnlTextView;

  @NonNull
  public final MediumTextViewIransans secondaryCurrencyNameTextView;

  @NonNull
  public final BoldTextViewIransans secondaryCurrencyValueTextView;

  @NonNull
  public final MediumTextViewIransans sellButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatImageView showValueImageView;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so srlRoot == getRoot()
   * for every instance.
   */
  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given
   * without checks, relying on bind having already rejected null lookups.
   */
  private FragmentWalletPortfolioBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat assetsWorthPrimaryLayout,
      @NonNull LinearLayoutCompat assetsWorthSecondaryLayout,
      @NonNull LinearLayoutCompat assetsWorthTitleLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayoutCompat createButtonLayout, @NonNull ExpandableLayout expandableLayout,
      @NonNull MediumTextViewIransans iGotItTextView, @NonNull AppCompatImageView infoIcon,
      @NonNull ConstraintLayout infoLayout, @NonNull RegularTextViewIransans infoTextView,
      @NonNull MediumTextViewIransans pnlChangePercentageTextView,
      @NonNull MediumTextViewIransans pnlChangeTextView, @NonNull LinearLayoutCompat pnlLayout,
      @NonNull MediumTextViewIransans primaryCurrencyNameTextView,
      @NonNull BoldTextViewIransans primaryCurrencyValueTextView,
      @NonNull MediumTextViewIransans recentDayPnlTextView,
      @NonNull MediumTextViewIransans secondaryCurrencyNameTextView,
      @NonNull BoldTextViewIransans secondaryCurrencyValueTextView,
      @NonNull MediumTextViewIransans sellButton, @NonNull View separatorView,
      @NonNull AppCompatImageView showValueImageView, @NonNull SwipeRefreshLayout srlRoot,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.assetsWorthPrimaryLayout = assetsWorthPrimaryLayout;
    this.assetsWorthSecondaryLayout = assetsWorthSecondaryLayout;
    this.assetsWorthTitleLayout = assetsWorthTitleLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createButtonLayout = createButtonLayout;
    this.expandableLayout = expandableLayout;
    this.iGotItTextView = iGotItTextView;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.infoTextView = infoTextView;
    this.pnlChangePercentageTextView = pnlChangePercentageTextView;
    this.pnlChangeTextView = pnlChangeTextView;
    this.pnlLayout = pnlLayout;
    this.primaryCurrencyNameTextView = primaryCurrencyNameTextView;
    this.primaryCurrencyValueTextView = primaryCurrencyValueTextView;
    this.recentDayPnlTextView = recentDayPnlTextView;
    this.secondaryCurrencyNameTextView = secondaryCurrencyNameTextView;
    this.secondaryCurrencyValueTextView = secondaryCurrencyValueTextView;
    this.sellButton = sellButton;
    this.separatorView = separatorView;
    this.showValueImageView = showValueImageView;
    this.srlRoot = srlRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows ViewBinding.getRoot to SwipeRefreshLayout, so callers can use refresh methods on the
    // result without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentWalletPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root from the layout's own
    // layout_ attributes, so the root's size comes from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than the parent; the parent is still used to build the root's layout params.
    View root = inflater.inflate(ResourceIds.layout.fragment_wallet_portfolio, parent, false);
    // The parent is dereferenced only in this branch, so callers must pass a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a required view is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPortfolioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block and set before each lookup, so after any break it
    // still holds the id that failed, which the code after the block turns into the error message.
    missingId: {
      id = ResourceIds.id.app_bar;
      // findChildViewById searches the descendants of rootView, and the assignment casts its
      // result to the field type. A view that has the id but is of another class throws
      // ClassCastException here instead of taking the missing-id path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.assets_worth_primary_layout;
      LinearLayoutCompat assetsWorthPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsWorthPrimaryLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.assets_worth_secondary_layout;
      LinearLayoutCompat assetsWorthSecondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsWorthSecondaryLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.assets_worth_title_layout;
      LinearLayoutCompat assetsWorthTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsWorthTitleLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.create_button_layout;
      LinearLayoutCompat createButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (createButtonLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.i_got_it_text_view;
      MediumTextViewIransans iGotItTextView = ViewBindings.findChildViewById(rootView, id);
      if (iGotItTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.info_text_view;
      RegularTextViewIransans infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_change_percentage_text_view;
      MediumTextViewIransans pnlChangePercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlChangePercentageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_change_text_view;
      MediumTextViewIransans pnlChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlChangeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnl_layout;
      LinearLayoutCompat pnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnlLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.primary_currency_name_text_view;
      MediumTextViewIransans primaryCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrencyNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.primary_currency_value_text_view;
      BoldTextViewIransans primaryCurrencyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryCurrencyValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.recent_day_pnl_text_view;
      MediumTextViewIransans recentDayPnlTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentDayPnlTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.secondary_currency_name_text_view;
      MediumTextViewIransans secondaryCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCurrencyNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.secondary_currency_value_text_view;
      BoldTextViewIransans secondaryCurrencyValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCurrencyValueTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.sell_button;
      MediumTextViewIransans sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = ResourceIds.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.id.show_value_image_view;
      AppCompatImageView showValueImageView = ViewBindings.findChildViewById(rootView, id);
      if (showValueImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed and needs no null check. A
      // root that is not a SwipeRefreshLayout throws ClassCastException here, after all earlier
      // lookups have passed.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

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

      // Reached only when all 24 child lookups found a view; the root is passed twice, once as
      // rootView and once as srlRoot.
      return new FragmentWalletPortfolioBinding((SwipeRefreshLayout) rootView, appBar,
          assetsWorthPrimaryLayout, assetsWorthSecondaryLayout, assetsWorthTitleLayout,
          coordinatorLayout, createButtonLayout, expandableLayout, iGotItTextView, infoIcon,
          infoLayout, infoTextView, pnlChangePercentageTextView, pnlChangeTextView, pnlLayout,
          primaryCurrencyNameTextView, primaryCurrencyValueTextView, recentDayPnlTextView,
          secondaryCurrencyNameTextView, secondaryCurrencyValueTextView, sellButton, separatorView,
          showValueImageView, srlRoot, tabLayout, viewPager);
    }
    // getResourceName turns the failing id into its full name; for example, a missing info_icon
    // yields a message ending in ":id/info_icon" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
