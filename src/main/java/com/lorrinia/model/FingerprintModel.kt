/*
 * Holds three fingerprint flags, all false by default. Its toString writes each flag as name=value
 * inside FingerprintModel(...), the same shape as the data class default.
 */
package com.lorrinia.model

data class FingerprintModel(
    val isFingerprintSupported: Boolean = false,
    val isFingerprintActivated: Boolean = false,
    val isFingerprintActiveInApp: Boolean = false
) {
    override fun toString(): String = buildString {
        append("FingerprintModel(")
        append("isFingerprintSupported=${isFingerprintSupported}, ")
        append("isFingerprintActivated=${isFingerprintActivated}, ")
        append("isFingerprintActiveInApp=${isFingerprintActiveInApp}")
        append(")")
    }
}
