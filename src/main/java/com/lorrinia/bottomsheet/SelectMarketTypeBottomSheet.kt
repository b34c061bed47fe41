/*
 * Shows a bottom sheet for one currency, listing only the trading routes that currency supports
 * and sending the user to the one they tap. createInstance stores the currency in the arguments
 * bundle, and onViewCreated reads it back, sets each row's visibility from the model's flags and
 * wires one click listener per row. The toman and tether rows ask the host activity to switch to
 * the trade tab and publish the pair through the activity-scoped SharedViewModel. The swap, TDex
 * and special leverage rows ask the activity to open a URL. Every tap then dismisses the sheet and
 * reports the click through NewMarketsFragment.sendMarketItemClickGtmEvent.
 */
package com.lorrinia.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrinia.R
import com.lorrinia.databinding.SelectMarketTypeBottomsheetBinding
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants.tDexUrl
import com.lorrinia.extfunctions.Constants.toSpecialLeverageUrl
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment

@SuppressLint("SetTextI18n")
class SelectMarketTypeBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: SelectMarketTypeBottomsheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the values set on a tap outlive this sheet and other
     * fragments of the same activity read the same instance.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    companion object {
        // The model must be Parcelable: bundleOf rejects unsupported types, and onViewCreated
        // reads it back with getParcelable under the same "currency" key.
        fun createInstance(currency: CurrencyBaseInfoModel): SelectMarketTypeBottomSheet {
            return SelectMarketTypeBottomSheet().apply {
                arguments = bundleOf(
                    "currency" to currency
                )
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because a dialog style has to be set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.tdTransparentBackgroundBottomSheet)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectMarketTypeBottomsheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
        // it stays in memory.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the block below is skipped, so the title keeps its layout
        // default and no listener is attached, including the close button.
        val selectedCurrencyModel = arguments?.getParcelable<CurrencyBaseInfoModel>("currency")
        if (selectedCurrencyModel != null){
            binding.tvMarketTypeTitle.text = "خرید و فروش ${selectedCurrencyModel.nameFa}"

            binding.ivClose.setOnClickListener {
                dismiss()
            }

            // Each row is hidden together with its separator so no stray divider is left. The
            // special leverage row has no separator.
            listOf(binding.clSelectTomanMarket,binding.tomanSeparator).forEach {
                it.visibility = if (selectedCurrencyModel.hasMarket(MarketFilterType.TOMAN)) View.VISIBLE else View.GONE
            }
            listOf(binding.clSelectTetherMarket,binding.tetherSeparator).forEach {
                it.visibility = if (selectedCurrencyModel.hasMarket(MarketFilterType.TETHER)) View.VISIBLE else View.GONE
            }
            listOf(binding.clSelectSwap,binding.swapSeparator).forEach {
                it.visibility = if (selectedCurrencyModel.isSwappable) View.VISIBLE else View.GONE
            }
            listOf(binding.clSelectTDex,binding.tdexSeparator).forEach {
                it.visibility = if (selectedCurrencyModel.isDexable) View.VISIBLE else View.GONE
            }
            listOf(binding.clSelectSpecialLeverage).forEach {
                it.visibility = if (selectedCurrencyModel.canShowSpecialLeverage) View.VISIBLE else View.GONE
            }


            // The listeners cast the activity to ActionHandler, so a host that does not implement
            // it throws ClassCastException on tap.
            binding.clSelectTomanMarket.setOnClickListener {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                        valueRoute = IdItem.TRADE
                    )
                )
                // For symbol "BTC" both calls receive "BTC_IRT", and isSpot gets it paired with
                // MarketType.SPOT. The tether row below does the same with "_USDT".
                sharedViewModel.setMarketSelectType("${selectedCurrencyModel.symbol}_IRT")
                sharedViewModel.isSpot(MarketType.SPOT to "${selectedCurrencyModel.symbol}_IRT")
                dismiss()
                // The analytics name is the text before the first underscore, for example
                // "BTC_IRT" gives "BTC" and "BTC" stays "BTC".
                val name = selectedCurrencyModel.symbol.split("_").firstOrNull()?:""
                NewMarketsFragment.sendMarketItemClickGtmEvent(name,MarketFilterType.TOMAN)
            }

            binding.clSelectTetherMarket.setOnClickListener {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                        valueRoute = IdItem.TRADE
                    )
                )
                sharedViewModel.setMarketSelectType("${selectedCurrencyModel.symbol}_USDT")
                sharedViewModel.isSpot(MarketType.SPOT to "${selectedCurrencyModel.symbol}_USDT")
                dismiss()

                val name = selectedCurrencyModel.symbol.split("_").firstOrNull()?:""
                NewMarketsFragment.sendMarketItemClickGtmEvent(name,MarketFilterType.TETHER)
            }

            binding.clSelectSwap.setOnClickListener {
                // The swap always converts from irt into this currency, with the symbol placed as
                // it is into the to-symbol query parameter.
                val url = "https://exchange.example/swap?to-symbol=${selectedCurrencyModel.symbol}&from-symbol=irt"
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        id = Constants.OPEN_URL,
                        url = url
                    )
                )
                dismiss()
                val symbol = selectedCurrencyModel.symbol.split("_").firstOrNull()?:""
                NewMarketsFragment.sendMarketItemClickGtmEvent(symbol,MarketFilterType.SWAP)
            }

            // Unlike the market rows, this row does not touch the view model. It only hands a URL
            // built by tDexUrl to the activity.
            binding.clSelectTDex.setOnClickListener {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        id = Constants.OPEN_URL,
                        url = tDexUrl(selectedCurrencyModel.symbol)
                    )
                )
                dismiss()
                val symbol = selectedCurrencyModel.symbol.split("_").firstOrNull()?:""
                NewMarketsFragment.sendMarketItemClickGtmEvent(symbol,MarketFilterType.TDEX)
            }

            // Works the same as the TDex row, with the URL taken from toSpecialLeverageUrl and the
            // event tagged SPECIAL.
            binding.clSelectSpecialLeverage.setOnClickListener {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        id = Constants.OPEN_URL,
                        url = toSpecialLeverageUrl(selectedCurrencyModel.symbol)
                    )
                )
                dismiss()
                val symbol = selectedCurrencyModel.symbol.split("_").firstOrNull()?:""
                NewMarketsFragment.sendMarketItemClickGtmEvent(symbol,MarketFilterType.SPECIAL)
            }
        }
    }
}
