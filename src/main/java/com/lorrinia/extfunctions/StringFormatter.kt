/*
 * Single-method contract that turns a string into its formatted form, implemented by
 * StringFormatterDecorator.
 */
package com.lorrinia.extfunctions

interface StringFormatter {
    fun format(body: String): String
}
