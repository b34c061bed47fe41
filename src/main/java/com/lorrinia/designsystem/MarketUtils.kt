package com.lorrinia.designsystem

/**
 * Shortens long decimals, for example "0.000000012345" becomes "0.0...012345"; a part of 8 digits
 * or fewer stays as is.
 */
fun String.reducePriceSize(): String {
    var afterConvert = this
    if (this.contains(".")) {
        val preAndAfterDot = afterConvert.split(".")
        // Turning the part into an Int drops its leading zeros; a part too large for an Int prints
        // as "null".
        val afterDot = preAndAfterDot[1].toIntOrNull()
        if (preAndAfterDot[1].length>8){
            afterConvert = "${preAndAfterDot[0]}.0...0$afterDot"
        }
    }
    return afterConvert
}
