/*
 * Holds one notification entry: its label, its link, and whether it dismisses.
 */
package com.lorrinia.notification

data class ButtonItem(
    val buttonName: String?,
    val cta: String?,
    val isDismissType: Boolean = false
)
