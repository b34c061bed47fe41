/*
 * Two pairs of integer state codes; each pair reuses the values 0 and 1.
 */
package com.lorrinia.market.bottomsheet

public const val SHOW_OTHER_MARGIN_DATA: Int = 0
public const val SHOW_OTHER_MARGIN_LOADING: Int = 1
public const val SHOW_SUBMIT_BUTTON: Int = 0
public const val SHOW_DEPOSIT_BUTTON: Int = 1
