/*
 * Top-level helpers for a trading UI: formatting numbers and prices from BigDecimal or Double,
 * scaling amounts by K/M/B units, configuring and decorating Android views, encoding QR bitmaps
 * and checking the current process. The functions are mostly independent and share no state.
 * removeSign cleans an input string and then passes it to fixScientificNotation. setTextBadge
 * sizes its badge with dp, and toPercentUI formats its digits with setFormatFixPrecision.
 */
package com.lorrinia.extfunctions

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.model.ChangePercentModel
import com.lorrinia.extfunctions.models.ShowHistoryEvent
import com.lorrinia.designsystem.seekbar.BubbleSeekBar

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * Wraps any listener already set so that it runs first and the new one second. Repeated calls
 * stack listeners instead of replacing them.
 */
fun View.addOnFocusChangeListener(listener: View.OnFocusChangeListener) {
    val oldListener = onFocusChangeListener
    setOnFocusChangeListener { view, hasFocus ->
        oldListener?.onFocusChange(view, hasFocus)
        listener.onFocusChange(view, hasFocus)
    }
}

/**
 * Divides by the unit's power of a thousand, e.g. (2_500_000.0, "m") gives 2.5. A unit that
 * matches no branch, including an empty string, returns the value unchanged.
 */
fun convertKMBToAmount(value: Double, unitOfAmount: String): Double {
    val devideValue = when {
        unitOfAmount.uppercase(Locale.ROOT) == "B" -> 1_000_000_000
        // This is a lexicographic string comparison, so any uppercase unit that sorts at or after
        // "M" other than "B" (such as "T" or "MM") is divided by a million. Units from "K" up to
        // but not including "M" are divided by a thousand.
        unitOfAmount.uppercase(Locale.ROOT) >= "M" -> 1_000_000
        unitOfAmount.uppercase(Locale.ROOT) >= "K" -> 1_000
        else -> return value
    }
    return value / devideValue
}

/**
 * The Toman symbol becomes its Persian name and the Tether symbol stays as it is. Any other string
 * passes through unchanged.
 */
fun String.convertToJustPersianToman(): String {
    val base= MarketBase.Toman

    return if (this == base.symbol){
        base.persianName
    }else if (this == MarketBase.Tether.symbol){
        MarketBase.Tether.symbol
    }else{
        this
    }
}

/**
 * Picks the largest matching power of a thousand, e.g. 1_500_000.0 gives (1.5, "M") and 999.0
 * gives (999.0, ""). Negative values always fall through unscaled with an empty suffix.
 */
fun convertToKMB(value: Double): Pair<Double,String> {
    val devideValue = when {
        value >= 1_000_000_000 -> 1_000_000_000
        value >= 1_000_000 -> 1_000_000
        value >= 1_000 -> 1_000
        else -> return Pair(value,"")
    }
    val symbol =when {
        value >= 1_000_000_000 -> "B" // Billion
        value >= 1_000_000 -> "M" // Million
        value >= 1_000 -> "K"// Thousand
        else -> ""
    }

    return Pair(value / devideValue,symbol)
}

/**
 * Any string other than the Toman symbol, including unrelated ones, maps to Tether's primary name.
 */
fun String.convertToPersianToman(): String {
    val base= MarketBase.Toman
    return if (this == base.symbol){
        base.primaryName
    }else{
        MarketBase.Tether.primaryName
    }
}

fun EditText.disable() {
    this.isFocusable = false
    this.isClickable = false
    this.isCursorVisible = false
    this.isEnabled=false
}

/**
 * The result is truncated toward zero, e.g. 4 at density 2.75 gives 11 px, not 11.0 rounded up.
 */
fun Int.dp(context: Context) = (this * context.resources.displayMetrics.density).toInt()

/**
 * The ellipsis is appended after size characters, so the result is size + 1 long. Size 0 turns any
 * non-empty string into "…", and a negative size makes take throw.
 */
fun String.ellipsize(size: Int): String {
    return if (this.length > size) this.take(size) + "…" else this
}

/**
 * Touch-mode focusability is restored explicitly because clearing isFocusable in disable() also
 * clears it. This also forces a numeric decimal keyboard, overwriting whatever input type the
 * field had before.
 */
fun EditText.enable() {
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    this.isClickable = true
    this.isCursorVisible = true
    this.isEnabled=true
    this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
}

/**
 * Renders a 400x400 QR matrix into a bitmap, with true (dark) modules black and the rest white.
 * Pixels are stored row-major at index y * width + x. Encoding failures surface as
 * WriterException.
 */
