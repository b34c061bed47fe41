/*
 * Gathers Android view, text, number-formatting, date, clipboard, network and URL helpers on one
 * Kotlin object, mostly as extension functions. Each call builds its own formatter, animator or
 * system-service handle. Apart from state kept on views, such as the button tag that
 * setShowProgress reads back, and the process-wide default locale that setLocale changes and
 * several formatters read, the helpers share no state. Numeric-string helpers truncate fraction
 * digits and pass pieces to standardNumberFieldWithoutMinus, while the BigDecimal and Double
 * formatters use US-locale NumberFormat with grouping commas. Date helpers parse server timestamps
 * into Date and hand them to ChangeDate and convertToLocalTime to build display pairs.
 */
package com.lorrinia.extfunctions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.R as AppResources
import com.lorrinia.extfunctions.calendar.ChangeDate
import com.lorrinia.extfunctions.monitor.Monitoring
import com.lorrinia.extfunctions.utils.CenteredImageSpanSubclass

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.Charset
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.random.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * The members are extensions declared inside an object, so callers must bring them into scope, for
 * example by importing ExtensionFunction.scrollToTop or by calling from inside
 * with(ExtensionFunction).
 */
object ExtensionFunction {

    /**
     * The scroll is posted rather than run at once, so it happens after the messages already
     * queued on the UI thread. View.handler is null while the view is not attached, which is why
     * the main-looper Handler is the fallback. For position 0 the layout manager is also asked for
     * offset 0, which aligns the first item's top edge. That branch casts to LinearLayoutManager,
     * so it needs a RecyclerView that uses one.
     */
    fun RecyclerView.scrollToTop(position: Int = 0) {
        val handler = this.handler ?: Handler(Looper.getMainLooper())
        handler.post {
            scrollToPosition(position)
            if (position == 0) {
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private fun Int.convertToDP(context: Context): Int {
        return ceil(this.toDouble() * (this * context.resources.displayMetrics.density)).toInt()
    }

    /**
     * Adds a clickable icon to the end of the text in this TextView.
     *
     * This function appends placeholder symbols to the TextView's text.
     * It replaces those symbols with an info icon (`R.drawable.ic_info`)
     * and makes that icon clickable, executing the provided `onClick` action
     * when it's pressed.
     *
     * @param onClick A lambda function to be executed when the icon is clicked.
     *                The lambda receives the clicked [View] as its argument.
     */
    fun TextView.addIconEndOfTheText(onClick: (View) -> Unit) {
        val text = this.text.toString()
        val startSymbol = ""
        val endSymbol = ""
        val replacedText = startSymbol.plus(endSymbol)
        val textWithSymbols = text.plus(replacedText)
        val spannableStringBuilder = SpannableString(textWithSymbols)

        // Load the info icon drawable
        val infoDrawable =
            ResourcesCompat.getDrawable(resources, DesignSystemResources.drawable.ic_info, null)

        // Ensure the drawable is properly sized if needed
        infoDrawable?.setBounds(0, 0, infoDrawable.intrinsicWidth, infoDrawable.intrinsicHeight)

        // Find the start index of the symbols
        val startIndex = textWithSymbols.indexOf(replacedText)
        if (startIndex == -1) {
            this.text = text
            return // No icon placeholder found, exit
        }

        // Replace the symbols with an ImageSpan (for the drawable) and make it clickable
        val imageSpan = infoDrawable?.let { CenteredImageSpanSubclass(it) }
        // the placeholder symbols are six characters long
        val endIndex = startIndex + 6

        if (imageSpan != null) {
            spannableStringBuilder.setSpan(
                imageSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The anonymous span forwards the tapped widget to the caller's lambda, so the lambda
        // receives the TextView itself.
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(widget)
            }
        }
        spannableStringBuilder.setSpan(
            clickSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Update the TextView with the new spannable
        this.text = spannableStringBuilder
        this.movementMethod = LinkMovementMethod.getInstance() // Important for making ClickableSpan work
    }

    /**
     * ArgbEvaluator interpolates each colour channel separately. The three keyframes are evenly
     * spaced, so with the 500 ms duration the colour reaches colorTo at about 250 ms and returns
     * to colorFrom at 500 ms. The view ends with a plain colorFrom background, which replaces any
     * drawable background it had before.
     */
    fun View.blinkBg(colorFrom: Int, colorTo: Int, onEnd: () -> Unit) {
        val animator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            colorFrom,  // Start color
            colorTo,    // End color
            colorFrom   // Back to original color
        )

        animator.duration = 500 // Total duration for the full blink

        // Apply color updates
        animator.addUpdateListener { valueAnimator ->
            this.setBackgroundColor(valueAnimator.animatedValue as Int)
        }

        // Call onEnd callback after animation completes
        animator.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd is also delivered when the animator is cancelled, so onEnd runs
            // whether the blink finished or was stopped early.
            override fun onAnimationEnd(animation: Animator) {
                onEnd() // Call the function after the blink finishes
            }
        })

        animator.start()
    }

    /**
     * The arguments are drawable resource ids, and 0 means no drawable on that side. All four
     * sides are replaced on every call, so any side the caller leaves at its default is cleared.
     */
    fun TextView.changeTextIcon(
        iconLeft: Int = 0,
        iconTop: Int = 0,
        iconRight: Int = 0,
        iconBottom: Int = 0
    ) {
        this.setCompoundDrawablesWithIntrinsicBounds(iconLeft, iconTop, iconRight, iconBottom)
    }

    /**
     * The color argument is a colour resource id resolved through the context. SRC_IN keeps the
     * image's alpha mask and paints every opaque pixel in that single colour.
     */
    fun ImageView.changeTint(context: Context, color: Int) {
        this.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Both tint and background are resource ids. If the drawable comes back null, the view's
     * background is set to null, so any existing background is removed.
     */
    fun View.changeTintOfBackground(context: Context, tint: Int, background: Int) {
        // load an image
        val drawable = ContextCompat.getDrawable(context, background)
        drawable?.colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(context, tint), PorterDuff.Mode.SRC_IN)
        this.background = drawable
    }

    /**
     * Formats this number with up to 8 fraction digits; for matching coin names
     * the fractional part is dropped.
     */
    fun Double.convertNormalizePrice(name: String): String {
        // Locale.ENGLISH fixes '.' as the decimal separator and ',' for grouping. Up to 8 fraction
        // digits are kept with NumberFormat's default HALF_EVEN rounding, so 1234.567891234
        // becomes "1,234.56789123".
        val numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        numberFormat.maximumFractionDigits = 8
        var formattedNumber = numberFormat.format(this)

        if (name.contains("")) {
            // The cut is made at the first '.', which drops the fraction without rounding:
            // "1,234.56789123" becomes "1,234". Grouping commas come only before the '.', so they
            // are untouched.
            if (formattedNumber.contains('.')) {
                formattedNumber = formattedNumber.substring(0, formattedNumber.indexOf('.'))
            }
        }

        return formattedNumber
    }

    /**
     * change UTC time to localeTime
     */
    fun convertToLocalTime(date: Date): String {
        // The device's default zone is applied to both the Calendar and the formatter, so the
        // output shows local wall-clock time for the instant. Passing the Date through the
        // Calendar leaves that instant unchanged.
        val timeZone = TimeZone.getDefault()

        val calendar = Calendar.getInstance(timeZone)
        calendar.time = date

        val dateFormat = SimpleDateFormat(
            "",
            Locale.getDefault()
        )
        dateFormat.timeZone = timeZone

        return dateFormat.format(calendar.time)
    }

    /**
     * The fraction-digit count is taken from the string itself, and
     * BigDecimal.setFormatFixPrecision then formats with exactly that many digits, adding grouping
     * commas. Any failure, such as non-numeric text or a string that already holds commas
     * (BigDecimal rejects "1,234"), returns null instead of throwing.
     */
    fun String.formatWithComma(): String? {
        try {
            val precisionLenght = this.decimalDigitsCount()
            return BigDecimal(this).setFormatFixPrecision(precision = precisionLenght)
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Setting the maximum to Integer.MAX_VALUE means no fraction digit is dropped, because
     * NumberFormat applies its 340-digit cap only to types other than BigDecimal and BigInteger.
     * For example, 1234567.123456789012 becomes "1,234,567.123456789012". A null receiver gives an
     * empty string.
     */
    fun BigDecimal?.formatWithCommaWithoutPrecisionChange(): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = Integer.MAX_VALUE

        return if (this == null) {
            ""
        } else {
            formatter.format(this)
        }
    }

    /**
     * A negative precisionScale is clamped to 0. The default DOWN mode truncates toward zero, so
     * with precision 2, 2.789 gives "2.78" and -2.789 gives "-2.78".
     */
    fun Double?.setFormatWithPrecision(
        precisionScale: Int,
        roundingMode: RoundingMode = RoundingMode.DOWN
    ): String {
        val precision = if (precisionScale < 0) 0 else precisionScale
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = precision
        formatter.roundingMode = roundingMode
        return formatter.format(this)
    }

    fun BigDecimal?.setFormatWithPrecision(
        precision: Int,
        roundingMode: RoundingMode = RoundingMode.DOWN
    ): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = precision
        formatter.roundingMode = roundingMode
        return formatter.format(this)
    }

    /**
     * When the base equals the MarketBase.Toman symbol, no fraction digits are shown, whatever
     * precision is passed. HALF_EVEN then rounds halves to the even neighbour, so 1234.5 gives
     * "1,234" and 1235.5 gives "1,236".
     */
    fun BigDecimal?.setFormatWithPrecisionByBase(baseCurrency: String, precision: Int): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits =
            if (baseCurrency == MarketBase.Toman.symbol) 0 else precision
        formatter.roundingMode = RoundingMode.HALF_EVEN
        return formatter.format(this)
    }

