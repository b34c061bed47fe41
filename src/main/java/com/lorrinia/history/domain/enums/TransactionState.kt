/*
 * Lists transaction states; each pairs a Persian display label with a numeric id running 1 through
 * 7.
 */
package com.lorrinia.history.domain.enums

enum class TransactionState(
    var persianName: String,
    val id: Int
) {
    Waiting("در حال انتظار", 1),
    Confirmed("تایید شده", 2),
    InProgress("در حال بررسی", 3),
    Finished("پایان یافته", 4),
    Canceled("لغو شده", 5),
    Error("بروز خطا", 6),
    Reversed("مرجوع شده", 7)
}
