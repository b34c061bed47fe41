/*
 * Opens the deposit currency sheet in a Hilt host activity after currencies have loaded from the
 * test server, then clicks the BTC row and checks the URL handed to the host. The markets view
 * model is resumed first so that it fills the currency store. The picker's view model is then
 * polled until it reaches Loaded, and only after that is the sheet shown.
 */
package com.lorrinia.extfunctions.deposit

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.model.MarketsDrawerState
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The deposit currency picker: the currency chosen in it is handed on to the host as its deposit page. */
@RunWith(RobolectricTestRunner::class)
class SelectCurrencyBottomSheetTest {

    @Test
    fun choosingACurrencyOpensItsDepositPage() {
        TestServer.server
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val activity = controller.get()
        // the shell's markets model fills the currency store as the main screen resumes
        ViewModelProvider(activity)[MarketsViewModel::class.java].onUIEvent(MarketsUIEvent.ActivityResume)
        val picker = ViewModelProvider(activity)[SelectCurrencyViewModel::class.java]
        // Polls up to 200 times at 50 ms intervals, about ten seconds, because the store fills in
        // the background; each pass collects again and reapplies the wallet filter.
        for (i in 0 until 200) {
            runBlocking { picker.collectCurrencies() }
            picker.filterCurrencies(WALLET_CURRENCY)
            if (picker.state.value is MarketsDrawerState.Loaded) break
            Thread.sleep(50)
        }

        activity.supportFragmentManager.showBottomSheetCurrenciesDialog(WalletTransactionType.deposit, isCrypto = true)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SelectCurrencyBottomSheet>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.RVListDialog)
        val adapter = list.adapter!!
        // Binds every position into a fresh holder by hand instead of relying on layout, then
        // picks the row that shows BTC.
        val row = (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).also { h -> adapter.bindViewHolder(h, it) } }
            .first { it.itemView.findViewById<TextView>(R.id.tvSymbol).text == "BTC" }
        row.itemView.findViewById<View>(R.id.cardView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // BTC leads to a deposit page named by the currency's full name, not by its symbol.
        assertEquals(listOf("https://exchange.example/panel/wallet/transaction/deposit/Bitcoin"), activity.actions.map { it.url })
        // Choosing a currency also removes the sheet.
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments.filterIsInstance<SelectCurrencyBottomSheet>())
        // Takes the activity down to destroyed so its lifecycle-bound work stops before the next
        // test.
        controller.pause().stop().destroy()
    }
}
