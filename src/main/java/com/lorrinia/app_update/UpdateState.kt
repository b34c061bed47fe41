/*
 * Update status: the current version, an optional link and two flags that default to false.
 */
package com.lorrinia.app_update

data class UpdateState(
    val currentVersion: String,
    val link: String? = null,
    val isUpdateAvailable: Boolean = false,
    val isMarketInfoAvailable: Boolean = false
)
