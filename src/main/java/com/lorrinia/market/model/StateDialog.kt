/*
 * Dialog phases: success, error, loading, or NONE for no phase.
 */
package com.lorrinia.market.model

enum class StateDialog {
    SUCCESS,
    ERROR,
    LOADING,
    NONE
}
