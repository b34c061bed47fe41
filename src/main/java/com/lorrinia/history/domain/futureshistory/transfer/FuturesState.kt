package com.lorrinia.history.domain.futureshistory.transfer

enum class FuturesState {
    PENDING,
    SUCCEEDED,
    FAILED,
    IDLE
}
