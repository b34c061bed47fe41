/*
 * The three submit phases held in StateSubmitRequest.stateSubmit.
 */
package com.lorrinia.market_tmp.model

enum class StateSubmitType {
    LOADING,SUCCESS,ERROR
}
