/*
 * Provides a Compose input for entering a number next to a currency label, plus string helpers
 * that clean typed numbers, group them with commas and convert cursor positions between grouped
 * and plain text. The field never holds its own value: it shows `defaultValue.value.price`, and
 * each edit is validated and handed back through `onChangeValue`, so the caller must write it back
 * for the text to change. The border reflects error, focus and an optional blink. The index
 * helpers depend on commas being the only characters that the grouped text adds.
 */
package com.lorrinia.common

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.market.model.StateModelOfTradesField
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.darkGreyColor
import com.lorrinia.designsystem.theme.errorColor
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.mainColor
import com.lorrinia.designsystem.theme.searchbarText
import com.lorrinia.designsystem.theme.transparentColor
import com.lorrinia.utils.isLogin
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Keeps three pieces of local state: `focused` (from the text field's focus events), `editing`
 * (set once any non-empty text is typed) and `isInputEmpty` (set by the visual transformation's
 * callback). The field also reacts to a focus-clear request held in the shared `MarketViewModel`.
 */
@Composable
fun NumberInputAnimation(
    model: MarketViewModel = hiltViewModel(),
    labelText: String,
    currency: String,
    placeholder: String,
    onChangeValue: (String) -> Unit,
    hasError: StateModelOfTradesField,
    defaultValue: State<StateModelOfTradesField>,
    decimals: Int,
    showBlink: Boolean = false,
    imeAction: ImeAction = ImeAction.Next,
    onStateChanged: (inFocus:Boolean , inEditing:Boolean) -> Unit = { _, _ -> }
){
    // An `as` cast throws if the context is not an Activity, so this composable needs an Activity
    // context; the cast result is used to hide the keyboard.
    val activity = (LocalContext.current as Activity)

    val focManager = LocalFocusManager.current
    val focused = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf(false) }
    val isInputEmpty = remember { mutableStateOf(true) }

    // The flag is a one-shot request. It is reset before clearing focus so that the next
    // recomposition does not clear focus again.
    if(model.allFieldClearFocus.value) {
        model.allFieldClearFocus.value = false
        focManager.clearFocus()
    }

    // This runs on every recomposition with the current values, not only when focus or editing
    // changes, so callers may receive repeated identical calls.
    onStateChanged(focused.value,editing.value)

    // An empty string means no error. Errors show only for a logged-in user whose field state
    // allows it.
    val localError = if(isLogin().value && hasError.canShowError) hasError.errorMessage else ""

    Column(modifier = Modifier.fillMaxWidth()){
        // Error colour wins over focus colour, and focus colour wins over the idle grey.
        val borderColor = if (localError.isNotEmpty()) errorColor else if (focused.value) mainColor else darkGreyColor
        // With `showBlink` false, the 2dp outer border is drawn transparent, so only the 1dp state
        // border is visible.
        val blinkColor = if(showBlink) Animations.BlinkAnimation() else transparentColor
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = darkGreyColor
                )
                .border(
                    width = 1.dp,
                    borderColor,
                    shape = RoundedCornerShape(5.dp)
                )
                .border(
                    width = 2.dp,
                    blinkColor,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(vertical = 6.dp, horizontal = 5.dp)
        ){
            // Forces left-to-right layout so the currency stays on the left and digits run left to
            // right even in a right-to-left app.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = currency,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 8.dp),
                        style = MaterialTheme.typography.h5.copy(fontSize = 12.sp, textAlign = TextAlign.Left)
                    )

                    BasicTextField(
                        textStyle = MaterialTheme.typography.h4.copy(
                            color = Color.White,
                            fontSize = 12.sp),
                        singleLine = true,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                            .onFocusChanged {
                                // `hasFocus` is used, so focus on any child of this field also
                                // counts as focused.
                                focused.value = it.hasFocus
                            },
                        cursorBrush = Brush.verticalGradient(
                            0.50f to searchbarText,
                            0.50f to searchbarText
                        ),
                        value = defaultValue.value.price,
                        onValueChange = {
                            if(it.isNotEmpty()){
                                // `editing` is never set back to false here, so clearing the text
                                // after typing still reports editing.
                                editing.value = true
                            }
                            if(it.length <= 30) {
                                // The raw text is validated against `decimals` before the caller
                                // sees it.
                                onChangeValue(with(com.lorrinia.market.ExtensionFunction) { it.getValidatedNumber(decimals) })
                            }
                        },
                        visualTransformation = NumberCommaTransformation(changeInputValue = {
                            isInputEmpty.value = it.isEmpty()
                        }),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = imeAction
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            with(com.lorrinia.extfunctions.ExtensionFunction) { activity.hideKeyboard() }
                        }),
                        decorationBox = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Show the label while the text field is empty
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    // The label sits in the same Box as the input and is drawn
                                    // only while the transformation reports empty text.
                                    if(isInputEmpty.value){
                                        Text(
                                            modifier = Modifier.fillMaxWidth(),
                                            text = labelText,
                                            textAlign = TextAlign.Right,
                                            style = MaterialTheme.typography.h5.copy(
                                                color = grayDeActiveTextTradeTab,fontSize = 12.sp)
                                        )
                                    }
                                    // The inner text field is drawn after the label, so it lies on
                                    // top of it.
                                    it()
                                }
                            }
                        }
                    )
                }
            }
        }
        // The error line goes below the bordered box and is shown only when the error is visible
        // under the login and `canShowError` rule above.
        if(localError.isNotEmpty()){
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp),
                text = localError,
                style = MaterialTheme.typography.h5.copy(color = errorColor, textAlign = TextAlign.Right)
            )
        }
    }
}

