package com.lorrinia.history.data.dto.specialleveragedto

enum class SpecialLeverageState(val key: String) {
    PENDING("PENDING"),
    SUBMITTED("SUBMITTED"),
    OPEN("OPEN"),
    CLOSE_REQUESTED("CLOSE_REQUESTED"),
    CLOSED("CLOSED"),
    FAILED("FAILED"),
    ERROR_ON_OPEN("ERROR_ON_OPEN"),
    ERROR_ON_CLOSE("ERROR_ON_CLOSE")
}
