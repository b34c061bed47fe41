/*
 * Shows a bottom sheet for one wallet currency: its balances plus a ViewFlipper whose page 0 holds
 * the main actions (trade, deposit, withdraw), page 1 the trade market choices and page 2 the
 * withdraw destinations. The currency goes into the fragment arguments through createInstance and
 * is read lazily on first use. onViewCreated fills in the balances and wires page 0, then
 * configTradeBottomSheet and configWithdrawBottomSheet prepare pages 1 and 2. Navigation goes
 * through the host activity, which must implement ActionHandler, and through the activity-scoped
 * SharedViewModel, which receives the chosen market symbol.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.openBrowser
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.entities.CurrencyState
import com.lorrinia.extfunctions.entities.WalletCurrency
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants.GO_TO_TAB_BOTTOM_NAVIGATION
import com.lorrinia.history.currencyIsNotTradeableDialog
import com.lorrinia.history.databinding.WalletWithBalanceOptionsBottomSheetBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.market.viewmodel.SharedViewModel
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class SelectWalletBottomSheet :
    BaseBottomSheetDialogFragment<WalletWithBalanceOptionsBottomSheetBinding>(WalletWithBalanceOptionsBottomSheetBinding::inflate) {

    /**
     * Scoped to the activity, so a market selection written here outlives this sheet's dismissal
     * and is visible to other fragments of the same activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    companion object{
        private const val WALLET_CURRENCY_KEY = "wallet_currency_key"
        // The currency travels in the argument Bundle, so it is restored when the fragment is
        // recreated; bundleOf throws if the value is not a type a Bundle can hold.
        fun createInstance(walletCurrency: WalletCurrency): SelectWalletBottomSheet {
            val bundle =
                bundleOf(
                    WALLET_CURRENCY_KEY to walletCurrency
                )
            return SelectWalletBottomSheet().apply { arguments = bundle }
        }
    }

    /**
     * Prepares page 1 by showing only the markets the currency supports. Each market button is
     * hidden together with its separator so no stray divider remains.
     */
    private fun configTradeBottomSheet(
        binding: WalletWithBalanceOptionsBottomSheetBinding,
        walletCurrency: WalletCurrency,
        openUrl: (String) -> Unit
    ) {
        val currencyBaseInfoModel = walletCurrency.toCurrencyBaseInfoModel()
        binding.txtTitleTrade.text =
            "خرید و فروش ${walletCurrency.currency_name_fa}"

        val toggleVisibility = { isVisible: Boolean, views: List<View> ->
            views.forEach { it.isVisible = isVisible }
        }

        // The TDex button is toggled alone because it has no separator in this list.
        toggleVisibility(
            currencyBaseInfoModel.isDexable,
            listOf(binding.btnSelectTDex)
        )

        toggleVisibility(
            currencyBaseInfoModel.hasMarket(MarketFilterType.TOMAN),
            listOf(binding.btnSelectTomanMarket, binding.tomaniSeparator)
        )

        toggleVisibility(
            currencyBaseInfoModel.hasMarket(MarketFilterType.TETHER),
            listOf(binding.btnSelectTetherMarket, binding.tetherSeparator)
        )

        toggleVisibility(
            currencyBaseInfoModel.isSwappable,
            listOf(binding.btnSelectSwap, binding.swapSeparator)
        )

        binding.tvSymbol.text = currencyBaseInfoModel.symbol

        binding.btnSelectTomanMarket.setOnClickListener {
            onTomanTradeClick(walletCurrency)
        }

        binding.btnSelectTetherMarket.setOnClickListener {
            onTetherTradeClick(walletCurrency)
        }

        // The swap is opened with irt as the source and this currency as the target.
        binding.btnSelectSwap.setOnClickListener {
            openUrl("/swap?to-symbol=${walletCurrency.currency_symbol}&from-symbol=irt")
            dismiss()
        }

        binding.btnSelectTDex.setOnClickListener {
            openUrl(Constants.tDexPath(walletCurrency.currency_symbol))
            dismiss()
        }
    }

    /**
     * Switches the host to the trade tab, then stores the market key in the shared model, e.g.
     * symbol "BTC" gives "BTC_IRT", then closes the sheet.
     */
    private fun onTomanTradeClick(walletCurrency: WalletCurrency) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                GO_TO_TAB_BOTTOM_NAVIGATION,
                valueRoute = IdItem.TRADE
            )
        )
        sharedViewModel.setMarketSelectType("${walletCurrency.currency_symbol}_IRT")
        sharedViewModel.isSpot(
            Pair(
                MarketType.SPOT,
                "${walletCurrency.currency_symbol}_IRT"
            )
        )
        dismiss()
    }

    /**
     * Same sequence as onTomanTradeClick, but the key ends in "_USDT", e.g. "BTC_USDT".
     */
    private fun onTetherTradeClick(walletCurrency: WalletCurrency) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                GO_TO_TAB_BOTTOM_NAVIGATION,
                valueRoute = IdItem.TRADE
            )
        )
        sharedViewModel.setMarketSelectType("${walletCurrency.currency_symbol}_USDT")
        sharedViewModel.isSpot(
            Pair(
                MarketType.SPOT,
                "${walletCurrency.currency_symbol}_USDT"
            )
        )
        dismiss()
    }
    private fun configWithdrawBottomSheet(
        binding: WalletWithBalanceOptionsBottomSheetBinding,
        openUrl: (String) -> Unit,
        walletCurrency: WalletCurrency
    ) {
        binding.txtTitleWithdraw.text = "برداشت ${walletCurrency.currency_name_fa}"
        // A toman wallet has no transfer-to-another-account option, so that button is hidden on
        // page 2.
        if (walletCurrency.isSymbolCurrencyToman()) {
            binding.btnSendToAnotherLorriniaAccount.isVisible = false
        }
        binding.btnSendToAnotherCryptos.setOnClickListener {
            openUrl("/panel/wallet/transaction/withdraw/${walletCurrency.currency_name}")
            dismiss()
        }
        binding.btnSendToAnotherLorriniaAccount.setOnClickListener {
            openUrl("/panel/wallet/transaction/lorrinia-pay-withdraw?currency=${walletCurrency.currency_name}")
            dismiss()
        }
    }

    /**
     * Only pages 0 to 2 are accepted; any other index is ignored, so the flipper never gets an
     * out-of-range child.
     */
    private fun displayChild(binding: WalletWithBalanceOptionsBottomSheetBinding, index: Int) {
        when (index) {
            0, 1, 2 -> binding.viewFlipper.displayedChild = index
        }
    }

    /**
     * Picks what Trade does from the currency's markets: none shows the not-tradeable dialog,
     * exactly one goes straight there and dismisses, and more than one opens page 1. Example:
     * markets [TOMAN] opens the "_IRT" spot market, while [TOMAN, TETHER] shows page 1 for the
     * user to choose.
     */
    private fun onTradeClick() {
        val currencyBaseInfoModel = walletCurrency.toCurrencyBaseInfoModel()
        // A delisting currency can only be sold, so it goes to a swap from this symbol into irt
        // and skips the market lookup.
        if (walletCurrency.isDelisting()) {
            openUrl("/swap?to-symbol=irt&from-symbol=${currencyBaseInfoModel.symbol}")
            return
        }
        val markets = currencyBaseInfoModel.getMarkets()
        if (markets.isEmpty()) {
            requireActivity().currencyIsNotTradeableDialog(currencyBaseInfoModel)
        } else if (markets.size == 1) {
            when (markets[0]) {
                MarketFilterType.TOMAN -> {
                    (requireActivity() as ActionHandler).handleActionFromFragment(
                        CallbackToMainModel(
                            GO_TO_TAB_BOTTOM_NAVIGATION,
                            valueRoute = IdItem.TRADE
                        )
                    )
                    sharedViewModel.setMarketSelectType("${currencyBaseInfoModel.symbol}_IRT")
                    sharedViewModel.isSpot(
                        Pair(
                            MarketType.SPOT,
                            "${currencyBaseInfoModel.symbol}_IRT"
                        )
                    )
                }

                MarketFilterType.TETHER -> {
                    (requireActivity() as ActionHandler).handleActionFromFragment(
                        CallbackToMainModel(
                            GO_TO_TAB_BOTTOM_NAVIGATION,
                            valueRoute = IdItem.TRADE
                        )
                    )
                    sharedViewModel.setMarketSelectType("${currencyBaseInfoModel.symbol}_USDT")
                    sharedViewModel.isSpot(
                        Pair(
                            MarketType.SPOT,
                            "${currencyBaseInfoModel.symbol}_USDT"
                        )
                    )
                }

                MarketFilterType.SWAP -> openUrl(
                    "/swap?to-symbol=${currencyBaseInfoModel.symbol}&from-symbol=irt"
                )

                // openFullUrl is used here because toSpecialLeverageUrl's result is sent as is,
                // without the base host prefix that openUrl adds.
                MarketFilterType.SPECIAL -> openFullUrl(Constants.toSpecialLeverageUrl(currencyBaseInfoModel.symbol))
                MarketFilterType.TDEX -> openUrl(Constants.tDexPath(currencyBaseInfoModel.symbol))
                else -> {}
            }
            dismiss()
        } else {
            displayChild(binding, 1)
        }
        binding.viewFlipper.displayedChild = 1
    }

    private fun onDepositClick() {
        openUrl("/panel/wallet/transaction/deposit/${walletCurrency.currency_name}")
        dismiss()
    }

    private fun onWithdrawClick() {
        // The comparison ignores case. A toman withdrawal has no destination choice, so it opens
        // the withdraw page directly instead of showing page 2.
        if (walletCurrency.currency_symbol.equals("irt", true)) {
            openUrl("/panel/wallet/transaction/withdraw/${walletCurrency.currency_name}")
            dismiss()
            return
        }
        displayChild(binding, 2)
    }

    /**
     * Both back buttons return to page 0; the sheet itself stays open.
     */
    private fun onWithdrawBackClick() {
        displayChild(binding, 0)
    }

    private fun onTradeBackClick() {
        displayChild(binding, 0)
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Tries the Telegram app first by restricting the intent to its package; if that app cannot
     * handle it, startActivity throws and the same announcements link opens in a browser instead.
     */
    private fun onDelistInfoClick() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://t.me/example_announcements")
            )
            intent.setPackage("org.telegram.messenger")
            startActivity(intent)
        } catch (e: Exception) {
            requireActivity().openBrowser("https://t.me/example_announcements")
        }
    }
    /**
     * Passes the URL through unchanged with action code 0 and two null fields, unlike openUrl,
     * which prepends the base host.
     */
    private fun openFullUrl(url: String){
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                0,
                null,
                null,
                url = url
            )
        )
    }

    /**
     * Paths are appended straight after the host, so each caller's path must start with "/".
     */
    private fun openUrl(path: String) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                0,
                null,
                null,
                url = "https://exchange.example$path"
            )
        )
    }

    /**
     * Read lazily, so the first access must come after the arguments are set. requireArguments
     * throws if there are none, "!!" throws if the key is missing, and the cast fails on any other
     * type.
     */
    private val walletCurrency: WalletCurrency
            by lazy {
        requireArguments().get(WALLET_CURRENCY_KEY)!! as WalletCurrency
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { onCloseClick() }

        // Every new view starts on page 0, whatever page was showing before.
        displayChild(binding, 0)

        binding.btnTrade.setOnClickListener { onTradeClick() }
        binding.btnDeposit.setOnClickListener { onDepositClick() }
        binding.btnWithdraw.setOnClickListener { onWithdrawClick() }
        binding.imgBackWithdraw.setOnClickListener { onWithdrawBackClick() }
        binding.imgBackTrade.setOnClickListener { onTradeBackClick() }
        binding.delistInfoLayout.setOnClickListener { onDelistInfoClick() }

        // The delist notice and the "sell" title appear only for delisting currencies, matching
        // onTradeClick's sell-only path.
        binding.delistInfoLayout.isVisible = walletCurrency.isDelisting()

        binding.tvTitleBtnTrade.text =
            getString(if (walletCurrency.isDelisting()) R.string.sell else R.string.buy_and_sell)

        // Deposit is blocked for any delisting state, while withdraw is blocked only during
        // DELIST_IN_PROCESS, so funds can still be withdrawn in the other delisting states.
        binding.btnDeposit.isEnabled = !walletCurrency.isDelisting()
        binding.btnWithdraw.isEnabled =
            walletCurrency.currencyState != CurrencyState.DELIST_IN_PROCESS
        // configWithdrawBottomSheet runs later and may hide this button again for toman, so toman
        // keeps it hidden even when not delisting.
        binding.btnSendToAnotherLorriniaAccount.isVisible = !walletCurrency.isDelisting()

        // Each of the three balances is converted to BigDecimal and formatted the same way by
        // fixScientificNotationPrices.
        binding.tvCreditPrimary.text =
            fixScientificNotationPrices(BigDecimal(walletCurrency.credit))

        binding.tvCreditAvailable.text =
            fixScientificNotationPrices(BigDecimal(walletCurrency.available_credit))

        binding.tvCreditFreezed.text =
            fixScientificNotationPrices(BigDecimal(walletCurrency.freeze_credit))

        binding.tvPersianName.text = walletCurrency.currency_name_fa

        // The toman equivalent from getPrimaryCredit is shown as the toman name, the amount and a
        // trailing "≈" mark.
        binding.tvCreditSecondary.text =
            MarketBase.Toman.persianName + " " + fixScientificNotationPrices(
                walletCurrency.getPrimaryCredit(MarketBase.Toman),
                0
            ) + " ≈"

        binding.currencyIcon.loadCircleCrop(
            requireContext(),
            ExtensionFunction.getIconLinkPng(walletCurrency.currency_symbol)
        )

        // ::openUrl is passed in, so the buttons on pages 1 and 2 build their links against the
        // same base host as the rest of this sheet.
        configTradeBottomSheet(binding, walletCurrency, ::openUrl)
        configWithdrawBottomSheet(
            binding = binding,
            walletCurrency = walletCurrency,
            openUrl = ::openUrl
        )
    }
}
