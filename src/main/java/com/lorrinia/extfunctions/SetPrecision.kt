/*
 * Decorator whose format passes the body unchanged to the formatter it wraps.
 */
package com.lorrinia.extfunctions

class SetPrecision : StringFormatterDecorator() {
    override fun format(body: String): String {
        return super.format(body)
    }
}
