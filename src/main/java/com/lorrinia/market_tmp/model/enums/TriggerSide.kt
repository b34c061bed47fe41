/*
 * Direction an alert fires on, with the key used in alert data.
 */
package com.lorrinia.market_tmp.model.enums

enum class TriggerSide(val key: String) {
    MORE("More"),
    LESS("Less")
}
