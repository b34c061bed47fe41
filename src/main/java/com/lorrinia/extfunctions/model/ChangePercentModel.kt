/*
 * Holds a change percentage as display text, together with the text and background colour ints
 * used to draw it.
 */
package com.lorrinia.extfunctions.model

data class ChangePercentModel(val value: String, val textColor: Int, val backgroundColor: Int)
