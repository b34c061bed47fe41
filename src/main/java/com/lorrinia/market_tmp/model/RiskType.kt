/*
 * Each risk level carries an English label, a Persian label, and drawable and colour resource ids
 * from the design system module.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.designsystem.R

enum class RiskType(val nameSymbol: String, val faName: String, val icon: Int, val textColor: Int) {
    LOW("Low", "ریسک پایین", R.drawable.low_risk, R.color.green_500),
    HIGH("High", "ریسک بالا", R.drawable.high_risk, R.color.red_500),
    MEDIUM("Moderate", "ریسک متوسط", R.drawable.medium_risk, R.color.primary_500),
    /**
     * Shares the icon and colour of HIGH, so only its labels set it apart.
     */
    LIQUIDATED("Liquidated", "لیکویید شده", R.drawable.high_risk, R.color.red_500)
}
