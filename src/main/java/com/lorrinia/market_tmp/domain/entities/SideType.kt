/*
 * Parcelable enum of trade sides, each with a numeric id and a nullable display name.
 */
package com.lorrinia.market_tmp.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SideType(val sideId: Int, val faName: String?) : Parcelable {
    BUY(1, faName = "\u062e\u0631\u06cc\u062f"),
    SELL(2, faName = "\u0641\u0631\u0648\u0634")
}
