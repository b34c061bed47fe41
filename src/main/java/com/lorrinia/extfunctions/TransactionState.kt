/*
 * Enumerates transaction states, each with a lowercase English key, a Persian label, a numeric id
 * and a color name taken from ready, confirmed, waiting, error or success. Ids repeat across
 * states, while every enName stays distinct.
 */
package com.lorrinia.extfunctions

enum class TransactionState(val enName: String, val persianName: String, val id: Int, val colorName : String) {
    Waiting(
        "waiting",
        "در انتظار",
        1,
        "ready"
    ),
    Confirmed(
        "confirmed",
        "در حال انجام شدن",
        2,
        "confirmed"

    ),
    /**
     * Id 3 is shared by this state and the next three, and this enName alone uses an underscore.
     */
    InProgress(
        "in_progress",
        "در انتظار",
        3,
        "ready"
    ),
    WaitingForVerify(
        "waitingforverify",
        "در انتظار",
        3,
        "ready"
    ),

    WaitingForJibit(
        "waitingforjibit",
        "در انتظار",
        3,
        "ready"
    ),
    Idle(
        "idle",
        "در انتظار",
        3,
        "ready"
    ),
    Finished(
        "finished",
        "پایان یافته",
        4,
        "ready"
    ),
    Finish(
        "finish",
        "پایان یافته",
        4,
        "ready"
    ),

    Canceled(
        "canceled",
        "لغو شده",
        5,
        "waiting"
    ),
    Error(
        "error",
        "خطا",
        6,
        "error"
    ),
    Reversed(
        "reversed",
        "برگشت خورده",
        7,
        "error"
    ),
    /**
     * Id 8 is shared by Done, Invalid, Initial, Ready and Executed, so mapping an id back to a
     * single state is ambiguous.
     */
    Done(
        "done",
        "انجام شده",
        8,
        "success"
    ),
    Invalid(
        "invalid",
        "نامعتبر",
        8,
        "error"
    ),
    Initial(
        "initial",
        "ایجاد تراکنش",
        8,
        "confirmed"
    ),

    Ready("ready",
        "آماده اجرا",
        8,
        "ready"),

    Executed(
        "executed",
        "انجام شده",
        8,
        "success"
    ),
    Failed(
        "failed",
        "ناموفق",
        9,
        "error"
    );


}
