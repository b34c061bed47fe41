/*
 * Lists the four statuses a dialog can take, including NONE.
 */
package com.lorrinia.market_tmp.model

enum class StateDialog {
    SUCCESS, ERROR, LOADING, NONE
}
