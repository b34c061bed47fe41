/*
 * Fetches the wallet overview and turns it into a sorted list of wallet items plus two totals,
 * emitted as Loading, then Success or Error. The raw result is parsed into a generic map only to
 * find which top-level keys hold non-string values. The result element under each such key is then
 * parsed into a WalletTypeItem and tagged with the matching enum. Any exception during fetching or
 * parsing is turned into an Error emission.
 */
package com.lorrinia.history.domain.usecases

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.WalletOverViewItemEnum
import com.lorrinia.history.wallet.WalletRepository
import com.lorrinia.history.wallet.overviewwallet.OverviewWalletResponse
import com.lorrinia.history.wallet.overviewwallet.WalletTypeItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOverviewWalletUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    @SuppressLint("ResourceType")
    suspend operator fun invoke(): Flow<DataState<OverviewWalletResponse>> = flow {
        emit(DataState.Loading)
        try {
            val result = walletRepository.getOverviewWallet()
            val gson = Gson()
            val map = gson.fromJson<HashMap<String, Any>>(
                result.toString(),
                object : TypeToken<HashMap<String?, Any?>?>() {}.type
            )

            val modelType = object : TypeToken<WalletTypeItem?>() {}.type
            // Only entries whose parsed value is not a string are treated as wallet items.
            val data = map.filterValues { it !is String }
                .toList()
                .map {
                    val item = gson.fromJson<WalletTypeItem>(
                        result.get(it.first),
                        modelType
                    )
                    // Each key is looked up linearly across all enum values for every entry.
                    val walletType = WalletOverViewItemEnum.values().find { enum ->
                        enum.key == it.first
                    }
                    // entries whose key matches no known wallet type are dropped
                    if (walletType != null) item?.copy(walletType = walletType) else null
                }
                .filterNotNull()
                .sortedBy {
                    // Enums sort by declaration order, so the list follows the order in which
                    // WalletOverViewItemEnum declares its values.
                    it.walletType
                }

            // If a key is missing, the map returns null and toString gives the text "null" rather
            // than throwing.
            val total_irt_balance = map["total_irt_value"].toString()
            val total_usdt_balance = map["total_usdt_value"].toString()
            emit(
                DataState.Success(
                    OverviewWalletResponse(
                        walletItem = data,
                        totalIrtValue = total_irt_balance,
                        totalUsdtValue = total_usdt_balance,
                    )
                )
            )

        } catch (e: Exception) {
            emit(DataState.Error(ErrorType.obtainErrorType(e)))
        }
    }


}
