/*
 * Exposes the generated binding's inflate call as a singleton function object of type
 * (LayoutInflater, ViewGroup?, Boolean) -> binding, passing all three arguments through unchanged.
 */
package com.lorrinia.futures.trade.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrinia.futures.databinding.FragmentFuturesTradeBinding

internal object FuturesTradeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFuturesTradeBinding
{
	override fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean,
	): FragmentFuturesTradeBinding =
		FragmentFuturesTradeBinding.inflate(inflater, parent, attachToParent)
}