@Throws(WriterException::class)
fun encodeAsBitmap(str: String): Bitmap {
    val writer = QRCodeWriter()
    val bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, 400, 400)
    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)

    for (y in 0 until height) {
        for (x in 0 until width) {
            pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
        }
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}

/**
 * A null, zero or negative value returns "0". Otherwise the value is formatted with English
 * separators, no grouping and truncated fraction digits.
 */
fun fixScientificNotation(
    value: BigDecimal?,
    isChangeAmount: Boolean = false,
    justOne: Int = 0,
    precision: Pair<Int?, Int?>,
    isBuyTab: Boolean
): String {
    if (value == null)
        return "0"
    if (value.toString() == ".")
        return "0."

    if (value <= BigDecimal.ZERO) {
        return "0"
    }
    val locale = Locale.ENGLISH
    val df = DecimalFormat("##.####", DecimalFormatSymbols(locale))

    // justOne selects the digit limit. 3 adds both precisions, treating null as 0. 1 uses first
    // and 2 uses second. Any other value uses second on the buy tab or for change amounts, else
    // first. The !! calls throw when the chosen side is null.
    df.maximumFractionDigits = when(justOne){
        3-> (precision.first ?: 0)+(precision.second ?: 0)
        1-> precision.first!!
        2-> precision.second!!
        else -> {
            if (isBuyTab || isChangeAmount){
                precision.second!!
            }else{
                precision.first!!
            }
        }
    }

    // Truncates instead of rounding, e.g. 1.23456 with a limit of 2 gives "1.23".
    df.roundingMode = RoundingMode.DOWN
    return df.format(value)
}

/**
 * The JVM name is needed because this extension and the top-level overload below would otherwise
 * compile to the same static signature.
 */
@JvmName("fixScientificNotationPricesOf")
fun BigDecimal?.fixScientificNotationPrices(maxFractionDigits: Int = 8) = fixScientificNotationPrices(this, maxFractionDigits)

/**
 * Uses US grouping and up to maxFractionDigits digits, e.g. 1234.5678 gives "1,234.5678".
 * Formatting a null throws inside format, and the catch turns that into an empty string.
 */
fun fixScientificNotationPrices(
    value: BigDecimal?,
    maxFractionDigits: Int = 8
): String =
    try {
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = maxFractionDigits
            minimumFractionDigits = 0
            roundingMode = RoundingMode.HALF_EVEN
        }.format(value)
    } catch (e: Exception) {
        ""
    }

/**
 * Expects "date time" with a dash-separated date and swaps the order, e.g. "1402-05-12 10:30"
 * gives "10:30 12-05-1402". A null receiver yields "null null", and input without a space throws
 * on get(1).
 */
fun String?.formatShamsiDate(): String {
    val dateAndTime= this?.split(" ")
    val date = dateAndTime?.get(0)?.split("-")
    val time = dateAndTime?.get(1)
    return "$time ${date?.reversed()?.joinToString(separator = "-")}"
}

fun getSortWeight(
    symbol: String,
    enName: String,
    faName: String,
    query: String
): Int {
    // The first matching branch wins, so a symbol that equals the query scores 300 even if names
    // also match. An empty query scores 200 for any non-empty symbol, since every string starts
    // with "".
    return when {
        // exact (اول همه)
        symbol.equals(query, true) -> 300
        // startsWith
        symbol.startsWith(query, true) -> 200
        // contains
        symbol.contains(query, true) -> 100
        // name match
        enName.contains(query, true) ||
                faName.contains(query, true) -> 50
        // fallback
        else -> 0
    }
}

/**
 * The main process is named after the package, so any secondary process or an unresolved name
 * gives false.
 */
fun isMainProcess(context: Context): Boolean {
    return context.packageName == context.getProcessName()
}

/**
 * Scans running processes for this PID and returns null when the list is null or has no match.
 */
private fun Context.getProcessName(): String? {
    val pid = Process.myPid()
    val manager: ActivityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (processInfo in manager.runningAppProcesses ?: emptyList()) {
        if (processInfo.pid == pid) {
            return processInfo.processName
        }
    }
    return null
}

fun Context.isRtl(): Boolean {
    val config = resources.configuration
    return config.layoutDirection == View.LAYOUT_DIRECTION_RTL;
}

/**
 * Draws from 52 ASCII letters using Kotlin's default Random. A length of 0 or less gives "".
 */
fun randomString(length: Int = 5): String {
    val allowedChars = ('a'..'z') + ('A'..'Z')
    return (1..length).map { allowedChars.random() }
        .joinToString("")
}

