/*
 * Maps each special-leverage state key to the string resource shown for it. SUBMITTED and
 * CLOSE_REQUESTED share R.string.waiting, and both error states share R.string.error.
 */
package com.lorrinia.history.data.dto.specialleveragedto

import androidx.annotation.StringRes
import com.lorrinia.history.R

enum class SpecialLeverageState(val key: String, @param:StringRes val faName: Int) {
    PENDING("PENDING", R.string.pending),
    SUBMITTED("SUBMITTED", R.string.waiting),
    OPEN("OPEN", R.string.open),
    CLOSE_REQUESTED("CLOSE_REQUESTED", R.string.waiting),
    CLOSED("CLOSED", R.string.done),
    FAILED("FAILED", R.string.failed),
    ERROR_ON_OPEN("ERROR_ON_OPEN", R.string.error),
    ERROR_ON_CLOSE("ERROR_ON_CLOSE", R.string.error)
}
