/*
 * Shows a bottom sheet for choosing between the market and swap screens. The view model it shares
 * with the host activity supplies a count for the swap description. onViewCreated asks that view
 * model to load the count, then observes its LiveData so each new value rewrites the text. Each
 * choice calls the view model and then dismisses the sheet.
 */
package com.lorrinia.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorrinia.R
import com.lorrinia.databinding.MarketTypeBottomsheetBinding
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment

@SuppressLint("SetTextI18n")
class MarketTypeBottomSheet :
	BaseBottomSheetDialogFragment<MarketTypeBottomsheetBinding>(MarketTypeBottomsheetBinding::inflate) {

	/**
	 * Scoped to the host activity, so the sheet and activity see the same instance.
	 */
	private val marketsViewModel: MarketsViewModel by activityViewModels()

	@SuppressLint("StringFormatMatches")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		marketsViewModel.getCountOfSwappableCurrencies()
		// Tying the observer to viewLifecycleOwner stops text updates once the sheet's view is
		// destroyed.
		marketsViewModel.countOfSwappableCurrenciesLiveData.observe(viewLifecycleOwner) {
			updateDescription(it)
		}
		binding.ivClose.setOnClickListener {
			dismiss()
		}
		binding.clSelectMarket.setOnClickListener {
			marketsViewModel.openMarket()
			dismiss()
		}
		binding.clSelectSwap.setOnClickListener {
			marketsViewModel.openSwap()
			dismiss()
		}

	}

	// A count of zero is shown as the default of 405.
	@SuppressLint("StringFormatMatches")
	private fun updateDescription(integer: Int?) {
		// For example, 0 becomes 405 and 12 stays 12; null passes through unchanged.
		val count = if (integer == 0) {
			405
		} else {
			integer
		}
		binding.swapDescriptionTextView.text =
			getString(R.string.market_type_swap_description, count)
	}

	// The click bodies of onViewCreated's lambdas, for MarketTypeClickListener.
	companion object {
		/**
		 * The view parameter is not used by any of these methods.
		 */
		@JvmStatic fun onCloseClick(sheet: MarketTypeBottomSheet, view: View) = sheet.dismiss()

		@JvmStatic fun onOpenMarketClick(sheet: MarketTypeBottomSheet, view: View) {
			sheet.marketsViewModel.openMarket()
			sheet.dismiss()
		}

		@JvmStatic fun onOpenSwapClick(sheet: MarketTypeBottomSheet, view: View) {
			sheet.marketsViewModel.openSwap()
			sheet.dismiss()
		}
	}
}
