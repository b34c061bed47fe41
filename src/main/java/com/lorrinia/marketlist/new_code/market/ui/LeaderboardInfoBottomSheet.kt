/*
 * Shows one leaderboard entry's position details for a coin in a bottom sheet: PnL percent,
 * position type, volume, entry and current price, duration and leverage, with labels and visible
 * fields switching between profit and volume modes. All inputs come from the arguments bundle that
 * createInstance builds, and the lazy properties read them on first use. onViewCreated fills the
 * views and wires the close button at once. A coroutine then asks the activity-scoped
 * MarketViewModel which markets the coin trades in, shows only the matching buttons, and only
 * after that attaches the remaining click listeners. The market buttons dismiss the sheet and pass
 * navigation to the host activity through ActionHandler.
 */
package com.lorrinia.marketlist.new_code.market.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants.GO_TO_TAB_BOTTOM_NAVIGATION
import com.lorrinia.marketlist.Resources2
import com.lorrinia.marketlist.databinding.FragmentLeaderboardInfoBottomSheetBinding
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

class LeaderboardInfoBottomSheet :
    BaseBottomSheetDialogFragment<FragmentLeaderboardInfoBottomSheetBinding>(
        FragmentLeaderboardInfoBottomSheetBinding::inflate
    ) {
    /**
     * requireArguments throws if no bundle was set, and the !! throws if the key is missing, so
     * the sheet must be built through createInstance, which sets all three keys.
     */
    private val highModel by lazy { requireArguments().getParcelable<HighModel>("highModel")!! }
    private val from by lazy { requireArguments().getString("from")!! }
    private val showType by lazy { requireArguments().getParcelable<LeaderBoardShowType>("showType")!! }
    /**
     * Scoped to the host activity, so getMarkets runs on the same MarketViewModel instance the
     * activity and its other fragments share.
     */
    private val marketViewModel by activityViewModels<MarketViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUiData()
        setOnCloseClickListener()
    }

    /**
     * Appends the path to a fixed base URL and passes it as the last CallbackToMainModel argument
     * with id 0, leaving the host activity to open it; the cast throws if the activity does not
     * implement ActionHandler.
     */
    private fun openUrl(path: String) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                0,
                null,
                null,
                "https://exchange.example$path"
            )
        )
    }

    /**
     * Runs only after getMarkets returns, so until then taps on the trade, back and market buttons
     * do nothing.
     */
    private fun setOnClickListener() {
        binding.tradeButton.setOnClickListener {
            GTMEvents.setNewEvent(
                "clicked_trade_in_margin_leaderboard_deta",
                mutableListOf(Pair("page", from))
            )
            // Trade hides the details layout and flips the switcher to child 1, the market choice
            // panel; back restores layout and child 0.
            binding.constraintLayout.isVisible = false
            binding.marketViewSwitcher.displayedChild = 1
        }
        binding.backButton.setOnClickListener {
            binding.constraintLayout.isVisible = true
            binding.marketViewSwitcher.displayedChild = 0
        }
        binding.btnSelectTomanMarket.setOnClickListener {
            // The sheet is dismissed before navigation is handed to the activity, so it does not
            // stay open over the trade tab.
            dismiss()
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    id = GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = IdItem.TRADE,
                    symbol = with(ExtensionFunction) { highModel.enName.toIRT() }
                )
            )
        }
        binding.btnSelectTetherMarket.setOnClickListener {
            dismiss()
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    id = GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = IdItem.TRADE,
                    symbol = with(ExtensionFunction) { highModel.enName.toUSDT() }
                )
            )
        }
        binding.btnSelectSwap.setOnClickListener {
            dismiss()
            // For example, enName "BTC" gives "/swap?to-symbol=BTC&from-symbol=irt": the coin is
            // the target and the source is fixed.
            openUrl("/swap?to-symbol=${highModel.enName}&from-symbol=irt")
        }
        binding.btnSelectTDex.setOnClickListener {
            dismiss()
            // A null enName becomes an empty string before Constants.tDexPath builds the path.
            openUrl(Constants.tDexPath(highModel.enName ?: ""))
        }
    }

    /**
     * Unlike the other listeners, close is wired straight away and does not wait for the markets
     * to load.
     */
    private fun setOnCloseClickListener() {
        binding.closeImageView.setOnClickListener {
            this.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUiData() {
        // In PROFIT mode the header reads profit and the secondary field shows trade volume; in
        // VOLUME mode the header reads volume and the secondary field shows PnL.
        binding.type.text = if (showType == LeaderBoardShowType.PROFIT) {
            getString(Resources2.string.profit)
        } else {
            getString(Resources2.string.volume)
        }
        binding.showTypeText.text = if (showType == LeaderBoardShowType.PROFIT) {
            getString(Resources2.string.trade_volume_title)
        } else {
            getString(Resources2.string.pnl)
        }
        // PROFIT shows pnlPercentTextView and currencyVolumeUnitTextView; any other mode shows
        // volumeText and currencyVolumeUnitText instead, so exactly one of each pair is visible.
        binding.currencyVolumeUnitTextView.isVisible = showType == LeaderBoardShowType.PROFIT
        binding.currencyVolumeUnitText.isVisible = showType != LeaderBoardShowType.PROFIT
        binding.pnlPercentTextView.isVisible = showType == LeaderBoardShowType.PROFIT
        binding.volumeText.isVisible = showType != LeaderBoardShowType.PROFIT
        binding.currencyFaNameTextView.text = highModel.faName
        binding.currencyUnitFaTextView.text = "-${highModel.faUnit}"
        // The escaped "\\" puts one backslash between the unit and the coin name.
        binding.currencyEnNameTextView.text = "${highModel.enUnit}\\${highModel.enName}"
        binding.pnlPercentTextView.also { textView ->
            textView.text = "${highModel.pnlPercent}%"
            // A null pnlPercent is coloured as BigDecimal.ZERO.
            with(ExtensionFunction) {
                textView.setColor(
                    Percent(
                        value = highModel.pnlPercent?.toBigDecimal() ?: BigDecimal.ZERO
                    ).getColor()
                )
            }
        }
        binding.positionTypeTextView.also { textView ->
            textView.text = highModel.positionType?.faName
            with(ExtensionFunction) {
                // Colour is set only when positionType is present, as the text line above
                // tolerates null and shows nothing.
                highModel.positionType?.color?.let { textView.setColor(it) }
            }
        }
        // PROFIT shows the volume here; VOLUME shows the PnL percent with a "%" suffix.
        binding.tradeVolumeTextView.text = if (showType == LeaderBoardShowType.PROFIT) {
            highModel.volume
        } else {
            "${highModel.pnlPercent}%"
        }
        binding.volumeText.text = highModel.volume
        binding.currencyVolumeUnitTextView.text = highModel.faUnit
        binding.currencyVolumeUnitText.text = highModel.faUnit
        binding.entryPriceTextView.text = highModel.entryPrice
        binding.entryPriceUnitTextView.text = highModel.faUnit
        binding.currentPriceTextView.text = highModel.currentPrice
        binding.currentPriceUnitTextView.text = highModel.faUnit
        binding.positionDurationTextView.text = highModel.duration
        binding.leverageTextView.text = "${highModel.leverage}X"
        binding.iconImageView.loadCircleCrop(requireContext(), highModel.imageUrl)
        // Appends the coin name, after a space, to whatever label the button already holds.
        binding.tradeButton.text = "${binding.tradeButton.text} ${highModel.faName}"
        // Load the markets this coin trades in, then show only the matching trade buttons
        lifecycleScope.launch {
            // A null enName is sent as an empty string; the coroutine belongs to the fragment's
            // lifecycleScope and is cancelled when that lifecycle is destroyed.
            val markets = marketViewModel.getMarkets((highModel.enName ?: ""))
            showTradeButtons(markets)
            setOnClickListener()
        }
    }

    private fun showTradeButtons(markets: List<MarketFilterType>?) {
        // "== true" turns a null list into false, so a null result hides every market button and
        // separator.
        binding.btnSelectTomanMarket.isVisible = markets?.contains(MarketFilterType.TOMAN) == true
        binding.tomaniSeparator.isVisible = markets?.contains(MarketFilterType.TOMAN) == true
        binding.btnSelectSwap.isVisible = markets?.contains(MarketFilterType.SWAP) == true
        binding.swapSeparator.isVisible = markets?.contains(MarketFilterType.SWAP) == true
        binding.btnSelectTetherMarket.isVisible = markets?.contains(MarketFilterType.TETHER) == true
        binding.tetherSeparator.isVisible = markets?.contains(MarketFilterType.TETHER) == true
        binding.btnSelectTDex.isVisible = markets?.contains(MarketFilterType.TDEX) == true
        binding.btnSelectSpecialLeverage.isVisible = markets?.contains(MarketFilterType.SPECIAL) == true
    }

    companion object {
        /**
         * The keys here must match the ones the lazy properties read, and each value must be
         * storable in a Bundle, which is why HighModel and LeaderBoardShowType are parcelable.
         */
        fun createInstance(
            highModel: HighModel,
            from: String,
            showType: LeaderBoardShowType,
        ): LeaderboardInfoBottomSheet {
            return LeaderboardInfoBottomSheet().also {
                it.arguments = bundleOf(
                    "highModel" to highModel,
                    "from" to from,
                    "showType" to showType
                )
            }
        }
    }

    @Parcelize
    enum class LeaderBoardShowType(@IdRes val faName: Int) : Parcelable {
        VOLUME(Resources2.string.user_high_volume),
        PROFIT(Resources2.string.user_high_profit)
    }
}
