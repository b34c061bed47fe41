/*
 * Helpers for a number field that shows comma-grouped digits. They map cursor positions between
 * the grouped "ready" text and the plain digits. They normalise typed input by dropping commas,
 * spaces, extra dots and, in one variant, minus signs. They also re-add thousands separators to
 * the integer part.
 */
package com.lorrinia.extfunctions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Suppress("MagicNumber")
internal fun convertReadyIndexToPlainIndex(ready: String, offset: Int): Int
{
    return ready.substring(0, offset).replace(",", "").replace("-", "").length
}

@Suppress("MagicNumber")
internal fun convertPlainIndexToReadyIndex(
  ready: String,
  offset: Int
): Int
{
    if (offset == 0)
    {
        return 0
    }
    return makeArrayFromReadyText(ready).indexOf(offset - 1) + 1
}

@Suppress("MagicNumber")
internal fun makeArrayFromReadyText(ready: String): IntArray
{
    val intArray = IntArray(size = ready.length) { -1 }

    var counter = 0

    for (i in ready.indices)
    {
        if (ready[i] == ',')
        {
            continue
        }

        intArray[i] = counter
        counter++
    }

    return intArray
}

@Suppress("ReturnCount", "TooGenericExceptionCaught", "SwallowedException")
internal fun String.standardNumberFieldWithMinus(): String
{
    var temp = if (this == ".")
    {
        "0."
    }
    else this

    temp = temp.replace(",", "")
    try
    {
        // More than one dot keeps only the first dot.
        if (temp.split(".").size > 2)
        {
            val firstDot = temp.indexOf('.')
            temp = temp.substring(0, firstDot + 1) + temp.substring(firstDot + 1).replace(".", "")
        }
    }

    catch (e: Exception)
    {
        e.printStackTrace()
    }


    return temp.replace(" ", "").replace(",", "")
}

internal fun String.standardNumberField() = standardNumberFieldWithMinus()

@JvmName("standardNumberFieldWithoutMinusOf")
internal fun standardNumberFieldWithoutMinus(text: String) = text.standardNumberFieldWithoutMinus()

@Suppress("ReturnCount", "TooGenericExceptionCaught", "SwallowedException")
internal fun String.standardNumberFieldWithoutMinus(): String
{
    var temp = if (this == ".")
    {
        "0."
    }
    else this

    temp = temp.replace(",", "")
    try
    {
        if (temp.split(".").size > 2)
        {
            val firstDot = temp.indexOf('.')
            temp = temp.substring(0, firstDot + 1) + temp.substring(firstDot + 1).replace(".", "")
        }
    }


    catch (e: Exception)
    {
        e.printStackTrace()
    }

    if (temp.contains("-") && !temp.contains("E-"))
    {
        temp = temp.replace("-", "")
    }

    return temp.replace(" ", "").replace(",", "")
}

internal fun String
  .doubleToStringNoDecimal()
  : String
{
    if (isEmpty())
    {
        return ""
    }

    // letting format use comma
    val decimalFormat = NumberFormat.getInstance(
      Locale.US) as DecimalFormat
    decimalFormat.applyPattern("#,###")

    var noDecimal = ""
    var decimalOnly = ""
    if (contains('.'))
    {
        decimalOnly = "." + split(".")[1]
    }

    noDecimal = split(".")[0]
    // An input that starts with a dot has an empty integer part, so "0" is used in its place.
    if (noDecimal.isEmpty())
    {
        noDecimal = "0"
    }
    var result = "0"
    try
    {
        result = decimalFormat.format(
          BigDecimal(
            noDecimal.standardNumberFieldWithMinus()
          )
        )
        // does not remove comma but not important==>value=123,456,789.1234
    }

    catch(ex: Exception)
    {}

    return result + decimalOnly
}
