/*
 * Robolectric tests of HistoryRepositoryImp over TestServer's Retrofit, plus the Excel-export
 * download helpers. @Before signs in. placeRestingOrder posts a raw order JSON with the same
 * client and returns the new order's id, which the tests cancel and then look for in the order
 * list and the exported sheet. The last test feeds a response body that breaks after its first
 * line to the top-level download function and to HistoryViewModel's own extension, and expects
 * both to end in Download.Error.
 */
package com.lorrinia.history.data

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.history.data.api.MarketAPI
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.downloadToFileWithProgress
import com.lorrinia.history.models.Download
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.math.BigInteger
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    /**
     * The same client serves the raw order request and the repository.
     */
    private val client = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()
    private val repository = HistoryRepositoryImp(TestServer.retrofit(client).create(MarketAPI::class.java))

    @Before
    fun signIn() = TestServer.signIn()

    /** A resting limit buy far below the market, placed the way the trade screen does. */
    private fun placeRestingOrder(): BigInteger {
        // Amount 0.001 at price 30000, as the trade screen would send it.
        val body = """{"market_id":1,"order_type_id":1,"side_id":1,"market_type":1,"amount":"0.001","price":"30000"}"""
        // execute() runs synchronously, so the order exists before its id is returned.
        val response = client.newCall(
            Request.Builder().url("https://api-web.exchange.example/api/order/")
                .header("Authorization", TestServer.server.token())
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute()
        // The id is read from the response's order object as a BigInteger, the type
        // CancelOrderModel takes.
        return JsonParser.parseString(response.body!!.string()).asJsonObject
            .getAsJsonObject("order").get("id").asBigInteger
    }

    @Test
    fun aCanceledOrderMovesIntoTheOrderHistory() = runBlocking {
        val id = placeRestingOrder()
        assertTrue(repository.cancelOrder(CancelOrderModel(id, 1)))
        // first throws if the cancelled order is missing from the returned page.
        val order = repository.getOrder(MarketType.SPOT, 20, 1, "created", true).orders.first { it.id == id }
        assertEquals(5, order.state)
    }

    @Test
    fun theOrderExportListsTheUsersOrders() = runBlocking {
        val id = placeRestingOrder()
        // Cancelled so it counts among the user's past orders in the export.
        repository.cancelOrder(CancelOrderModel(id, 1))
        // The export body is read whole as text. It starts with a header row.
        val sheet = repository.downloadAnyExcel(mapOf("market_type" to MarketType.SPOT.useName), HistoryRepositoryImp.DownloadType.USER_ORDER).string()
        assertTrue(sheet.startsWith("id,created,market"))
        // Matching the id followed by a comma keeps a longer id that begins with the same digits
        // from matching.
        assertTrue(sheet.lines().any { it.startsWith("$id,") })
    }

    @Test
    fun anExportDownloadThatBreaksOffEndsWithAnError() = runBlocking<Unit> {
        // the sheet's first bytes arrive, then the connection drops
        fun droppedBody(): ResponseBody {
            // One line of 18 bytes: the sheet's header.
            val sheet = Buffer().writeUtf8("id,created,market\n")
            // Reads pass through until the buffer is used up. Then, instead of reporting the end
            // with -1, the source throws, as a dropped connection would.
            val dropped = object : ForwardingSource(sheet) {
                override fun read(sink: Buffer, byteCount: Long): Long =
                    super.read(sink, byteCount).takeIf { it != -1L } ?: throw IOException("connection reset")
            }
            // A declared length of 256 against the 18 bytes actually delivered, so the download
            // can never count itself complete.
            return dropped.buffer().asResponseBody(null, 256)
        }
        val directory = Files.createTempDirectory("excel").toFile()
        // toList returns only if the flow completes normally, so the IOException must become a
        // final state rather than escape.
        val states = downloadToFileWithProgress(directory, "report", droppedBody()).toList()
        // The collected states serve as the failure message.
        assertTrue(states.toString(), states.last() is Download.Error)
        // the history screens' export, through their view model
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val viewModel = ViewModelProvider(controller.get())[HistoryViewModel::class.java]
        // with brings the view model's member extension into scope. A fresh body is needed because
        // the first one has been read to its failure.
        val exported = with(viewModel) { droppedBody().downloadToFileWithProgress(directory, "export").toList() }
        assertTrue(exported.toString(), exported.last() is Download.Error)
        // Tears the activity down so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
