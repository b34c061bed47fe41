/*
 * Feeds state updates into the native chart's view binding. The update is either a chart
 * availability value or a DataState. A static NativeChartFragment method applies it together with
 * the fragment and binding captured here.
 */
package com.lorrinia.market.charts;

import com.lorrinia.market.databinding.FragmentNativeChartBinding;
import com.lorrinia.market.viewmodel.ChartViewModel;
import com.lorrinia.market_tmp.domain.utility.DataState;

import kotlin.jvm.functions.Function1;

public final class NativeChartStateHandler implements Function1 {
    public final int kind;
    public final NativeChartFragment fragment;
    public final FragmentNativeChartBinding binding;

    /**
     * The kind comes from argument order, not from a parameter. Passing the binding first gives
     * kind 0, which handles chart availability.
     */
    public NativeChartStateHandler(FragmentNativeChartBinding fragmentNativeChartBinding, NativeChartFragment nativeChartFragment) {
        this.kind = 0;
        this.binding = fragmentNativeChartBinding;
        this.fragment = nativeChartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NativeChartFragment nativeChartFragment = this.fragment;
                ChartViewModel.ChartAvailability chartAvailability = (ChartViewModel.ChartAvailability) obj;
                // applyChartAvailability takes the binding before the fragment, the reverse of
                // applyDataState below, and each branch follows its own method's signature.
                return NativeChartFragment.applyChartAvailability(this.binding, nativeChartFragment, chartAvailability);
            default:
                FragmentNativeChartBinding fragmentNativeChartBinding = this.binding;
                DataState dataState = (DataState) obj;
                return NativeChartFragment.applyDataState(this.fragment, fragmentNativeChartBinding, dataState);
        }
    }

    /**
     * Passing the fragment first gives kind 1, which handles DataState. Both constructors take the
     * same two types in opposite order, so swapping the arguments at a call site silently changes
     * which state is handled.
     */
    public NativeChartStateHandler(NativeChartFragment nativeChartFragment, FragmentNativeChartBinding fragmentNativeChartBinding) {
        this.kind = 1;
        this.fragment = nativeChartFragment;
        this.binding = fragmentNativeChartBinding;
    }
}
