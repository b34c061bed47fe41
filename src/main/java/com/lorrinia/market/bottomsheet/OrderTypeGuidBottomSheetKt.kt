/*
 * Three load-state codes for loading, loaded and error, numbered 0 to 2.
 */
package com.lorrinia.market.bottomsheet

public const val LOADING: Int = 0
public const val LOADED: Int = 1
public const val ERROR: Int = 2
