/*
 * Integer codes for the append footer's two states: loading is 0 and retry is 1.
 */
package com.lorrinia.history.wallet

object StateFooterDisplayChild {
    const val SHOW_APPEND_LOADING = 0
    const val SHOW_APPEND_RETRY_BUTTON = 1
}
