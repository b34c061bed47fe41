/*
 * Binds the views of the fragment_futures_trade layout to typed final fields, so callers reach
 * each widget without calling findViewById themselves. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up every required child id under that root in a fixed
 * order and passes the results to the private constructor. It stops at the first id it cannot find
 * and throws a NullPointerException naming that id, so a returned binding never holds a null
 * field. The root must be a SwipeRefreshLayout, and it is kept both as the value of getRoot and as
 * the swipeRefreshLayout field.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.seekbar.BubbleSeekBar;
import com.lorrinia.extfunctions.order_type.OrderTextInputLayout;
import com.lorrinia.futures.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private, and none of the references change after construction.
 */
public final class FragmentFuturesTradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same object it casts for
   * swipeRefreshLayout, so both names refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView aggregationArrow;

  @NonNull
  public final ConstraintLayout aggregationLayout;

  @NonNull
  public final RegularTextViewDin aggregationTextView;

  @NonNull
  public final OrderTextInputLayout amountEditText;

  @NonNull
  public final MediumTextViewIransans amountTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RegularTextViewIransans balanceTitle;

  @NonNull
  public final RegularTextViewIransans balanceUnit;

  @NonNull
  public final RegularTextViewDin balanceValue;

  /**
   * Typed as a ConstraintLayout Barrier. barrier2 through barrier5 below are held as plain View,
   * so this is the only one of the five that exposes Barrier methods without a cast.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final View barrier2;

  @NonNull
  public final View barrier3;

  @NonNull
  public final View barrier4;

  @NonNull
  public final View barrier5;

  @NonNull
  public final BoldTextViewIransans baseCurrencyTextView;

  @NonNull
  public final View blurLayout;

  /**
   * Holds only the RecyclerView reference. Nothing in this class sets an adapter or layout manager
   * on it or on sellList, so that setup falls to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView buyList;

  /**
   * Typed as a MediumTextViewIransans rather than a Button, as are buySideButton, sellSideButton,
   * loginOrSignupButton, retryButton, submitOrderButton and transferButton. Of the fields named as
   * buttons, only videoListButton has a button type (MaterialButton), so click handling on the
   * others goes through plain View APIs.
   */
  @NonNull
  public final MediumTextViewIransans buySideButton;

  @NonNull
  public final LinearLayoutCompat chartBox;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final ExpandableLayout chartExpandable;

  @NonNull
  public final ConstraintLayout chartHeader;

  @NonNull
  public final AppCompatImageView detailsMarket;

  @NonNull
  public final RegularTextViewIransans headLineTitle;

  @NonNull
  public final RegularTextViewIransans headLineUnit;

  @NonNull
  public final RegularTextViewDin headLineValue;

  /**
   * A ConstraintLayout Group sets visibility on the views it references as a set. Its id,
   * headline_group, is a separate resource from the headLine_ ids of headLineTitle, headLineUnit
   * and headLineValue.
   */
  @NonNull
  public final Group headlineGroup;

  @NonNull
  public final AppCompatImageView increaseBalance;

  @NonNull
  public final AppCompatImageView ivChartArrow;

  @NonNull
  public final AppCompatImageButton ivChartFullscreen;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivMarkPrice;

  @NonNull
  public final RegularTextViewDin lastPrice;

  /**
   * A ShimmerFrameLayout draws an animated shimmer over its children. The binding only holds the
   * reference, here and for markPriceShimmer, so starting or stopping the effect is up to the
   * caller.
   */
  @NonNull
  public final ShimmerFrameLayout lastPriceShimmer;

  /**
   * This field is a MediumTextViewIransans, not a Chip, despite its name. The Chip-typed field in
   * this class is topLeverageChip.
   */
  @NonNull
  public final MediumTextViewIransans leverageChip;

  @NonNull
  public final MediumTextViewIransans loginOrSignupButton;

  @NonNull
  public final ShimmerFrameLayout markPriceShimmer;

  @NonNull
  public final RegularTextViewIransans markPriceTitleTextView;

  @NonNull
  public final RegularTextViewDin markPriceValueTextView;

  @NonNull
  public final RegularTextViewIransans marketChangePercentage;

  @NonNull
  public final CardView marketChangePercentageBg;

  @NonNull
  public final RegularTextViewIransans marketFaName;

  @NonNull
  public final AppCompatImageView marketIcon;

  @NonNull
  public final AppCompatImageView marketInfoArrowIcon;

  @NonNull
  public final ConstraintLayout marketInfoBg;

  @NonNull
  public final ConstraintLayout marketInfoClickView;

  @NonNull
  public final View middleSeperator;

  @NonNull
  public final AppCompatImageView orderTypeArrow;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  @NonNull
  public final ConstraintLayout orderTypeLayout;

  @NonNull
  public final Spinner orderTypeSpinner;

  @NonNull
  public final LinearLayout orderbookColumn;

  @NonNull
  public final MediumTextViewIransans priceTextView;

  @NonNull
  public final RegularTextViewIransans quoteCurrencyTextView;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final Group retryGroup;

  @NonNull
  public final MediumTextViewIransans retryText;

  @NonNull
  public final RecyclerView sellList;

  @NonNull
  public final MediumTextViewIransans sellSideButton;

  @NonNull
  public final MediumTextViewIransans submitOrderButton;

  /**
   * This field is not looked up by id. bind fills it by casting the root view, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Chip topLeverageChip;

  @NonNull
  public final OrderTextInputLayout totalPriceEditText;

  @NonNull
  public final BubbleSeekBar totalPriceSeekBar;

  @NonNull
  public final FrameLayout totalPriceSeekBarContainer;

  /**
   * A ConstraintLayout Flow helper positions the views it references. It does not become their
   * parent, so those views stay direct children of their ConstraintLayout.
   */
  @NonNull
  public final Flow tradePowerFlow;

  @NonNull
  public final ImageView tradePowerInfo;

  @NonNull
  public final RegularTextViewDin tradePowerTextView;

  @NonNull
  public final RegularTextViewIransans tradePowerTitle;

  @NonNull
  public final RegularTextViewIransans tradePowerUnitTextView;

  @NonNull
  public final MediumTextViewIransans transferButton;

  @NonNull
  public final MediumTextViewIransans tvChartTitle;

  @NonNull
  public final OrderTextInputLayout unitPriceEditText;

  @NonNull
  public final MaterialButton videoListButton;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. It stores
   * the arguments as given and runs no checks of its own. Many neighbouring parameters share a
   * type, such as balanceTitle and balanceUnit or barrier2 to barrier5. If two of those arguments
   * are swapped at the call site, the code still compiles and quietly binds the wrong views.
   */
  private FragmentFuturesTradeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView aggregationArrow, @NonNull ConstraintLayout aggregationLayout,
      @NonNull RegularTextViewDin aggregationTextView,
      @NonNull OrderTextInputLayout amountEditText,
      @NonNull MediumTextViewIransans amountTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull RegularTextViewIransans balanceTitle,
      @NonNull RegularTextViewIransans balanceUnit, @NonNull RegularTextViewDin balanceValue,
      @NonNull Barrier barrier1, @NonNull View barrier2, @NonNull View barrier3,
      @NonNull View barrier4, @NonNull View barrier5,
      @NonNull BoldTextViewIransans baseCurrencyTextView, @NonNull View blurLayout,
      @NonNull RecyclerView buyList, @NonNull MediumTextViewIransans buySideButton,
      @NonNull LinearLayoutCompat chartBox, @NonNull FrameLayout chartContainer,
      @NonNull ExpandableLayout chartExpandable, @NonNull ConstraintLayout chartHeader,
      @NonNull AppCompatImageView detailsMarket, @NonNull RegularTextViewIransans headLineTitle,
      @NonNull RegularTextViewIransans headLineUnit, @NonNull RegularTextViewDin headLineValue,
      @NonNull Group headlineGroup, @NonNull AppCompatImageView increaseBalance,
      @NonNull AppCompatImageView ivChartArrow,
      @NonNull AppCompatImageButton ivChartFullscreen, @NonNull AppCompatImageView ivHistory,
      @NonNull AppCompatImageView ivMarkPrice, @NonNull RegularTextViewDin lastPrice,
      @NonNull ShimmerFrameLayout lastPriceShimmer,
      @NonNull MediumTextViewIransans leverageChip,
      @NonNull MediumTextViewIransans loginOrSignupButton,
      @NonNull ShimmerFrameLayout markPriceShimmer,
      @NonNull RegularTextViewIransans markPriceTitleTextView,
      @NonNull RegularTextViewDin markPriceValueTextView,
      @NonNull RegularTextViewIransans marketChangePercentage,
      @NonNull CardView marketChangePercentageBg,
      @NonNull RegularTextViewIransans marketFaName, @NonNull AppCompatImageView marketIcon,
      @NonNull AppCompatImageView marketInfoArrowIcon,
      @NonNull ConstraintLayout marketInfoBg,
      @NonNull ConstraintLayout marketInfoClickView, @NonNull View middleSeperator,
      @NonNull AppCompatImageView orderTypeArrow, @NonNull AppCompatImageView orderTypeIcon,
      @NonNull ConstraintLayout orderTypeLayout, @NonNull Spinner orderTypeSpinner,
      @NonNull LinearLayout orderbookColumn, @NonNull MediumTextViewIransans priceTextView,
      @NonNull RegularTextViewIransans quoteCurrencyTextView,
      @NonNull MediumTextViewIransans retryButton, @NonNull Group retryGroup,
      @NonNull MediumTextViewIransans retryText, @NonNull RecyclerView sellList,
      @NonNull MediumTextViewIransans sellSideButton,
      @NonNull MediumTextViewIransans submitOrderButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull Chip topLeverageChip, @NonNull OrderTextInputLayout totalPriceEditText,
      @NonNull BubbleSeekBar totalPriceSeekBar,
      @NonNull FrameLayout totalPriceSeekBarContainer, @NonNull Flow tradePowerFlow,
      @NonNull ImageView tradePowerInfo, @NonNull RegularTextViewDin tradePowerTextView,
      @NonNull RegularTextViewIransans tradePowerTitle,
      @NonNull RegularTextViewIransans tradePowerUnitTextView,
      @NonNull MediumTextViewIransans transferButton,
      @NonNull MediumTextViewIransans tvChartTitle,
      @NonNull OrderTextInputLayout unitPriceEditText,
      @NonNull MaterialButton videoListButton, @NonNull ViewPager2 viewpager) {
    // Each assignment matches one parameter. Adding a view means adding four pieces that must
    // agree: a field, a parameter, an assignment here, and a lookup plus argument in bind.
    this.rootView = rootView;
    this.aggregationArrow = aggregationArrow;
    this.aggregationLayout = aggregationLayout;
    this.aggregationTextView = aggregationTextView;
    this.amountEditText = amountEditText;
    this.amountTextView = amountTextView;
    this.appBarLayout = appBarLayout;
    this.balanceTitle = balanceTitle;
    this.balanceUnit = balanceUnit;
    this.balanceValue = balanceValue;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.baseCurrencyTextView = baseCurrencyTextView;
    this.blurLayout = blurLayout;
    this.buyList = buyList;
    this.buySideButton = buySideButton;
    this.chartBox = chartBox;
    this.chartContainer = chartContainer;
    this.chartExpandable = chartExpandable;
    this.chartHeader = chartHeader;
    this.detailsMarket = detailsMarket;
    this.headLineTitle = headLineTitle;
    this.headLineUnit = headLineUnit;
    this.headLineValue = headLineValue;
    this.headlineGroup = headlineGroup;
    this.increaseBalance = increaseBalance;
    this.ivChartArrow = ivChartArrow;
    this.ivChartFullscreen = ivChartFullscreen;
    this.ivHistory = ivHistory;
    this.ivMarkPrice = ivMarkPrice;
    this.lastPrice = lastPrice;
    this.lastPriceShimmer = lastPriceShimmer;
    this.leverageChip = leverageChip;
    this.loginOrSignupButton = loginOrSignupButton;
    this.markPriceShimmer = markPriceShimmer;
    this.markPriceTitleTextView = markPriceTitleTextView;
    this.markPriceValueTextView = markPriceValueTextView;
    this.marketChangePercentage = marketChangePercentage;
    this.marketChangePercentageBg = marketChangePercentageBg;
    this.marketFaName = marketFaName;
    this.marketIcon = marketIcon;
    this.marketInfoArrowIcon = marketInfoArrowIcon;
    this.marketInfoBg = marketInfoBg;
    this.marketInfoClickView = marketInfoClickView;
    this.middleSeperator = middleSeperator;
    this.orderTypeArrow = orderTypeArrow;
    this.orderTypeIcon = orderTypeIcon;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeSpinner = orderTypeSpinner;
    this.orderbookColumn = orderbookColumn;
    this.priceTextView = priceTextView;
    this.quoteCurrencyTextView = quoteCurrencyTextView;
    this.retryButton = retryButton;
    this.retryGroup = retryGroup;
    this.retryText = retryText;
    this.sellList = sellList;
    this.sellSideButton = sellSideButton;
    this.submitOrderButton = submitOrderButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.topLeverageChip = topLeverageChip;
    this.totalPriceEditText = totalPriceEditText;
    this.totalPriceSeekBar = totalPriceSeekBar;
    this.totalPriceSeekBarContainer = totalPriceSeekBarContainer;
    this.tradePowerFlow = tradePowerFlow;
    this.tradePowerInfo = tradePowerInfo;
    this.tradePowerTextView = tradePowerTextView;
    this.tradePowerTitle = tradePowerTitle;
    this.tradePowerUnitTextView = tradePowerUnitTextView;
    this.transferButton = transferButton;
    this.tvChartTitle = tvChartTitle;
    this.unitPriceEditText = unitPriceEditText;
    this.videoListButton = videoListButton;
    this.viewpager = viewpager;
  }

  /**
   * Satisfies ViewBinding with a return type narrowed to SwipeRefreshLayout, so callers get the
   * refresh layout API without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the inflater cannot
   * build layout params for the root from its layout_ attributes, and the returned root is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentFuturesTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the result to parent, then binds it. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentFuturesTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the inflated layout root rather than parent.
    // A non-null parent is still used to generate layout params for that root, and addView keeps
    // them.
    View root = inflater.inflate(R.layout.fragment_futures_trade, parent, false);
    // The view is attached here rather than by the inflater, so that root stays the layout's own
    // top view. That top view is what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks an expected id. When attachToParent is true, the
    // root has already been added to parent before that exception is thrown.
    return bind(root);
  }

  /**
   * Works on an already-inflated view tree. Lookups run in the written order, which is
   * alphabetical by field name with upper case before lower case, and stop at the first missing
   * id. rootView must be a SwipeRefreshLayout, or the cast partway through fails.
   */
  @NonNull
  public static FragmentFuturesTradeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found. The error message after the block reports
    // that id.
    int id;
    // A labeled block gives all lookups one shared failure path. A failed lookup breaks out to the
    // code after the block, while full success returns from inside it. Control therefore reaches
    // the lines after the block only on failure.
    missingId: {
      id = R.id.aggregation_arrow;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view matches. The result type is inferred from the variable, so a view with this
      // id but another class fails with a ClassCastException here rather than returning null.
      AppCompatImageView aggregationArrow = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root has the id aggregation_arrow. The break skips
      // every later lookup and the constructor call.
      if (aggregationArrow == null) {
        break missingId;
      }

      id = R.id.aggregation_layout;
      ConstraintLayout aggregationLayout = ViewBindings.findChildViewById(rootView, id);
      if (aggregationLayout == null) {
        break missingId;
      }

      id = R.id.aggregation_text_view;
      RegularTextViewDin aggregationTextView = ViewBindings.findChildViewById(rootView, id);
      if (aggregationTextView == null) {
        break missingId;
      }

      id = R.id.amount_edit_text;
      OrderTextInputLayout amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amount_text_view;
      MediumTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balance_title;
      RegularTextViewIransans balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balance_unit;
      RegularTextViewIransans balanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnit == null) {
        break missingId;
      }

      id = R.id.balance_value;
      RegularTextViewDin balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      // A Barrier is found like any other view, because ConstraintLayout helpers are View
      // subclasses placed in the view tree.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // barrier2 through barrier5 are fetched as plain View. These lookups only check that the id
      // exists and cannot fail on the view's class.
      id = R.id.barrier2;
      View barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      View barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      View barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      View barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.base_currency_text_view;
      BoldTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTextView == null) {
        break missingId;
      }

      // Also fetched as plain View, so any view class with the id blur_layout satisfies this step.
      id = R.id.blur_layout;
      View blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.buy_list;
      RecyclerView buyList = ViewBindings.findChildViewById(rootView, id);
      if (buyList == null) {
        break missingId;
      }

      id = R.id.buy_side_button;
      MediumTextViewIransans buySideButton = ViewBindings.findChildViewById(rootView, id);
      if (buySideButton == null) {
        break missingId;
      }

      // Ids are used exactly as spelled in the layout. chartBox keeps its camel case, so the field
      // and the id share one name, while snake-case ids such as buy_list become camel-case fields
      // such as buyList.
      id = R.id.chartBox;
      LinearLayoutCompat chartBox = ViewBindings.findChildViewById(rootView, id);
      if (chartBox == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.chartExpandable;
      ExpandableLayout chartExpandable = ViewBindings.findChildViewById(rootView, id);
      if (chartExpandable == null) {
        break missingId;
      }

      id = R.id.chartHeader;
      ConstraintLayout chartHeader = ViewBindings.findChildViewById(rootView, id);
      if (chartHeader == null) {
        break missingId;
      }

      id = R.id.detailsMarket;
      AppCompatImageView detailsMarket = ViewBindings.findChildViewById(rootView, id);
      if (detailsMarket == null) {
        break missingId;
      }

      // headLine_title maps to the field headLineTitle, while headline_group is a different id
      // that maps to headlineGroup. The two spellings refer to different resources and cannot be
      // swapped.
      id = R.id.headLine_title;
      RegularTextViewIransans headLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (headLineTitle == null) {
        break missingId;
      }

      id = R.id.headLine_unit;
      RegularTextViewIransans headLineUnit = ViewBindings.findChildViewById(rootView, id);
      if (headLineUnit == null) {
        break missingId;
      }

      id = R.id.headLine_value;
      RegularTextViewDin headLineValue = ViewBindings.findChildViewById(rootView, id);
      if (headLineValue == null) {
        break missingId;
      }

      id = R.id.headline_group;
      Group headlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (headlineGroup == null) {
        break missingId;
      }

      id = R.id.increase_balance;
      AppCompatImageView increaseBalance = ViewBindings.findChildViewById(rootView, id);
      if (increaseBalance == null) {
        break missingId;
      }

      id = R.id.ivChartArrow;
      AppCompatImageView ivChartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChartArrow == null) {
        break missingId;
      }

      id = R.id.ivChartFullscreen;
      AppCompatImageButton ivChartFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivChartFullscreen == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivMarkPrice;
      AppCompatImageView ivMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkPrice == null) {
        break missingId;
      }

      id = R.id.last_price;
      RegularTextViewDin lastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.last_price_shimmer;
      ShimmerFrameLayout lastPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceShimmer == null) {
        break missingId;
      }

      id = R.id.leverageChip;
      MediumTextViewIransans leverageChip = ViewBindings.findChildViewById(rootView, id);
      if (leverageChip == null) {
        break missingId;
      }

      id = R.id.login_or_signup_button;
      MediumTextViewIransans loginOrSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOrSignupButton == null) {
        break missingId;
      }

      id = R.id.mark_price_shimmer;
      ShimmerFrameLayout markPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (markPriceShimmer == null) {
        break missingId;
      }

      // The id markPriceTitleTextView is camel case, while its neighbour mark_price_shimmer is
      // snake case. Each must be written exactly as it is declared in the layout for R.id to
      // resolve.
      id = R.id.markPriceTitleTextView;
      RegularTextViewIransans markPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (markPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.markPriceValueTextView;
      RegularTextViewDin markPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (markPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.market_change_percentage;
      RegularTextViewIransans marketChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (marketChangePercentage == null) {
        break missingId;
      }

      id = R.id.market_change_percentage_bg;
      CardView marketChangePercentageBg = ViewBindings.findChildViewById(rootView, id);
      if (marketChangePercentageBg == null) {
        break missingId;
      }

      id = R.id.market_fa_name;
      RegularTextViewIransans marketFaName = ViewBindings.findChildViewById(rootView, id);
      if (marketFaName == null) {
        break missingId;
      }

      id = R.id.market_icon;
      AppCompatImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.market_info_arrow_icon;
      AppCompatImageView marketInfoArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoArrowIcon == null) {
        break missingId;
      }

      id = R.id.market_info_bg;
      ConstraintLayout marketInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoBg == null) {
        break missingId;
      }

      id = R.id.market_info_click_view;
      ConstraintLayout marketInfoClickView = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoClickView == null) {
        break missingId;
      }

      // middle_seperator is fetched as plain View, so its class is not checked, only that some
      // view carries this id.
      id = R.id.middle_seperator;
      View middleSeperator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeperator == null) {
        break missingId;
      }

      id = R.id.order_type_arrow;
      AppCompatImageView orderTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeArrow == null) {
        break missingId;
      }

      id = R.id.orderTypeIcon;
      AppCompatImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.order_type_layout;
      ConstraintLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.order_type_spinner;
      Spinner orderTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeSpinner == null) {
        break missingId;
      }

      id = R.id.orderbook_column;
      LinearLayout orderbookColumn = ViewBindings.findChildViewById(rootView, id);
      if (orderbookColumn == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      MediumTextViewIransans priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.quote_currency_text_view;
      RegularTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_group;
      Group retryGroup = ViewBindings.findChildViewById(rootView, id);
      if (retryGroup == null) {
        break missingId;
      }

      id = R.id.retry_text;
      MediumTextViewIransans retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.sell_list;
      RecyclerView sellList = ViewBindings.findChildViewById(rootView, id);
      if (sellList == null) {
        break missingId;
      }

      id = R.id.sell_side_button;
      MediumTextViewIransans sellSideButton = ViewBindings.findChildViewById(rootView, id);
      if (sellSideButton == null) {
        break missingId;
      }

      id = R.id.submit_order_button;
      MediumTextViewIransans submitOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderButton == null) {
        break missingId;
      }

      // The root itself is taken by cast, because findChildViewById searches only below rootView.
      // If rootView is not a SwipeRefreshLayout, this throws a ClassCastException instead of the
      // missing-id error, after all the earlier lookups have already run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast in the same field-name order. A missing tabLayout is
      // reported only if every view before it was found. For example, if both sell_list and
      // tab_layout were absent, the message would name sell_list.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLeverageChip;
      Chip topLeverageChip = ViewBindings.findChildViewById(rootView, id);
      if (topLeverageChip == null) {
        break missingId;
      }

      id = R.id.total_price_edit_text;
      OrderTextInputLayout totalPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceEditText == null) {
        break missingId;
      }

      id = R.id.total_price_seek_bar;
      BubbleSeekBar totalPriceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceSeekBar == null) {
        break missingId;
      }

      id = R.id.total_price_seek_bar_container;
      FrameLayout totalPriceSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceSeekBarContainer == null) {
        break missingId;
      }

      // A Flow helper is looked up like any view. If it is absent, this fails even when the views
      // it would arrange are all present.
      id = R.id.trade_power_flow;
      Flow tradePowerFlow = ViewBindings.findChildViewById(rootView, id);
      if (tradePowerFlow == null) {
        break missingId;
      }

      id = R.id.trade_power_info;
      ImageView tradePowerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradePowerInfo == null) {
        break missingId;
      }

      id = R.id.tradePowerTextView;
      RegularTextViewDin tradePowerTextView = ViewBindings.findChildViewById(rootView, id);
      if (tradePowerTextView == null) {
        break missingId;
      }

      id = R.id.trade_power_title;
      RegularTextViewIransans tradePowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradePowerTitle == null) {
        break missingId;
      }

      id = R.id.tradePowerUnitTextView;
      RegularTextViewIransans tradePowerUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (tradePowerUnitTextView == null) {
        break missingId;
      }

      id = R.id.transfer_button;
      MediumTextViewIransans transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      MediumTextViewIransans tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.unit_price_edit_text;
      OrderTextInputLayout unitPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceEditText == null) {
        break missingId;
      }

      id = R.id.videoListButton;
      MaterialButton videoListButton = ViewBindings.findChildViewById(rootView, id);
      if (videoListButton == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means every id above resolved
      // to a non-null view of the declared type.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again here, and this
      // second cast cannot fail because the same cast already succeeded above.
      return new FragmentFuturesTradeBinding((SwipeRefreshLayout) rootView, aggregationArrow,
          aggregationLayout, aggregationTextView, amountEditText, amountTextView, appBarLayout,
          balanceTitle, balanceUnit, balanceValue, barrier1, barrier2, barrier3, barrier4, barrier5,
          baseCurrencyTextView, blurLayout, buyList, buySideButton, chartBox, chartContainer,
          chartExpandable, chartHeader, detailsMarket, headLineTitle, headLineUnit, headLineValue,
          headlineGroup, increaseBalance, ivChartArrow, ivChartFullscreen, ivHistory, ivMarkPrice,
          lastPrice, lastPriceShimmer, leverageChip, loginOrSignupButton, markPriceShimmer,
          markPriceTitleTextView, markPriceValueTextView, marketChangePercentage,
          marketChangePercentageBg, marketFaName, marketIcon, marketInfoArrowIcon, marketInfoBg,
          marketInfoClickView, middleSeperator, orderTypeArrow, orderTypeIcon, orderTypeLayout,
          orderTypeSpinner, orderbookColumn, priceTextView, quoteCurrencyTextView, retryButton,
          retryGroup, retryText, sellList, sellSideButton, submitOrderButton, swipeRefreshLayout,
          tabLayout, topLeverageChip, totalPriceEditText, totalPriceSeekBar,
          totalPriceSeekBarContainer, tradePowerFlow, tradePowerInfo, tradePowerTextView,
          tradePowerTitle, tradePowerUnitTextView, transferButton, tvChartTitle, unitPriceEditText,
          videoListButton, viewpager);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name, so a missing buy_list is reported with entry name buy_list. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so neither bind nor the inflate overloads declare it. It
    // propagates to their callers unchanged, with a message naming only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
