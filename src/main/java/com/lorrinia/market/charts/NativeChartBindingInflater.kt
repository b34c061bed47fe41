/*
 * Wraps the generated binding's inflate call as a function object, passing inflater, parent and
 * attachToParent through unchanged, for use where an inflater lambda is expected.
 */
package com.lorrinia.market.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.market.databinding.FragmentNativeChartBinding

private object NativeChartBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNativeChartBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentNativeChartBinding.inflate(inflater, parent, attachToParent)
}
