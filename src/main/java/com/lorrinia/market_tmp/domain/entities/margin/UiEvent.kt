/*
 * Lists the two values that SetSlTpResponseModel.uiEvent can hold.
 */
package com.lorrinia.market_tmp.domain.entities.margin

enum class UiEvent {
    REMOVE_SETTINGS,
    SET_SL_TP
}
