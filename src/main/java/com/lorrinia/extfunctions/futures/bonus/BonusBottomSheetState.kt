/*
 * Parcelable state of the bonus sheet: the total bonus amount as text and each item's state.
 */
package com.lorrinia.extfunctions.futures.bonus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusBottomSheetState(
    val totalBonusAmount: String,
    val items: List<BonusItemState>
) : Parcelable
