/*
 * Fetches market data over HTTP, writes it into the currency widget's stored state and asks the
 * widget to redraw. doWork drives the sequence: getHttpResponse turns OkHttp's callback API into a
 * suspending call, getListFromJson parses the body as a JSON array of CurrencyModelItem with a
 * lenient Gson, and updateGlanceWidget writes the list through CurrencyGlanceStateDefinition
 * before calling update. Hilt supplies the OkHttpClient, while WorkManager supplies the context
 * and parameters through assisted injection.
 */
package com.lorrinia.widget

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorrinia.market_tmp.domain.entities.widget.CurrencyModelItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@OptIn(ExperimentalMaterialApi::class)
@ExperimentalCoroutinesApi
@HiltWorker
class GlanceWorker
@AssistedInject
constructor(
    @Assisted private val appContext: Context,
    @Assisted private val params: WorkerParameters,
    private val httpClient: OkHttpClient,

) : CoroutineWorker(appContext, params) {
    var tag: String = ""
    // Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted names.
    val gson: Gson = GsonBuilder().setLenient().create()

    private suspend fun getHttpResponse(): String {
        val request = Request.Builder()
            .url("https://api-web.exchange.example/plots/market_information/")
            .build()

        // Each call resumes the continuation once, from whichever OkHttp callback fires;
        // FirebasePerfOkHttpClient.enqueue wraps the call so Firebase Performance records it.
        return suspendCoroutine { continuation ->
            FirebasePerfOkHttpClient.enqueue(
                httpClient.newCall(request),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response on every path, including the early return for an
                        // unsuccessful status.
                        response.use { res ->
                            // An unsuccessful response resumes with an IOException carrying the status code
                            if (!res.isSuccessful) {
                                continuation.resumeWithException(IOException("HTTP ${res.code}"))
                                return
                            }
                            // string() reads the entire body before use closes the response.
                            continuation.resume(res.body!!.string())
                        }
                    }
                }
            )
        }
    }

    // Expects a JSON array at the top level; for example, a body of two objects in an array yields
    // a two-element list in the same order.
    private fun getListFromJson(jsonString: String): List<CurrencyModelItem> {
        val currencyArray = gson.fromJson(jsonString, Array<CurrencyModelItem>::class.java)
        return currencyArray.asList()
    }

    private suspend fun updateGlanceWidget(currencyModelItemList: List<CurrencyModelItem>) {
        val manager = GlanceAppWidgetManager(appContext)
        val glanceIds =
            manager.getGlanceIds(CurrencyWidget::class.java)
        // Only the first placed widget receives the data; if none is placed, the method returns
        // before touching any state.
        val glanceId = glanceIds.firstOrNull() ?: return
        // The state write must finish before update, because the redraw reads the state stored
        // through CurrencyGlanceStateDefinition.
        updateAppWidgetState(
            appContext,
            CurrencyGlanceStateDefinition,
            glanceId
        ) { prevState ->
            prevState.copy(currencyModelItemList.toPersistentList())
        }
        CurrencyWidget().update(
            appContext,
            glanceId
        )
    }

    override suspend fun doWork(): Result {
        tag = params.tags.lastOrNull().toString()

        // Network and HTTP errors thrown here propagate out of doWork, so the widget state stays
        // unchanged when a fetch fails.
        val httpResponse = getHttpResponse()
        val currencyModelItemList = getListFromJson(httpResponse)
        updateGlanceWidget(currencyModelItemList = currencyModelItemList)
        return Result.success()
    }
}
