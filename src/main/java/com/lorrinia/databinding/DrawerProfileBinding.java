/*
 * Wraps an inflated drawer_profile layout in an object whose final fields point straight at its
 * child views, so callers get typed references instead of repeated ID lookups. A binding comes
 * from one of the inflate overloads, which inflate the layout and pass its root on, or from bind
 * when the view tree already exists. bind resolves each required child ID in a fixed sequence and
 * reaches the private constructor only when every lookup found a view. The first absent ID stops
 * the sequence and raises a NullPointerException carrying that ID's resource name. The fields and
 * getRoot all refer into the same live view tree.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrinia.R;
import com.lorrinia.designsystem.component.LorriniaButton;
import com.lorrinia.designsystem.component.LorriniaButtonGrayButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

/**
 * Holds nothing but view references: the class is final, has no setters, and every field is
 * assigned once in the constructor, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class DrawerProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind guarantees it
   * is a ConstraintLayout by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeNpsTextView;

  @NonNull
  public final AppCompatImageView appUpdateIcon;

  @NonNull
  public final ConstraintLayout appUpdateLayout;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup, and callers get
   * only the generic View methods through this field.
   */
  @NonNull
  public final View appUpdateLine;

  @NonNull
  public final MediumTextViewIransans appUpdateTitle;

  @NonNull
  public final RegularTextViewIransans appUpdateVersion;

  @NonNull
  public final ConstraintLayout authActionDescriptionLayout;

  @NonNull
  public final MediumTextViewIransans authPrimaryAction;

  @NonNull
  public final MediumTextViewIransans authSecondaryActionButton;

  @NonNull
  public final RegularTextViewIransans authSecondaryActionDescription;

  @NonNull
  public final RegularTextViewIransans authStateTextView;

  /**
   * A ConstraintLayout Barrier is a helper that positions itself against the views it references;
   * it still needs its own ID in the tree, so its absence fails bind like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ConstraintLayout clCommissionLeve;

  /**
   * Declared as a LinearLayoutCompat, so the view with this ID must be of that class or a
   * subclass; any other type causes a ClassCastException in bind rather than the missing-ID error.
   */
  @NonNull
  public final LinearLayoutCompat clNoLogin;

  @NonNull
  public final AppCompatImageView copyTraderUuidButton;

  @NonNull
  public final AppCompatImageView icMobile;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView needsUpdateArrow;

  @NonNull
  public final RegularTextViewIransans needsUpdateBadge;

  @NonNull
  public final ConstraintLayout newNpsLayout;

  @NonNull
  public final RegularTextViewIransans noUpdateBadge;

  /**
   * ShimmerFrameLayout from the shimmer library; the binding only holds the reference and never
   * starts or stops its animation itself.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout traderUuidLayout;

  @NonNull
  public final RegularTextViewIransans traderUuidTextView;

  @NonNull
  public final MediumTextViewIransans tvAcademy;

  @NonNull
  public final RegularTextViewIransans tvCommissionLevel;

  @NonNull
  public final MediumTextViewIransans tvFreeIncome;

  @NonNull
  public final MediumTextViewIransans tvHistory;

  @NonNull
  public final MediumTextViewIransans tvHome;

  /**
   * Typed as the gray button component, not as a text view; the view declared with tv_login must
   * be of that class for its lookup in bind to succeed.
   */
  @NonNull
  public final LorriniaButtonGrayButton tvLogin;

  @NonNull
  public final MediumTextViewIransans tvLogout;

  @NonNull
  public final MediumTextViewIransans tvMessages;

  @NonNull
  public final MediumTextViewIransans tvMobile;

  /**
   * Likewise a button component, so the view with ID tv_register must match this class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LorriniaButton tvRegister;

  @NonNull
  public final MediumTextViewIransans tvSecurity;

  @NonNull
  public final MediumTextViewIransans tvSettings;

  @NonNull
  public final MediumTextViewIransans tvShowCommissionLevel;

  @NonNull
  public final RegularTextViewIransans tvSiteRule;

  @NonNull
  public final MediumTextViewIransans tvSupport;

  @NonNull
  public final MediumTextViewIransans tvSwap;

  @NonNull
  public final MediumTextViewIransans tvLorriniaPay;

  @NonNull
  public final BoldTextViewIransans tvTitle;

  @NonNull
  public final RegularTextViewIransans tvTitleLogin;

  @NonNull
  public final MediumTextViewIransans tvTrade;

  @NonNull
  public final MediumTextViewIransans tvWallet;

  /**
   * A ViewSwitcher displays one of its two children at a time; the binding exposes only the
   * switcher and does not choose which child is shown.
   */
  @NonNull
  public final ViewSwitcher vsLogin;

  private DrawerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeNpsTextView, @NonNull AppCompatImageView appUpdateIcon,
      @NonNull ConstraintLayout appUpdateLayout, @NonNull View appUpdateLine,
      @NonNull MediumTextViewIransans appUpdateTitle,
      @NonNull RegularTextViewIransans appUpdateVersion,
      @NonNull ConstraintLayout authActionDescriptionLayout,
      @NonNull MediumTextViewIransans authPrimaryAction,
      @NonNull MediumTextViewIransans authSecondaryActionButton,
      @NonNull RegularTextViewIransans authSecondaryActionDescription,
      @NonNull RegularTextViewIransans authStateTextView, @NonNull Barrier barrier,
      @NonNull ImageView circleImageView, @NonNull ConstraintLayout clCommissionLeve,
      @NonNull LinearLayoutCompat clNoLogin, @NonNull AppCompatImageView copyTraderUuidButton,
      @NonNull AppCompatImageView icMobile, @NonNull AppCompatImageView info,
      @NonNull View line2, @NonNull AppCompatImageView needsUpdateArrow,
      @NonNull RegularTextViewIransans needsUpdateBadge, @NonNull ConstraintLayout newNpsLayout,
      @NonNull RegularTextViewIransans noUpdateBadge, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull LinearLayout traderUuidLayout,
      @NonNull RegularTextViewIransans traderUuidTextView,
      @NonNull MediumTextViewIransans tvAcademy,
      @NonNull RegularTextViewIransans tvCommissionLevel,
      @NonNull MediumTextViewIransans tvFreeIncome, @NonNull MediumTextViewIransans tvHistory,
      @NonNull MediumTextViewIransans tvHome, @NonNull LorriniaButtonGrayButton tvLogin,
      @NonNull MediumTextViewIransans tvLogout, @NonNull MediumTextViewIransans tvMessages,
      @NonNull MediumTextViewIransans tvMobile, @NonNull LorriniaButton tvRegister,
      @NonNull MediumTextViewIransans tvSecurity, @NonNull MediumTextViewIransans tvSettings,
      @NonNull MediumTextViewIransans tvShowCommissionLevel,
      @NonNull RegularTextViewIransans tvSiteRule, @NonNull MediumTextViewIransans tvSupport,
      @NonNull MediumTextViewIransans tvSwap, @NonNull MediumTextViewIransans tvLorriniaPay,
      @NonNull BoldTextViewIransans tvTitle, @NonNull RegularTextViewIransans tvTitleLogin,
      @NonNull MediumTextViewIransans tvTrade, @NonNull MediumTextViewIransans tvWallet,
      @NonNull ViewSwitcher vsLogin) {
    // Plain reference stores with no ordering dependency; each field holds the exact object bind
    // found, not a copy of it.
    this.rootView = rootView;
    this.activeNpsTextView = activeNpsTextView;
    this.appUpdateIcon = appUpdateIcon;
    this.appUpdateLayout = appUpdateLayout;
    this.appUpdateLine = appUpdateLine;
    this.appUpdateTitle = appUpdateTitle;
    this.appUpdateVersion = appUpdateVersion;
    this.authActionDescriptionLayout = authActionDescriptionLayout;
    this.authPrimaryAction = authPrimaryAction;
    this.authSecondaryActionButton = authSecondaryActionButton;
    this.authSecondaryActionDescription = authSecondaryActionDescription;
    this.authStateTextView = authStateTextView;
    this.barrier = barrier;
    this.circleImageView = circleImageView;
    this.clCommissionLeve = clCommissionLeve;
    this.clNoLogin = clNoLogin;
    this.copyTraderUuidButton = copyTraderUuidButton;
    this.icMobile = icMobile;
    this.info = info;
    this.line2 = line2;
    this.needsUpdateArrow = needsUpdateArrow;
    this.needsUpdateBadge = needsUpdateBadge;
    this.newNpsLayout = newNpsLayout;
    this.noUpdateBadge = noUpdateBadge;
    this.shimmerView = shimmerView;
    this.traderUuidLayout = traderUuidLayout;
    this.traderUuidTextView = traderUuidTextView;
    this.tvAcademy = tvAcademy;
    this.tvCommissionLevel = tvCommissionLevel;
    this.tvFreeIncome = tvFreeIncome;
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvMessages = tvMessages;
    this.tvMobile = tvMobile;
    this.tvRegister = tvRegister;
    this.tvSecurity = tvSecurity;
    this.tvSettings = tvSettings;
    this.tvShowCommissionLevel = tvShowCommissionLevel;
    this.tvSiteRule = tvSiteRule;
    this.tvSupport = tvSupport;
    this.tvSwap = tvSwap;
    this.tvLorriniaPay = tvLorriniaPay;
    this.tvTitle = tvTitle;
    this.tvTitleLogin = tvTitleLogin;
    this.tvTrade = tvTrade;
    this.tvWallet = tvWallet;
    this.vsLogin = vsLogin;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant override, so callers get the concrete layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so adding this root to a parent displays exactly the
    // tree whose children the fields reference.
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, and since LayoutInflater has
   * no parent to build layout params from, the root's XML layout_ attributes are not applied.
   */
  @NonNull
  public static DrawerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException. A non-null parent is still handed to the
   * inflater, so the root's layout params are generated for that parent's type even when it is not
   * attached.
   */
  @NonNull
  public static DrawerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // inflated layout when it attaches; bind needs the layout's own root, both to search it and to
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.drawer_profile, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing the exception is
      // thrown with the inflated view already added to parent.
      parent.addView(root);
    }
    // Delegates all lookups to bind, so a binding made by inflate and one made by bind on an
    // existing tree pass through the same checks.
    return bind(root);
  }

  /**
   * Works on a tree that already exists, such as one inflated elsewhere. rootView must be a
   * ConstraintLayout and must contain every required ID beneath it; otherwise a ClassCastException
   * or a NullPointerException naming the first missing ID is thrown, and no partially filled
   * binding is ever returned.
   */
  @NonNull
  public static DrawerProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error message after the block depends on.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so reaching the
    // code after the block means the lookup for the current id came back null.
    missingId: {
      id = R.id.active_nps_text_view;
      // findChildViewById is generic and its result is cast to the variable's type at this
      // assignment, so a view with the right ID but the wrong class raises ClassCastException here
      // instead of taking the missing-ID path.
      TextView activeNpsTextView = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks active_nps_text_view, this check breaks at once, id still
      // equals R.id.active_nps_text_view, and none of the later IDs are examined.
      if (activeNpsTextView == null) {
        break missingId;
      }

      id = R.id.app_update_icon;
      AppCompatImageView appUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateIcon == null) {
        break missingId;
      }

      id = R.id.app_update_layout;
      ConstraintLayout appUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLayout == null) {
        break missingId;
      }

      id = R.id.appUpdateLine;
      View appUpdateLine = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateLine == null) {
        break missingId;
      }

      id = R.id.app_update_title;
      MediumTextViewIransans appUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTitle == null) {
        break missingId;
      }

      id = R.id.app_update_version;
      RegularTextViewIransans appUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateVersion == null) {
        break missingId;
      }

      id = R.id.authActionDescriptionLayout;
      ConstraintLayout authActionDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (authActionDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.authPrimaryAction;
      MediumTextViewIransans authPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (authPrimaryAction == null) {
        break missingId;
      }

      id = R.id.authSecondaryActionButton;
      MediumTextViewIransans authSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (authSecondaryActionButton == null) {
        break missingId;
      }

      id = R.id.authSecondaryActionDescription;
      RegularTextViewIransans authSecondaryActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (authSecondaryActionDescription == null) {
        break missingId;
      }

      id = R.id.authStateTextView;
      RegularTextViewIransans authStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (authStateTextView == null) {
        break missingId;
      }

      // The Barrier draws nothing, yet it must still be present as a view in the tree; a layout
      // that drops it fails here.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.cl_commission_leve;
      ConstraintLayout clCommissionLeve = ViewBindings.findChildViewById(rootView, id);
      if (clCommissionLeve == null) {
        break missingId;
      }

      id = R.id.clNoLogin;
      LinearLayoutCompat clNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (clNoLogin == null) {
        break missingId;
      }

      id = R.id.copyTraderUuidButton;
      AppCompatImageView copyTraderUuidButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTraderUuidButton == null) {
        break missingId;
      }

      id = R.id.ic_mobile;
      AppCompatImageView icMobile = ViewBindings.findChildViewById(rootView, id);
      if (icMobile == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.needsUpdateArrow;
      AppCompatImageView needsUpdateArrow = ViewBindings.findChildViewById(rootView, id);
      if (needsUpdateArrow == null) {
        break missingId;
      }

      id = R.id.needsUpdateBadge;
      RegularTextViewIransans needsUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (needsUpdateBadge == null) {
        break missingId;
      }

      id = R.id.new_nps_layout;
      ConstraintLayout newNpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNpsLayout == null) {
        break missingId;
      }

      id = R.id.noUpdateBadge;
      RegularTextViewIransans noUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (noUpdateBadge == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.traderUuidLayout;
      LinearLayout traderUuidLayout = ViewBindings.findChildViewById(rootView, id);
      if (traderUuidLayout == null) {
        break missingId;
      }

      id = R.id.traderUuidTextView;
      RegularTextViewIransans traderUuidTextView = ViewBindings.findChildViewById(rootView, id);
      if (traderUuidTextView == null) {
        break missingId;
      }

      id = R.id.tv_academy;
      MediumTextViewIransans tvAcademy = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademy == null) {
        break missingId;
      }

      id = R.id.tv_commission_level;
      RegularTextViewIransans tvCommissionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLevel == null) {
        break missingId;
      }

      id = R.id.tv_free_income;
      MediumTextViewIransans tvFreeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeIncome == null) {
        break missingId;
      }

      id = R.id.tv_history;
      MediumTextViewIransans tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // IDs are checked in this sequence, not in layout order, and only the first miss is
      // reported: if tv_history and tvHome are both absent, the error names tv_history and the
      // tvHome gap surfaces only after that is fixed.
      id = R.id.tvHome;
      MediumTextViewIransans tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_login;
      LorriniaButtonGrayButton tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      MediumTextViewIransans tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      MediumTextViewIransans tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      MediumTextViewIransans tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_register;
      LorriniaButton tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_security;
      MediumTextViewIransans tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      MediumTextViewIransans tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_show_commission_level;
      MediumTextViewIransans tvShowCommissionLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCommissionLevel == null) {
        break missingId;
      }

      id = R.id.tv_site_rule;
      RegularTextViewIransans tvSiteRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteRule == null) {
        break missingId;
      }

      id = R.id.tv_support;
      MediumTextViewIransans tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      MediumTextViewIransans tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_lorriniaPay;
      MediumTextViewIransans tvLorriniaPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLorriniaPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextViewIransans tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      RegularTextViewIransans tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      MediumTextViewIransans tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      MediumTextViewIransans tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Final lookup; only once vsLogin is non-null does control reach the constructor call below.
      id = R.id.vs_login;
      ViewSwitcher vsLogin = ViewBindings.findChildViewById(rootView, id);
      if (vsLogin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all child lookups, so a wrong root
      // type is detected last. Arguments reach the constructor by position, and many neighbours
      // share a type, so swapping two same-typed arguments would still compile while wiring fields
      // to the wrong views.
      return new DrawerProfileBinding((ConstraintLayout) rootView, activeNpsTextView, appUpdateIcon,
          appUpdateLayout, appUpdateLine, appUpdateTitle, appUpdateVersion,
          authActionDescriptionLayout, authPrimaryAction, authSecondaryActionButton,
          authSecondaryActionDescription, authStateTextView, barrier, circleImageView,
          clCommissionLeve, clNoLogin, copyTraderUuidButton, icMobile, info, line2,
          needsUpdateArrow, needsUpdateBadge, newNpsLayout, noUpdateBadge, shimmerView,
          traderUuidLayout, traderUuidTextView, tvAcademy, tvCommissionLevel, tvFreeIncome,
          tvHistory, tvHome, tvLogin, tvLogout, tvMessages, tvMobile, tvRegister, tvSecurity,
          tvSettings, tvShowCommissionLevel, tvSiteRule, tvSupport, tvSwap, tvLorriniaPay, tvTitle,
          tvTitleLogin, tvTrade, tvWallet, vsLogin);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; id here always comes from the generated R class.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException when the layout and the binding disagree about which views
    // exist; on this path no binding object is returned at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
