/*
 * Holds direct references to the views of the drawer_search_markets_simple layout, so callers need
 * not look them up by ID each time. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by ID and only then calls the private constructor. A caller
 * that already has an inflated tree can call bind directly. The resulting object keeps the root
 * and seventeen child views for its whole life and does no further lookups.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.TradeEditTextDinFont;
import com.lorrinia.market.R;

public final class DrawerSearchMarketsSimpleBinding implements ViewBinding {
  /**
   * The bound root is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so whenever an instance exists the root is of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is non-null because the constructor runs only after bind has found
   * every one of them. The fields are final, so they keep pointing at the views found at bind
   * time.
   */
  @NonNull
  public final ConstraintLayout clSearchbar;

  @NonNull
  public final RecyclerView drawerListRV;

  @NonNull
  public final TradeEditTextDinFont etSearchbar;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final AppCompatImageView ivCleanSearchbar;

  @NonNull
  public final AppCompatImageView ivCloseDrawer;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivSearchSearchbar;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbTether;

  @NonNull
  public final RadioButton rbToman;

  @NonNull
  public final RadioGroup rgButtons;

  @NonNull
  public final MediumTextViewIransans tvCloseSearchbar;

  @NonNull
  public final BoldTextViewIransans tvOrderType;

  @NonNull
  public final ViewFlipper vsMarketList;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found under
   * rootView.
   */
  private DrawerSearchMarketsSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchbar, @NonNull RecyclerView drawerListRV,
      @NonNull TradeEditTextDinFont etSearchbar, @NonNull HorizontalScrollView hsv,
      @NonNull AppCompatImageView ivCleanSearchbar, @NonNull AppCompatImageView ivCloseDrawer,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivSearchSearchbar,
      @NonNull View line1, @NonNull ProgressBar progressBar, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbTether, @NonNull RadioButton rbToman, @NonNull RadioGroup rgButtons,
      @NonNull MediumTextViewIransans tvCloseSearchbar, @NonNull BoldTextViewIransans tvOrderType,
      @NonNull ViewFlipper vsMarketList) {
    this.rootView = rootView;
    this.clSearchbar = clSearchbar;
    this.drawerListRV = drawerListRV;
    this.etSearchbar = etSearchbar;
    this.hsv = hsv;
    this.ivCleanSearchbar = ivCleanSearchbar;
    this.ivCloseDrawer = ivCloseDrawer;
    this.ivRefresh = ivRefresh;
    this.ivSearchSearchbar = ivSearchSearchbar;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.rbAll = rbAll;
    this.rbTether = rbTether;
    this.rbToman = rbToman;
    this.rgButtons = rgButtons;
    this.tvCloseSearchbar = tvCloseSearchbar;
    this.tvOrderType = tvOrderType;
    this.vsMarketList = vsMarketList;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was passed to bind, with no copy and no
   * new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DrawerSearchMarketsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSearchMarketsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent, if given, only supplies LayoutParams
    // for the root. Attachment is done by hand below, so inflate returns the layout's own root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.drawer_search_markets_simple, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can be called directly on a tree of this layout that was inflated elsewhere. rootView must be
   * a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DrawerSearchMarketsSimpleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view that was not found. The code after the block then reports the first missing view in
    // lookup order. Falling through to the return means all seventeen were found.
    missingId: {
      id = R.id.clSearchbar;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. The result is assigned to a typed local, so a view of another class under this ID
      // fails here with ClassCastException rather than with the missing-view exception.
      ConstraintLayout clSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchbar == null) {
        break missingId;
      }

      id = R.id.drawerListRV;
      RecyclerView drawerListRV = ViewBindings.findChildViewById(rootView, id);
      if (drawerListRV == null) {
        break missingId;
      }

      id = R.id.etSearchbar;
      TradeEditTextDinFont etSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchbar == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ivCleanSearchbar;
      AppCompatImageView ivCleanSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearchbar == null) {
        break missingId;
      }

      id = R.id.ivCloseDrawer;
      AppCompatImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivSearchSearchbar;
      AppCompatImageView ivSearchSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearchbar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The resource ID is spelled progress_bar, with an underscore, while the field is
      // camel-cased, so a search of the layout must use this spelling.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbTether;
      RadioButton rbTether = ViewBindings.findChildViewById(rootView, id);
      if (rbTether == null) {
        break missingId;
      }

      id = R.id.rbToman;
      RadioButton rbToman = ViewBindings.findChildViewById(rootView, id);
      if (rbToman == null) {
        break missingId;
      }

      id = R.id.rgButtons;
      RadioGroup rgButtons = ViewBindings.findChildViewById(rootView, id);
      if (rgButtons == null) {
        break missingId;
      }

      id = R.id.tvCloseSearchbar;
      MediumTextViewIransans tvCloseSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSearchbar == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      BoldTextViewIransans tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.vsMarketList;
      ViewFlipper vsMarketList = ViewBindings.findChildViewById(rootView, id);
      if (vsMarketList == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root's type is checked only by this
      // cast.
      return new DrawerSearchMarketsSimpleBinding((ConstraintLayout) rootView, clSearchbar,
          drawerListRV, etSearchbar, hsv, ivCleanSearchbar, ivCloseDrawer, ivRefresh,
          ivSearchSearchbar, line1, progressBar, rbAll, rbTether, rbToman, rgButtons,
          tvCloseSearchbar, tvOrderType, vsMarketList);
    }
    // Turns the numeric ID back into its resource name, in the form package:id/name, so the
    // message names the view. For example, if etSearchbar is absent, id still holds
    // R.id.etSearchbar and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
