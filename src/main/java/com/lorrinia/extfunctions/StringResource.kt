/*
 * Holds text in one of three forms: literal text, a string resource id, or an id plus format
 * arguments. Each form is resolved to a String only once a Context is at hand.
 */
package com.lorrinia.extfunctions

import android.content.Context
import androidx.annotation.StringRes

sealed class StringResource {
    data class Text(val txt: String) : StringResource()
    data class ResId(@StringRes val resId: Int) : StringResource()
    data class ResIdWithArgs(@StringRes val resId: Int, val args: List<Any>) : StringResource()

    companion object {
        /**
         * Declared in the companion, so callers must import it, and args are spread as varargs to
         * getString.
         */
        fun StringResource.asString(context: Context): String = when (this) {
            is Text -> this.txt
            is ResId -> context.getString(this.resId)
            is ResIdWithArgs -> context.getString(this.resId, *this.args.toTypedArray())
        }
    }
}
