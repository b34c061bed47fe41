/*
 * Helpers for the spot trading screen: an icon setter, a borrow calculation against balances, a
 * sign-to-color mapping and four order-book walks for market orders. The walks take levels in list
 * order, consuming each level the remaining money or amount fully covers. They stop at the first
 * level that is only partly covered. Because forEach is inline, a return inside it exits the whole
 * function.
 */
package com.lorrinia.market

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.searchbarText
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import java.math.BigDecimal
import java.math.RoundingMode
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import java.math.MathContext

object Utilities {


    /**
     * A zero argument leaves that side without a drawable; each drawable keeps its intrinsic size.
     */
    fun TextView.changeTextIcon(
        iconLeft: Int = 0,
        iconTop: Int = 0,
        iconRight: Int = 0,
        iconBottom: Int = 0
    ) {
        this.setCompoundDrawablesWithIntrinsicBounds(iconLeft, iconTop, iconRight, iconBottom)
    }


    // Part of the entered order that exceeds the available balance, rounded up to the pair's precision.
    fun getBorrow(
        isBuy: Boolean,
        balance: StateModelOfBalanceByName?,
        vm: SpotViewModel
    ): BigDecimal? {
        // The buy side subtracts realBaseBalance from the entered total. The sell side subtracts
        // realTargetBalance from the entered amount, or gives null when no amount parses.
        var borrowValue: Double? = if (isBuy) {
            val total =
                vm.priceOfTotalCurrencyValue.value?.price?.standardNumberFieldWithoutMinus()?.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO
            (total - BigDecimal((balance?.realBaseBalance ?: 0.0).toString())).toDouble()
        } else {
            val amount =
                vm.amountCurrencyValue.value?.price?.standardNumberFieldWithoutMinus()?.toBigDecimalOrNull()
            amount?.let { (it - BigDecimal((balance?.realTargetBalance ?: 0.0).toString())).toDouble() }
        }

        // Negative, zero and null differences all become 0.0, so the result is never null.
        if (!((borrowValue ?: 0.0) > 0.0)) {
            borrowValue = 0.0
        }

        return borrowValue?.let {
            // Example: a buy total of 105.555 against a balance of 100 leaves 5.555, which rounds
            // up to 5.56 with quotePrecision 2. A null balance uses precision 2.
            val precision = if (isBuy) balance?.quotePrecision ?: 2 else balance?.basePrecision ?: 2
            BigDecimal(it.toString()).setScale(precision, RoundingMode.UP)
        }
    }

    /**
     * compareTo-based checks, so 0.00 also counts as zero and gets searchbarText.
     */
    fun BigDecimal.getColorByNumber(): Color {
        return when {
            this > BigDecimal.ZERO -> green
            this < BigDecimal.ZERO -> red
            else-> searchbarText
        }
    }

}

/**
 * این متد مشخص میکند با "مقدار پولی" که وارد شده، چند واحد نماد (چند عدد Base) میتوان خرید
 */
fun calcForAmountMarketBuy(
    totalPrice: BigDecimal,
    totalSellList: List<OrderBookListItemDomainModel>
): BigDecimal {
    // Example: spending 150 over levels (price 10, amount 5) and (20, 10) takes all 5 for 50. The
    // remaining 100 / 20 = 5.000000 then comes from the second level, giving 10.000000.
    var cost = totalPrice
    var amount = BigDecimal.ZERO
    totalSellList.forEach { item ->
        val itemCost = item.amount.multiply(item.price)
        // An exact match consumes the whole level and continues; a partly covered level is divided
        // to 6 decimals, rounded up.
        if (cost >= BigDecimal(itemCost.toString())) {
            cost -= BigDecimal(itemCost.toString())
            amount += BigDecimal(item.amount.toString())
        } else if (cost < BigDecimal(itemCost.toString())) {
            val divison = cost.divide(BigDecimal(item.price.toString()),6, RoundingMode.UP)
            val allamount = amount.add(divison)
            return BigDecimal(allamount.toString())
        }
    }
    return if (totalSellList.isEmpty()){
        BigDecimal.ZERO
    }else{
        amount
    }
}


/**
 * این متد مشخص میکند با "مقدار پولی" که وارد شده، چند واحد نماد (چند عدد Base) میتوان فروخت
 */
