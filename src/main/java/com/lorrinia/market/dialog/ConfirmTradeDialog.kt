/*
 * Shows a modal confirmation for a trade order, built entirely from the view model's
 * confirmDialogValue state and writing its changes back into that same state. The header shows the
 * market symbol, an order type label and a side label, coloured green for buy and red for anything
 * else. Below it are one row per listBody entry, a confirmation question, and confirm and cancel
 * buttons. Confirm marks the state LOADING and passes it to submitClick, and the outcome arrives
 * only through later changes to stateDialog and message. On each recomposition the button shows a
 * spinner while LOADING; on SUCCESS it hides the dialog and schedules a full reset, and any
 * pending message is shown once as a toast by showMessageToasty.
 */
package com.lorrinia.market.dialog

import android.os.Handler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.model.StateConfirmDialog
import com.lorrinia.market.model.StateDialog
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.grayCancelButtonDialog
import com.lorrinia.designsystem.theme.grayCancelButtonTextDialog
import com.lorrinia.designsystem.theme.grayDialog
import com.lorrinia.designsystem.theme.grayTextTradeList
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.white
import com.lorrinia.utils.ShowMessage

/**
 * The dismiss handler, both buttons, the close icon and the composition body all write
 * model.confirmDialogValue. Reading that state here makes the dialog recompose whenever the caller
 * changes stateDialog or message after submitClick.
 */
