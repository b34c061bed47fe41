/*
 * Wraps one non-null URL; equality and hashing depend on it alone.
 */
package com.lorrinia.extfunctions.announcement.ui

internal data class AnnouncementOpenWebViewEventBusModel(val url: String)
