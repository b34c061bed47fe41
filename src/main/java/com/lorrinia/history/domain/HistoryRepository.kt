/*
 * Declares the data operations behind the history screens: paged lists of many record kinds, a few
 * unpaged lookups, order cancellation and an Excel export. Most list calls take a page size, a
 * page number, an ordering key and a descending flag, and return one result model per call, so the
 * caller drives paging. Two lookups instead return a Flow of DataState. PnL history returns a
 * Paging Flow that loads its own pages, and the export returns the raw response body.
 */
package com.lorrinia.history.domain

import androidx.paging.PagingData
import com.google.gson.JsonObject
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.history.data.HistoryRepositoryImp
import com.lorrinia.history.data.dto.chart.MarginChartResponseDto
import com.lorrinia.history.domain.awards_transaction.AwardsModel
import com.lorrinia.history.domain.borrows_history.BorrowsHistoryModel
import com.lorrinia.history.domain.deposit.BankDirectDebitTransactionModel
import com.lorrinia.history.domain.deposit.BankTransaction
import com.lorrinia.history.domain.deposit.CryptoPendingDepositModel
import com.lorrinia.history.domain.deposit.PaginateListData
import com.lorrinia.history.domain.deposit.PaginateListDeposit
import com.lorrinia.history.domain.deposit.PaginateListDirectDebitTransactions
import com.lorrinia.history.domain.deposit.PaginateListDust
import com.lorrinia.history.domain.deposit.PaginateListWithdraw
import com.lorrinia.history.domain.deposit.WalletTransaction
import com.lorrinia.history.domain.enums.TransactionType
import com.lorrinia.history.domain.friends_receive.FriendsReceiveModel
import com.lorrinia.history.domain.futureshistory.FuturesPositionHistory
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryModel
import com.lorrinia.history.domain.intrest_history.InterestHistoryModel
import com.lorrinia.history.domain.liquidation.LiquidationHistoryModel
import com.lorrinia.history.domain.order.details.DetailsOrderModel
import com.lorrinia.history.domain.order.normal.NormalOrderList
import com.lorrinia.history.domain.order.stop.StopOrderList
import com.lorrinia.history.domain.other_transaction.OtherTransactionList
import com.lorrinia.history.domain.pnl.ResultsItem
import com.lorrinia.history.domain.repay_history.RepayHistoryModel
import com.lorrinia.history.domain.swap.SwapTransaction
import com.lorrinia.history.domain.topup.RechargeHistoryModel
import com.lorrinia.history.domain.topup.RechargeTransactionType
import com.lorrinia.history.domain.transfer_history.TransferHistoryModel
import com.lorrinia.history.domain.valuableMetal.ValuableMetalHistoryModelItem
import com.lorrinia.history.domain.withdraw.WithdrawSettlementDetailsResponseModel
import com.lorrinia.history.utility.DataState
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * AppModule binds HistoryRepositoryImp to this interface as a singleton, so all injected users
 * share one instance.
 */
interface HistoryRepository {

