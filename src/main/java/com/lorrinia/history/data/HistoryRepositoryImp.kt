package com.lorrinia.history.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.JsonObject
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.logout
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.data.api.MarketAPI
import com.lorrinia.history.data.datasource.PnlHistoryPagingDataSource
import com.lorrinia.history.data.dto.chart.MarginChartResponseDto
import com.lorrinia.history.data.dto.futureshistory.position.toDomain
import com.lorrinia.history.data.dto.futureshistory.transfer.toDomain
import com.lorrinia.history.data.dto.swap.toDomain
import com.lorrinia.history.data.dto.topup.RechargeTransactionTypeDto
import com.lorrinia.history.data.dto.topup.toDomain
import com.lorrinia.history.data.dto.valuableMetal.toDomain
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.awards_transaction.AwardsModel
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
import com.lorrinia.history.domain.futureshistory.FuturesPositionHistory
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryModel
import com.lorrinia.history.domain.order.details.DetailsOrderModel
import com.lorrinia.history.domain.pnl.ResultsItem
import com.lorrinia.history.domain.swap.SwapTransaction
import com.lorrinia.history.domain.topup.RechargeHistoryModel
import com.lorrinia.history.domain.topup.RechargeTransactionType
import com.lorrinia.history.domain.valuableMetal.ValuableMetalHistoryModelItem
import com.lorrinia.history.domain.withdraw.WithdrawSettlementDetailsResponseModel
import com.lorrinia.history.utility.DataState
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Reads the token per request, so each call sends whatever token is current at that moment.
 */
class HistoryRepositoryImp(private val api: MarketAPI) : HistoryRepository {

    /**
     * Returns a cold flow, so nothing happens until it is collected. Each collection repeats the
     * connectivity check and the request.
     */
    override suspend fun getDetailsOrder(
        orderId: BigInteger,
        orderType: Int
    ): Flow<DataState<DetailsOrderModel>> = flow {
        emit(DataState.Loading)
        // When offline, it emits a Network error and ends the flow before any request is made, so
        // collectors see Loading followed by Error.
        if (Constants.isInternetConnection.not()) {
            emit(DataState.Error(ErrorType.Network()))
            return@flow
        }
        val response = api.detailsOrderHistory(getTokenOrEmpty(), orderId, orderType)
        // A successful response without a body emits nothing after Loading.
        if (response.isSuccessful) {
            response.body()?.let {
                emit(
                    DataState.Success(it)
                )
            }
        } else {
            var message = ""
            // On 401, logout() runs, but the method still goes on to parse the body and emit the
            // error.
            if (response.code() == 401) logout()
            response.errorBody()?.let {
                // An OkHttp ResponseBody can be read only once, so the text is read a single time
                // here and kept in strBody.
                val strBody = it.string()
                // If the error body is null or empty, no parsing happens and the emitted message
                // stays the empty string.
                if (!strBody.isNullOrEmpty()) {
                    try {
                        val obj = JSONObject(strBody)
                        // Extracting the message is left to ExtensionFunction, which also receives
                        // the status code.
                        message = ExtensionFunction.getMessageFromJsonObj(response.code(), obj)
                    } catch (e: JSONException) {
                        // If the body is not valid JSON, the message is set to a fixed fallback
                        // text. For example, a 500 with body "oops" ends as Other(500, fallback
                        // text).
                        message = "خطا سرور"
                    }
                }
            }
            emit(DataState.Error(ErrorType.Http.Other(response.code(), message)))
        }
    }

    /**
     * Returns the API result as is, so the return type is inferred from manualTransactionHistory.
     * Snake_case parameters are mapped onto the API's camelCase names.
     */
    override suspend fun getManualTransaction(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) = api.manualTransactionHistory(
        token = getTokenOrEmpty(),
        pageSize = page_size,
        pageNum = page_num,
        ordering = ordering,
        desc = desc
    )

    /**
     * isActive is fixed to false, so only orders that are not active are requested. The market
     * type is sent by its useName. Null filters are passed through unchanged.
     */
    override suspend fun getOrder(
        marketType: MarketType,
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean,
        marketId: String?,
        orderState: String?,
        orderSide: String?,
        orderType: String?
    ) = api.normalOrderHistory(
        token = getTokenOrEmpty(),
        isActive = false,
        marketType = marketType.useName,
        pageSize = page_size,
        pageNum = page_num,
        ordering = ordering,
        desc = desc,
        marketIds = marketId,
        orderState = orderState,
        orderSide = orderSide,
        orderType = orderType
    )

