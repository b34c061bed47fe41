/*
 * Opens the deposit and withdraw chooser through showBottomSheetDialog on a host activity and
 * checks its title and where its options lead. ShadowDialog.getLatestDialog finds the dialog that
 * was just shown, and the host's actions list records the URL that a click passes on.
 */
package com.lorrinia.extfunctions.deposit

import android.widget.TextView
import com.lorrinia.designsystem.R
import com.lorrinia.testing.SheetHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DepositWithdrawChooserTest {

    private val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()

    @Test
    fun withdrawTitlesTheChooserAndItsTomanOptionOpensTheTomanWithdrawPage() {
        showBottomSheetDialog(activity, WalletTransactionType.withdraw)
        val dialog = ShadowDialog.getLatestDialog()
        // The title text depends on the transaction type; this is the label expected for withdraw.
        assertEquals("برداشت", dialog.findViewById<TextView>(R.id.txtTitle).text.toString())

        // Clicking this option hands exactly one URL to the host and closes the dialog.
        dialog.findViewById<android.view.View>(R.id.cvIrt).performClick()

        assertEquals(
            listOf("https://app.example/panel/wallet/transaction/withdraw/Toman"),
            activity.actions.map { it.url }
        )
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theInternalTransferOptionOpensThePayPageOfTheChosenDirection() {
        showBottomSheetDialog(activity, WalletTransactionType.deposit)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("واریز", dialog.findViewById<TextView>(R.id.txtTitle).text.toString())

        // The URL keeps the chosen direction, deposit here, and adds the internalTransfer type.
        dialog.findViewById<android.view.View>(R.id.cvHighIrt).performClick()

        assertEquals(
            listOf("https://app.example/panel/wallet/transaction/deposit/TetherUS?type=internalTransfer"),
            activity.actions.map { it.url }
        )
    }
}
