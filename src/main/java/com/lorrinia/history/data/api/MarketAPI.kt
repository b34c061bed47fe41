/*
 * Declares the Retrofit endpoints that load order, swap, treasury, margin, futures and top-up
 * histories. Each method takes the Authorization header value as a parameter, so the caller
 * supplies the token on every call. Most list endpoints share the same paging and sorting query
 * parameters: page_size, a page number, ordering and desc. The page number is sent as page_num on
 * some endpoints and as page on others. Only cancelOrder, detailsOrderHistory and
 * transactionReceipt return Response<T>, which fits RemoteDataSource.callApi. The other methods
 * return the parsed body directly, so Retrofit's suspend support throws HttpException when the
 * status is not 2xx.
 */
package com.lorrinia.history.data.api

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.history.data.dto.chart.MarginChartResponseDto
import com.lorrinia.history.data.dto.futureshistory.position.FuturesPositionHistoryDtoModel
import com.lorrinia.history.data.dto.futureshistory.transfer.FuturesTransferHistoryDtoModel
import com.lorrinia.history.data.dto.pnl.PnlDto
import com.lorrinia.history.data.dto.topup.RechargeHistoryDtoModel
import com.lorrinia.history.data.dto.valuableMetal.ValuableMetalHistoryDtoModelItem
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
import com.lorrinia.history.domain.friends_receive.FriendsReceiveModel
import com.lorrinia.history.domain.intrest_history.InterestHistoryModel
import com.lorrinia.history.domain.liquidation.LiquidationHistoryModel
import com.lorrinia.history.domain.order.details.DetailsOrderModel
import com.lorrinia.history.domain.order.normal.NormalOrderList
import com.lorrinia.history.domain.order.stop.StopOrderList
import com.lorrinia.history.domain.other_transaction.OtherTransactionList
import com.lorrinia.history.domain.repay_history.RepayHistoryModel
import com.lorrinia.history.domain.swap.SwapList
import com.lorrinia.history.domain.transfer_history.TransferHistoryModel
import com.lorrinia.history.domain.withdraw.WithdrawSettlementDetailsResponseModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.math.BigInteger

interface MarketAPI {

    @HTTP(method = "DELETE", path = "api/order/", hasBody = true)
    suspend fun cancelOrder(
        @Header(value = "Authorization") token: String,
        @Body cancel: CancelOrderModel
    ): Response<JsonObject>

    /**
     * BigInteger is sent through toString(), so order ids larger than a Long still reach the query
     * intact.
     */
    @GET("api/invoice/")
    suspend fun detailsOrderHistory(
        @Header(value = "Authorization") token: String,
        @Query("order_id") orderId: BigInteger,
        @Query("order_type") orderType: Int
    ): Response<DetailsOrderModel>

    /**
     * Retrofit leaves out a query parameter whose value is null. When the four trailing filters
     * keep their null defaults, they are not sent at all. market_ids is a single string, passed
     * through as the caller formats it.
     */
    @GET("r/api/user_order/")
    suspend fun normalOrderHistory(
        @Header(value = "Authorization") token: String,
        @Query("is_active") isActive: Boolean,
        @Query("market_type") marketType: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
        @Query("market_ids") marketIds: String? = null,
        @Query("order_state") orderState: String? = null,
        @Query("order_side") orderSide: String? = null,
        @Query("order_type") orderType: String? = null
    ): NormalOrderList

    /**
     * Stop orders take no market or state filters, only the shared paging and sorting parameters.
     */
    @GET("r/api/user_stop_order/")
    suspend fun stopOrderHistory(
        @Header(value = "Authorization") token: String,
        @Query("is_active") isActive: Boolean,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean
    ): StopOrderList

    /**
     * There are no paging parameters, so the whole list comes back in one response.
     */
    @GET("r/swap/swap/")
    suspend fun swapHistory(
        @Header(value = "Authorization") token: String
    ): SwapList

