/*
 * Builds the list of futures positions enriched with live prices, profit and loss, and liquidation
 * prices. The flow reads positions and the futures wallet once, then rebuilds the whole list on
 * every markets emission. mapDataToPositions first attaches each position's market price and PnL,
 * then sums PnL and maintenance margin per quote currency, and only then derives liquidation
 * prices, which need those totals. getEntryPrice feeds both the PnL and the liquidation math.
 */
package com.lorrinia.futures.position.domain.usecases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.futures.position.domain.FuturesPositionRepository
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.FuturesPositionModel
import com.lorrinia.futures.position.domain.model.PositionType
import com.lorrinia.futures.wallet.data.dto.wallet.FuturesWalletDtoModel
import com.lorrinia.futures.wallet.domain.FuturesWalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import javax.inject.Inject

class GetFuturesPositionsUseCase @Inject constructor(
    private val futuresPositionRepository: FuturesPositionRepository,
    private val futuresWalletRepository: FuturesWalletRepository,
    private val futuresMarketsRepository: FuturesMarketsRepository
) {
    /**
     * Positions and wallet are fetched once before collecting, so every later markets emission
     * reuses the same snapshot. A null position list is emitted as an empty Success list. An
     * exception from either fetch or during collection ends the flow with a single Error.
     */
    operator fun invoke(): Flow<DataState<List<FuturesPositionItemModel>>> = flow {
        try {
            val position = futuresPositionRepository.getFuturesPosition()
            val futuresWallet = futuresWalletRepository.getFuturesWallet()
            futuresMarketsRepository.marketsListFlow().collect { markets ->
                val positions = mapDataToPositions(position, futuresWallet, markets)
                emit(DataState.Success(positions.orEmpty()))
            }
        } catch (e: Exception) {
            emit(DataState.Error(ErrorType.obtainErrorType(e)))
        }
    }

    /**
     * Returns null only when the model carries no position list.
     */
    private fun mapDataToPositions(
        futuresPositions: FuturesPositionModel,
        futuresWallet: FuturesWalletDtoModel,
        markets: List<Market>
    ): List<FuturesPositionItemModel>? {
        val marketsMap = markets.associateBy { it.symbol }

        val updatedPositions = futuresPositions.futurePositionItemModels?.map { position ->
            // Markets are keyed as "BASE_QUOTE"
            val pair = position.baseCurrency?.symbol + "_" + position.quoteCurrency?.symbol
            val market = marketsMap[pair]
            // Longs are valued at best bid and shorts at best ask. An unknown pair or an
            // unparsable price leaves currentPrice null, and getPnlInfo then falls back to the
            // position's stored askOrBidPrice.
            val currentPrice = if (position.positionType == PositionType.LONG) {
                market?.bestBid?.toBigDecimalOrNull()
            } else {
                market?.bestAsk?.toBigDecimalOrNull()
            }

            val pnlInfo = getPnlInfo(
                position,
                currentPrice
            )
            position.copy(
                askOrBidPrice = currentPrice?.toString(),
                pnl = pnlInfo.pnl,
                pnlPercent = pnlInfo.pnlPercent,
                markPrice = market?.markPrice
            )
        } ?: return null

        // Both totals span every position with the same quote currency, so each liquidation price
        // depends on all positions sharing that currency's wallet.
        val positionTotalPnl = updatedPositions.groupBy { it.quoteCurrency?.symbol }.mapValues { (_, group) -> group.fold(BigDecimal.valueOf(0)) { acc, pos ->
            acc + (pos.pnl ?: BigDecimal.ZERO)
        } }
        // Each position adds amount × entry price × maintenanceMarginRate to its quote currency's
        // total. For example, amount 2, entry 100 and rate 0.05 add 10. A missing rate or amount
        // adds zero.
        val positionsTotalMaintenanceMargin = updatedPositions.groupBy { it.quoteCurrency?.symbol }.mapValues { (_, group) -> group.fold(BigDecimal.valueOf(0)) { acc, pos ->
            val entryPrice = getEntryPrice(position = pos)
            val amount = (pos.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            val positionValue = amount * entryPrice
            val mmr = pos.marketRules?.maintenanceMarginRate
                ?.toString()?.let { it.toBigDecimal() } ?: BigDecimal.ZERO
            acc + (mmr * positionValue)
        } }

        return updatedPositions.map { position ->
            val wallet = futuresWallet.wallets[position.quoteCurrency?.symbol]
            // Wallets are looked up by quote symbol, and a missing wallet or unparsable credit
            // counts as zero credit.
            val userCredit = wallet?.credit?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val liquidationPrice = getLiquidPrice(
                position,
                userCredit,
                positionTotalPnl[position.quoteCurrency?.symbol] ?: BigDecimal.ZERO,
                positionsTotalMaintenanceMargin[position.quoteCurrency?.symbol] ?: BigDecimal.ZERO
            )
            position.copy(
                liquidationPrice = liquidationPrice?.toPlainString()
            )
        }
    }

    fun getLiquidPrice(
        item: FuturesPositionItemModel,
        userCredit: BigDecimal,
        positionTotalPnl: BigDecimal,
        positionsTotalMaintenanceMargin: BigDecimal
    ): BigDecimal? {
        val entryPrice = getEntryPrice(item)
        val amount = (item.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        val positionValue = amount * entryPrice

        // A zero entry price or zero amount returns zero rather than null, which also avoids
        // dividing by a zero positionValue.
        return if (entryPrice.compareTo(BigDecimal.ZERO) == 0 || positionValue.compareTo(BigDecimal.ZERO) == 0) {
            BigDecimal.ZERO
        } else {
            // The sign flips the margin buffer. For a long it pulls the price below entry, and for
            // a short it pushes the price above entry.
            val factor = if (item.positionType == PositionType.LONG)
                BigDecimal.valueOf(-1)
            else
                BigDecimal.ONE

            // The item's own pnl is removed from the currency total, so only the other positions'
            // PnL adds to the buffer alongside credit.
            val numerator =
                userCredit.add(positionTotalPnl).subtract(item.pnl ?: BigDecimal.ZERO)
                    .subtract(positionsTotalMaintenanceMargin).multiply(factor);
            // Derived from (credit + totalPnl - ownPnl - totalMM) * factor / positionValue + 1,
            // times entry. Example LONG: entry 100, amount 2, credit 50, other pnl 0, MM 10 gives
            // (-40/200 + 1) * 100 = 80. Divide uses DECIMAL128 precision, so fractional ratios
            // are kept.
            val liquidPrice = ((numerator.divide(positionValue, MathContext.DECIMAL128)) + BigDecimal.ONE).multiply(entryPrice)
            // Returns null when the buffer exceeds the position value. For example, LONG entry
            // 100, amount 1, credit 200, MM 0 gives (-200/100 + 1) × 100 = -100.
            if (liquidPrice.compareTo(BigDecimal.ZERO) <= 0) {
                null
            } else {
                val pricePrecision = item.marketRules?.pricePrecision ?: 0;
                liquidPrice.setScale(pricePrecision, RoundingMode.HALF_UP)
            }
        }
    }

    /**
     * The entry price is rounded HALF_UP to pricePrecision, which is 0 when the market rules are
     * missing, so 99.6 becomes 100. Tether-quoted positions use usdtAverageEntryPrice and all
     * others use irtAverageEntryPrice. A missing or unparsable value yields ZERO, which callers
     * treat as having no entry.
     */
    private fun getEntryPrice(position: FuturesPositionItemModel): BigDecimal {
        val pricePrecision = position.marketRules?.pricePrecision ?: 0
        val entryPrice =
            if (position.quoteCurrency?.symbol == MarketBase.Tether.symbol)
                position.usdtAverageEntryPrice?.toBigDecimalOrNull()?.setScale(
                    pricePrecision,
                    RoundingMode.HALF_UP
                )
            else
                position.irtAverageEntryPrice?.toBigDecimalOrNull()?.setScale(
                    pricePrecision,
                    RoundingMode.HALF_UP
                )
        return entryPrice
            ?: BigDecimal.ZERO
    }

    fun getPnlInfo(
        position: FuturesPositionItemModel,
        askOrBidPrice: BigDecimal?
    ): PnlInfo {
        val entryPrice = getEntryPrice(position)
        val currentPrice = askOrBidPrice ?: position.askOrBidPrice?.toBigDecimalOrNull()
        val amount = position.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val leverage = position.leverage?.let {
            BigDecimal(it.toString())
        } ?: BigDecimal.ONE

        // Without an entry price or a current price, both results are null.
        return if (entryPrice.compareTo(BigDecimal.ZERO) == 0 || currentPrice == null) {
            PnlInfo(null, null)
        } else {
            val positionSign = if (position.positionType == PositionType.LONG) BigDecimal.ONE
            else BigDecimal.valueOf(-1)

            // The price ratio is rounded to 10 decimal places. Example LONG: entry 100, current
            // 110, amount 2, leverage 5 gives a ratio of 0.1, pnl 0.1 × 2 × 100 = 20, and
            // pnlPercent 0.1 × 100 × 5 = 50. A short with the same inputs gets -20 and -50. A null
            // leverage counts as 1.
            val priceRatioMinusOne = currentPrice.divide(entryPrice, 10, RoundingMode.HALF_UP).subtract(BigDecimal.ONE)
            val pnl = priceRatioMinusOne
                .multiply(amount)
                .multiply(entryPrice)
                .multiply(positionSign);
            val pnlPercent = priceRatioMinusOne
                .multiply(BigDecimal(100))
                .multiply(leverage)
                .multiply(positionSign);

            return PnlInfo(
                pnl = pnl,
                pnlPercent = pnlPercent
            )
        }
    }

    /**
     * Both fields are null together when the entry or current price is unavailable, and both are
     * set otherwise.
     */
    data class PnlInfo(val pnl: BigDecimal?, val pnlPercent: BigDecimal?)
}
