/*
 * Stateless function object that inflates FragmentMarginBinding wherever a (LayoutInflater,
 * ViewGroup?, Boolean) factory is expected; attachToParent decides whether the view joins the
 * container.
 */
package com.lorrinia.market

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.market.databinding.FragmentMarginBinding

internal object MarginBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMarginBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentMarginBinding {
        return FragmentMarginBinding.inflate(inflater, container, attachToParent)
    }
}