    @GET("r/swap/dust/")
    suspend fun dustHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean
    ): PaginateListDust

    /**
     * This call and internalTransaction send the same request shape to the same path. The
     * transaction_type value is what selects which transactions the server returns.
     */
    @GET("r/treasury/tabdealpay-transaction/")
    suspend fun internalTransactionWithdraw(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListData<WalletTransaction>

    @GET("r/treasury/tabdealpay-transaction/")
    suspend fun internalTransaction(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListData<WalletTransaction>

    @GET("r/treasury/bank_deposit_history/")
    suspend fun bankDepositHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListDeposit<BankTransaction>

    @GET("r/treasury/bank_withdraw_history/")
    suspend fun bankWithdrawHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListWithdraw<BankTransaction>

    /**
     * Unlike the neighbouring treasury calls, the page number goes out as "page" and
     * transaction_type is an Int. For example, pageNum = 3 adds page=3 to the query.
     */
    @GET("r/treasury/deposit_transaction_history/")
    suspend fun getDepositPaymentHistory(
        @Header("Authorization") token: String,
        @Query("transaction_type") transactionType: Int,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListDirectDebitTransactions<BankTransaction>

    @GET("r/treasury/direct_debit_transaction/")
    suspend fun directDebitTransactionHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListDirectDebitTransactions<BankDirectDebitTransactionModel>

    /**
     * Withdrawals come back in the same PaginateListDeposit wrapper as the deposit calls.
     */
    @GET("r/treasury/crypto_withdraw_history/")
    suspend fun cryptoWithdrawHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListDeposit<WalletTransaction>

    @GET("r/treasury/crypto_deposit_history/")
    suspend fun cryptoDepositHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListDeposit<WalletTransaction>

    /**
     * The path has no trailing slash, so the request URL ends exactly at crypto_deposit_tracker
     * before the query string.
     */
    @GET("r/treasury/crypto_deposit_tracker")
    suspend fun getCryptoPendingDeposit(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): PaginateListDeposit<CryptoPendingDepositModel>

    @GET("r/treasury/manual-transaction/")
    suspend fun manualTransactionHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): OtherTransactionList

    @GET("r/treasury/internal-transaction/")
    suspend fun AwardsHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): AwardsModel


    @GET("r/treasury/referral-transactions/")
    suspend fun referralTransactionHistory(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): FriendsReceiveModel

    /**
     * This path lacks the "r/" prefix that most history calls use. The raw Response<JsonObject>
     * lets callApi inspect the status code and error body.
     */
    @GET("treasury/transaction_receipt/")
    suspend fun transactionReceipt(
        @Header("Authorization") token: String,
        @Query("transaction_id") transactionId: Int
    ): Response<JsonObject>

    /**
     * The {id} segment is replaced by withDrawId. For example, 42 becomes
     * treasury/bank_withdraw_estimation_v2/42.
     */
    @GET("treasury/bank_withdraw_estimation_v2/{id}")
    suspend fun getWithdrawSettlementDetails(
        @Header("Authorization") token: String,
        @Path("id") withDrawId: Long
    ): WithdrawSettlementDetailsResponseModel

    @GET
    @Headers("Content-Type: application/vnd.ms-excel")
    @Streaming
    suspend fun downloadAnyExcel(
        @Url url: String,
        @Header("Authorization") token: String,
        @QueryMap anyQueryParam: Map<String, String>,
    ): ResponseBody

    /**
     * desc defaults to true, and the page number is sent as "page", as on all the margin history
     * calls below.
     */
    @GET("r/margin/margin-positions-history/")
    suspend fun getPnlHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean = true,
    ): PnlDto

    @GET("r/margin/transfer-history/")
    suspend fun transferHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean
    ): TransferHistoryModel


    @GET("r/margin/liquidation-history/")
    suspend fun liquidationHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean
    ): LiquidationHistoryModel

    @GET("r/margin/interest-history/")
    suspend fun interestHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean
    ): InterestHistoryModel


    /**
     * The genre query is fixed inside the relative URL, and Retrofit keeps it as part of the
     * request. This endpoint takes no paging parameters.
     */
    @GET("treasury/account_snapshots/?genre=IsolatedMargin")
    suspend fun getAccountSnapshots(
        @Header(value = "Authorization") token: String,
    ): MarginChartResponseDto


    @GET("r/margin/borrow-history/")
    suspend fun borrowsHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean
    ): BorrowsHistoryModel

    @GET("r/margin/repay-history/")
    suspend fun repayHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean
    ): RepayHistoryModel


    /**
     * The leading slash makes Retrofit resolve this path against the host root. Any path segment
     * in the base URL is therefore dropped, unlike with the relative paths elsewhere. purpose is
     * sent as an integer query parameter.
     */
    @GET("/r/special-margin/transfer/")
    suspend fun getFuturesTransferHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
        @Query("purpose") purpose: Int
    ): FuturesTransferHistoryDtoModel

    /**
     * The leading slash resolves against the host root, as above. The fixed is_active=2 stays in
     * the URL, and the paging parameters are appended after it.
     */
    @GET("/r/special-margin/position/?is_active=2")
    suspend fun getFuturesPositionHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("desc") desc: Boolean,
    ): FuturesPositionHistoryDtoModel


    /**
     * The page number goes out as page_num, and desc defaults to true. transaction_type is a
     * caller-supplied string.
     */
    @GET("r/payment_services/mobile_top_up_history/")
    suspend fun getMobileRechargeHistory(
        @Header(value = "Authorization") token: String,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: String,
        @Query("transaction_type") transactionType: String,
        @Query("desc") desc: Boolean = true
    ): RechargeHistoryDtoModel

    /**
     * The response is a bare JSON array parsed into a list, with no paging wrapper or paging
     * parameters.
     */
    @GET("r/swap/valuable-metal-swap/")
    suspend fun getValuableMetalHistory(
        @Header(value = "Authorization") token: String
    ): List<ValuableMetalHistoryDtoModelItem>
}
