/*
 * Gives typed access to the views of the fragment_home layout that bind looks up by id, one final
 * field per view. Control enters through one of the inflate methods, which build the view tree and
 * pass its root to bind, or through bind directly when a tree already exists. bind resolves each
 * id in a fixed order and wraps each included sub-layout in its own nested binding. Only then does
 * it call the private constructor, so an instance exists only when every lookup has succeeded. The
 * object holds nothing beyond these references and never reassigns them after construction.
 */
package com.lorrinia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.OnlyVerticalSwipeRefreshLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.databinding.LayoutAnnouncementBinding;
import com.lorrinia.home.Resources2;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * The root handed to bind must be an OnlyVerticalSwipeRefreshLayout; a root of any other class
 * fails with a ClassCastException at the casts in bind, not with the missing-view exception.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the swiperefresh field refers to this same
   * object.
   */
  @NonNull
  private final OnlyVerticalSwipeRefreshLayout rootView;

  /**
   * From here on the fields are sorted by name in character-code order, which puts RVList first
   * because upper-case letters sort before lower-case; the constructor parameters and the argument
   * list in bind follow the same order.
   */
  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final MaterialButton addFavoriteButton;

  /**
   * Holds a nested binding rather than a view: bind finds the included view by id and passes it to
   * LayoutAnnouncementBinding.bind, so its children are reached through that object's own fields.
   * The other fields whose type ends in Binding work the same way.
   */
  @NonNull
  public final LayoutAnnouncementBinding announcementLayout;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * One of three ShimmerFrameLayout fields, with rvShimmerLayout and shimmerLayout; each comes
   * from its own id, so they are distinct views.
   */
  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final ViewSwitcher bannerViewSwitcher;

  /**
   * btBar and tetherTomanSwitch share the OurButtonBar type and are told apart only by the ids
   * they were found under.
   */
  @NonNull
  public final OurButtonBar btBar;

  @NonNull
  public final ConstraintLayout btnAuth;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView cleanIcon;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final RegularTextViewIransans descAuth;

  @NonNull
  public final LayoutEasyMarginBinding easyMarginLayout;

  @NonNull
  public final RegularTextViewIransans errorMessageTextView;

  @NonNull
  public final LayoutFirstDepositBinding firstDepositLayout;

  @NonNull
  public final ViewPager2 homePromotionSliderViewPager;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayout inNoItem;

  @NonNull
  public final ImageView ivShowValue;

  @NonNull
  public final LayoutLeaderboardBinding leaderboardLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RegularTextViewIransans marketBaseTextView;

  @NonNull
  public final MediumTextViewIransans mediumTextViewIransans4;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final MaterialDivider overviewWalletDivider;

  @NonNull
  public final ConstraintLayout overviewWalletLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final ShimmerFrameLayout rvShimmerLayout;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView shortcutRecyclerView;

  @NonNull
  public final ViewSwitcher shortcutsViewSwitcher;

  @NonNull
  public final SpringDotsIndicator sliderIndicator;

  @NonNull
  public final LayoutSubmitEmailCardBinding submitEmailLayout;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * as rootView and as the result of getRoot().
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swiperefresh;

  @NonNull
  public final MediumTextViewIransans tbLogin;

  @NonNull
  public final MediumTextViewIransans tbRegister;

  @NonNull
  public final OurButtonBar tetherTomanSwitch;

  @NonNull
  public final MediumTextViewIransans titleAuth;

  @NonNull
  public final MediumTextViewIransans titleBtnAuth;

  @NonNull
  public final MediumTextViewIransans tvPrimaryCredit;

  @NonNull
  public final LayoutUidVerificationCardBinding uidVerificationCardLayout;

  @NonNull
  public final LayoutHomeUsdtBinding usdtLayout;

  @NonNull
  public final ViewFlipper vfItem;

  @NonNull
  public final ViewFlipper vsCardStateLogin;

  @NonNull
  public final MediumTextViewIransans walletBalanceLoadingView;

  @NonNull
  public final MediumTextViewIransans watchAllCurrencies;

  /**
   * Private so that bind is the only way to build an instance, which is what makes the NonNull
   * annotations hold. Many parameters share a type, such as the MediumTextViewIransans ones, so
   * swapping two of them in the call from bind would still compile yet wire the wrong view to a
   * field; keep the argument order in bind matched to this list.
   */
  private FragmentHomeBinding(@NonNull OnlyVerticalSwipeRefreshLayout rootView,
      @NonNull RecyclerView RVList, @NonNull MaterialButton addFavoriteButton,
      @NonNull LayoutAnnouncementBinding announcementLayout, @NonNull AppBarLayout appbar,
      @NonNull ShimmerFrameLayout bannerShimmer, @NonNull ViewSwitcher bannerViewSwitcher,
      @NonNull OurButtonBar btBar, @NonNull ConstraintLayout btnAuth,
      @NonNull ConstraintLayout cl, @NonNull AppCompatImageView cleanIcon,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull RegularTextViewIransans descAuth,
      @NonNull LayoutEasyMarginBinding easyMarginLayout,
      @NonNull RegularTextViewIransans errorMessageTextView,
      @NonNull LayoutFirstDepositBinding firstDepositLayout,
      @NonNull ViewPager2 homePromotionSliderViewPager,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull AppCompatImageView iconImageView,
      @NonNull LinearLayout inNoItem, @NonNull ImageView ivShowValue,
      @NonNull LayoutLeaderboardBinding leaderboardLayout, @NonNull LinearLayout linear,
      @NonNull CoordinatorLayout mainContent,
      @NonNull RegularTextViewIransans marketBaseTextView,
      @NonNull MediumTextViewIransans mediumTextViewIransans4,
      @NonNull RegularTextViewIransans noItemsMessage,
      @NonNull MaterialDivider overviewWalletDivider,
      @NonNull ConstraintLayout overviewWalletLayout, @NonNull ProgressBar pbLoading,
      @NonNull MediumTextViewIransans retryButton, @NonNull ShimmerFrameLayout rvShimmerLayout,
      @NonNull CardView searchCard, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView searchIcon, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RecyclerView shortcutRecyclerView,
      @NonNull ViewSwitcher shortcutsViewSwitcher,
      @NonNull SpringDotsIndicator sliderIndicator,
      @NonNull LayoutSubmitEmailCardBinding submitEmailLayout,
      @NonNull OnlyVerticalSwipeRefreshLayout swiperefresh,
      @NonNull MediumTextViewIransans tbLogin, @NonNull MediumTextViewIransans tbRegister,
      @NonNull OurButtonBar tetherTomanSwitch, @NonNull MediumTextViewIransans titleAuth,
      @NonNull MediumTextViewIransans titleBtnAuth,
      @NonNull MediumTextViewIransans tvPrimaryCredit,
      @NonNull LayoutUidVerificationCardBinding uidVerificationCardLayout,
      @NonNull LayoutHomeUsdtBinding usdtLayout, @NonNull ViewFlipper vfItem,
      @NonNull ViewFlipper vsCardStateLogin,
      @NonNull MediumTextViewIransans walletBalanceLoadingView,
      @NonNull MediumTextViewIransans watchAllCurrencies) {
    // Plain assignments only; no view is read or changed, so constructing the binding has no
    // effect on the layout.
    this.rootView = rootView;
    this.RVList = RVList;
    this.addFavoriteButton = addFavoriteButton;
    this.announcementLayout = announcementLayout;
    this.appbar = appbar;
    this.bannerShimmer = bannerShimmer;
    this.bannerViewSwitcher = bannerViewSwitcher;
    this.btBar = btBar;
    this.btnAuth = btnAuth;
    this.cl = cl;
    this.cleanIcon = cleanIcon;
    this.collapseToolbar = collapseToolbar;
    this.descAuth = descAuth;
    this.easyMarginLayout = easyMarginLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.firstDepositLayout = firstDepositLayout;
    this.homePromotionSliderViewPager = homePromotionSliderViewPager;
    this.horizontalScrollview = horizontalScrollview;
    this.iconImageView = iconImageView;
    this.inNoItem = inNoItem;
    this.ivShowValue = ivShowValue;
    this.leaderboardLayout = leaderboardLayout;
    this.linear = linear;
    this.mainContent = mainContent;
    this.marketBaseTextView = marketBaseTextView;
    this.mediumTextViewIransans4 = mediumTextViewIransans4;
    this.noItemsMessage = noItemsMessage;
    this.overviewWalletDivider = overviewWalletDivider;
    this.overviewWalletLayout = overviewWalletLayout;
    this.pbLoading = pbLoading;
    this.retryButton = retryButton;
    this.rvShimmerLayout = rvShimmerLayout;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.shimmerLayout = shimmerLayout;
    this.shortcutRecyclerView = shortcutRecyclerView;
    this.shortcutsViewSwitcher = shortcutsViewSwitcher;
    this.sliderIndicator = sliderIndicator;
    this.submitEmailLayout = submitEmailLayout;
    this.swiperefresh = swiperefresh;
    this.tbLogin = tbLogin;
    this.tbRegister = tbRegister;
    this.tetherTomanSwitch = tetherTomanSwitch;
    this.titleAuth = titleAuth;
    this.titleBtnAuth = titleBtnAuth;
    this.tvPrimaryCredit = tvPrimaryCredit;
    this.uidVerificationCardLayout = uidVerificationCardLayout;
    this.usdtLayout = usdtLayout;
    this.vfItem = vfItem;
    this.vsCardStateLogin = vsCardStateLogin;
    this.walletBalanceLoadingView = walletBalanceLoadingView;
    this.watchAllCurrencies = watchAllCurrencies;
  }

  /**
   * Returns the concrete OnlyVerticalSwipeRefreshLayout type, narrowing the View return type
   * declared by ViewBinding.getRoot, so callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public OnlyVerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is known: the root gets no layout params from a parent and is attached
   * to nothing.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch, which would
    // dereference the null parent, is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added with parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the layout's own root, and bind would then cast
    // and search from the wrong view. Passing parent still lets the root take layout params
    // generated by it.
    View root = inflater.inflate(Resources2.layout.fragment_home, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the root has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, so its casts and lookups start from that view.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It fails with a NullPointerException naming the first
   * id not found, or with a ClassCastException if the root or a found view has a different class
   * than its field expects.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup fails and the block is left, it still
    // holds the id that was not found; it is read only after the block.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the throw below, while
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = Resources2.id.RVList;
      // findChildViewById searches below rootView and yields null when nothing matches. The
      // assignment to RecyclerView carries an implicit cast, so a view of another class under this
      // id throws ClassCastException here rather than reaching the null check.
      RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
      if (RVList == null) {
        break missingId;
      }

      id = Resources2.id.addFavoriteButton;
      MaterialButton addFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteButton == null) {
        break missingId;
      }

      // Ids are not always spelled like their fields: announcement_layout feeds
      // announcementLayout, and clean_icon, collapse_toolbar and error_message_text_view do
      // likewise, so check both spellings when renaming either side.
      id = Resources2.id.announcement_layout;
      // Kept as a plain View, because only the nested binding knows the inner structure of the
      // included layout.
      View announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups; any exception it throws propagates
      // from here and the ids below are never checked.
      LayoutAnnouncementBinding binding_announcementLayout = LayoutAnnouncementBinding.bind(announcementLayout);

      id = Resources2.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = Resources2.id.bannerShimmer;
      ShimmerFrameLayout bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = Resources2.id.bannerViewSwitcher;
      ViewSwitcher bannerViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewSwitcher == null) {
        break missingId;
      }

      id = Resources2.id.btBar;
      OurButtonBar btBar = ViewBindings.findChildViewById(rootView, id);
      if (btBar == null) {
        break missingId;
      }

      id = Resources2.id.btnAuth;
      ConstraintLayout btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = Resources2.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = Resources2.id.clean_icon;
      AppCompatImageView cleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (cleanIcon == null) {
        break missingId;
      }

      id = Resources2.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = Resources2.id.descAuth;
      RegularTextViewIransans descAuth = ViewBindings.findChildViewById(rootView, id);
      if (descAuth == null) {
        break missingId;
      }

      // Same pattern as announcement_layout: find the included view, leave the block if it is
      // absent, then wrap it in its own binding.
      id = Resources2.id.easyMarginLayout;
      View easyMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginLayout == null) {
        break missingId;
      }
      LayoutEasyMarginBinding binding_easyMarginLayout = LayoutEasyMarginBinding.bind(easyMarginLayout);

      id = Resources2.id.error_message_text_view;
      RegularTextViewIransans errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      // Failure path, traced: if first_deposit_layout is absent, id holds
      // Resources2.id.first_deposit_layout at the break, so the message names that id while every
      // id after it goes unchecked.
      id = Resources2.id.first_deposit_layout;
      View firstDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstDepositLayout == null) {
        break missingId;
      }
      LayoutFirstDepositBinding binding_firstDepositLayout = LayoutFirstDepositBinding.bind(firstDepositLayout);

      id = Resources2.id.homePromotionSliderViewPager;
      ViewPager2 homePromotionSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homePromotionSliderViewPager == null) {
        break missingId;
      }

      id = Resources2.id.horizontalScrollview;
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = Resources2.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = Resources2.id.inNoItem;
      LinearLayout inNoItem = ViewBindings.findChildViewById(rootView, id);
      if (inNoItem == null) {
        break missingId;
      }

      id = Resources2.id.ivShowValue;
      ImageView ivShowValue = ViewBindings.findChildViewById(rootView, id);
      if (ivShowValue == null) {
        break missingId;
      }

      id = Resources2.id.leaderboardLayout;
      View leaderboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLayout == null) {
        break missingId;
      }
      LayoutLeaderboardBinding binding_leaderboardLayout = LayoutLeaderboardBinding.bind(leaderboardLayout);

      id = Resources2.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = Resources2.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = Resources2.id.marketBaseTextView;
      RegularTextViewIransans marketBaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketBaseTextView == null) {
        break missingId;
      }

      id = Resources2.id.mediumTextViewIransans4;
      MediumTextViewIransans mediumTextViewIransans4 = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextViewIransans4 == null) {
        break missingId;
      }

      id = Resources2.id.noItemsMessage;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = Resources2.id.overviewWalletDivider;
      MaterialDivider overviewWalletDivider = ViewBindings.findChildViewById(rootView, id);
      if (overviewWalletDivider == null) {
        break missingId;
      }

      id = Resources2.id.overviewWalletLayout;
      ConstraintLayout overviewWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewWalletLayout == null) {
        break missingId;
      }

      id = Resources2.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = Resources2.id.retryButton;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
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

      id = Resources2.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = Resources2.id.shortcutRecyclerView;
      RecyclerView shortcutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecyclerView == null) {
        break missingId;
      }

      id = Resources2.id.shortcuts_view_switcher;
      ViewSwitcher shortcutsViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsViewSwitcher == null) {
        break missingId;
      }

      id = Resources2.id.sliderIndicator;
      SpringDotsIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = Resources2.id.submit_email_layout;
      View submitEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitEmailLayout == null) {
        break missingId;
      }
      LayoutSubmitEmailCardBinding binding_submitEmailLayout = LayoutSubmitEmailCardBinding.bind(submitEmailLayout);

      // The root is not one of its own children, so it is not searched for by id. The cast throws
      // ClassCastException if rootView is not an OnlyVerticalSwipeRefreshLayout, and that happens
      // before tbLogin and the ids after it are checked.
      OnlyVerticalSwipeRefreshLayout swiperefresh = (OnlyVerticalSwipeRefreshLayout) rootView;

      id = Resources2.id.tbLogin;
      MediumTextViewIransans tbLogin = ViewBindings.findChildViewById(rootView, id);
      if (tbLogin == null) {
        break missingId;
      }

      id = Resources2.id.tbRegister;
      MediumTextViewIransans tbRegister = ViewBindings.findChildViewById(rootView, id);
      if (tbRegister == null) {
        break missingId;
      }

      id = Resources2.id.tetherTomanSwitch;
      OurButtonBar tetherTomanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tetherTomanSwitch == null) {
        break missingId;
      }

      id = Resources2.id.titleAuth;
      MediumTextViewIransans titleAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleAuth == null) {
        break missingId;
      }

      id = Resources2.id.titleBtnAuth;
      MediumTextViewIransans titleBtnAuth = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnAuth == null) {
        break missingId;
      }

      id = Resources2.id.tvPrimaryCredit;
      MediumTextViewIransans tvPrimaryCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCredit == null) {
        break missingId;
      }

      id = Resources2.id.uid_verification_card_layout;
      View uidVerificationCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (uidVerificationCardLayout == null) {
        break missingId;
      }
      LayoutUidVerificationCardBinding binding_uidVerificationCardLayout = LayoutUidVerificationCardBinding.bind(uidVerificationCardLayout);

      // usdt_layout is the last included layout; its nested binding is built before the remaining
      // plain lookups.
      id = Resources2.id.usdt_layout;
      View usdtLayout = ViewBindings.findChildViewById(rootView, id);
      if (usdtLayout == null) {
        break missingId;
      }
      LayoutHomeUsdtBinding binding_usdtLayout = LayoutHomeUsdtBinding.bind(usdtLayout);

      id = Resources2.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      id = Resources2.id.vsCardStateLogin;
      ViewFlipper vsCardStateLogin = ViewBindings.findChildViewById(rootView, id);
      if (vsCardStateLogin == null) {
        break missingId;
      }

      // Another id spelled apart from its field: wallet_balance_loading_view feeds
      // walletBalanceLoadingView.
      id = Resources2.id.wallet_balance_loading_view;
      MediumTextViewIransans walletBalanceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceLoadingView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view checked above was found.
      id = Resources2.id.watchAllCurrencies;
      MediumTextViewIransans watchAllCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (watchAllCurrencies == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and swiperefresh receive the same instance. The
      // binding_ locals pass the nested binding objects, not the included views themselves.
      return new FragmentHomeBinding((OnlyVerticalSwipeRefreshLayout) rootView, RVList,
          addFavoriteButton, binding_announcementLayout, appbar, bannerShimmer, bannerViewSwitcher,
          btBar, btnAuth, cl, cleanIcon, collapseToolbar, descAuth, binding_easyMarginLayout,
          errorMessageTextView, binding_firstDepositLayout, homePromotionSliderViewPager,
          horizontalScrollview, iconImageView, inNoItem, ivShowValue, binding_leaderboardLayout,
          linear, mainContent, marketBaseTextView, mediumTextViewIransans4, noItemsMessage,
          overviewWalletDivider, overviewWalletLayout, pbLoading, retryButton, rvShimmerLayout,
          searchCard, searchEditText, searchIcon, shimmerLayout, shortcutRecyclerView,
          shortcutsViewSwitcher, sliderIndicator, binding_submitEmailLayout, swiperefresh, tbLogin,
          tbRegister, tetherTomanSwitch, titleAuth, titleBtnAuth, tvPrimaryCredit,
          binding_uidVerificationCardLayout, binding_usdtLayout, vfItem, vsCardStateLogin,
          walletBalanceLoadingView, watchAllCurrencies);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no such name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block stops at it; any later gaps show up
    // one at a time as earlier ones are resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
