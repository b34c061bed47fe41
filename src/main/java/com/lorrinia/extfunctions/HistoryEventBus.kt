/*
 * Value object naming a history tab, type and optional filter, with a fixed toString format.
 */
package com.lorrinia.extfunctions

data class HistoryEventBus(
    val tab: String,
    val type: String,
    val filter : String = ""
) {
    override fun toString(): String {
        return "HistoryEventBus(tab=$tab, type=$type, filter=$filter)"
    }
}
