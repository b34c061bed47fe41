/*
 * Lists the supported stores, each with the flavor name used to pick it, the app's deep link there
 * and the store app's package name.
 */
package com.lorrinia.app_update

enum class Store(val flavorName: String, val appDeepLinkOnStore: String, val storePackageName: String) {

    GOOGLE_PLAY("google_play", "market://details?id=com.lorrinia", "com.android.vending") ,

    BAZAAR("cafe_bazaar", "bazaar://details?id=com.lorrinia", "com.farsitel.bazaar") ,

    MYKET("myket", "myket://download/com.lorrinia", "ir.mservices.market") ,

}