    /**
     * The arguments are positional, so their order must match stopOrderHistory's parameter list.
     * The literal false fills the second slot.
     */
    override suspend fun getStopOrder(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) = api.stopOrderHistory(
        getTokenOrEmpty(),
        false,
        page_size,
        page_num,
        ordering,
        desc
    )

    /**
     * Referral history with the same paging and sorting arguments, passed positionally.
     */
    override suspend fun getFriendReceive(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) = api.referralTransactionHistory(
        getTokenOrEmpty(),
        page_size,
        page_num,
        ordering,
        desc
    )

    /**
     * A null swapRequests gives null rather than an empty list. An empty list maps to an empty
     * list.
     */
    override suspend fun getSwap(): List<SwapTransaction>? {
        return api.swapHistory(getTokenOrEmpty()).swapRequests?.map { it.toDomain() }
    }

    override suspend fun getInterestHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) = api.interestHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)

    override suspend fun getLiquidationHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean,
    ) = api.liquidationHistory(
        getTokenOrEmpty(),
        page_size,
        page_num,
        ordering,
        desc
    )

    override suspend fun getRepayHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) = api.repayHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)


    override suspend fun getBorrowsHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) = api.borrowsHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)

    override suspend fun getTransferHistory(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ) = api.transferHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)

    /**
     * The transaction type is sent as its title string, not as the enum.
     */
    override suspend fun getInternalTransaction(
        transactionType: TransactionType,
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListData<WalletTransaction> {
        return api.internalTransaction(
            token = getTokenOrEmpty(),
            transactionType = transactionType.title,
            pageSize = page_size,
            pageNum = page_num,
            ordering = ordering,
            desc = desc
        )
    }

    /**
     * Returns the awards model exactly as the API produces it, with no mapping.
     */
    override suspend fun getInternalTransactionAwards(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): AwardsModel {
        return api.AwardsHistory(
            getTokenOrEmpty(),
            page_size,
            page_num,
            ordering,
            desc
        )
    }

    override suspend fun getAccountSnapshots(): MarginChartResponseDto {
        return api.getAccountSnapshots(getTokenOrEmpty())
    }

    /**
     * Same call shape as getInternalTransaction, but it targets the withdraw endpoint.
     */
    override suspend fun getInternalTransactionWithdraw(
        transactionType: TransactionType,
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListData<WalletTransaction> {
        return api.internalTransactionWithdraw(
            token = getTokenOrEmpty(),
            transactionType = transactionType.title,
            pageSize = page_size,
            pageNum = page_num,
            ordering = ordering,
            desc = desc
        )
    }

    override suspend fun getCryptoWithdraw(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListDeposit<WalletTransaction> {
        return api.cryptoWithdrawHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)
    }

    override suspend fun getCryptoDeposit(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListDeposit<WalletTransaction> {
        return api.cryptoDepositHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)
    }

    /**
     * Always requests page 1 with 20 items, newest first by created. Only the data list is
     * returned, so any pending deposits past the first 20 are not fetched and paging metadata is
     * dropped.
     */
    override suspend fun getCryptoPendingDeposit(): List<CryptoPendingDepositModel> {
        return api.getCryptoPendingDeposit(
            token = getTokenOrEmpty(),
            pageSize = 20,
            pageNum = 1,
            ordering = "created",
            desc = true
        ).data
    }

    override suspend fun getBankDeposit(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListDeposit<BankTransaction> {
        return api.bankDepositHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)
    }


    /**
     * transactionId selects which transaction's payment history is listed. The page number is
     * named page here rather than page_num.
     */
    override suspend fun getDepositPaymentHistoryData(
        transactionId: Int,
        page_size: Int,
        page: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListDirectDebitTransactions<BankTransaction> {
        return api.getDepositPaymentHistory(
            getTokenOrEmpty(),
            transactionId,
            page_size,
            page,
            ordering,
            desc
        )
    }

    override suspend fun getBankDepositDirectly(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListDirectDebitTransactions<BankDirectDebitTransactionModel> {
        return api.directDebitTransactionHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)
    }

    override suspend fun getBankWithdraw(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListWithdraw<BankTransaction> {
        return api.bankWithdrawHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)
    }

    /**
     * desc is always true, because this method has no desc parameter.
     */
    override suspend fun getFuturesPositionHistory(
        pageSize: Int,
        page_num: Int,
        ordering: String
    ): FuturesPositionHistory {
        return api.getFuturesPositionHistory(
            token = getTokenOrEmpty(),
            pageSize = pageSize,
            pageNum = page_num,
            ordering = ordering,
            desc = true
        ).toDomain()
    }

    /**
     * Like the position history, desc is fixed to true. purpose is forwarded unchanged to filter
     * the transfers.
     */
    override suspend fun getFuturesTransferHistory(
        pageSize: Int,
        page_num: Int,
        ordering: String,
        purpose: Int
    ): FuturesTransferHistoryModel {
        return api.getFuturesTransferHistory(
            token = getTokenOrEmpty(),
            pageSize = pageSize,
            pageNum = page_num,
            ordering = ordering,
            desc = true,
            purpose = purpose
        ).toDomain()
    }

    override suspend fun getDust(
        page_size: Int,
        page_num: Int,
        ordering: String,
        desc: Boolean
    ): PaginateListDust {
        return api.dustHistory(getTokenOrEmpty(), page_size, page_num, ordering, desc)
    }

    /**
     * Only the HTTP status is used. Any non-2xx response becomes false and the body is ignored.
     */
    override suspend fun cancelOrder(cancel: CancelOrderModel): Boolean {
        return api.cancelOrder(getTokenOrEmpty(), cancel).isSuccessful
    }

    /**
     * The request runs right away, when this method is called, before the returned flow is
     * collected. callApi gets a lambda that only returns this same response.
     */
    override suspend fun getTransactionReceipt(transactionId: Int): Flow<DataState<Response<JsonObject>>> {
        val response = api.transactionReceipt(getTokenOrEmpty(), transactionId)
        return RemoteDataSource.callApi { response }
    }

    override suspend fun getWithdrawSettlementDetails(id: Long): WithdrawSettlementDetailsResponseModel {
        return api.getWithdrawSettlementDetails(getTokenOrEmpty(), id)
    }

    /**
     * The domain enum is matched to the DTO enum by identical name, and that entry's key is sent.
     * first throws NoSuchElementException if no DTO entry has the same name. The sorting is fixed
     * to created, newest first.
     */
    override suspend fun getRechargeHistory(
        pageSize: Int,
        pageNum: Int,
        rechargeTransactionType: RechargeTransactionType
    ): RechargeHistoryModel {
        return api.getMobileRechargeHistory(
            getTokenOrEmpty(),
            pageSize,
            pageNum,
            "created",
            RechargeTransactionTypeDto.entries.first { it.name == rechargeTransactionType.name }.key,
            true
        ).toDomain()
    }

    /**
     * The endpoint path comes from downloadType, and every entry of queryMap is added as a query
     * parameter. The raw ResponseBody is returned, so the caller must read and close it.
     */
    override suspend fun downloadAnyExcel(
        queryMap: Map<String, String>,
        downloadType: DownloadType
    ): ResponseBody {
        return api.downloadAnyExcel(
            url = downloadType.url,
            token = getTokenOrEmpty(),
            anyQueryParam = queryMap
        )
    }

    /**
     * Each page holds 20 items. The factory builds a new PnlHistoryPagingDataSource on each call,
     * because Paging needs a fresh PagingSource after invalidation and cannot reuse an invalidated
     * one.
     */
    override suspend fun getPnlHistory(): Flow<PagingData<ResultsItem>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                PnlHistoryPagingDataSource(
                    api = api,
                )
            },
        ).flow
    }

    /**
     * Relative paths passed to downloadAnyExcel.
     */
    enum class DownloadType(val url: String) {
        CASH_FLOW("/r/treasury/margin_cash_flow/"),
        /**
         * This path already carries its own query string, so the queryMap parameters are sent on
         * top of these fixed ones.
         */
        USER_ORDER("/api/export_user_order/?is_active=false&ordering=created&desc=true")
    }

    /**
     * Every item in the returned list is mapped to its domain model, and the list order is kept.
     */
    override suspend fun getValuableMetalHistory(): List<ValuableMetalHistoryModelItem> {
        return api.getValuableMetalHistory(token = getTokenOrEmpty()).map { it.toDomain() }
    }

}
