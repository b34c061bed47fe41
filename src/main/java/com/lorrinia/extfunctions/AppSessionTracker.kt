/*
 * Holds one random UUID, created once per process and used as the session id.
 */
package com.lorrinia.extfunctions

import java.util.UUID

object AppSessionTracker {
    val sessionId: String = UUID.randomUUID().toString()
}
