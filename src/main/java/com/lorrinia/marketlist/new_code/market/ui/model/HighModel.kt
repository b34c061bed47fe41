/*
 * Holds one trader position as parcelable display data, and turns its raw English duration and
 * unit fields into Persian labels each time they are read.
 */
package com.lorrinia.marketlist.new_code.market.ui.model

import android.os.Parcelable
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighModel(
    val faName : String?,
    val enName: String?,
    val enUnit : String?,
    val pnlPercent : String?,
    val positionType : PnlPositionType?,
    val leverage : String?,
    val imageUrl : String,
    val currentPrice :String? ,
    val entryPrice : String?,
    private val currentDuration: String?,
    val volume : String?,
    val traderName: String?
): Parcelable {


    val duration: String?
        get() {
            // Letters are swapped in the order d, h, m, and each one is replaced everywhere it
            // appears, so "3d4h" becomes "3 روز4 ساعت"; a null duration stays null.
            return currentDuration?.replace("d", " روز")?.replace("h", " ساعت")?.replace("m", " دقیقه")
        }

    val faUnit : String
        get() = if (enUnit == MarketBase.Tether.symbol){
            MarketBase.Tether.persianName
        } else{
            MarketBase.Toman.persianName
        }

}
