/*
 * Base decorator that delegates format to a wrapped formatter, which is BasicFormatter by default.
 */
package com.lorrinia.extfunctions

open class StringFormatterDecorator : StringFormatter {
    private var formatter: StringFormatter = BasicFormatter()
    override fun format(body: String): String {
        return formatter.format(body)
    }

    /**
     * Replaces the wrapped formatter in place and returns this, so chained calls keep only the
     * last one.
     */
    fun then(other: StringFormatter): StringFormatterDecorator {
        this.formatter = other
        return this
    }
}
