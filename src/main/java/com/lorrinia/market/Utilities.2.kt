package com.lorrinia.market

import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * این متد مشخص میکند با "مقدار پولی" که وارد شده، چند واحد نماد (چند عدد Base) میتوان خرید
 */
fun calcForAmountMarketBuy(
    totalPrice: BigDecimal,
    totalSellList: List<OrderBookListItemDomainModel>
): BigDecimal {
    // The budget is spent level by level in list order, so the list is expected to be sorted best
    // price first.
    var cost = totalPrice
    var amount = BigDecimal.ZERO
    totalSellList.forEach { item ->
        val itemCost = item.amount.multiply(item.price)
        if (cost >= BigDecimal(itemCost.toString())) {
            cost -= BigDecimal(itemCost.toString())
            amount += BigDecimal(item.amount.toString())
        } else if (cost < BigDecimal(itemCost.toString())) {
            // Only the remainder at this level is partly filled; rounding up to 6 places can give
            // slightly more than the money covers, e.g. 10 / 3 gives 3.333334.
            val divison = cost.divide(BigDecimal(item.price.toString()),6, RoundingMode.UP)
            val allamount = amount.add(divison)
            return BigDecimal(allamount.toString())
        }
    }
    // An empty list never enters the loop and amount is still zero, so both branches return zero.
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
    totalBuyList.forEach { item ->
        val itemCost = item.amount.multiply(item.price)
        // Same walk as the buy side, but over the buy list, so it gives the base amount the
        // entered money is worth when selling.
        if (cost >= BigDecimal(itemCost.toString())){
            cost -= BigDecimal(itemCost.toString())
            amount += BigDecimal(item.amount.toString())
        }else if (cost < BigDecimal(itemCost.toString())) {
            val divison = cost.divide(BigDecimal(item.price.toString()),6, RoundingMode.UP)
            val allamount = amount.add(divison)
            return allamount
        }
    }
    return amount
}
/**
 * این متد مشخص میکند برای مقدار نماد(Base) که وارد شده چه قیمتی پرداخت میشود
 */
fun  calcForTotalMarketBuy(amountOrder: BigDecimal,totalSellList :List<OrderBookListItemDomainModel>,isAverage:Boolean = false):BigDecimal {

    var totalAmmount = amountOrder
    var totalPrice = BigDecimal.ZERO
    var avgItemCount = 0
    var avg = BigDecimal.ZERO

    totalSellList.forEach{ item ->
        avg += BigDecimal(item.price.toString())
        avgItemCount+=1
        // Whole levels are taken while the wanted amount covers them; the first level it does not
        // cover ends the walk with a partial price.
        if (totalAmmount >= BigDecimal(item.amount.toString()) ) {
            totalAmmount -= BigDecimal(item.amount.toString())
            totalPrice += (BigDecimal(item.amount.toString()) * BigDecimal(item.price.toString()))

        }
        else if (totalAmmount < BigDecimal(item.amount.toString())) {
            totalPrice += (totalAmmount * BigDecimal(item.price.toString()))
            if (isAverage){

            // With isAverage the cost is replaced by the plain mean of the prices seen so far, not
            // weighted by amount, e.g. prices 10 and 20 give 15.
            totalPrice = avg.divide(BigDecimal.valueOf(avgItemCount.toLong()),MathContext.DECIMAL128)

            }
            return totalPrice
        }

    }

    // Guards the division below against zero, though a non-empty list always leaves the count at
    // one or more.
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
                // This early return rounds the mean up to 6 places, while the end of the loop uses
                // DECIMAL128, so the two paths can differ in the last digits.
                price = Avg.divide(avgItemCount,6,RoundingMode.UP)
            }
            return  price
        }
    }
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
