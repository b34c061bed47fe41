/*
 * Names analytics events as enum constants that each carry an event string; the constants cover
 * user trade and login events, then click and cancel interactions.
 */
package com.lorrinia.extfunctions.metric

/**
 * eventName is a var on shared enum singletons, so reassigning it changes the value for every
 * caller.
 */
enum class ConstantsEventKeys(var eventName: String) {

    // exchange side - user pov
    VIEW_ITEM("view_item"),
    VIEW_ITEM_LIST("view_item_list"),
    SELECT_ITEM("select_item"),
    LIMIT_BUY("scruz"),
    MARKET_BUY("lhpkg"),
    LIMIT_SELL("jrkug"),
    MARKET_SELL("jsdig"),
    STOP_LIMIT_SELL("bcfem"),
    OCO_SELL("qbcfy"),

    LOGIN("nsmax"),

    //exchange side - user interaction pov
    CLICK_LIMIT_BUY("uralc"),
    CLICK_MARKET_BUY("imyug"),
    CLICK_LIMIT_SELL("balkh"),
    CLICK_MARKET_SELL("omhxd"),
    CLICK_STOP_LIMIT_SELL("ofoxt"),
    CLICK_OCO_SELL("irgsv"),
    CANCEL_TRADE("htnrq")
}
