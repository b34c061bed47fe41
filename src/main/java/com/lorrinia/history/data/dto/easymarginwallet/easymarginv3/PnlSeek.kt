/*
 * Parcelable colour and position of the PnL bar built by toEasyMarginWallet.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PnlSeek(@ColorRes val color: Int, val value: Float?) : Parcelable
