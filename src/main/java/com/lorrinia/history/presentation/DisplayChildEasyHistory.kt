/*
 * Integer codes naming which view to show: loading, item, empty list, retry.
 */
package com.lorrinia.history.presentation

object DisplayChildEasyHistory{
    const val SHOW_LOADING = 0
    const val SHOW_ITEM = 1
    const val SHOW_EMPTY_LIST = 2
    const val SHOW_RETRY_BUTTON = 3
}
