/*
 * Small stateless helpers for parcels, window backgrounds, float scaling, wrapping arithmetic,
 * Retrofit service creation and string building. Several appenders funnel into appendTwoStrings,
 * which appends two strings and returns the builder's whole text. Functions that take a
 * StringBuilder change it in place, so the caller sees the appended text; the others start a fresh
 * builder from their own arguments.
 */
package app.util

import java.math.BigDecimal
import kotlin.jvm.internal.Intrinsics
import retrofit2.Retrofit

/**
 * The int is written before amount is unwrapped, so a null amount throws NullPointerException with
 * the int already in the parcel.
 */
fun writeIntAndDouble(parcel: android.os.Parcel, value: Int, amount: Double?) {
    parcel.writeInt(value)
    parcel.writeDouble(amount!!)
}

/**
 * Same order as writeIntAndDouble: a null number throws only after value is written.
 */
fun writeIntAndInteger(parcel: android.os.Parcel, value: Int, number: Int?) {
    parcel.writeInt(value)
    parcel.writeInt(number!!)
}

object ViewUtils {
    /**
     * color is a packed ARGB int, so 0xFF000000.toInt() gives opaque black and an alpha of 0 makes
     * the background see-through.
     */
    fun setWindowColor(window: android.view.Window, color: Int) {
        window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(color))
    }
}

fun appendWrapped(builder: StringBuilder, prefix: String, value: Double, suffix: String) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

/**
 * Measures value from origin, scales it, then shifts it: value 5, origin 1, scale 2 and offset 3
 * give (5-1)*2+3 = 11.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

/**
 * Adding as UInt produces the same bits as plain Int addition, so Int.MAX_VALUE plus 1 wraps to
 * Int.MIN_VALUE without an error.
 */
fun addUInt(left: Int, right: Int): Int {
    return (left.toUInt() + right.toUInt()).toInt()
}

/**
 * BigDecimal.hashCode depends on scale, so 1.0 and 1.00 give different results; the sum and
 * product wrap on overflow.
 */
fun offsetHashCode(decimal: BigDecimal, offset: Int, multiplier: Int): Int {
    return (decimal.hashCode() + offset) * multiplier
}

/**
 * Only the low 64 bits of the product are kept, the same bits as signed Long multiplication.
 */
fun multiplyULong(left: Long, right: Long): Long {
    return (left.toULong() * right.toULong()).toLong()
}

/**
 * An offset of 1 returns the last element; 0, or anything above size, is out of range and throws.
 */
fun elementFromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

/**
 * Throws with parameterName in the message when retrofit is null, and with expression when create
 * returns null. Retrofit.create requires serviceClass to be an interface.
 */
fun createService(retrofit: Retrofit?, parameterName: String, serviceClass: Class<*>, expression: String): Any? {
    Intrinsics.checkNotNullParameter(retrofit, parameterName)
    val service: Any? = retrofit!!.create(serviceClass)
    Intrinsics.checkNotNullExpressionValue(service, expression)
    return service
}

/**
 * Changes the caller's builder and returns its whole contents, not just the added char.
 */
fun appendCharToString(char: Char, expression: String, builder: StringBuilder): String {
    builder.append(char)
    val result = builder.toString()
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

fun concatInt(number: Int, text: String) = StringBuilder(text).append(number).toString()

fun concatLong(number: Long, text: String) = StringBuilder(text).append(number).toString()

fun appendLongAndSuffix(number: Long, suffix: String, builder: StringBuilder) =
    appendTwoStrings(builder, number.toString(), suffix)

fun concatThreeStrings(first: String, second: String, third: String) =
    StringBuilder(first).append(second).append(third).toString()

fun concatWithList(prefix: String, suffix: String, list: List<*>) =
    StringBuilder(prefix).append(list).append(suffix).toString()

fun appendIntAndChar(builder: StringBuilder, number: Int, char: Char) =
    appendTwoStrings(builder, number.toString(), char.toString())

fun appendDifference(builder: StringBuilder, left: Int, right: Int) =
    appendTwoStrings(builder, (left - right).toString(), "")

fun appendLongAndChar(builder: StringBuilder, number: Long, char: Char) =
    appendTwoStrings(builder, number.toString(), char.toString())

/**
 * The number goes before text despite the parameter order: builder "x", text "px" and number 12
 * give "x12px".
 */
fun appendIntAndString(builder: StringBuilder, text: String, number: Int) =
    appendTwoStrings(builder, number.toString(), text)

/**
 * Returns everything the builder holds, including text it had before this call.
 */
fun appendTwoStrings(builder: StringBuilder, first: String, second: String) =
    builder.append(first).append(second).toString()

/**
 * The flag comes first, so true with text "!" appends "true!".
 */
fun appendBoolean(builder: StringBuilder, text: String, flag: Boolean) =
    appendTwoStrings(builder, flag.toString(), text)

fun newBuilderWithInt(number: Int, prefix: String, suffix: String) =
    StringBuilder(prefix).append(number).append(suffix)

/**
 * first and second are only null-checked, each failure naming its parameter. The returned builder
 * holds just third, and a null third becomes the text "null".
 */
fun newBuilderFromSequences(
    first: CharSequence?,
    firstName: String,
    second: CharSequence?,
    secondName: String,
    third: CharSequence?,
): StringBuilder {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    return StringBuilder().append(third)
}

/**
 * As in newBuilderFromSequences, first and transform are only null-checked, and the builder holds
 * only suffix.
 */
fun newBuilderWithTransform(
    first: CharSequence?,
    firstName: String,
    transform: Function1<*, *>?,
    transformName: String,
    suffix: CharSequence?,
): StringBuilder {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return StringBuilder().append(suffix)
}

fun newBuilderWithReducer(
    first: CharSequence?,
    firstName: String,
    reducer: Function2<*, *, *>?,
    reducerName: String,
    suffix: CharSequence?,
): StringBuilder {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(reducer, reducerName)
    return StringBuilder().append(suffix)
}

fun buildTwoStrings(first: String, second: String) = StringBuilder().append(first).append(second)

fun buildStringBuilder(first: String, second: String, third: String) =
    StringBuilder(first).append(second).append(third)

/**
 * left + right wraps on overflow before callback receives it.
 */
fun invokeWithSum(left: Int, right: Int, callback: (Int) -> Unit) = callback(left + right)
