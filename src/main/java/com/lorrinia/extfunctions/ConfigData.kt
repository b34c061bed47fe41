/*
 * Groups a WhatsNew and a MoreButtons value into one immutable holder with data-class equality and
 * copy.
 */
package com.lorrinia.extfunctions

data class ConfigData(
    val whatsNew: WhatsNew,
    val moreButtons: MoreButtons,
)
