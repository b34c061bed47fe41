/*
 * Declares the app's palette as top-level Compose Color constants, each written as a 0xAARRGGBB
 * literal whose first byte is alpha. Theme.kt builds its Material palettes from the purple and
 * teal values and from backgroundColor. Several names hold the same literal as separate vals,
 * while the last block refers to earlier vals by name.
 */
package com.lorrinia.designsystem.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)


val background = Color(0xFF1A1E1F)
val warning = Color(0xFFF0A40B)
val textColor = Color(0xFFAAADAE)
val purpleishBlue = Color(0xFF6532F3)
/**
 * Alpha 0x80 is 128 of 255, so this colour is about half transparent.
 */
val bgIndicator = Color(0x800B0D10)
val battleshipGrey = Color(0xFF2C2F31)
val silver= Color(0xFFCACECF)
val lightSilver= Color(0xFFDADCDD)
val borderYellowTab = Color(0xFFF8D86D)
/**
 * Uses alpha 0x61 (97/255, about 38%) over the same RGB as primary_500; burntYellow below uses
 * that RGB at alpha 0x14.
 */
val bgBorderYellowTab = Color(0x61F0BA0B)
val burntYellow = Color(0x14F0BA0B)
val grayNoItemText = Color(0xFF636669)
val primary_500 = Color(0xFFF0BA0B)
val grayTextOrderItem = Color(0xFF7B7D80)
val grayTextTradeList = Color(0xFF999A9D)
val bgGrayOrder = Color(0xFF232626)
val gray_900 = Color(0xFF19191A)
val gray_800 = Color(0xFF2F3233)
val gray_400 = Color(0xFF999C9F)

val sellOnDarkBg = Color(0xFF300309)
val buyOnDarkBg = Color(0xFF01321D)

/**
 * Alpha 0x29 is 41/255, about 16%; these tints reuse the RGB of red and buy at low opacity.
 */
val sellOnProgressBg = Color(0x29F23750)
val buyOnProgressBg = Color(0x2902C06E)

val errorFailed = Color(0xFFC52424)

val colorChart = Color(0xFFE5E6E6)


val headerText=Color(0xFFF2F2F3)
val searchbarText=Color(0xFFCACCCE)


/**
 * Each tint has the same 0x29 alpha and is paired with the opaque text colour of matching RGB
 * below.
 */
val greenStateOrders= Color(0x2902C06E)
val yellowStateOrders= Color(0x29F0DD0B)
val redStateOrders= Color(0x29F00B0B)
val blueStateOrders= Color(0x290BB3F0)

val blueTextColorStateOrders= Color(0xFF0BB3F0)
val redTextColorStateOrders= Color(0xFFF00B0B)
val yellowTextColorStateOrders= Color(0xFFF0DD0B)
val greenTextColorStateOrders= Color(0xFF02C06E)

/**
 * sellWithWhiteText, errorColor and red hold the same literal as separate vals, so editing one
 * leaves the others unchanged.
 */
val sellWithWhiteText = Color(0xFFF23750)
val errorColor = Color(0xFFF23750)

val grayDialog = Color(0xFF343434)
val grayCancelButtonDialog = Color(0xFF646464)
val grayCancelButtonTextDialog = Color(0xFFD9D9D9)

val red = Color(0xFFF23750)

val buy= Color(0xFF02C06E)
val green=Color(0xFF02C06E)
val lightCoolGrey= Color(0xFFAAADAE)
val snow= Color(0xFFFAFCFD)
val lightPaleGrey= Color(0xFFF6F7F8)
val deselectedColorTab= Color(0xFFB0B3B5)
val bgWidget= Color(0xFF191A1A)
val headerWidget= Color(0xFF0B0D10)
val paleGrey= Color(0xFFEAEEEF)

val gunmetal= Color(0xFF55595A)

val darkestGrey= Color(0xFF111314)

val black=Color(0xFF000000)

val darkGrey= Color(0xFF222627)

val accent =Color(0xFF480BF0)

val secondary=Color(0xFF0BB3F0)


val main=Color(0xFFF0BB0B)

val white=Color(0xFFFFFFFF)

val darkMain=Color(0xFFD1A30A)

val coolGrey= Color(0xFF999C9D)
val darkGreyTwo= Color(0xFF1A1E1F)
/**
 * The 0X prefix is the same hex literal form as 0x, so this equals darkGreyTwo, background and
 * backgroundColor.
 */
val darkGrey2 = Color(0XFF1A1E1F)
val gray50 = Color(0X80202425)

val mainColor= Color(0xFFF0BB0B)

val yellowBgFav= Color(0xFF423B25)

val greyColor= Color(0xFFAAADAE)
val coolGreyColor= Color(0xFF999C9D)
/**
 * White at alpha 0x14 (20/255, about 8%).
 */
val darkGreyColor= Color(0x14FFFFFF)

/**
 * Color.copy keeps black's RGB and sets alpha to 0, giving fully transparent black.
 */
val transparentColor =Color.Black.copy(alpha = 0f)

val backgroundColor=Color(0xFF1A1E1F)
val bgOnBoarding= Color(0xFF060B11)
val bgButtonOnBoarding= Color(0x1AFFFFFF)
val InfoIconColor= Color(0xFFD9A80B)
val bgFullscreenChart = Color(0XFF131722)
val toolTipColor = Color(0xFF4F5154)
val MarketMainBorderColor= Color(0xFF2F3133)
val SelectedMarketTabColor= Color(0xFF232426)
val BgLeverageMarket = Color(0xFF232426)

/**
 * These refer to earlier vals by name, so editing primary_500, gray_800 or gray_400 changes them
 * too.
 */
val activeLineTabsTradeYellow = primary_500
val grayTrade = gray_800
val grayDeActiveTextTradeTab = gray_400
val activeTextInMarketList = primary_500
