package com.lorrinia.notification

/**
 * Fixed notification id; posting again with the same id and tag replaces the earlier notification.
 */
val NOTIFICATION_ID = 100
