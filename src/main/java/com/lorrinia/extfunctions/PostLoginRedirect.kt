package com.lorrinia.extfunctions

/**
 * Stores and resolves the route a user should be sent to after login.
 */
object PostLoginRedirect {
    private const val KEY_POST_LOGIN_START = "post_login_start_pending"
    private const val KEY_PENDING_ROUTE = "pending_post_login_route"
    private const val KEY_EXPLICIT_DESTINATION = "post_login_explicit_destination"
    private const val BASE_URL = "https://exchange.example"

    /**
     * Captures the current web path to be restored after a successful login,
     * unless an explicit destination was set before.
     */
    fun capture(currentPath: String?) {
        val pref = sharedPreferences
        // An explicit destination suppresses exactly one capture: the flag is removed here, so the
        // next capture records the path normally.
        if (pref.getBoolean(KEY_EXPLICIT_DESTINATION, false)) {
            pref.edit().remove(KEY_EXPLICIT_DESTINATION).apply()
            return
        }

        // Only paths containing "/panel" are stored; anything else leaves a previously stored
        // route untouched.
        if (!isRestorablePath(currentPath)) {
            return
        }

        pref.edit().putString(KEY_PENDING_ROUTE, currentPath).apply()
    }

    /**
     * Explicitly set the destination after login.
     */
    fun captureDestination(path: String) {
        val pref = sharedPreferences
        // Both values go in one edit so the route and the explicit flag are applied together.
        pref.edit()
            .putString(KEY_PENDING_ROUTE, path)
            .putBoolean(KEY_EXPLICIT_DESTINATION, true)
            .apply()
    }

    /**
     * Clears any pending post-login redirection data.
     */
    fun clear() {
        sharedPreferences.edit()
            .remove(KEY_POST_LOGIN_START)
            .remove(KEY_PENDING_ROUTE)
            .remove(KEY_EXPLICIT_DESTINATION)
            .apply()
    }

    /**
     * Checks if a post-login redirection is pending and returns the resolved target.
     * Automatically clears the pending state after consumption.
     */
    fun consumeIfPostLogin(): RedirectTarget? {
        val pref = sharedPreferences
        val isPostLogin = pref.getBoolean(KEY_POST_LOGIN_START, false)

        // Without the start flag a stored route is ignored and kept; it is only read after
        // markPostLoginStart.
        if (!isPostLogin) {
            return null
        }

        // Read before clear(), which removes this key along with the flag.
        val pendingPath = pref.getString(KEY_PENDING_ROUTE, null)

        // Always consume the flag after the first check
        clear()

        // A missing route yields null rather than Home, so callers can tell "nothing pending" from
        // "go home".
        return pendingPath?.let { resolveTarget(it) }
    }

    /**
     * Validates if a path is worth restoring.
     */
    fun isRestorablePath(path: String?): Boolean {
        return path != null && path.contains("/panel")
    }

    /**
     * Marks that a post-login redirection should be checked.
     */
    fun markPostLoginStart() {
        sharedPreferences.edit().putBoolean(KEY_POST_LOGIN_START, true).apply()
    }

    /**
     * Maps a web path to a RedirectTarget.DeepLink or RedirectTarget.Home.
     */
    fun resolveTarget(path: String): RedirectTarget {
        // Use a trial full-URL to find a matching DeepLinkScreen
        val fullUrl = BASE_URL + path
        val screen = DeepLinkScreen.findMatchingScreen(fullUrl)

        // Unmatched paths fall back to Home as well as an explicit HOME match.
        return if (screen == null || screen == DeepLinkScreen.HOME) {
            RedirectTarget.Home
        } else {
            // Matched non-HOME screens are opened as deep links
            RedirectTarget.DeepLink(fullUrl)
        }
    }

}
