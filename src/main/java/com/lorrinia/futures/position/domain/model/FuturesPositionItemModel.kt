/*
 * Carries one futures position's data, mostly as nullable strings, with BigDecimal profit values
 * and a required PositionType, so it can be passed through an Android Parcel. writeToParcel emits
 * the fields in constructor order, and the Parcel constructor reads them back in that same order.
 * CREATOR routes Android's unparceling into that constructor. Nullable primitives and the nested
 * MarketRules and TriggerPricesModel values get a leading int flag first, 0 for null and 1 for
 * present.
 */
package com.lorrinia.futures.position.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel
import java.math.BigDecimal

data class FuturesPositionItemModel(
    val amount: String?,
    val askOrBidPrice: String?,
    val currentPrice: String?,
    val avgExitPrice: String?,
    val breakEvenPrice: String?,
    val closePrice: String?,
    val closeReason: String?,
    val closedDate: String?,
    val baseCurrency: CurrencyModel?,
    val id: Long?,
    val irtAverageEntryPrice: String?,
    val irtValue: String?,
    val positionType: PositionType,
    val isOrderFilled: Boolean?,
    val leverage: Float?,
    val liquidationPrice: String?,
    val marketId: Int?,
    val marketRules: MarketRules?,
    val openedDate: String?,
    val pnl: BigDecimal?,
    val pnlPercent: BigDecimal?,
    val realizedPnl: String?,
    val reducedAmount: String?,
    val quoteCurrency: CurrencyModel?,
    val side: String?,
    val state: String?,
    val totalCommissionPaid: String?,
    val triggerPricesModel: TriggerPricesModel?,
    val usdtAverageEntryPrice: String?,
    val usdtValue: String?,
    val markPrice: String? = null
)  : Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side without the other shifts every later read. positionType uses
     * !! and valueOf, so a null or unrecognised name throws instead of yielding null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(FuturesPositionItemModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        PositionType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<MarketRules>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(FuturesPositionItemModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<TriggerPricesModel>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    val marketSymbol: String
        get() {
            // Joins the two symbols with an underscore and uses an empty string for a missing
            // currency, so base BTC and quote USDT give BTC_USDT, and a position without a quote
            // currency gives BTC_.
            return "${baseCurrency?.symbol ?: ""}_${quoteCurrency?.symbol ?: ""}"
        }


    /**
     * Android looks up this companion by the name CREATOR when unparceling the class.
     */
    companion object CREATOR : Parcelable.Creator<FuturesPositionItemModel> {
        override fun createFromParcel(parcel: Parcel): FuturesPositionItemModel {
            return FuturesPositionItemModel(parcel)
        }

        override fun newArray(size: Int): Array<FuturesPositionItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(askOrBidPrice)
        parcel.writeString(currentPrice)
        parcel.writeString(avgExitPrice)
        parcel.writeString(breakEvenPrice)
        parcel.writeString(closePrice)
        parcel.writeString(closeReason)
        parcel.writeString(closedDate)
        // The currencies go through writeParcelable and are read back with readParcelable using
        // this class's loader.
        parcel.writeParcelable(baseCurrency, flags)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(irtAverageEntryPrice)
        parcel.writeString(irtValue)
        // The enum is stored by its name, which the reading side resolves with valueOf.
        parcel.writeString(positionType.name)
        if (isOrderFilled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (true == isOrderFilled) 1 else 0)
        }
        if (leverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(leverage!!)
        }
        parcel.writeString(liquidationPrice)
        if (marketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketId!!)
        }
        if (marketRules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written without a class name, matching the inline read through the MarketRules
            // creator.
            marketRules!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(openedDate)
        parcel.writeSerializable(pnl)
        parcel.writeSerializable(pnlPercent)
        parcel.writeString(realizedPnl)
        parcel.writeString(reducedAmount)
        parcel.writeParcelable(quoteCurrency, flags)
        parcel.writeString(side)
        parcel.writeString(state)
        parcel.writeString(totalCommissionPaid)
        if (triggerPricesModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline after its presence flag, matching the TriggerPricesModel creator read
            // in the constructor.
            triggerPricesModel!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(usdtAverageEntryPrice)
        parcel.writeString(usdtValue)
        // markPrice is written last and read last; a new field must take the same position in both
        // methods.
        parcel.writeString(markPrice)
    }


}