/**
 * Cleans typed numeric text. For example, "." becomes "0.", "1.2.3" becomes "1.23", "-5" becomes
 * "5", "1E-5" keeps its minus, and "1,000" becomes "1000".
 */
fun String.avoidCleanField():String{
    var newText = this
    if (newText == ".") newText = "0."
    try {
        // More than one dot: keep the first dot and drop the others
        if (newText.split(".").size > 2)
            // Keeps every digit and only the first dot whenever the text has more than one dot.
            newText = newText.substringBefore(".") + "." + newText.substringAfter(".").replace(".", "")
    }catch (e:Exception) {
        // If the dot merge fails, the text continues with its value from before the merge.
        e.printStackTrace()
    }
    // The minus is kept only when the text contains "E-", so "-1E-5" keeps both minus signs.
    newText =
        if (newText.contains("-") && !newText.contains("E-")) {
            newText.replace("-","")
        } else {
            newText
        }
    return newText.replace(" ", "").replace(",", "")
}

/**
 * Groups the whole part with commas and appends the fraction unchanged. For example, "1234567.89"
 * gives "1,234,567" + ".89" = "1,234,567.89". Only the part between the first and second dot is
 * kept as the fraction, so "1.2.3" gives "1.2". Empty input gives an empty string.
 */
fun doubleToStringNoDecimal(number: String): String {
    if (number.isEmpty()) return ""
    // `Locale.US` makes the grouping separator a comma, which is the only character the index
    // helpers skip.
    val nf = NumberFormat.getInstance(Locale.US) as DecimalFormat
    nf.applyPattern("#,###")
    var after = ""
    if (number.contains('.')) {
        after = "." + number.split(".")[1]
    }
    val before = number.split(".")[0]
    // An empty whole part, as in ".5", stays empty, so the text keeps the typed length that the
    // index mapping functions rely on.
    if (before.isEmpty()) return after
    // A whole part that `BigInteger` cannot parse, such as "abc", is replaced by "0", so "abc.5"
    // becomes "0.5".
    return try {
        nf.format(BigInteger(before)) + after
    } catch (e: Exception) {
        "0" + after
    }
}

// Maps each position of the comma-formatted text to its index in the plain text; commas get -1
fun makeArrayFromReadyText(ready: String): IntArray {
    // For "1,234" the result is [0, -1, 1, 2, 3].
    val plainIndices = IntArray(ready.length)
    for (i in ready.indices) plainIndices[i] = -1
    var plainIndex = 0
    for (i in ready.indices) {
        if (ready[i] == ',') {
            continue
        }
        plainIndices[i] = plainIndex
        plainIndex++
    }
    return plainIndices
}

/**
 * Returns the grouped position just after the plain character at `offset - 1`. For "1,234" with
 * offset 2, plain index 1 sits at grouped position 2, so the result is 3. Offset 0 is handled
 * first because there is no character before it.
 */
fun convertPlainIndexToReadyIndex(ready: String, offset: Int): Int {
    if (offset == 0) return 0
    return makeArrayFromReadyText(ready).indexOf(offset - 1) + 1
}

/**
 * Counts the characters before `offset` that are neither commas nor minus signs. For "1,234" with
 * offset 3, "1,2" leaves "12", so the result is 2, which reverses the example for the helper
 * above.
 */
fun convertReadyIndexToPlainIndex(ready: String, offset: Int): Int {
    return ready.substring(0, offset).replace(",", "").replace("-", "").length
}
