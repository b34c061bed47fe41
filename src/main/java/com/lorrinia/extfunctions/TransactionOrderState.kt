/*
 * Enumerates order states, each pairing a lowercase English key and a Persian label with a numeric
 * id; the ids run 1 to 9, one per state.
 */
package com.lorrinia.extfunctions

enum class TransactionOrderState(val enName: String, val persianName: String, val id: Int) {
    Waiting(
        "waiting",
        "در انتظار",
        1
    ),
    PartiallyFilled(
        "partiallyfilled",
        "نیمه تکمیل شده",
        2
    ),
    PartiallyFilledAndFinished(
        "partiallyfilledandfinished",
        "نیمه تکمیل و لغو شده",
        3
    ),
    Filled(
        "filled",
        "پایان یافته",
        4
    ),
    Canceled(
        "canceled",
        "لغو شده",
        5
    ),
    Error(
        "error",
        "خطا",
        6
    ),
    InExecutionQue(
        "inexecutionque",
        "در صف انجام",
        7
    ),
    /**
     * Shares its Persian label with Canceled, as Executed does with Filled, so the label alone
     * cannot identify a state.
     */
    AutomaticallyCanceled(
        "automaticallycanceled",
        "لغو شده",
        8
    ),
    Executed(
        "executed",
        "پایان یافته",
        9
    );
}
