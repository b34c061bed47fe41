/*
 * Builds a paged stream of easy-margin history records, loaded ten per page through
 * EasyMarginHistoryDataSource.
 */
package com.lorrinia.history.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorrinia.history.domain.model.EasyMarginHistory
import com.lorrinia.history.wallet.EasyMarginHistoryDataSource
import com.lorrinia.history.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEasyMarginHistoryUseCase @Inject constructor(private val walletRepository: WalletRepository){
    /**
     * Unlike the other use cases this is not suspend, and loading state and errors come through
     * PagingData rather than DataState.
     */
    operator fun invoke(): Flow<PagingData<EasyMarginHistory>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                EasyMarginHistoryDataSource(walletRepository)
            }
        ).flow
    }
}
