/*
 * Holds typed references to the current-position item layout and its twenty-five required child
 * views, so callers reach them without repeated id lookups. Both inflate overloads build the
 * layout from ResourceIds.layout.item_easy_margin_current_position and hand the root to bind. bind
 * finds every child by id and calls the private constructor only once all of them are found. A
 * missing child ends in an exception rather than a partly filled binding. Callers either inflate a
 * new view or bind one that already exists, then read the public final fields and getRoot.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete child fields.
 */
public final class ItemEasyMarginCurrentPositionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, set once in the constructor and non-null by the checks in bind,
   * so readers never need null checks.
   */
  @NonNull
  public final LinearLayout breakEventPointLayout;

  @NonNull
  public final BoldTextViewIransans breakEventPointTextView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView currencyImageView;

  @NonNull
  public final BoldTextViewIransans currencyNameTextView;

  @NonNull
  public final LinearLayout currentPriceLayout;

  @NonNull
  public final BoldTextViewIransans currentPriceTextView;

  @NonNull
  public final MaterialButton detailButton;

  /**
   * A ViewSwitcher displays one child at a time; this binding only holds the reference and never
   * changes which child is shown.
   */
  @NonNull
  public final ViewSwitcher detailButtonSwitch;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final MediumTextViewIransans investmentTextView;

  @NonNull
  public final BoldTextViewIransans leverageTextView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final AppCompatImageView maxLoss;

  @NonNull
  public final AppCompatImageView maxProfit;

  @NonNull
  public final ConstraintLayout pnlSeek;

  @NonNull
  public final AppCompatImageView pnlSeekImageView;

  @NonNull
  public final RegularTextViewIransans pnlTextView;

  @NonNull
  public final AppCompatImageView positionTypeIconImageView;

  @NonNull
  public final MediumTextViewIransans positionTypeTextView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MediumTextViewIransans textView2;

  @NonNull
  public final MediumTextViewIransans textView3;

  @NonNull
  public final MediumTextViewIransans textView4;

  /**
   * Private, so instances come only from bind after every argument has been found. Many parameters
   * share a type, so bind's return statement must pass them in exactly this order; a swap would
   * still compile but wire the wrong views to the fields.
   */
  private ItemEasyMarginCurrentPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout breakEventPointLayout,
      @NonNull BoldTextViewIransans breakEventPointTextView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView currencyImageView,
      @NonNull BoldTextViewIransans currencyNameTextView, @NonNull LinearLayout currentPriceLayout,
      @NonNull BoldTextViewIransans currentPriceTextView, @NonNull MaterialButton detailButton,
      @NonNull ViewSwitcher detailButtonSwitch, @NonNull FrameLayout frameLayout2,
      @NonNull MediumTextViewIransans investmentTextView,
      @NonNull BoldTextViewIransans leverageTextView, @NonNull LinearLayout ll1,
      @NonNull MaterialDivider materialDivider, @NonNull AppCompatImageView maxLoss,
      @NonNull AppCompatImageView maxProfit, @NonNull ConstraintLayout pnlSeek,
      @NonNull AppCompatImageView pnlSeekImageView, @NonNull RegularTextViewIransans pnlTextView,
      @NonNull AppCompatImageView positionTypeIconImageView,
      @NonNull MediumTextViewIransans positionTypeTextView, @NonNull MaterialButton shareButton,
      @NonNull MediumTextViewIransans textView2, @NonNull MediumTextViewIransans textView3,
      @NonNull MediumTextViewIransans textView4) {
    this.rootView = rootView;
    this.breakEventPointLayout = breakEventPointLayout;
    this.breakEventPointTextView = breakEventPointTextView;
    this.constraintLayout6 = constraintLayout6;
    this.currencyImageView = currencyImageView;
    this.currencyNameTextView = currencyNameTextView;
    this.currentPriceLayout = currentPriceLayout;
    this.currentPriceTextView = currentPriceTextView;
    this.detailButton = detailButton;
    this.detailButtonSwitch = detailButtonSwitch;
    this.frameLayout2 = frameLayout2;
    this.investmentTextView = investmentTextView;
    this.leverageTextView = leverageTextView;
    this.ll1 = ll1;
    this.materialDivider = materialDivider;
    this.maxLoss = maxLoss;
    this.maxProfit = maxProfit;
    this.pnlSeek = pnlSeek;
    this.pnlSeekImageView = pnlSeekImageView;
    this.pnlTextView = pnlTextView;
    this.positionTypeIconImageView = positionTypeIconImageView;
    this.positionTypeTextView = positionTypeTextView;
    this.shareButton = shareButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, which is the view to place in
   * whatever container shows the item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root, so the root's layout_
   * attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static ItemEasyMarginCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyMarginCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes. Attach is always false here, so the returned view is the item root and not the
    // parent.
    View root = inflater.inflate(ResourceIds.layout.item_easy_margin_current_position, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, for example a recycled item view. The root must be a
   * ConstraintLayout, or the cast before the return throws ClassCastException, and every required
   * child must exist beneath it.
   */
  @NonNull
  public static ItemEasyMarginCurrentPositionBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id of that view for the error message.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below it, and full success
    // returns from inside the block, so the code after the block runs only when a view is missing.
    missingId: {
      id = ResourceIds.id.breakEventPointLayout;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // when stored in the typed local, so a view of another class with this id fails with
      // ClassCastException instead of reaching the null check.
      LinearLayout breakEventPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakEventPointLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.breakEventPointTextView;
      BoldTextViewIransans breakEventPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakEventPointTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = ResourceIds.id.currencyImageView;
      AppCompatImageView currencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.currencyNameTextView;
      BoldTextViewIransans currencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.currentPriceLayout;
      LinearLayout currentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.currentPriceTextView;
      BoldTextViewIransans currentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.detailButton;
      MaterialButton detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = ResourceIds.id.detailButtonSwitch;
      ViewSwitcher detailButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (detailButtonSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.investmentTextView;
      MediumTextViewIransans investmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (investmentTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.leverageTextView;
      BoldTextViewIransans leverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (leverageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = ResourceIds.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.maxLoss;
      AppCompatImageView maxLoss = ViewBindings.findChildViewById(rootView, id);
      if (maxLoss == null) {
        break missingId;
      }

      id = ResourceIds.id.maxProfit;
      AppCompatImageView maxProfit = ViewBindings.findChildViewById(rootView, id);
      if (maxProfit == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlSeek;
      ConstraintLayout pnlSeek = ViewBindings.findChildViewById(rootView, id);
      if (pnlSeek == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlSeekImageView;
      AppCompatImageView pnlSeekImageView = ViewBindings.findChildViewById(rootView, id);
      if (pnlSeekImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.pnlTextView;
      RegularTextViewIransans pnlTextView = ViewBindings.findChildViewById(rootView, id);
      if (pnlTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.positionTypeIconImageView;
      AppCompatImageView positionTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeIconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.positionTypeTextView;
      MediumTextViewIransans positionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTypeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ResourceIds.id.textView2;
      MediumTextViewIransans textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView3;
      MediumTextViewIransans textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView4;
      MediumTextViewIransans textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast relies on the inflated root
      // being a ConstraintLayout.
      return new ItemEasyMarginCurrentPositionBinding((ConstraintLayout) rootView,
          breakEventPointLayout, breakEventPointTextView, constraintLayout6, currencyImageView,
          currencyNameTextView, currentPriceLayout, currentPriceTextView, detailButton,
          detailButtonSwitch, frameLayout2, investmentTextView, leverageTextView, ll1,
          materialDivider, maxLoss, maxProfit, pnlSeek, pnlSeekImageView, pnlTextView,
          positionTypeIconImageView, positionTypeTextView, shareButton, textView2, textView3,
          textView4);
    }
    // Lookups stop at the first miss, so id holds only the first missing view, even when several
    // are absent. getResourceName gives the package:type/entry form; if ll1 is the first view
    // missing, the name ends in id/ll1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because bind is declared @NonNull and callers use the
    // fields directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
