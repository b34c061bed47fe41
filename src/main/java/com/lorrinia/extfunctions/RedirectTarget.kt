package com.lorrinia.extfunctions

/**
 * Represents the target a user should be redirected to after login.
 */
sealed interface RedirectTarget {
    /**
     * Singleton because Home carries no data.
     */
    data object Home : RedirectTarget
    /**
     * url is the full URL built by resolveTarget, not the bare path.
     */
    data class DeepLink(val url: String) : RedirectTarget
}