fun removeSign(
    str: String,
    isChangeAmount: Boolean = false,
    justOne: Int = 0,
    isBuyTab: Boolean,
    precision: Pair<Int, Int>
): String {
    // The cleaned string is parsed into input. If parsing fails, input stays ZERO, so the later
    // formatting yields "0".
    var result = str
    result = standardNumberFieldWithoutMinus(result)
    var input: BigDecimal = BigDecimal.ZERO
    if (result.isNotEmpty()) {
        try {
            input = BigDecimal(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // An empty string or a lone "." stays empty instead of becoming "0", so a field being cleared
    // or just starting a decimal is not forced to a number.
    result = if (result.isEmpty()) {
        ""
    } else {
        if (result == ".") {
            ""
        } else {
            fixScientificNotation(
                input,
                isChangeAmount = isChangeAmount,
                justOne = justOne,
                precision,
                isBuyTab
            )
        }
    }
    return result
}

fun RecyclerView.scrollListToTop(){
    // Scrolls after a fixed 200 ms on the main thread, behind already-queued work. Nothing cancels
    // it, and a null layoutManager makes it a no-op.
    Handler(Looper.getMainLooper()).postDelayed({
        layoutManager?.scrollToPosition(0)
    }, 200)
}

fun EditText.setDecimalDigitsLimit(decimalDigits: Int) {
    // Assigning filters replaces every existing filter on the field, such as a length limit.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val dotIndex = dest.indexOfFirst { it == '.' || it == ',' }
        if (dotIndex >= 0) {
            if (source == "." || source == ",") return@InputFilter ""
            if (dend <= dotIndex) return@InputFilter null
            // The count includes the separator itself. With decimalDigits 2, "1.2" (3 - 1 = 2)
            // still accepts a digit, but "1.23" (3) rejects further ones.
            val decimalPartLength = dest.length - dotIndex
            if (decimalPartLength <= decimalDigits) return@InputFilter null
            return@InputFilter ""
        }
        // While the text has no separator yet, every edit is accepted.
        null
    })
}

fun EditText.setDoneAction(onDoneAction: () -> Unit) {
    // Only the Done action is consumed, and every other action returns false so default handling
    // continues.
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onDoneAction()
                true
            }

            else -> false
        }
    }
}

fun AutoCompleteTextView.setDropDownWidthBasedOnMaxText(items: List<String>) {
    // Posted so width and padding are measured after layout. An empty items list makes maxOf
    // throw.
    post{
        val maxTextWidth = items.maxOf { paint.measureText(it).toInt() }

        val totalItemPadding = 24
        val stableWidth = paddingStart + maxTextWidth + paddingEnd + compoundDrawablePadding +totalItemPadding
        dropDownWidth = stableWidth
        // An offset of width minus the dropdown width lines up the dropdown's end edge with the
        // view's end edge.
        dropDownHorizontalOffset = width - stableWidth
    }
}

fun TextView.setMarketSymbolColored(market: String) {
    // Splits on a backslash, e.g. "BTC\USDT" is shown as "BTC/ USDT". Any input that does not
    // split into exactly two parts is shown as-is.
    val parts = market.split("\\")
    if (parts.size != 2) {
        text = market
        return
    }
    val base = "${parts[0].trim()}/"
    val quote = parts[1].trim()
    val fullText = "$base $quote"

    val spannable = SpannableString(fullText)

    spannable.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(context, DesignSystemResources.color.gray_400)
        ),
        0,
        base.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Starts one past the base so the separating space keeps the default color, and only the quote
    // gets gray_800.
    spannable.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(context, DesignSystemResources.color.gray_800)
        ),
        base.length + 1,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text=spannable
}

fun BottomNavigationView.setTextBadge(
    itemId: Int,
    text: String,
    backgroundRes: Int,
    textColor: Int
) {
    // The first child is treated as the menu view, and the item view is found by the menu item's
    // position. Each call adds another badge view without removing earlier ones.
    val iranSansMedium = ResourcesCompat.getFont(context, DesignSystemResources.font.iransans_medium)

    (getChildAt(0) as? ViewGroup)?.let { menuView ->
        val menuItemPosition = (0 until menu.size()).firstOrNull {
            menu.getItem(it).itemId == itemId
        } ?: return
        val menuItemView = menuView.getChildAt(menuItemPosition) as? ViewGroup ?: return

        TextView(context).apply {
            this.text = text
            setTextColor(textColor)
            typeface = iranSansMedium
            setBackgroundResource(backgroundRes)
            gravity = Gravity.CENTER
            includeFontPadding = false
            textSize = 10.toFloat()
            minHeight = 6.dp(context)
            minWidth = 18.dp(context)
            setPadding(
                4.dp(context),
                0.dp(context),
                4.dp(context),
                0.dp(context)
            )
            menuItemView.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.TOP
                    // These margins are raw pixels, unlike the dp-converted padding and minimum
                    // sizes above.
                    topMargin = 4
                    marginEnd = 4
                }
            )
        }
    }
}

