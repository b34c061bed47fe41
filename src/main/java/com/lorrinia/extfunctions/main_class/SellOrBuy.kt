/*
 * Deprecated set of trade sides, each with an integer id and a Persian label.
 */
package com.lorrinia.extfunctions.main_class

@Deprecated("Use `SideType` instead")
enum class SellOrBuy(
    val typeId: Int,
    val persianName: String
) {
    SELL(2, "فروش"),
    BUY(1, "خرید"),
    ALL(3, "همه")
}