    /**
     * This matches setFormatWithPrecisionByBase but truncates instead of rounding, so a Toman-base
     * value of 1234.99 gives "1,234".
     */
    fun BigDecimal?.setFormatWithPrecisionByBaseDown(baseCurrency: String, precision: Int): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits =
            if (baseCurrency == MarketBase.Toman.symbol) 0 else precision
        formatter.roundingMode = RoundingMode.DOWN
        return formatter.format(this)
    }

    /**
     * Trailing zeros are stripped so that only significant fraction digits count: 12.3400 becomes
     * 12.34, giving 2. Zero is first replaced by an unscaled zero so that every zero, whatever its
     * scale, gives 0. Whole numbers such as 1200 strip to a negative scale (12E+2), which
     * coerceAtLeast raises to 0.
     */
    fun BigDecimal.decimalDigitsCount(): Int {
        return (if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros())
            .scale().coerceAtLeast(0)
    }

    /**
     * Returns the length of the second piece produced by the split, or 0 when there is no second
     * piece.
     */
    fun String.decimalDigitsCount(): Int {
        return this.split(*charArrayOf()).getOrNull(1)?.length ?: 0
    }

    /**
     * Turning on the drawing cache makes drawingCache render the view into a Bitmap, which is
     * written as JPEG at quality 95. The FileOutputStream creates or truncates the file first. If
     * the bitmap is null, for example because the view has no size yet, the file is left empty.
     * The cache stays enabled after the call.
     */
    fun ConstraintLayout.convertViewToJPEG(file: File) {

        // create a bitmap object
        this.isDrawingCacheEnabled = true
        val bitmap: Bitmap? = this.drawingCache

        val fos = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)

        bitmap?.compress(Bitmap.CompressFormat.JPEG, 95, fos)
        fos.flush()
        fos.close()
    }



    /**
     * "label" becomes the clip's description, not its content. Any exception is printed and
     * swallowed, so callers get no sign that the copy failed.
     */
    fun String.copyToClipboard(context: Context){
        try {
            val myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", this)
            myClipboard.setPrimaryClip(clip)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

            /**
             * The first split piece is parsed with the 'T'-separated pattern.
             * SimpleDateFormat.parse reads a prefix of the text and ignores what follows. GMT is
             * used unless there is a second piece that contains "+03:30"; in that case the
             * formatter keeps the device's default zone. A ParseException gives null.
             */
            fun detectAndParseDate(dateString: String): Date? {
        val datePart = dateString.split(*charArrayOf()).first()
        val dateFormats = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        return try {
            if (dateString.split(*charArrayOf()).size > 1) {
                if (!dateString.split(*charArrayOf()).get(1).contains("+03:30")) {
                    dateFormats.timeZone = TimeZone.getTimeZone("GMT")
                }
            } else {
                dateFormats.timeZone = TimeZone.getTimeZone("GMT")
            }
            dateFormats.parse(datePart)

        } catch (e: ParseException) {
            null
        }

    }

    /**
     * The rules are the same as in detectAndParseDate but with a space between date and time.
     * convertToPersianDateTime tries it only after the 'T' form has failed.
     */
    fun detectAndParseDateWithoutT(dateString: String): Date? {
        val datePart = dateString.split(*charArrayOf()).first()
        val dateFormats =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return try {
            if (dateString.split(*charArrayOf()).size > 1) {
                if (!dateString.split(*charArrayOf()).get(1).contains("+03:30")) {
                    dateFormats.timeZone = TimeZone.getTimeZone("GMT")
                }
            } else {
                dateFormats.timeZone = TimeZone.getTimeZone("GMT")
            }
            dateFormats.parse(datePart)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The result scales by the screen's physical horizontal dpi (xdpi) over 160, not by the
     * density bucket, so it can differ from toPx. For example, xdpi 320 and 10 dp give 20.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp).roundToInt()
    }


    /**
     * Days are added in a UTC calendar, so crossing a year boundary rolls the year forward, and a
     * negative days value moves backwards.
     */
    fun getCurrentPlusNDaysLegacy(days: Int): String {


        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        c.add(Calendar.DAY_OF_YEAR, days)


        val df = SimpleDateFormat("", Locale.US)
        df.timeZone = TimeZone.getTimeZone("UTC")


        return df.format(c.time)

    }

    /**
     * The receiver is inserted into the path as it is, without URL encoding, followed by the
     * "-icon-128.png" suffix.
     */
    val String.iconLinkPng: String
        get() {
            return "https://cdn.exchange.example/coin-icons/png/$this-icon-128.png"
        }
    /**
     * The JVM names are needed because the property getter, the receiver function and this plain
     * function would all compile to getIconLinkPng(String) and clash.
     */
    @JvmName("iconLinkPngOf") fun getIconLinkPng(symbol: String) = symbol.iconLinkPng
    @JvmName("iconLinkPngOfReceiver") fun String.getIconLinkPng() = iconLinkPng

    val String.iconLinkSvg: String
        get() {
            return "https://cdn.exchange.example/coin-icons/$this-icon.svg"
        }

    /**
     * Unlike the png and svg variants, no suffix is appended, so the receiver forms the whole last
     * path segment.
     */
    val String.iconLinkWebp: String
        get() {
            return "https://cdn.exchange.example/coin-icons/webp/$this"
        }
    @JvmName("iconLinkWebpOf") fun getIconLinkWebp(symbol: String) = symbol.iconLinkWebp
    @JvmName("iconLinkWebpOfReceiver") fun String.getIconLinkWebp() = iconLinkWebp

    /**
     * Every branch reads the "error" key, so the HTTP code does not change the result. A missing
     * key or a non-string value raises JSONException, which yields the fixed fallback message.
     */
    fun getMessageFromJsonObj(code: Int, jObjError: JSONObject): String {
        return try {
            when (code) {
                401 -> jObjError.getString("error")
                500 -> jObjError.getString("error")
                else -> jObjError.getString("error")
            }
        } catch (e: JSONException) {
            "خطا سرور"
        }
    }

    fun Context.getMyColor(colorId: Int) : Int{
        return ContextCompat.getColor(this,colorId)
    }

    val String.paymentPngLink: String
        get() {
            return "https://exchange.example/images/payment-services/$this.png"
        }

    /**
     * Returns null when the URL has no query. Each '&'-separated pair is split at its first '=',
     * so "k=a=b" maps k to "a=b" and a bare "k" maps to "". Keys and values are URL-decoded, which
     * turns '+' into a space. For a repeated key the last value wins, while LinkedHashMap keeps
     * the position where the key first appeared. For example, "a=1&b=x%20y&a=2" gives {a=2, b="x
     * y"}.
     */
    @Throws(UnsupportedEncodingException::class)
    fun getQueries(url: URL): Map<String, String>? {
        val queryPairs: MutableMap<String, String> = LinkedHashMap()
        val query: String = url.query ?: return null
        val pairs = query.split("&").toTypedArray()
        for (pair in pairs) {
            queryPairs[URLDecoder.decode(pair.substringBefore("="), "UTF-8")] =
                URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
        }
        return queryPairs
    }

    /**
     * This gives a normalized search key: for example, " Bit Coin " becomes "bitcoin". The trim
     * also removes tabs and newlines at the ends. Lowercasing follows the current default locale,
     * which setLocale can change.
     */
    val String.searchableText: String
        get() = this.trim().replace(" ", "").lowercase(Locale.getDefault())
    @JvmName("searchableTextOfReceiver") fun String.getSearchableText() = searchableText

    /**
     * The context must really be an Activity, or the cast throws ClassCastException. The result is
     * the default display's width in pixels.
     */
    fun getSizeScreen(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Only the first clip item is read. An empty clipboard, or an item without text such as a
     * URI-only clip, gives an empty string.
     */
    fun Context.getTextFromClipBoard():String {
        val myClipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = myClipboard.primaryClip
        val item = clipData?.getItemAt(0)
        return item?.text?.toString() ?: ""
    }

    /**
     * The getter runs on every read, so each access returns the current time. The JVM name keeps
     * it from clashing with the getTimeNow() function below.
     */
    val timeNow: String @JvmName("timeNowValue") get() = getTimeNow()

    fun getTimeNow(): String {
        val date = Date()
        // The output is UTC with second precision and a literal 'Z' suffix, which is the shape
        // parseDate accepts.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        df.timeZone = TimeZone.getTimeZone("UTC")


        return df.format(date)
    }

    /**
     * Nothing is inserted between the host and the receiver, so a path without a leading '/' would
     * merge into the host name.
     */
    val String.toCmsImageUrl: String
        get() {
            return "https://cms.exchange.example$this"
        }

    /**
     * The JVM name lets this plain function coexist with the receiver extension, which has the
     * same JVM signature (String, int).
     */
    @JvmName("getValidatedNumberOf")
    fun getValidatedNumber(value: String, precisionScale: Int) = value.getValidatedNumber(precisionScale)

    /**
     * The split is at the last '.'. With precision 0, only the integer part is normalized and
     * returned, without a separator. Otherwise the integer part is kept as typed and the fraction
     * is cut to precision characters: "12.3456" with precision 2 becomes "12." plus the normalized
     * "34". An input that ends with '.', such as "12.", keeps the dot.
     */
    fun String.getValidatedNumber(precisionScale: Int): String {
        val precision = if (precisionScale < 0) 0 else precisionScale

        when {
            this.contains('.') -> {
                val dotAfter =
                    this.substringAfterLast('.')
                val dotBefore =
                    this.substringBeforeLast('.')
                return if (precision == 0) {
                    (standardNumberFieldWithoutMinus(dotBefore))
                } else {
                    dotBefore.toString() + "." + standardNumberFieldWithoutMinus(
                        dotAfter.take(precision)
                    )
                }
            }

            else -> return standardNumberFieldWithoutMinus(this)
        }
    }

    /**
     * Both colour arguments are resource ids, and the gradient runs from top-left to bottom-right.
     * GradientDrawable treats cornerRadius as pixels, so the default 12 is 12 px, not 12 dp.
     */
    fun View.gradientColor(colors: Pair<Int, Int>, radius: Float = 12f) {

        val colorsArray = intArrayOf(
            ContextCompat.getColor(context, colors.first),
            ContextCompat.getColor(context, colors.second)
        )
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.TL_BR, colorsArray).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
        this.background = gradientDrawable
    }

    /**
     * The comparison uses compareTo, so 0.00 counts as zero. Every value at or below zero becomes
     * ONE: -5 and 0 both give 1, while 0.01 stays 0.01.
     */
    fun BigDecimal.handleZero(): BigDecimal {

        return if(this> BigDecimal.ZERO)
            this
        else
            BigDecimal.ONE

    }

    fun hasNDaysPassedLegacy(timestamp: String): Boolean {


        val timestampSanitized = timestamp.replace(Regex(""),"")

        val df = SimpleDateFormat("", Locale.US)
        df.timeZone = TimeZone.getTimeZone("UTC")


        if (timestampSanitized.isEmpty()){
            return false
        }

        val local_date = df.parse(timestampSanitized)

        val today = Date()

        // Returns true once the current moment is at or after the parsed time, including the exact
        // instant.
        return !today.before(local_date)

    }

    // if with activity
    @Suppress("DEPRECATION")
    fun Activity.hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The IME is hidden through the window's insets controller, so no focused view or window token
     * is needed, unlike hideKeyboard.
     */
    fun Activity.hideKeyboardByInsets() {
        val windowInsetsController = WindowCompat.getInsetsController(this.window, this.window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * The fragment must be attached so that context is non-null, since a null cannot be cast to
     * InputMethodManager. The return value is hideSoftInputFromWindow's result.
     */
    fun Fragment.hideKeyboardFragment(): Boolean {
        val imm =
            this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = this.activity?.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this.context)
        }
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // if with view
    fun View.highlightColor(drawables: Array<Drawable>) {
        // The background cross-fades from layer 0 to layer 1 over 1000 ms and keeps the final
        // layer afterwards.
        val transitionDrawable = TransitionDrawable(drawables)
        background = transitionDrawable
        transitionDrawable.startTransition(1000)

    }

    /**
     * When isReversed is true, the layout manager fills items from the bottom.
     * setHasFixedSize(false) tells RecyclerView that adapter changes may change its own size.
     */
    fun RecyclerView.initRecyclerView(context: Context,adapterInstance: RecyclerView.Adapter<*>, isReversed : Boolean = false){
        layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,isReversed)
        setHasFixedSize(false)
        adapter = adapterInstance
    }

    /**
     * Enabled state, background and text colour are all set directly. These explicit colours stay
     * in place until this function is called again.
     */
    fun MaterialButton.isEnable(isEnable: Boolean) {
        if (isEnable) {
            this.isEnabled = true
            this.setBackgroundColor(this.context.getColor(DesignSystemResources.color.colorPrimary))
            this.setTextColor(
                ColorStateList.valueOf(
                    this.context.getColor(
                        DesignSystemResources.color.black
                    )
                )
            )
        } else {
            this.isEnabled = false
            this.setBackgroundColor(this.context.getColor(DesignSystemResources.color.gray_50_alpha10))
            this.setTextColor(ColorStateList.valueOf(this.context.getColor(DesignSystemResources.color.gray_600)))
        }
    }

    fun isHomePage(url : String) : Boolean{
        // Only a URL that ends in "/panel" or "/panel/" matches. A trailing query or fragment, as
        // in ".../panel?x=1", gives false.
        return url.endsWith("/panel/") || url.endsWith("/panel")
    }

    /**
     * A null receiver, the literal text "null", and the value "false" after double quotes are
     * trimmed are all rejected. The other rejection paths report the token through
     * Monitoring.InvalidToken before returning false.
     */
    fun String?.isJwtToken() :Boolean {

        return try {
            //token must be not null
            if (this==null || this == "null") return false

            val token = this.trimDoubleQuotation()

            // a "false" token is not a valid token
            if (token.contentEquals("false")) return false

            if (!token.startsWith("")) {
                // احتمالاً الکی یا توکن فیک داره میاد
                Monitoring.InvalidToken(token,"").sendEvent()
                return false
            }

            val chunks = token.split("").getOrNull(1)?.trim()

            if (chunks != null) {
                // The first dot-separated segment is taken as the Base64 header. Base64 that fails
                // to decode is reported with the "invalid_base64" reason.
                val chunkParts = chunks.split(".")

                val decoded = try {
                    chunkParts.getOrNull(0)?.let { base64Part ->
                        Base64.decode(base64Part, Base64.DEFAULT)
                    }
                } catch (e: IllegalArgumentException) {
                    Monitoring.InvalidToken(token,"invalid_base64").sendEvent()
                    return false
                }
                // The decoded bytes are read as UTF-8 and parsed as a JSON object. Malformed JSON
                // is reported and returns false.
                val decodedString = decoded?.let { String(it, Charset.forName("UTF-8")) } ?: return false

                return try {
                    JSONObject(decodedString).optString("").contentEquals("")
                } catch (error: JSONException) {

                    Monitoring.InvalidToken(token,"").sendEvent()
                    false
                }
            }else{
                return false
            }
        }catch (ex : Exception){
            Monitoring.InvalidToken(this?.trimDoubleQuotation().toString(),"unknown").sendEvent()
            false
        }


    }

    @Throws(UnsupportedEncodingException::class)
    fun URL.isMarket() : Boolean{

        // A missing query or a missing "market-details" parameter gives null and therefore false.
        // The value is lowercased before comparing, so "TRUE" also counts.
        val isMarketRequest = getQueries(this)?.get("market-details")?.lowercase(Locale.getDefault())
        return isMarketRequest== "true"
    }

    /**
     * Only cellular, Wi-Fi and Ethernet transports count, so a network that offers only another
     * transport, such as Bluetooth, gives false. The check looks at transport type, not at whether
     * the network actually reaches the internet. With no active network the capabilities come back
     * null and the result is false.
     */
    fun Context.isNetworkAvailable(): Boolean { // checks whether the active network is usable
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)

        return if (capabilities != null) {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            false
        }

    }

    /**
     * This uses the older NetworkInfo API. It returns true only when an active network exists and
     * reports itself connected.
     */
    fun Context.isNetworkConnected(): Boolean {
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    fun String.isQuery() : Boolean{
        return this.contains("?")
    }

    /**
     * A new ImageLoader with an SVG decoder is built on every call, so loaders do not share a
     * memory cache between calls. enqueue loads the image asynchronously into this view.
     */
    fun AppCompatImageView.loadUrlSvg(url : String){
        val imageLoader = ImageLoader.Builder(this.context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()

        val request = ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
            .build()

        imageLoader.enqueue(request)
    }
    /**
     * to make certain part of sentence clickable and change the color
     */
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>, changeColor: Boolean = true , underline : Boolean = true, newColor : Int = -1) {
        val spannableString = SpannableString(this.text)
        // The search start carries over between links: each link is looked for just after the
        // previous match's start. Links should therefore be passed in text order, and a repeated
        // phrase matches successive occurrences. For example, text "a b a" with two "a" links
        // gives spans at 0 and 4. A link that is not found resets the index to -1, so the next
        // search starts again at 0.
        var startIndexOfLink = -1
        for (i in links.indices){
            val link = links[i]
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    if (changeColor) {
                        // -1 means "use the paint's link colour". Because -1 is also opaque white
                        // (0xFFFFFFFF), white cannot be passed as newColor.
                        textPaint.color = if (newColor != -1) newColor else textPaint.linkColor
                    }
                    textPaint.isUnderlineText = underline
                }

                override fun onClick(view: View) {
                    link.second.onClick(view)
                }
            }
            // search from just after the previous link
            startIndexOfLink = text.toString().indexOf(link.first,startIndexOfLink+1)
            if (startIndexOfLink !=-1){
                spannableString.setSpan(clickableSpan,startIndexOfLink,startIndexOfLink+link.first.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod, taps are not delivered to ClickableSpan.onClick.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString,TextView.BufferType.SPANNABLE)
    }

    /**
     * nextDouble is in [0, 1), so the result is true with the given probability: 0.3 is true about
     * 30% of the time, a value of 0 or less is never true, and a value of 1 or more is always
     * true. The Float overload below follows the same rule with nextFloat.
     */
    fun Random.nextBoolean(probability: Double): Boolean {

        return nextDouble() < probability
    }

    /**
     * If the normalized text parses as a positive number, it gets a '+' and is truncated to 2
     * fraction digits with grouping. Zero and negative values are formatted the same way without
     * the added sign, keeping their own '-'. Null or unparsable input falls to the else branch and
     * gives an empty string.
     */
    fun String?.numberWithPlusSign(): String {
        return if ((this?.standardNumberFieldWithMinus()?.toDoubleOrNull() ?: 0.0) > 0) {
            "+".plus(this?.standardNumberFieldWithMinus()?.toBigDecimalOrNull().setFormatWithPrecision(2))
        } else {
            this?.standardNumberFieldWithMinus()?.toBigDecimalOrNull()?.setFormatWithPrecision(2) ?: ""
        }
    }

    /**
     * if successful : true
     */
    fun Random.nextBoolean(probability: Float): Boolean {
        return nextFloat() < probability
    }
    /**
     * The Custom Tab is given a dark toolbar and pinned to the Chrome package. If launching
     * throws, for example because that package is missing, a plain ACTION_VIEW intent is tried. A
     * failure of that second attempt is silently dropped by runCatching.
     */
    fun Activity.openBrowser(url: String) {
        val builder = CustomTabsIntent.Builder()

        builder.setToolbarColor(ContextCompat.getColor(this, android.R.color.background_dark))

        val customTabsIntent = builder.build()

        customTabsIntent.intent.data = Uri.parse(url)

        try {
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(this, customTabsIntent.intent.data!!)
        } catch (ex: Exception) {
            runCatching {
                this.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(url)))
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun Context.openExcelFile(file: File) {
        // The FileProvider authority is the package name, so the manifest's provider authority
        // must match it. The file must lie under one of that provider's configured paths, or
        // getUriForFile throws IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(
            this,
            packageName,
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/vnd.ms-excel")
        // The read grant lets the receiving spreadsheet app open the content URI. When no app
        // resolves the intent, only a toast about the finished download is shown. On Android 11
        // and later, resolveActivity sees only apps visible to this package, which is what the
        // suppressed lint check is about.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                getString(AppResources.string.excel_report_successfully_downloaded),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun Activity.openExternalBrowser(
        url: String
    ) {
        // Any failure to start the activity, including the case where no app handles the URL, is
        // swallowed.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(url)))
        }
    }

    /**
     * Parse UTC date and time
     * @param dateString String
     * @return Date
     */
    fun parseDate(dateString: String): Date? {
        // Only the exact second-precision shape with a literal 'Z' is accepted. Fractional seconds
        // before the 'Z' make parsing fail, which gives null.
        val dateFormats = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        return try {
            dateFormats.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Parse utc date and time
     * @param dateString String
     * @return Pair<String, String>
     */
    fun parseDateAndTime(dateString: String): Pair<String, String> {
        // An unparsable string gives a pair of empty strings. Otherwise the first element comes
        // from ChangeDate.changeToShamsi and the second from convertToLocalTime.
        val date = parseDate(dateString)?:return "" to ""
        val date_shamsi = ChangeDate.changeToShamsi(date)

        val time = convertToLocalTime(date)

        return date_shamsi to time
    }

    fun convertToPersianDateTime(
        time : String,
        showSeconds: Boolean = false
    ) : Pair<String,String>{
        // The 'T'-separated form is tried first and the space-separated form second. If both fail,
        // a pair of empty strings is returned.
        val date = detectAndParseDate(time) ?: detectAndParseDateWithoutT(time) ?: return "" to ""

        val date_shamsi = ChangeDate.changeToShamsi(date)

        // The formatter is built without an explicit locale or time zone, so it uses the device
        // defaults.
        val date_time = SimpleDateFormat(if (showSeconds) {
            ""
        }else{
            ""
        }).format(date)

        return date_shamsi to date_time
    }

    fun Double?.setFormatFixPrecisionWithLastZero(precision: Int): String {
        // String.format uses the default locale, so the decimal separator and digits follow it. It
        // rounds HALF_UP, adds no grouping, and keeps trailing zeros: 1.5 with precision 2 gives
        // "1.50". A null receiver is printed as "null".
        return String.format("%.${precision}f", this)
    }

    /**
     * The JVM name is needed because this plain function and the extension share the JVM signature
     * (Double, Integer, RoundingMode).
     */
    @JvmName("setFormatFixPrecisionOf")
    fun setFormatFixPrecision(value: Double?, precision: Int?, roundingMode: RoundingMode = RoundingMode.DOWN) =
        value.setFormatFixPrecision(precision, roundingMode)

    fun Double?.setFormatFixPrecision(
        precision: Int?,
        roundingMode: RoundingMode = RoundingMode.DOWN
    ): String {
        // A null precision gives the "--" placeholder instead of a number. Otherwise there are
        // exactly precision digits, padded with zeros and truncated: 1234.5 with 2 gives
        // "1,234.50", and 1.239 gives "1.23".
        if (precision == null)
            return  "--"
        else {
            val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            formatter.maximumFractionDigits = precision
            formatter.minimumFractionDigits = precision
            formatter.roundingMode = roundingMode
            return formatter.format(this)
        }
    }

    /**
     * This works like getValidatedNumber, except that a Toman base forces precision 0. With
     * another base and precision 2, "1234.567" becomes "1234." plus the normalized "56". With a
     * Toman base it becomes the normalized "1234".
     */
    fun String.setPrecisionByBaseCurrency(baseCurrency : String, precisionScale: Int): String {
        var precision = if (baseCurrency == MarketBase.Toman.symbol) 0 else precisionScale
        if (precision < 0)
            precision = 0
        when {
            this.contains('.') -> {
                val dotAfter = this.substringAfterLast('.')
                val dotBefore = this.substringBeforeLast('.')
                return if (precision == 0)
                    (standardNumberFieldWithoutMinus(dotBefore))
                else
                    dotBefore + "." + standardNumberFieldWithoutMinus(dotAfter.take(precision))
            }
            else -> return standardNumberFieldWithoutMinus(this)
        }
    }


    /**
     * Exactly precision fraction digits are shown, truncated toward zero. The Round and RoundUp
     * variants below differ only in rounding mode. For 1.225 with precision 2: DOWN gives "1.22",
     * HALF_EVEN gives "1.22", UP gives "1.23". For -1.231, UP moves away from zero, giving
     * "-1.24".
     */
    fun BigDecimal?.setFormatFixPrecision(
        precision: Int,
        roundingMode: RoundingMode = RoundingMode.DOWN
    ): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = precision
        formatter.minimumFractionDigits = precision
        formatter.roundingMode = roundingMode
        return formatter.format(this)
    }

    fun BigDecimal?.setFormatFixPrecisionRound(precision: Int): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = precision
        formatter.minimumFractionDigits = precision
        formatter.roundingMode = RoundingMode.HALF_EVEN
        return formatter.format(this)
    }

    fun BigDecimal?.setFormatFixPrecisionRoundUp(precision: Int): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = precision
        formatter.minimumFractionDigits = precision
        formatter.roundingMode = RoundingMode.UP
        return formatter.format(this)
    }

    /**
     * Locale.setDefault changes the process-wide default, which every Locale.getDefault reader in
     * this object then uses. The configuration object is changed in place, including layout
     * direction, so right-to-left languages flip the layout. The effect on this Context comes from
     * updateConfiguration on its existing Resources.
     */
    fun Context.setLocale(lang: String?) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val displayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * The button's tag holds Pair(original text, original icon) between calls, so other code must
     * not reuse this tag. When progress is shown, the current text and icon are saved and replaced
     * by an empty label and a spinner. When it is hidden, both are restored and the saved text
     * slot is set to null. Showing progress twice in a row keeps the first saved text, because the
     * empty label and the progress icon fall back to the tag.
     */
    fun MaterialButton.setShowProgress(showProgress: Boolean) {
        // remember this button's original text and icon in its tag so they can be restored later
        val saved = tag as? Pair<*, *>
        var buttonText = if (!text.isNullOrEmpty()) text.toString() else saved?.first as String?
        val buttonIcon = if (icon != null && icon !is CircularProgressDrawable) icon else saved?.second as Drawable?
        isEnabled = !showProgress
        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        val drawable: Drawable?
        if (showProgress) {
            val progressDrawable = CircularProgressDrawable(context)
            drawable = progressDrawable
            progressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
            progressDrawable.setColorSchemeColors(textColors.defaultColor)
            progressDrawable.start()
            text = ""
        } else {
            text = buttonText
            buttonText = null
            drawable = buttonIcon
        }
        tag = buttonText to buttonIcon
        icon = drawable
        // A drawable does not animate on screen until something redraws for it. This callback
        // turns each invalidation of the spinner into a button redraw. Scheduling requests are
        // ignored. The restored icon also receives this callback.
        icon?.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                this@setShowProgress.invalidate()
            }

            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            }
        }
    }


    fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // The colour is a resource id. Each of the four compound drawables that is present gets
        // the same SRC_IN filter, and empty sides are skipped.
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Up to 13 fraction digits are shown with HALF_EVEN rounding and grouping commas. For example,
     * 0.12345678901234 becomes "0.1234567890123".
     */
    fun BigDecimal.toFormatDecimal(): String =
        NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 13
        }.format(this)

    fun Context.toPx(dp: Int): Float {
        // The value is scaled by the display's logical density and returned as an unrounded Float:
        // 10 dp at density 2.75 gives 27.5. The JVM-named plain overload below exists because it
        // would otherwise clash with this extension.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
    }
    @JvmName("toPxOf") fun toPx(context: Context, dp: Int) = context.toPx(dp)

    fun String?.toUSDT(): String {
        // A null receiver appears as the text "null", because String?.plus converts null that way.
        // toIRT behaves the same.
        return this + ""
    }


    fun String?.toIRT(): String {
        return this + ""
    }

    /**
     * Repeated occurrences of a prefix of any length are removed, so "000120" with "0" gives
     * "120". trimEndChar does the same at the end ("1.500" with "0" gives "1.5"), and trimChar
     * applies both ("--a--" with "-" gives "a").
     */
    fun String.trimStartChar(char: String): String {
        var str = this
        while (str.startsWith(char)) {
            str = str.substring(char.length)
        }
        return str
    }

    fun Context.uniqId() : String? {
        // ANDROID_ID may be null. On Android 8 and later its value differs between apps signed
        // with different keys and between users on the same device.
        return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * On Android 12 (S) and later, the default vibrator from VibratorManager plays a one-shot
     * effect at default amplitude. Older versions use the deprecated vibrate(long). Duration is in
     * milliseconds, and the VIBRATE permission is needed.
     */
    fun Context.vibratePhone(duration : Long = 50) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager
                .defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    duration,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }

    fun String.trimEndChar(char: String): String {
        var str = this
        while (str.endsWith(char)) {
            str = str.substring(0, str.length - char.length)
        }
        return str
    }

    fun String.trimChar(char: String): String {
        return this.trimEndChar(char).trimStartChar(char)
    }


    /**
     * A null precision falls back to 8, and a null receiver gives an empty string. HALF_EVEN
     * rounding applies, so 1234.123456789 becomes "1,234.12345679". The Double overload below uses
     * a fixed 8 digits under the same rules.
     */
    fun BigDecimal?.formatWithComma(precision : Int? = 8): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = precision?:8
        return if (this == null) {
            ""
        } else {
            formatter.format(this)
        }

    }

    fun Double?.formatWithComma(): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.maximumFractionDigits = 8

        return if (this == null) {
            ""
        } else {
            formatter.format(this)
        }

    }

    fun String.tryParseDouble(): Double {
        // Unparsable input gives 0.0, so callers cannot tell it apart from a real zero.
        val parsedValue = standardNumberFieldWithoutMinus(this).toDoubleOrNull()
        return parsedValue?:0.0
    }

   /**
    * Through reflection into ViewPager2's inner RecyclerView, the touch slop is multiplied by
    * factor, so the user must drag that much farther before paging starts: a slop of 24 px with
    * factor 4 becomes 96 px. Each call multiplies again. The private field names must exist, or
    * getDeclaredField throws NoSuchFieldException.
    */
   fun ViewPager2.reduceDragSensitivity(factor: Int = 4) {//drag sensitivity

        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * factor)
    }

    /**
     * The inner RecyclerView is scrolled directly to the page index without animation, instead of
     * going through ViewPager2's own current-item API.
     */
    fun ViewPager2.scrollToPage(page:Int) {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        recyclerView.scrollToPosition(page)
    }

    @JvmName("setFontForTabLayoutOf")
    fun setFontForTabLayout(tabLayout: TabLayout) = tabLayout.setFontForTabLayout()

    /**
     * This assumes the first child is the tab strip and that every tab is a ViewGroup. Only
     * TextViews that are direct children of a tab get the font. It must run after the tabs have
     * been added, because tabs added later keep their old typeface.
     */
    fun TabLayout.setFontForTabLayout() {
        val vg = this.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (i in 0 until tabsCount) {
            val vgTab = vg.getChildAt(i) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (j in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(j)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = ResourcesCompat.getFont(
                        this.context,
                        DesignSystemResources.font.iransans_medium
                    )
                }
            }
        }
    }


    /**
     * The argument is a colour resource id, resolved through the view's own context before it is
     * applied.
     */
    fun TextView.setColor(colorId: Int) = this.setTextColor(ContextCompat.getColor(context,colorId))

}
