/*
 * Maps quote currency symbols to the labels shown to users: IRT turns into its Persian name, while
 * USDT and other text turn into a USDT label, a dollar sign or themselves, depending on the
 * function.
 */
package com.lorrinia.market_tmp

object ExtensionFunction {
    /**
     * Any text other than IRT gets Tether's name.
     */
    fun String.convertToPersianToman(): String =
        if (this == MarketBase.Toman.symbol)
            MarketBase.Toman.persianName
        else
            MarketBase.Tether.persianName

    // Converts the base to its Persian name; USDT keeps its symbol when isPersianNameOfUsdt is false
    fun String.convertToPersianBaseMarket(isPersianNameOfUsdt: Boolean = true): String =
        if (this == MarketBase.Toman.symbol) {
            // Matching uses this package's MarketBase, while the returned names come from the
            // extfunctions MarketBase.
            com.lorrinia.extfunctions.MarketBase.Toman.persianName
        } else if (this == MarketBase.Tether.symbol && isPersianNameOfUsdt) {
            com.lorrinia.extfunctions.MarketBase.Tether.persianName
        } else if (this == MarketBase.Tether.symbol) {
            com.lorrinia.extfunctions.MarketBase.Tether.symbol
        } else {
            this
        }

    fun String.convertToPersianTomanAndDolorSign(): String {
        return if (this == MarketBase.Toman.symbol) {
            MarketBase.Toman.persianName
        } else {
            "$"
        }
    }

    fun String.convertAllQuoteToPersian():String {
        return if (this == MarketBase.Toman.symbol) {
            com.lorrinia.extfunctions.MarketBase.Toman.persianName
        } else {
            com.lorrinia.extfunctions.MarketBase.Tether.persianName
        }
    }

}