fun calcForAmountMarketSell(
    totalPrice: BigDecimal,
    totalBuyList: List<OrderBookListItemDomainModel>
):BigDecimal{
    var cost = totalPrice
    var amount = BigDecimal.ZERO
    // Same walk over the buy side; money beyond the whole book is ignored, and the sum of all
    // level amounts is returned.
    totalBuyList.forEach { item ->
        val itemCost = item.amount.multiply(item.price)
        if (cost >= BigDecimal(itemCost.toString())){
            cost -= BigDecimal(itemCost.toString())
            amount += BigDecimal(item.amount.toString())
        }else if (cost < BigDecimal(itemCost.toString())) {
            val divison = cost.divide(BigDecimal(item.price.toString()),6, RoundingMode.UP)
            return amount.add(divison)
        }
    }
    return amount
}
/**
 * این متد مشخص میکند برای مقدار نماد(Base) که وارد شده چه قیمتی پرداخت میشود
 */
fun  calcForTotalMarketBuy(amountOrder: BigDecimal,totalSellList :List<OrderBookListItemDomainModel>,isAverage:Boolean = false):BigDecimal {

    // avg sums the prices of every visited level, including the partly filled one. Example:
    // filling 7 over (10, 5) and (20, 10) costs 50 + 2 * 20 = 90, or an average of 15 with
    // isAverage.
    var totalAmmount = amountOrder
    var totalPrice = BigDecimal.ZERO
    var avgItemCount = 0
    var avg = BigDecimal.ZERO

    totalSellList.forEach{ item ->
        avg += BigDecimal(item.price.toString())
        avgItemCount+=1
        if (totalAmmount >= BigDecimal(item.amount.toString()) ) {
            totalAmmount -= BigDecimal(item.amount.toString())
            totalPrice += (BigDecimal(item.amount.toString()) * BigDecimal(item.price.toString()))

        }
        else if (totalAmmount < BigDecimal(item.amount.toString())) {
            totalPrice += (totalAmmount * BigDecimal(item.price.toString()))
            if (isAverage){

            // With isAverage, the accumulated cost is replaced by the mean visited price at
            // DECIMAL128 precision.
            totalPrice = avg.divide(BigDecimal.valueOf(avgItemCount.toLong()),MathContext.DECIMAL128)

            }
            return totalPrice
        }

    }

    avgItemCount = if (avgItemCount == 0) { 1 } else { avgItemCount }

    return if (totalSellList.isEmpty()) {
        return BigDecimal.ZERO
    } else {
        if (isAverage){
            totalPrice = avg.divide(BigDecimal.valueOf(avgItemCount.toLong()),MathContext.DECIMAL128)
        }
        totalPrice
    }

}

fun calcForTotalMarketSell(amountOrder: BigDecimal,totalBuyList :List<OrderBookListItemDomainModel>,isAverage: Boolean = false ):BigDecimal{
    var ammount = amountOrder
    var avgItemCount =  BigDecimal.ZERO
    var Avg = BigDecimal.ZERO
    var price = BigDecimal.ZERO
    totalBuyList.forEach { item ->
        Avg += BigDecimal(item.price.toString())
        avgItemCount+=BigDecimal.ONE
        if (ammount >= BigDecimal(item.amount.toString())){
            ammount -= BigDecimal(item.amount.toString())
            price += (BigDecimal(item.amount.toString()) * BigDecimal(item.price.toString()))
        }
        else if(ammount < BigDecimal(item.amount.toString())){
            price += (ammount * BigDecimal(item.price.toString()))

            if (isAverage){
                // This partial-fill average rounds up to 6 decimals, while the full-book average
                // below keeps DECIMAL128 precision.
                price = Avg.divide(avgItemCount,6,RoundingMode.UP)
            }
            return  price
        }
    }
    // Keeps the division below defined; an empty list gives 0 / 1 = 0.
    avgItemCount = if (avgItemCount == BigDecimal.ZERO){
        BigDecimal.ONE
    }else {
        avgItemCount
    }

    if (isAverage){
        return  Avg.divide(avgItemCount,MathContext.DECIMAL128)
    }
    return  price
}
