package com.lorrinia.designsystem

/**
 * Shortens long decimals, for example "0.000000012345" becomes "0.0...012345"; a part of 8 digits
 * or fewer stays as is.
 */
fun String.reducePriceSize(): String {
    var afterConvert = this
    if (this.contains(".")) {
        val preAndAfterDot = afterConvert.split(".")
        // Trimming the part drops its leading zeros; a part that has none is left as is.
        val afterDot = preAndAfterDot[1].trimStart('0')
        if (preAndAfterDot[1].length>8 && preAndAfterDot[1].startsWith("0")){
            afterConvert = "${preAndAfterDot[0]}.0...0$afterDot"
        }
    }
    return afterConvert
}
