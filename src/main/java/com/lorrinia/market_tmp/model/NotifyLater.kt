/*
 * Enumerates keys whose string appears both in param and as the Gson serialized name. Writing a
 * constant with Gson or reading its param therefore gives the same text.
 */
package com.lorrinia.market_tmp.model

import com.google.gson.annotations.SerializedName

/**
 * Turning a stored string back into a constant must compare against param or go through Gson,
 * because valueOf expects the upper-case constant name.
 */
enum class NotifyLater(val param:String) {

    /**
     * Keep each SerializedName value equal to its param so that both spellings stay identical.
     */
    @SerializedName("reversePosition")
    REVERSE_POSITION("reversePosition"),
    /**
     * The constant name and its string differ here, so name-based and param-based lookups
     * disagree.
     */
    @SerializedName("seenNewTradeDialog")
    SEND_NEW_TRADE_DIALOG("seenNewTradeDialog"),
    @SerializedName("seenLowCreditDialog")
    SEEN_LOW_CREDIT_DIALOG("seenLowCreditDialog"),
    @SerializedName("appBar")
    APP_BAR("appBar"),
    @SerializedName("swapNPS2")
    SWAP_NPS2("swapNPS2"),
    @SerializedName("notificationPermission")
    NOTIFICATION_PERMISSION("notificationPermission"),
    @SerializedName("visitedLorriniaPayWithdrawTour")
    VISITED_LORRINIA_PAY_WITHDRAW_TOUR("visitedLorriniaPayWithdrawTour"),
    @SerializedName("isWalletTourVisited")
    IS_WALLET_TOUR_VISITED("isWalletTourVisited"),
    @SerializedName("whatsNewDialog")
    WHATS_NEW_DIALOG("whatsNewDialog"),
    @SerializedName("bottomNavTourGuide")
    BOTTOM_NAV_TOUR_GUIDE("bottomNavTourGuide"),
    @SerializedName("whatsNewMobileDialog")
    WHATS_NEW_MOBILE_DIALOG("whatsNewMobileDialog"),
    @SerializedName("emailBarClosedCount")
    EMAIL_BAR_CLOSED_COUNT("emailBarClosedCount"),
    @SerializedName("emailBarVisibilityDate")
    EMAIL_BAR_VISIBILITY_DATE("emailBarVisibilityDate"),
}
