/*
 * Gives typed access to one inflated layout: its LinearLayout root, seven child views and a nested
 * binding for an included layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required id in a fixed order, then either returns a binding with every
 * field set or throws naming the first id it could not find.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.databinding.NoItemBinding;
import com.lorrinia.history.ResourceIds;

public final class FragmentSpecialLeverageCurrentPositionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only after every lookup has passed,
   * so a missing id is reported before a wrongly typed root can fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cleanIcon;

  @NonNull
  public final RecyclerView easyMarginCurrentPositionRecyclerView;

  /**
   * This is a nested binding rather than a view: bind finds the included layout's root under the
   * emptyList id and wraps it with NoItemBinding.bind, so views inside that include are reached
   * through this object.
   */
  @NonNull
  public final NoItemBinding emptyList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MediumTextViewIransans retryButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ViewFlipper viewSwitcher;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private FragmentSpecialLeverageCurrentPositionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cleanIcon,
      @NonNull RecyclerView easyMarginCurrentPositionRecyclerView, @NonNull NoItemBinding emptyList,
      @NonNull ProgressBar pbLoading, @NonNull MediumTextViewIransans retryButton,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView searchIcon,
      @NonNull ViewFlipper viewSwitcher) {
    this.rootView = rootView;
    this.cleanIcon = cleanIcon;
    this.easyMarginCurrentPositionRecyclerView = easyMarginCurrentPositionRecyclerView;
    this.emptyList = emptyList;
    this.pbLoading = pbLoading;
    this.retryButton = retryButton;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialLeverageCurrentPositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialLeverageCurrentPositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent;
    // parent, if given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.layout.fragment_special_leverage_current_position, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialLeverageCurrentPositionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null leaves the block, so when several ids are absent only
      // the earliest in this order is reported.
      id = ResourceIds.id.clean_icon;
      // findChildViewById searches below rootView and returns null on no match; the result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException.
      AppCompatImageView cleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (cleanIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.easyMarginCurrentPositionRecyclerView;
      RecyclerView easyMarginCurrentPositionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyMarginCurrentPositionRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.emptyList;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      NoItemBinding binding_emptyList = NoItemBinding.bind(emptyList);

      id = ResourceIds.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = ResourceIds.id.retryButton;
      MediumTextViewIransans retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = ResourceIds.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.viewSwitcher;
      ViewFlipper viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentSpecialLeverageCurrentPositionBinding((LinearLayout) rootView, cleanIcon,
          easyMarginCurrentPositionRecyclerView, binding_emptyList, pbLoading, retryButton,
          searchEditText, searchIcon, viewSwitcher);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
