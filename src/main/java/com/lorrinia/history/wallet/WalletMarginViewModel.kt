/*
 * Loads an isolated-margin wallet, splits its currency entries into funded and unfunded lists, and
 * compares its IRT and USDT totals with the last saved snapshot credit. initialPage drives
 * everything. It first collects the repository's wallet flow, mapping each ExtDataState onto the
 * app's DataState for the list and base-info streams. Only after that does it collect the snapshot
 * flow. The two collections share currentCredit and a local snapshot variable, so the change
 * figures can only be produced once a wallet emission has succeeded.
 */
package com.lorrinia.history.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.history.utility.DataState
import com.lorrinia.extfunctions.DataState as ExtDataState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class WalletMarginViewModel @Inject constructor(
    private val repository: WalletRepository,

    ) : ViewModel() {

    /**
     * Latest wallet from a successful emission that carried a wallet list. It stays null until
     * then, and while it is null the snapshot step skips the change calculation.
     */
    var currentCredit: WalletList? = null


    private val _walletsWithoutBalanceLiveData = MutableLiveData<DataState<List<WalletCurrency>>>(DataState.Loading)
    val walletsWithoutBalanceLiveData: LiveData<DataState<List<WalletCurrency>>> = _walletsWithoutBalanceLiveData

    private val _walletsWithBalanceLiveData = MutableLiveData<DataState<List<WalletCurrency>>>(DataState.Loading)
    val walletsWithBalanceLiveData: LiveData<DataState<List<WalletCurrency>>> = _walletsWithBalanceLiveData

    private val _walletsBaseInfoLiveData = MutableLiveData<DataState<WalletList>>(DataState.Loading)
    val walletsBaseInfoLiveData: LiveData<DataState<WalletList>> = _walletsBaseInfoLiveData


    private val _rateChangingCreditLiveData =
        MutableLiveData<DataState<ProgressWallet>>(DataState.Loading)
    val rateChangingCreditLiveData: LiveData<DataState<ProgressWallet>> = _rateChangingCreditLiveData



    /**
     * Resets three streams to Loading and launches in viewModelScope, so the work is cancelled
     * with the ViewModel. The returned Job lets a caller cancel or join it.
     */
    fun initialPage(): Job = viewModelScope.launch {
        _walletsWithoutBalanceLiveData.value = DataState.Loading
        _walletsWithBalanceLiveData.value = DataState.Loading
        _rateChangingCreditLiveData.value = DataState.Loading
        // Holds the most recent snapshot credit and is set only by the snapshot collection below.
        var oldSnapshotCredit: SnapshotCredit? = null

        // The snapshot list is only collected after the wallet flow completes.
        repository.getIsolateMarginWallet().collectLatest { walletDataState ->
            when (walletDataState) {
                is ExtDataState.Error -> {
                    // A wallet failure is passed to all three wallet streams, while the change
                    // stream keeps whatever state it had.
                    _walletsWithoutBalanceLiveData.value =
                        DataState.Error(walletDataState.failure)
                    _walletsWithBalanceLiveData.value =
                        DataState.Error(walletDataState.failure)
                    _walletsBaseInfoLiveData.value =
                        DataState.Error(walletDataState.failure)
                }

                is ExtDataState.Success -> {
                    // An emission with a null wallet list returns from this lambda only, leaving
                    // every stream and currentCredit as they were.
                    val walletList = walletDataState.data.wallets ?: return@collectLatest
                    currentCredit = walletDataState.data
                    oldSnapshotCredit?.let { saveLastCredit ->

                        val tokenChangingIrt = currentCredit!!.irt_value.minus(saveLastCredit.irt_value)
                        val tokenChangingUsdt = currentCredit!!.usdt_value.minus(saveLastCredit.usdt_value)
                        val credit = ProgressWallet(tokenChangingIrt, tokenChangingUsdt)
                        _rateChangingCreditLiveData.value =
                            DataState.Success(credit)

                        _walletsBaseInfoLiveData.value =
                            DataState.Success(walletDataState.data)
                    }

                    _walletsBaseInfoLiveData.value =
                        DataState.Success(walletDataState.data)
                    // Zero or negative IRT values count as without balance. A wallet at 0 lands
                    // here and one at 0.01 lands in the list below, so each entry appears in
                    // exactly one of the two lists.
                    _walletsWithoutBalanceLiveData.value =
                        DataState.Success(walletList.filter { wallet ->
                            wallet.irt_value <= BigDecimal.ZERO
                        })
                    _walletsWithBalanceLiveData.value =
                        DataState.Success(walletList.filter { wallet ->
                            wallet.irt_value > BigDecimal.ZERO
                        })
                }

                is ExtDataState.Loading -> {
                    _walletsWithoutBalanceLiveData.value = DataState.Loading
                    _walletsWithBalanceLiveData.value = DataState.Loading
                    _walletsBaseInfoLiveData.value = DataState.Loading
                }
            }
        }


        repository.getSnapshotCreditsList().collectLatest { creditsDataState ->

            when (creditsDataState) {
                is ExtDataState.Error -> {
                    // A snapshot failure reaches only the change stream, so the wallet lists stay
                    // usable.
                    _rateChangingCreditLiveData.value = DataState.Error(creditsDataState.failure)

                }

                is ExtDataState.Success -> {
                    // Change is current minus snapshot. A current irt_value of 1500 against a
                    // saved 1200 gives 300, and a lower current value gives a negative change.
                    oldSnapshotCredit = creditsDataState.data.lastSavedCredit
                    // If no wallet emission has succeeded yet, the change stream is left as it
                    // was, typically Loading.
                    currentCredit?.let {

                        val tokenChangingIrt = currentCredit!!.irt_value.minus(oldSnapshotCredit!!.irt_value)
                        val tokenChangingUsdt = currentCredit!!.usdt_value.minus(oldSnapshotCredit!!.usdt_value)
                        val credit = ProgressWallet(tokenChangingIrt, tokenChangingUsdt)
                        _rateChangingCreditLiveData.value =
                            DataState.Success(credit)
                    }

                }

                is ExtDataState.Loading -> {
                    // Snapshot loading resets only the change stream and leaves the wallet lists
                    // untouched.
                    _rateChangingCreditLiveData.value = DataState.Loading
                }

            }
        }

    }


}
