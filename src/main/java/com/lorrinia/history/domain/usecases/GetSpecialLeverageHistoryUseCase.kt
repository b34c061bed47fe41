/*
 * Exposes the special leverage history as a paged stream. A Pager loads pages of 20 items from a
 * SpecialLeverageHistoryDataSource that reads through the wallet repository.
 */
package com.lorrinia.history.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult
import com.lorrinia.history.wallet.SpecialLeverageHistoryDataSource
import com.lorrinia.history.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSpecialLeverageHistoryUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    /**
     * Each call builds a new Pager, so callers should collect and cache one flow rather than
     * calling this repeatedly.
     */
    operator fun invoke(): Flow<PagingData<SpecialLeverageResult>> {
        // The factory makes a fresh data source each time paging needs one, such as after a
        // refresh.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                SpecialLeverageHistoryDataSource(
                    walletRepository = walletRepository
                )
            }
        ).flow
    }
}
