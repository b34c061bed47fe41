/*
 * Formats text by passing it straight to the base decorator, adding no changes of its own.
 */
package com.lorrinia.extfunctions

class BasicFormatter: StringFormatterDecorator() {
    override fun format(body: String): String = super.format(body)
}