fun BubbleSeekBar.setup(
    sectionTexts: List<String>,
    min: Float = 1f,
    max: Float = 100f,
    onLeverageChanged: (value: Float, isUserInteracted: Boolean) -> Unit
) {
    // The section count is one less than the number of texts, so each text sits on a boundary. For
    // example, five texts split min..max into four sections.
    configBuilder
        .min(min)
        .max(max)
        .progress(1f)
        .sectionCount(sectionTexts.size - 1)
        .showSectionText()
        .sectionTextSize(12)
        .showThumbText()
        .thumbTextSize(12)
        .bubbleTextSize(12)
        .showSectionMark()
        .sectionTextPosition(BubbleSeekBar.TextPosition.BELOW_SECTION_MARK)
        .touchToSeek()
        .build()

    // The supplied array is cleared and refilled so that only these texts, indexed from 0, are
    // drawn.
    setCustomSectionTextArray { _, sparseArray ->
        sparseArray.clear()
        sectionTexts.forEachIndexed { index, text -> sparseArray.put(index, text) }
        sparseArray
    }

    // Only live progress changes reach the callback. The action-up and final callbacks are left
    // empty.
    setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
        override fun onProgressChanged(
            bubbleSeekBar: BubbleSeekBar,
            progress: Int,
            progressFloat: Float,
            fromUser: Boolean
        ) { onLeverageChanged(progressFloat, fromUser) }

        override fun getProgressOnActionUp(
            bubbleSeekBar: BubbleSeekBar,
            progress: Int,
            progressFloat: Float
        ) {}

        override fun getProgressOnFinally(
            bubbleSeekBar: BubbleSeekBar,
            progress: Int,
            progressFloat: Float,
            fromUser: Boolean
        ) {}
    })
}

fun showHistory(){
    // A sticky post is kept by EventBus, so a subscriber that registers later still receives the
    // event.
    EventBus.getDefault().postSticky(ShowHistoryEvent)
}

fun BigDecimal?.toPercentUI(
    showSign: Boolean = true
): ChangePercentModel {
    if (this == null) {
        return ChangePercentModel(
            value = "---",
            textColor = DesignSystemResources.color.gray_400,
            backgroundColor = DesignSystemResources.color.white_05
        )
    }

    val sign = when {
        this > BigDecimal.ZERO -> "+"
        this < BigDecimal.ZERO -> "-"
        else -> ""
    }

    // The sign is added separately and the absolute value is formatted, so the digits never carry
    // their own minus. Zero gets no sign.
    val formattedValue =
        (if (showSign) sign else "") +
                this.abs().setFormatFixPrecision(2, RoundingMode.HALF_EVEN) +
                "%"

    val textColorRes = when {
        this > BigDecimal.ZERO -> DesignSystemResources.color.green_500
        this < BigDecimal.ZERO -> DesignSystemResources.color.red_500
        else -> DesignSystemResources.color.gray_400
    }

    val backgroundColorRes = when {
        this > BigDecimal.ZERO -> DesignSystemResources.color.green_900
        this < BigDecimal.ZERO -> DesignSystemResources.color.red_900
        else -> DesignSystemResources.color.white_05
    }

    return ChangePercentModel(
        value = formattedValue,
        textColor = textColorRes,
        backgroundColor = backgroundColorRes
    )
}

fun String.withHTMLUnderline(): Spanned {
    // The receiver is inserted unescaped, so any markup it contains is parsed as HTML too.
    return Html.fromHtml("<u>$this</u>")
}

fun fixScientificNotationPrices(
    value: Double?, precisionScale: Int, roundingMode: RoundingMode = RoundingMode.HALF_EVEN
): String? {
    // Null, NaN and infinite values return null instead of a string.
    value ?: return null
    if (!value.isFinite()) return null
    val scale = precisionScale.coerceAtLeast(0)

    // The fraction length is fixed in both directions, e.g. (1234.5, 2) gives "1,234.50". A
    // negative scale is clamped to 0, which yields whole numbers.
    return NumberFormat.getNumberInstance(Locale.US).apply {
        maximumFractionDigits = scale
        minimumFractionDigits = scale
        this.roundingMode = roundingMode
    }.format(value)
}