@Composable
fun ConfirmTradeDialog(
    showMessage: ShowMessage,
    model: MarketViewModel = hiltViewModel(),
    submitClick: (StateConfirmDialog) -> Unit
) {
    // sideId holds a SideType that may be null. It is compared through its sideId property, so a
    // null side fails the buy test. For example, when sideType is null, sideType?.sideId is null,
    // which is not equal to SUCCESS.BUY.sideId, so colors becomes red.
    val sideType = model.confirmDialogValue.value.sideId
    val orderTypeId = model.confirmDialogValue.value.orderTypeId
    // colors sets both the side label text and the confirm button background, so the two always
    // match.
    var colors =
        if (sideType?.sideId == SideType.BUY.sideId)
            green
        else
            red
    // Each listBody entry supplies value, title and currency for one row, and the rows are drawn
    // in list order.
    val listBody = model.confirmDialogValue.value.listBody
    // Dismissing from outside or with back only clears showDialog. Side, type, rows and state are left
    // as they were for the next opening.
    Dialog(
        onDismissRequest = {
            model.confirmDialogValue.value =
                model.confirmDialogValue.value.copy(showDialog = false)
        }, properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Forces left-to-right layout, so Arrangement.End and the left-to-right order of confirm
        // then cancel do not mirror under a right-to-left locale. Text direction inside the rows
        // is set separately with TextDirection.ContentOrRtl.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Surface(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                color = grayDialog
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Arrangement.End packs the symbol, the order label and the close icon
                        // against the end edge, with the icon last.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Underscores in the symbol become slashes, so a symbol "A_B" is shown
                            // as "A/B".
                            Text(
                                text = model.marketSymbolGlobal.replace("_", "/"),
                                modifier = Modifier.padding(end = 8.dp),
                                style = MaterialTheme.typography.h5.copy(
                                    color = white,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // The when lists every OrderType plus null, so it is exhaustive and
                            // needs no else branch. STOP_MARKET maps to an empty string, which
                            // leaves only the side word. A null orderTypeId gives null, and the
                            // string template below prints that as the text null before the side
                            // word.
                            var orderType = when (orderTypeId) {
                                OrderType.LIMIT -> "ثبت سفارش"
                                OrderType.MARKET -> "سفارش آنی"
                                OrderType.STOP_LIMIT -> "حد ضرر"
                                OrderType.STOP_MARKET -> ""
                                OrderType.OCO -> "OCO"
                                null -> null
                            }
                            // This uses the same buy test as colors, so any other side, including
                            // null, gets the sell wording.
                            if (sideType?.sideId == SideType.BUY.sideId) {
                                Text(
                                    text = "$orderType خرید",
                                    modifier = Modifier.padding(end = 8.dp),
                                    color = colors,
                                    style = MaterialTheme.typography.h5.copy(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            } else {
                                Text(
                                    text = "$orderType فروش",
                                    modifier = Modifier.padding(end = 8.dp),
                                    color = colors,
                                    style = MaterialTheme.typography.h5.copy(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }

                            // The close icon does the same thing as cancel and outside dismissal:
                            // it hides the dialog and leaves side, type, rows and state untouched.
                            Icon(
                                modifier = Modifier
                                    .size(30.dp)
                                    .clickable {
                                        model.confirmDialogValue.value =
                                            model.confirmDialogValue.value.copy(showDialog = false)
                                    },
                                imageVector = Icons.Outlined.Close,
                                contentDescription = "",
                                tint = colorResource(android.R.color.darker_gray)
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // The loop builds one row per entry, each followed by a 20 dp gap. An
                        // empty listBody leaves only the header, the question and the buttons.
                        for (position in listBody.indices) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // The value sits at the start with weight 0.5, the title at the
                                // end with weight 0.8, and a 0.1 spacer lies between them. Because
                                // fill is false, each text takes at most its share and can be
                                // narrower.
                                Text(
                                    modifier = Modifier
                                        .wrapContentWidth(Alignment.Start)
                                        .weight(0.5f, false),
                                    text = listBody[position].value,
                                    style = MaterialTheme.typography.h5.copy(
                                        color = white,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold, textDirection = TextDirection.ContentOrRtl
                                    )
                                )
                                Spacer(
                                    modifier = Modifier.width(0.dp).weight(0.1f, false)
                                )
                                // The currency is appended in parentheses only when it is not
                                // empty. For example, title "Price" with currency "X" shows "Price
                                // (X)", while an empty currency shows just "Price".
                                Text(
                                    modifier = Modifier
                                        .wrapContentWidth(Alignment.End)
                                        .weight(0.8f, false),
                                    text = listBody[position].title + (if (listBody[position].currency.isNotEmpty()) " (" + listBody[position].currency + ")" else ""),
                                    style = MaterialTheme.typography.h5.copy(
                                        color = grayTextTradeList,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal, textDirection = TextDirection.ContentOrRtl
                                    )
                                )
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                        Text(
                            text = "آیا از ثبت سفارش اطمینان دارید؟",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.End),
                            style = MaterialTheme.typography.h5.copy(
                                color = white,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Button(modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .weight(1f, false),
                                shape = RoundedCornerShape(8.dp),
                                onClick = {
                                    if (model.confirmDialogValue.value.stateDialog != StateDialog.LOADING) {
                                        // The LOADING guard makes taps during a pending submit do
                                        // nothing, so submitClick runs once per submit. Side and
                                        // type are written back from the values captured at
                                        // composition, and showDialog is kept true so the spinner
                                        // stays visible.
                                        model.confirmDialogValue.value =
                                            model.confirmDialogValue.value.copy(
                                                showDialog = true,
                                                sideId = sideType,
                                                orderTypeId = orderTypeId,
                                                stateDialog = StateDialog.LOADING
                                            )
                                        // This reads the state after the assignment above, so the
                                        // callback receives showDialog true and stateDialog
                                        // LOADING.
                                        submitClick(model.confirmDialogValue.value)
                                    }
                                }, colors = ButtonDefaults.buttonColors(backgroundColor = colors)) {
                                // Reading stateDialog here recomposes the button content whenever
                                // it changes, switching between the spinner and the label.
                                when (model.confirmDialogValue.value.stateDialog) {
                                    StateDialog.LOADING -> {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(20.dp),
                                            color = white, strokeWidth = 2.dp
                                        )
                                    }
                                    else -> {
                                        Text(
                                            text = "تایید",
                                            style = MaterialTheme.typography.h5.copy(
                                                color = white,
                                                fontSize = 14.sp
                                            )
                                        )
                                        // This runs as a side effect of composition, not of a
                                        // click. When the caller sets SUCCESS, the dialog hides at
                                        // once and keeps the message and SUCCESS. That lets
                                        // showMessageToasty below still show the success toast.
                                        if (model.confirmDialogValue.value.stateDialog == StateDialog.SUCCESS) {
                                            model.confirmDialogValue.value =
                                                model.confirmDialogValue.value.copy(
                                                    showDialog = false,
                                                    sideId = sideType,
                                                    orderTypeId = orderTypeId,
                                                )
                                            // Clear the dialog state a second after a successful submit
                                            Handler().postDelayed({
                                                // One second later, this clears side, type, rows and
                                                // message and sets stateDialog to null. It replaces
                                                // the BUY, LIMIT and NONE defaults that
                                                // showMessageToasty wrote in the meantime.
                                                model.confirmDialogValue.value =
                                                    model.confirmDialogValue.value.copy(
                                                        showDialog = false,
                                                        sideId = null,
                                                        orderTypeId = null,
                                                        listBody = ArrayList(),
                                                        message = "",
                                                        stateDialog = null
                                                    )
                                            }, 1000)
                                        }
                                        // This is reached on every composition of the non-loading
                                        // branch. The empty-message check inside is what limits
                                        // each message to a single toast.
                                        showMessageToasty(model, showMessage)
                                    }
                                }
                            }

                            // The spacer between the two equal-weight buttons has weight 0.2. With
                            // fill false, its 50 dp width can shrink to that share.
                            Spacer(modifier = Modifier.width(50.dp).weight(0.2f, false))
                            // Cancel only sets showDialog to false. If it is tapped during
                            // LOADING, the submit still goes ahead, and its result arrives while
                            // the dialog is hidden.
                            Button(modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .weight(1f, false),
                                shape = RoundedCornerShape(8.dp),
                                onClick = {
                                    model.confirmDialogValue.value =
                                        model.confirmDialogValue.value.copy(showDialog = false)
                                }, colors = ButtonDefaults.buttonColors(backgroundColor = grayCancelButtonDialog)) {
                                Text(
                                    text = "انصراف",
                                    color = grayCancelButtonTextDialog,
                                    style = MaterialTheme.typography.h5.copy(
                                        fontSize = 14.sp,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This returns without doing anything while message is empty. SUCCESS and ERROR each show a toast
 * with their own colour and icon, and any other state shows nothing. In every non-empty case the
 * state is then reset, which clears message so the next composition does not repeat the toast.
 */
private fun showMessageToasty(model: MarketViewModel,  showMessage: ShowMessage) {
    if (model.confirmDialogValue.value.message.isNotEmpty()) {
        when (model.confirmDialogValue.value.stateDialog) {
            StateDialog.SUCCESS -> {
                showMessage.showToast(
                    model.confirmDialogValue.value.message,
                    R.color.success,
                    R.drawable.ic_success
                )
            }
            StateDialog.ERROR -> {
                showMessage.showToast(
                    model.confirmDialogValue.value.message,
                    R.color.error,
                    R.drawable.ic_error
                )
            }
            else -> {}
        }
        // The reset hides the dialog, sets side to BUY and type to LIMIT, and sets stateDialog to
        // NONE. That makes the confirm button show its label again and accept the next tap, since
        // it is no longer LOADING.
        model.confirmDialogValue.value =
            model.confirmDialogValue.value.copy(
                showDialog = false,
                sideId = SideType.BUY,
                orderTypeId = OrderType.LIMIT,
                message = "",
                stateDialog = StateDialog.NONE
            )
    }
}
