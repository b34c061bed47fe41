/*
 * Top-level string constants, compiled into the JVM class LeaderboardInfoBottomSheetKt.
 */
@file:JvmName("LeaderboardInfoBottomSheetKt")

package com.lorrinia.marketlist.new_code.market.ui

const val HIGH_MODEL = "highModel"

const val FROM = "from"

const val SHOW_TYPE = "showType"
