/*
 * Holds a description and a list of item strings as one immutable value with data-class equality.
 */
package com.lorrinia.extfunctions

data class WhatsNew(
    val description: String,
    val items: List<String>
)
