/*
 * Gives typed access to thirty views of one inflated layout plus its SwipeRefreshLayout root,
 * which is exposed twice, as getRoot() and as srlRoot. The inflate overloads build the tree and
 * hand its root to bind. bind resolves thirty ids one after another, casting the root partway
 * through, and either returns a binding with all thirty-one public fields set or throws naming the
 * first absent id. Nothing is cached between calls, so each bind repeats every lookup on the tree
 * it is given.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrinia.designsystem.CustomCheckBox;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentSpotWalletBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final OurButtonBar btBar;

  @NonNull
  public final LinearLayoutCompat btShownWallet;

  @NonNull
  public final LinearLayoutCompat btnConsPros;

  @NonNull
  public final LinearLayoutCompat btnDeposit;

  @NonNull
  public final LinearLayoutCompat btnDust;

  @NonNull
  public final LinearLayoutCompat btnWithdraw;

  @NonNull
  public final ConstraintLayout clNoticeMsg;

  @NonNull
  public final ConstraintLayout clSearchbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText etSearchbar;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final CustomCheckBox hideFewAmountCheckBox;

  @NonNull
  public final AppCompatImageView ivCleanSearchbar;

  @NonNull
  public final AppCompatImageView ivSearchSearchbar;

  /**
   * Typed as plain ImageView, unlike the AppCompatImageView fields, so any ImageView subclass
   * carrying this id binds here.
   */
  @NonNull
  public final ImageView ivShowValue;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final LinearLayoutCompat noItemsLayout;

  @NonNull
  public final RegularTextViewIransans noItemsMessage;

  @NonNull
  public final LinearLayoutCompat pnlLayout;

  @NonNull
  public final MediumTextViewIransans pnlTitleTextView;

  @NonNull
  public final RecyclerView rvWallet;

  /**
   * Not looked up by id: bind takes it from the root itself, so it is always the same instance
   * that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final MediumTextViewIransans tvPrimaryChangeCredit;

  @NonNull
  public final MediumTextViewIransans tvPrimaryChangeCreditPercent;

  @NonNull
  public final MediumTextViewIransans tvPrimaryCredit;

  @NonNull
  public final RegularTextViewIransans tvPrimaryCurrencyName;

  @NonNull
  public final MediumTextViewIransans tvUnderstand;

  @NonNull
  public final RegularTextViewIransans tvWarning;

  @NonNull
  public final ViewFlipper vsWallet;

  /**
   * Private, so bind is the only source of instances; it receives thirty-two references in the
   * declared order, and none of them is null.
   */
  private FragmentSpotWalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull OurButtonBar btBar,
      @NonNull LinearLayoutCompat btShownWallet, @NonNull LinearLayoutCompat btnConsPros,
      @NonNull LinearLayoutCompat btnDeposit, @NonNull LinearLayoutCompat btnDust,
      @NonNull LinearLayoutCompat btnWithdraw, @NonNull ConstraintLayout clNoticeMsg,
      @NonNull ConstraintLayout clSearchbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatEditText etSearchbar, @NonNull ExpandableLayout expandableLayout,
      @NonNull CustomCheckBox hideFewAmountCheckBox, @NonNull AppCompatImageView ivCleanSearchbar,
      @NonNull AppCompatImageView ivSearchSearchbar, @NonNull ImageView ivShowValue,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayoutCompat llNotice,
      @NonNull LinearLayoutCompat noItemsLayout, @NonNull RegularTextViewIransans noItemsMessage,
      @NonNull LinearLayoutCompat pnlLayout, @NonNull MediumTextViewIransans pnlTitleTextView,
      @NonNull RecyclerView rvWallet, @NonNull SwipeRefreshLayout srlRoot,
      @NonNull MediumTextViewIransans tvPrimaryChangeCredit,
      @NonNull MediumTextViewIransans tvPrimaryChangeCreditPercent,
      @NonNull MediumTextViewIransans tvPrimaryCredit,
      @NonNull RegularTextViewIransans tvPrimaryCurrencyName,
      @NonNull MediumTextViewIransans tvUnderstand, @NonNull RegularTextViewIransans tvWarning,
      @NonNull ViewFlipper vsWallet) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btBar = btBar;
    this.btShownWallet = btShownWallet;
    this.btnConsPros = btnConsPros;
    this.btnDeposit = btnDeposit;
    this.btnDust = btnDust;
    this.btnWithdraw = btnWithdraw;
    this.clNoticeMsg = clNoticeMsg;
    this.clSearchbar = clSearchbar;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearchbar = etSearchbar;
    this.expandableLayout = expandableLayout;
    this.hideFewAmountCheckBox = hideFewAmountCheckBox;
    this.ivCleanSearchbar = ivCleanSearchbar;
    this.ivSearchSearchbar = ivSearchSearchbar;
    this.ivShowValue = ivShowValue;
    this.ivWarning = ivWarning;
    this.llNotice = llNotice;
    this.noItemsLayout = noItemsLayout;
    this.noItemsMessage = noItemsMessage;
    this.pnlLayout = pnlLayout;
    this.pnlTitleTextView = pnlTitleTextView;
    this.rvWallet = rvWallet;
    this.srlRoot = srlRoot;
    this.tvPrimaryChangeCredit = tvPrimaryChangeCredit;
    this.tvPrimaryChangeCreditPercent = tvPrimaryChangeCreditPercent;
    this.tvPrimaryCredit = tvPrimaryCredit;
    this.tvPrimaryCurrencyName = tvPrimaryCurrencyName;
    this.tvUnderstand = tvUnderstand;
    this.tvWarning = tvWarning;
    this.vsWallet = vsWallet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the inflated root rather than the parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(ResourceIds.layout.fragment_spot_wallet, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this fixed order and the first null leaves the block, so when several ids
      // are absent only the earliest is named; app_bar is named whenever it is one of them.
      id = ResourceIds.id.app_bar;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The assignment casts to AppBarLayout, so a different class under the same id throws
      // ClassCastException instead of reaching the error below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.btBar;
      OurButtonBar btBar = ViewBindings.findChildViewById(rootView, id);
      if (btBar == null) {
        break missingId;
      }

      id = ResourceIds.id.btShownWallet;
      LinearLayoutCompat btShownWallet = ViewBindings.findChildViewById(rootView, id);
      if (btShownWallet == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConsPros;
      LinearLayoutCompat btnConsPros = ViewBindings.findChildViewById(rootView, id);
      if (btnConsPros == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDeposit;
      LinearLayoutCompat btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDust;
      LinearLayoutCompat btnDust = ViewBindings.findChildViewById(rootView, id);
      if (btnDust == null) {
        break missingId;
      }

      id = ResourceIds.id.btnWithdraw;
      LinearLayoutCompat btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.id.clNoticeMsg;
      ConstraintLayout clNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeMsg == null) {
        break missingId;
      }

      id = ResourceIds.id.clSearchbar;
      ConstraintLayout clSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchbar == null) {
        break missingId;
      }

      // The resource id is coordinator_layout while the field is coordinatorLayout; the two names
      // are linked only by this lookup, so renaming one means editing this line.
      id = ResourceIds.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.etSearchbar;
      AppCompatEditText etSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbar == null) {
        break missingId;
      }

      id = ResourceIds.id.expandable_layout;
      // A view under expandable_layout that is not an ExpandableLayout fails the cast here rather
      // than at first use.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.hideFewAmountCheckBox;
      CustomCheckBox hideFewAmountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hideFewAmountCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCleanSearchbar;
      // ivCleanSearchbar and ivSearchSearchbar share a type, so swapping their ids here still
      // compiles and binds each field to the other view.
      AppCompatImageView ivCleanSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearchbar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivSearchSearchbar;
      AppCompatImageView ivSearchSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearchbar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivShowValue;
      ImageView ivShowValue = ViewBindings.findChildViewById(rootView, id);
      if (ivShowValue == null) {
        break missingId;
      }

      id = ResourceIds.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.llNotice;
      LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      // As with several ids here, the resource name uses underscores while the field is camel
      // case, so a search for one name will not find the other.
      id = ResourceIds.id.no_items_layout;
      LinearLayoutCompat noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      // no_items_message is typed RegularTextViewIransans while pnlTitleTextView below uses
      // MediumTextViewIransans; each lookup checks only the class it declares.
      id = ResourceIds.id.no_items_message;
      RegularTextViewIransans noItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemsMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlLayout;
      LinearLayoutCompat pnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnlLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlTitleTextView;
      MediumTextViewIransans pnlTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitleTextView == null) {
        break missingId;
      }

      // rv_wallet is the last id checked before the root cast below, so a missing rv_wallet is
      // still reported by name even when the root has the wrong type.
      id = ResourceIds.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      // srlRoot is the root itself, taken by cast rather than by an id lookup. This cast runs
      // before the seven remaining lookups, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException even when one of those seven ids is also absent.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      id = ResourceIds.id.tvPrimaryChangeCredit;
      MediumTextViewIransans tvPrimaryChangeCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryChangeCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrimaryChangeCreditPercent;
      MediumTextViewIransans tvPrimaryChangeCreditPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryChangeCreditPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrimaryCredit;
      MediumTextViewIransans tvPrimaryCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrimaryCurrencyName;
      RegularTextViewIransans tvPrimaryCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCurrencyName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUnderstand;
      MediumTextViewIransans tvUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      id = ResourceIds.id.tvWarning;
      RegularTextViewIransans tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call only if vs_wallet is also
      // found.
      id = ResourceIds.id.vs_wallet;
      ViewFlipper vsWallet = ViewBindings.findChildViewById(rootView, id);
      if (vsWallet == null) {
        break missingId;
      }

      // Arguments are matched by position, and many share a type: eight are LinearLayoutCompat and
      // five are MediumTextViewIransans. Swapping two arguments of the same type still compiles
      // but wires each field to the other's view.
      return new FragmentSpotWalletBinding((SwipeRefreshLayout) rootView, appBar, btBar,
          btShownWallet, btnConsPros, btnDeposit, btnDust, btnWithdraw, clNoticeMsg, clSearchbar,
          coordinatorLayout, etSearchbar, expandableLayout, hideFewAmountCheckBox,
          ivCleanSearchbar, ivSearchSearchbar, ivShowValue, ivWarning, llNotice, noItemsLayout,
          noItemsMessage, pnlLayout, pnlTitleTextView, rvWallet, srlRoot, tvPrimaryChangeCredit,
          tvPrimaryChangeCreditPercent, tvPrimaryCredit, tvPrimaryCurrencyName, tvUnderstand,
          tvWarning, vsWallet);
    }
    // Reached only by a break, with id still holding the value that failed. getResourceName turns
    // that value into its package:type/name form, and throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent id ends here as a NullPointerException rather than a resource exception, with
    // the name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
