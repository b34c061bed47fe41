/*
 * Holds nine nullable text values for one high-volume position; the data class supplies equality
 * and copy, while toString is written by hand.
 */
package com.lorrinia.marketlist.new_code.market.ui.model

/**
 * Data model for a high volume position.
 */
data class HighVolumePositionModel(
    val currentDuration: String?,
    val currentPrice: String?,
    val entryPrice: String?,
    val leverage: String?,
    val name: String?,
    val pnlPercent: String?,
    val positionType: String?,
    val rank: String?,
    val volume: String?
) {
    /**
     * Keeps the generated data-class text layout, with fields in constructor order;
     * StringBuilder.append writes a null field as the text null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("HighVolumePositionModel(currentDuration=").append(currentDuration)
            .append(", currentPrice=").append(currentPrice)
            .append(", entryPrice=").append(entryPrice)
            .append(", leverage=").append(leverage)
            .append(", name=").append(name)
            .append(", pnlPercent=").append(pnlPercent)
            .append(", positionType=").append(positionType)
            .append(", rank=").append(rank)
            .append(", volume=").append(volume)
            .append(")")
            .toString()
    }
}
