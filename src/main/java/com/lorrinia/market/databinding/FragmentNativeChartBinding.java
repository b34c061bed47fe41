/*
 * Holds typed references to the views of the fragment_native_chart layout, so callers can reach
 * them without searching by id each time. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each of the nineteen child views by id and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise it passes them all, with
 * the root, to the private constructor. After that the instance only stores the references, and
 * getRoot returns the top ConstraintLayout for the caller to install as its content.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.klinechart.KLineChartView;
import com.lorrinia.market.R;

/**
 * Instances are created only through bind, because the constructor is private, so every field of a
 * binding that exists points at a view that was actually found.
 */
public final class FragmentNativeChartBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFullscreen;

  /**
   * Typed as the design system's KLineChartView, so the view with this id in the layout must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final KLineChartView chartCandleNew;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final ViewFlipper chartViewSwitcher;

  @NonNull
  public final ConstraintLayout extraChartsContainer;

  @NonNull
  public final SpinKitView loadMoreLoading;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final BoldTextViewIransans tvChartDisabledReason;

  @NonNull
  public final BoldTextViewIransans tvExtraChart1;

  @NonNull
  public final BoldTextViewIransans tvExtraChart2;

  @NonNull
  public final BoldTextViewIransans tvExtraChart3;

  /**
   * tvTimeFrame0 through tvTimeFrame6 are seven separate fields rather than an array; each has its
   * own id and its own lookup in bind, so adding or removing one means changing the field, the
   * constructor and bind together.
   */
  @NonNull
  public final BoldTextViewIransans tvTimeFrame0;

  @NonNull
  public final BoldTextViewIransans tvTimeFrame1;

  @NonNull
  public final BoldTextViewIransans tvTimeFrame2;

  @NonNull
  public final BoldTextViewIransans tvTimeFrame3;

  @NonNull
  public final BoldTextViewIransans tvTimeFrame4;

  @NonNull
  public final BoldTextViewIransans tvTimeFrame5;

  @NonNull
  public final BoldTextViewIransans tvTimeFrame6;

  @NonNull
  public final BoldTextViewIransans tvVolume;

  /**
   * Only stores the references it is given and does no checks of its own; it relies on bind having
   * already rejected every null lookup.
   */
  private FragmentNativeChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnFullscreen, @NonNull KLineChartView chartCandleNew,
      @NonNull LinearLayout chartLayout, @NonNull ViewFlipper chartViewSwitcher,
      @NonNull ConstraintLayout extraChartsContainer, @NonNull SpinKitView loadMoreLoading,
      @NonNull MaterialButton retryButton, @NonNull BoldTextViewIransans tvChartDisabledReason,
      @NonNull BoldTextViewIransans tvExtraChart1, @NonNull BoldTextViewIransans tvExtraChart2,
      @NonNull BoldTextViewIransans tvExtraChart3, @NonNull BoldTextViewIransans tvTimeFrame0,
      @NonNull BoldTextViewIransans tvTimeFrame1, @NonNull BoldTextViewIransans tvTimeFrame2,
      @NonNull BoldTextViewIransans tvTimeFrame3, @NonNull BoldTextViewIransans tvTimeFrame4,
      @NonNull BoldTextViewIransans tvTimeFrame5, @NonNull BoldTextViewIransans tvTimeFrame6,
      @NonNull BoldTextViewIransans tvVolume) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.chartCandleNew = chartCandleNew;
    this.chartLayout = chartLayout;
    this.chartViewSwitcher = chartViewSwitcher;
    this.extraChartsContainer = extraChartsContainer;
    this.loadMoreLoading = loadMoreLoading;
    this.retryButton = retryButton;
    this.tvChartDisabledReason = tvChartDisabledReason;
    this.tvExtraChart1 = tvExtraChart1;
    this.tvExtraChart2 = tvExtraChart2;
    this.tvExtraChart3 = tvExtraChart3;
    this.tvTimeFrame0 = tvTimeFrame0;
    this.tvTimeFrame1 = tvTimeFrame1;
    this.tvTimeFrame2 = tvTimeFrame2;
    this.tvTimeFrame3 = tvTimeFrame3;
    this.tvTimeFrame4 = tvTimeFrame4;
    this.tvTimeFrame5 = tvTimeFrame5;
    this.tvTimeFrame6 = tvTimeFrame6;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent is still
    // passed so the root's layout parameters are derived from it, and the attach itself is done by
    // addView below; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_native_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeChartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup below either continues or breaks out, and the only normal exit from the block is
    // the return. Code after the block therefore runs only for a missing view, with id still
    // holding that view's id.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the
      // earliest. For example, with tvTimeFrame3 and tvVolume both missing, the message names
      // tvTimeFrame3.
      id = R.id.btnFullscreen;
      AppCompatImageButton btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.chartCandleNew;
      KLineChartView chartCandleNew = ViewBindings.findChildViewById(rootView, id);
      if (chartCandleNew == null) {
        break missingId;
      }

      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.chartViewSwitcher;
      ViewFlipper chartViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (chartViewSwitcher == null) {
        break missingId;
      }

      id = R.id.extraChartsContainer;
      ConstraintLayout extraChartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraChartsContainer == null) {
        break missingId;
      }

      id = R.id.loadMoreLoading;
      SpinKitView loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tvChartDisabledReason;
      BoldTextViewIransans tvChartDisabledReason = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDisabledReason == null) {
        break missingId;
      }

      id = R.id.tvExtraChart1;
      BoldTextViewIransans tvExtraChart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraChart1 == null) {
        break missingId;
      }

      id = R.id.tvExtraChart2;
      BoldTextViewIransans tvExtraChart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraChart2 == null) {
        break missingId;
      }

      id = R.id.tvExtraChart3;
      BoldTextViewIransans tvExtraChart3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraChart3 == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame0;
      BoldTextViewIransans tvTimeFrame0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame0 == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame1;
      BoldTextViewIransans tvTimeFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame1 == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame2;
      BoldTextViewIransans tvTimeFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame2 == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame3;
      BoldTextViewIransans tvTimeFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame3 == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame4;
      BoldTextViewIransans tvTimeFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame4 == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame5;
      BoldTextViewIransans tvTimeFrame5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame5 == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame6;
      BoldTextViewIransans tvTimeFrame6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame6 == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      BoldTextViewIransans tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's top ConstraintLayout; binding any
      // other view type fails here even when every id was found below it.
      return new FragmentNativeChartBinding((ConstraintLayout) rootView, btnFullscreen,
          chartCandleNew, chartLayout, chartViewSwitcher, extraChartsContainer, loadMoreLoading,
          retryButton, tvChartDisabledReason, tvExtraChart1, tvExtraChart2, tvExtraChart3,
          tvTimeFrame0, tvTimeFrame1, tvTimeFrame2, tvTimeFrame3, tvTimeFrame4, tvTimeFrame5,
          tvTimeFrame6, tvVolume);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // exactly which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