    /**
     * Unlike the plain bank-deposit list, this call is scoped to one transactionId and names its
     * page argument page rather than page_num.
     */
    suspend fun getDepositPaymentHistoryData(transactionId : Int, page_size: Int,
                                             page: Int, ordering: String, desc: Boolean): PaginateListDirectDebitTransactions<BankTransaction>
    /**
     * The argument order is page_size then page_num; both are Int, so swapping them at a call site
     * still compiles.
     */
    suspend fun getBankDeposit(page_size: Int, page_num: Int, ordering: String, desc: Boolean): PaginateListDeposit<BankTransaction>
    suspend fun getBankDepositDirectly(page_size: Int, page_num: Int, ordering: String, desc: Boolean):
            PaginateListDirectDebitTransactions<BankDirectDebitTransactionModel>
    suspend fun getCryptoDeposit(page_size: Int, page_num: Int, ordering: String, desc: Boolean): PaginateListDeposit<WalletTransaction>
    /**
     * Takes no paging arguments and returns a whole List rather than a page model.
     */
    suspend fun getCryptoPendingDeposit() : List<CryptoPendingDepositModel>
    suspend fun getDust(page_size: Int, page_num: Int, ordering: String, desc: Boolean): PaginateListDust
    /**
     * This is the only list call with a nullable result, so callers must handle null as well as an
     * empty list.
     */
    suspend fun getSwap() : List<SwapTransaction>?
    suspend fun getManualTransaction(page_size: Int, page_num: Int, ordering: String, desc: Boolean): OtherTransactionList
    suspend fun getValuableMetalHistory(): List<ValuableMetalHistoryModelItem>
    /**
     * Has exactly the same parameters and return type as getInternalTransactionWithdraw; the two
     * differ only by name.
     */
    suspend fun getInternalTransaction(
        transactionType: TransactionType,
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListData<WalletTransaction>
    /**
     * Wraps the raw Retrofit Response around an untyped JsonObject, so collectors must check the
     * HTTP status themselves and read the receipt fields by key.
     */
    suspend fun getTransactionReceipt(transactionId : Int):Flow<DataState<Response<JsonObject>>>
    suspend fun getInternalTransactionWithdraw(
        transactionType: TransactionType,
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListData<WalletTransaction>
    suspend fun getInternalTransactionAwards(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) : AwardsModel

    suspend fun getCryptoWithdraw(page_size: Int, page_num: Int, ordering: String, desc: Boolean): PaginateListDeposit<WalletTransaction>

    suspend fun getBankWithdraw(page_size: Int, page_num: Int, ordering: String, desc: Boolean): PaginateListWithdraw<BankTransaction>
    /**
     * Keyed by a Long id, while the other lookups here use Int or BigInteger ids.
     */
    suspend fun getWithdrawSettlementDetails(
        id: Long
    ): WithdrawSettlementDetailsResponseModel
    suspend fun getBorrowsHistory(page_size: Int, page_num: Int, ordering: String, desc: Boolean): BorrowsHistoryModel

    /**
     * Has no desc flag, unlike most paged calls, and spells its size argument pageSize.
     */
    suspend fun getFuturesPositionHistory(
        pageSize: Int,
        page_num: Int,
        ordering: String
    ): FuturesPositionHistory

    /**
     * The four filters default to null; Kotlin makes overrides inherit these defaults and forbids
     * them from declaring their own, so callers may leave out any filter and name only the ones
     * they set.
     */
    suspend fun getOrder(
        marketType: MarketType,
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean,
        marketId: String? = null,
        orderState: String? = null,
        orderSide: String? = null,
        orderType: String? = null
    ): NormalOrderList

    /**
     * orderId is a BigInteger, so ids beyond the Long range can be passed; the result comes as a
     * Flow of DataState rather than a direct value.
     */
    suspend fun getDetailsOrder(orderId: BigInteger, orderType: Int): Flow<DataState<DetailsOrderModel>>

    /**
     * Reports the outcome only as a Boolean; no order model comes back.
     */
    suspend fun cancelOrder(cancel: CancelOrderModel): Boolean

    suspend fun getStopOrder(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): StopOrderList

    suspend fun getRepayHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): RepayHistoryModel

    suspend fun getFriendReceive(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): FriendsReceiveModel

    suspend fun getTransferHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): TransferHistoryModel

    suspend fun getInterestHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): InterestHistoryModel

    suspend fun getLiquidationHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): LiquidationHistoryModel

    /**
     * Takes no page arguments because the returned PagingData stream loads pages on demand as its
     * consumer requests them.
     */
    suspend fun getPnlHistory(): Flow<PagingData<ResultsItem>>

    /**
     * Uses camel-case names and has no ordering or desc arguments; rechargeTransactionType is its
     * only filter.
     */
    suspend fun getRechargeHistory(
        pageSize: Int,
        pageNum: Int,
        rechargeTransactionType: RechargeTransactionType
    ): RechargeHistoryModel

    /**
     * An Int purpose takes the place of the usual desc flag.
     */
    suspend fun getFuturesTransferHistory(
        pageSize: Int,
        page_num: Int,
        ordering: String,
        purpose: Int
    ): FuturesTransferHistoryModel

    /**
     * Returns the data-layer chart DTO directly instead of a domain model.
     */
    suspend fun getAccountSnapshots(): MarginChartResponseDto

    /**
     * queryMap is passed as free-form key/value pairs, and DownloadType is nested in the
     * data-layer HistoryRepositoryImp. The caller owns the returned OkHttp ResponseBody and must
     * read and close it.
     */
    suspend fun downloadAnyExcel(
        queryMap: Map<String, String>,
        downloadType: HistoryRepositoryImp.DownloadType
    ): ResponseBody
}
