/*
 * A bottom sheet that lists currencies from a view model shared across the activity. It either
 * hands a single picked currency to the host or collects several ids for an order filter.
 * createInstance packs the options into arguments, which are read lazily once the view exists.
 * onViewCreated loads and filters currencies through the view model, then renders each Loaded
 * state with wallet credits merged in. The temporary selection is seeded when the view is created,
 * committed by the apply button and cleared on every dismiss.
 */
package com.lorrinia.extfunctions.deposit

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.databinding.DialogCurrenciesBinding
import com.lorrinia.extfunctions.ExtensionFunction.getSearchableText
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.entities.WalletCurrency
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.model.MarketsDrawerItemState
import com.lorrinia.extfunctions.model.MarketsDrawerState
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SelectCurrencyBottomSheet :
    Hilt_SelectCurrencyBottomSheet<DialogCurrenciesBinding>(DialogCurrenciesBinding::inflate) {

    private val viewModel: SelectCurrencyViewModel by activityViewModels()
    /**
     * Lazy arguments are read on first use; requireArguments throws if the sheet was built without
     * createInstance.
     */
    private val isCrypto by lazy { requireArguments().getBoolean(IS_CRYPTO_KEY) }
    private val walletTransactionType by lazy {
        // The double-bang throws if no transaction type was stored.
        requireArguments().getSerializable(TRANSACTION_TYPE_KEY)!! as WalletTransactionType
    }
    private val currencyBottomSheetType by lazy {
        requireArguments().getInt(CURRENCY_BOTTOM_SHEET_TYPE)
    }
    /**
     * Stays null unless a list was passed; mapCreditToCurrencyList then leaves every credit null.
     */
    private var walletCurrencies: List<WalletCurrency>? = null

    companion object {
        private const val IS_CRYPTO_KEY = "is_crypto_key"
        private const val TRANSACTION_TYPE_KEY = "transaction_type_key"
        private const val CURRENCY_BOTTOM_SHEET_TYPE = "currencyBottomSheetType"
        private const val WALLET_CURRENCY = "walletCurrency"

        fun createInstance(
            isCrypto: Boolean,
            currencyBottomSheetType: Int,
            walletTransactionType: WalletTransactionType,
            walletCurrencies: List<WalletCurrency>? = null
        ): SelectCurrencyBottomSheet {
            return SelectCurrencyBottomSheet().apply {
                // The wallet list is read back with getSerializable, so at runtime it has to be a
                // Serializable list; bundleOf throws IllegalArgumentException for a value type it
                // cannot store.
                arguments = bundleOf(
                    IS_CRYPTO_KEY to isCrypto,
                    TRANSACTION_TYPE_KEY to walletTransactionType,
                    CURRENCY_BOTTOM_SHEET_TYPE to currencyBottomSheetType,
                    WALLET_CURRENCY to walletCurrencies
                )
            }
        }
    }

    /**
     * Runs after every close, including the apply button's, so uncommitted picks never carry over
     * to the next opening.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.clearTempSelectedMarketIds()
    }

    /**
     * Writes each item's credit in place from the wallet entry with the same currency name. It
     * then sorts by credit, highest first, with null credits last. A stable second sort lifts
     * selected ids to the top. For example, credits 5, null and 10, with the 5 item selected, come
     * out as 5, 10, null.
     */
    private fun mapCreditToCurrencyList(currencies: MarketsDrawerState.Loaded): List<MarketsDrawerItemState> {
        currencies.currencies.map {
            it.credit = walletCurrencies
                ?.firstOrNull { c -> c.currency_name == it.name }
                ?.credit
        }
        return currencies.currencies
            .sortedByDescending { c -> c.credit?.let { BigDecimal(it) } }
            .sortedWith { t1, t2 -> //sort items to move the selected items to the top
                compareValues(
                    viewModel.selectedMarketIds.contains(t2.id),
                    viewModel.selectedMarketIds.contains(t1.id)
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply is shown only for the ORDER_FILTER sheet type; other types act on a single click.
        binding.applyFilterButton.isVisible =
            (currencyBottomSheetType == ORDER_FILTER)
        viewModel.setTempByExistsIds() //set previous selected IDs to temp Ids
        // Committing has to happen before dismiss, because dismiss triggers onDismiss, which
        // clears the temporary ids this step copies.
        binding.applyFilterButton.setOnClickListener {
            viewModel.setSelectedMarketIds()
            viewModel.updateUiLiveDate.value = Unit
            dismiss()
        }
        // Unchecked cast; items come from whatever list createInstance received.
        if (requireArguments().getSerializable(WALLET_CURRENCY) != null) {
            walletCurrencies =
                requireArguments().getSerializable(WALLET_CURRENCY) as List<WalletCurrency>
        }

        // The view model outlives this sheet, so currencies are fetched only when the state is not
        // already Loaded. Filtering by sheet type then runs either way.
        lifecycleScope.launch {
            if (viewModel.state.value !is MarketsDrawerState.Loaded) {
                viewModel.collectCurrencies()
            }
            viewModel.filterCurrencies(currencyBottomSheetType)
        }

        // Setting both peek and max height to the full display height opens the sheet at full
        // height instead of half-collapsed. The dialog may be null, so this is skipped then.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        val adapter = WalletBottomSheetAdapter(currencyBottomSheetType)

        adapter.setWalletBottomSheetAdapterOnItemClickListener(object :
            WalletBottomSheetAdapterClickListener {
            // Deposit, and crypto withdraw, open a wallet transaction path built from the type
            // name and item name. Fiat withdraw uses a query-string route. Any other type posts
            // the item on the default EventBus. The cast throws if the host activity does not
            // implement ActionHandler.
            override fun onClickListener(item: MarketsDrawerItemState) {
                if (walletTransactionType == WalletTransactionType.deposit) {
                    (activity as ActionHandler).handleActionFromFragment(
                        CallbackToMainModel(
                            0, null, null,
                            url = "https://exchange.example/panel/wallet/transaction/${walletTransactionType.name}/${item.name}"
                        )
                    )
                } else if (walletTransactionType == WalletTransactionType.withdraw) {
                    (activity as ActionHandler).handleActionFromFragment(
                        CallbackToMainModel(
                            0, null, null,
                            url = (if (isCrypto) ("https://exchange.example/panel/wallet/transaction/${walletTransactionType.name}/${item.name}") else ("https://exchange.example/panel/wallet/transaction/pay-withdraw?currency=${item.name}"))
                        )
                    )
                } else {
                    EventBus.getDefault().post(item)
                }
                // Every single-item click closes the sheet, whichever branch ran.
                dismiss()
            }

            override fun multiSelectCurrenciesId(id: Int) {
                // Only the temporary set changes here; nothing reaches the committed selection
                // until apply.
                viewModel.setTempSelectedMarketIds(id)
            }
        })
        binding.RVListDialog.initRecyclerView(adapterInstance = adapter, context = requireActivity())

        lifecycleScope.launch {

            // collectLatest restarts the block for each new state. Only Loaded changes the list.
            viewModel.state.collectLatest { state ->

                when (state) {
                    is MarketsDrawerState.Loaded -> {
                        val list = mapCreditToCurrencyList(state)
                        adapter.setCurrencies(list)
                        // The watcher captures this emission's state, so searches filter that
                        // state's items.
                        binding.etSearchbar.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // The clear icon shows only while there is text.
                                binding.ivCleanSearchbar.isVisible = !s.isNullOrEmpty()
                                val searchText = s.toString().getSearchableText()
                                // Filters state.currencies directly, so results keep the state's
                                // order rather than the credit-sorted order. nameFa is matched
                                // with spaces stripped from both sides, so a query of "ab c" finds
                                // "abc". name and symbol are matched case-insensitively under
                                // Locale.ROOT. An empty query matches every item.
                                adapter.setCurrencies(state.currencies.filter {
                                    it.nameFa.getSearchableText().replace(" ", "").contains(
                                        searchText.replace(" ", "")
                                    ) ||
                                            it.name.getSearchableText().lowercase(Locale.ROOT)
                                                .contains(searchText.lowercase(Locale.ROOT)) ||
                                            it.symbol.getSearchableText().lowercase(Locale.ROOT)
                                                .contains(
                                                    searchText.lowercase(Locale.ROOT)
                                                )
                                })
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }
                        })
                    }

                    // These states leave the adapter showing whatever it last had.
                    MarketsDrawerState.AddFirstFavorite -> {}
                    is MarketsDrawerState.Error -> {}
                    MarketsDrawerState.Loading -> {}
                    MarketsDrawerState.NeedsToLogin -> {}
                }
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivCleanSearchbar.setOnClickListener {
            // Emptying the text fires onTextChanged, which hides the clear icon and restores the
            // unfiltered list.
            binding.etSearchbar.setText("")
        }
    }
}
