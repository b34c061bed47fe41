package com.lorrinia.market_tmp.domain.utility

/**
 * States of the user's uid verification.
 * @property key the string form of the state
 * **/
enum class UidVerificationStates(val key: String) {
    WaitingForCallBack("WaitingForCallBack"),
    WaitingForInquiryResponse("WaitingForInquiryResponse"),
    Verified("Verified"),
    /**
     * The key is the literal text "null", not a Kotlin null, matching a serialized empty state.
     */
    Empty("null")
}
