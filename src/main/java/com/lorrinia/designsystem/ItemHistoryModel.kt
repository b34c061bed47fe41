/*
 * Holds one parcelable history entry with a type id, a category, a title, a description and an
 * icon, and each field has a default.
 */
package com.lorrinia.designsystem

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemHistoryModel(
    var id: TypeItems = TypeItems.DEPOSIT,
    var historyType: HistoryType = HistoryType.SPOT,
    val title: String = "واریز",
    val desc: String = "تومان و ارز دیجیتال",
    @DrawableRes var icon: Int = R.drawable.deposit_history
) : Parcelable
