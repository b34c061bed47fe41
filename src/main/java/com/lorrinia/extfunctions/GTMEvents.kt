/*
 * Holds analytics event names, one user-property key and a few short value strings as compile-time
 * constants, and sends events through Firebase Analytics. setInit must run before setNewEvent,
 * because it fills the lateinit firebaseAnalytics instance that setNewEvent reads for every event.
 * setInit also tags the user with the traderIdHash value under the key "uun". Callers pass one of
 * the constants as the event name, plus optional string pairs as parameters. The instance lives in
 * a singleton, so every caller shares it, and a second setInit call replaces it and sets the user
 * property again.
 */
package com.lorrinia.extfunctions

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object GTMEvents {
    const val SHOW_EDUCATIONAL_VIDEOS = "show_educational_videos"
    const val ADD_BALANCE = "add_balance"
    const val MENU_HOME_BTN = "menu_home_btn"
    const val MENU_SWAP_BTN = "menu_swap_btn"
    const val MENU_WALLET_BTN = "menu_wallet_btn"
    const val SURVEY_OPENED = "survey_opened"
    const val SURVEY_DIALOG_OPENED = "survey_dialog_opened"
    const val SURVEY_DIALOG_CLOSED = "survey_dialog_closed"
    const val REDIRECT_TO_GRIDBOT = "redirect_to_gridbot"
    const val SEARCH_COIN = "search_coin"
    /**
     * Firebase receives the string value, not the constant name, so this event shows up in reports
     * under its longer string rather than as market_item_click.
     */
    const val MARKET_ITEM_CLICK = "cryptos_list_buy_page_link_click"
    const val HOME_TO_SWAP = "home_to_swap"
    const val BOTTOM_SHEET_TO_SWAP = "bottom_sheet_to_swap"
    const val BOTTOM_SHEET_TO_TRADE = "bottom_sheet_to_trade"
    const val TRADE_TO_SWAP = "trade_to_swap"
    const val TRADE_TO_TRANSFER = "trade_to_transfer"
    const val SELECT_EDUCATIONAL_VIDEO = "select_educational_video"
    const val DELETED_WIDGET = "deleted_widget"
    const val ENABLED_WIDGET = "enabled_widget"
    const val PANEL_TABLE_BTN_CLICK = "panel_table_btn_click"
    const val PANEL_TABLE_COINS_MORE = "panel_table_coins_more"
    const val PANEL_WALLET_BALANCE = "panel_wallet_balance"
    const val PANEL_USDT_PRICE_CLICK = "panel_usdt_price_click"
    const val PANEL_PAX_PRICE_CLICK = "panel_pax_price_click"
    const val PANEL_BANNER = "panel_banner"
    const val PANEL_FEATURE_ICON_CLICK = "panel_feature_icon_click"
    const val PANEL_PAGE_COPY_BOT_CLICK = "panel_page_copy_bot_click"

    // Trade margin Show_SlTp_Setting
    const val SHOW_SLTP_SETTING = "Show_SlTp_Setting"
    const val SUBMIT_SLTP = "submit_sltp"
    const val SPECIAL_MARGIN_ORDER_BUTTON = "special_margin_order_button"
    const val SPECIAL_MARGIN_PROMOTION_POPUP = "special_margin_promotion_popup"
    const val SPECIAL_MARGIN_PROMOTION_CLOSE = "special_margin_promotion_close"
    const val SPECIAL_MARGIN_PROMOTION_DONOT_SHOW = "special_margin_promotion_donotshow"
    const val SPECIAL_MARGIN_PROMOTION_POPUP_TRADE = "special_margin_promotion_popup_trade"
    const val SPECIAL_MARGIN_ORDER_SUBMIT = "special_margin_order_submit"
    const val SPECIAL_MARGIN_BONUS_ICON_CLICK = "special_margin_bonus_icon"
    const val SPECIAL_MARGIN_BONUS_POPUP = "special_margin_bonus_popup"
    const val SPECIAL_MARGIN_BONUS_TRADE_CLICK = "special_margin_bonus_trade"

    /**
     * These short strings have no event-style name, and nothing in this object sends them, so
     * their role comes from the callers that pass them.
     */
    const val SPECIAL_MARGIN_BONUS_TRADE = "trade"
    const val SPECIAL_MARGIN_BONUS_WALLET = "wallet"
    const val SPECIAL_MARGIN_BONUS_PANEL = "panel"
    const val SPECIAL_MARGIN_BONUS_FUTURES = "futures"
    const val SPECIAL_MARGIN_BONUS_MARGIN = "margin"
    const val SPECIAL_MARGIN_BONUS_SPOT = "spot"
    const val SPECIAL_MARGIN_BONUS_CARD = "card"
    const val SPECIAL_MARGIN_BONUS_BUTTON = "button"

    const val GET_MARGIN_CASH_FLOW_EXCEL = "get_margin_cash_flow_excel"
    const val CANCLE_MARGINREVERSE = "Cancle_MarginReverse"
    const val SHOW_MARGINREVERSE = "Show_MarginReverse"
    const val SUBMIT_MARGINREVERSE = "Submit_MarginReverse"
    /**
     * setInit uses this as a user-property key rather than as an event name.
     */
    const val USER_ID_PROPERTY = "uun"
    const val SHOW_SELECT_LEVERAGE = "show_select_leverage"
    const val SELECT_MARGIN_LEVERAGE = "select_margin_leverage"
    const val SHOW_RISK_INFO = "show_risk_info"
    const val CLICKED_TRADE_IN_MARGIN_LEADERBOARD_DETA =
        "clicked_trade_in_margin_leaderboard_deta"
    const val SHOW_MARGIN_LEADERBOARD_DETAIL = "show_margin_leaderboard_detail"
    const val SHOW_EXPORT_OPTION_IN_MARGIN_ORDERS =
        "show_export_option_in_margin_orders"
    const val DOWNLOAD_EXCEL_OF_ORDERS = "download_excel_of_orders"
    const val CLICK_SPECIAL_LEVERAGE_ON_HOME = "click_special_leverage_on_home"
    const val CLICK_SPECIAL_LEVERAGE_ON_WALLET = "click_special_leverage_on_wallet"
    const val CLICK_SPECIAL_LEVERAGE_SUBMIT_CLOSE ="click_special_leverage_submit_close"
    const val SPECIAL_LEVERAGE_POSITION_WALLET_CLICK = "special_leverage_position_wallet_click"
    const val CLICKED_POSITION_CLOSE_BTN = "clicked_position_close_btn"
    const val SUBMIT_POSITION_CLOSE = "submit_position_close"
    const val SHOW_RANGE_IN_CLOSE_POSITION = "show_range_in_close_position"
    const val LATER_RANGE_IN_CLOSE_POSITION = "later_range_in_close_position"
    const val SUBMIT_RANGE_IN_CLOSE_POSITION = "submit_range_in_close_position"
    const val SHOW_RANGE_IN_OPEN_POSITION = "show_range_in_open_position"
    const val LATER_RANGE_IN_OPEN_POSITION = "later_range_in_open_position"
    const val SUBMIT_RANGE_IN_OPEN_POSITION = "submit_range_in_open_position"
    const val SEE_ALL_MARGIN_LEADERBOARD_IN_PANEL = "see_all_margin_leaderboard_in_panel"
    const val CLICK_PROFITABLE_CURRENCY = "click_profitable_currency"
    const val SHOW_RANGE_IN_REVERSE_POSITION = "show_range_in_reverse_position"
    const val LATER_RANGE_IN_REVERSE_POSITION = "later_range_in_reverse_position"
    const val SUBMIT_RANGE_IN_REVERSE_POSITION = "submit_range_in_reverse_position"

    const val PORTFOLIO_WALLET_SELL_BASKET = "Portfolio_Wallet_Sell_Basket"
    const val PORTFOLIO_WALLET_SELL_CANCEL_BASKET = "Portfolio_Wallet_Sell_Cancel_Basket"
    const val PORTFOLIO_WALLET_SELL_CONFIRM_BASKET = "Portfolio_Wallet_Sell_Confirm_Basket"
    const val PORTFOLIO_HISTORY_WALLET_TAB = "Portfolio_History_Wallet_Tab"
    const val PORTFOLIO_PANEL_ITEM = "Portfolio_Panel_Item"

    //trade order types
    const val TRADE_ORDER_TYPE_INFO = "trade_order_type_info"
    const val TRADE_ORDER_TYPE_TABS = "trade_order_type_tabs"
    const val TRADE_ORDER_TYPE_TOOLTIP = "trade_order_type_tooltip"
    const val SPECIAL_LEVERAGE_SHARE_POSITION_CLICK = "special_leverage_share_position_click"
    const val PURCHASE = "purchase"
    const val LOG_IN_BUTTON = "log_in_button"
    const val SIGN_UP_BUTTON = "sign_up_button"


    /**
     * Stays unassigned until setInit runs; any setNewEvent call before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Firebase.analytics returns the app's default Analytics instance, so Firebase must already be
     * initialized. The user property is set after the assignment and applies to the events logged
     * after it.
     */
    fun setInit() {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setUserProperty(
            USER_ID_PROPERTY, traderIdHash
        )
    }

    /**
     * Logs keyTrack with each pair in eventMap as a string parameter. For example, listOf("tab" to
     * "spot") sends one parameter, tab=spot, while a null or empty list sends the event with no
     * parameters.
     */
    fun setNewEvent(keyTrack: String, eventMap: List<Pair<String, String>>? = null) {
        firebaseAnalytics.logEvent(keyTrack) {
            // Pairs go into the builder in list order, so a key that appears twice in the list
            // keeps its last value.
            eventMap?.forEach {
                this.param(it.first, it.second)
            }
        }
    }
}
