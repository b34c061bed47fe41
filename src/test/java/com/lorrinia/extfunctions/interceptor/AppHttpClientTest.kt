/*
 * Checks the app's OkHttp setup: the client from AppModule.provideOkHttpClient, and
 * CommonHttpHandleError reacting to a server error. The first test appends a network interceptor
 * that records each request as it goes out, so the headers added by the app's interceptors can be
 * read. The second test answers every call with a 503 from an interceptor instead of the network.
 * Sticky EventBus events are cleared before each test so that an earlier ServerIsNotResponding
 * cannot satisfy the check.
 */
package com.lorrinia.extfunctions.interceptor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.lorrinia.extfunctions.CommonHttpHandleError
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.Error550Interceptor
import com.lorrinia.extfunctions.ServerIsNotResponding
import com.lorrinia.extfunctions.di.AppModule
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.testing.TestServer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppHttpClientTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Referenced before any client is built so that the test server is running for the request
        // below.
        TestServer.server
        setSharedPreferences(getSharedPreferencesInstance(app))
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun theAppClientSendsItsHeadersToTheSelectedHost() {
        val sent = mutableListOf<Request>()
        // Network interceptors run after application interceptors, so sent holds the request with
        // every header those added.
        val client = AppModule.provideOkHttpClient(app, CommonHttpHandleError(), Error550Interceptor(app))
            .newBuilder().addNetworkInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }
            .build()

        val response = client.newCall(Request.Builder().url("https://api-web.exchange.example/r/markets/").build()).execute()

        assertEquals(200, response.code)
        // single also shows the call went out exactly once, with no retry or redirect.
        val request = sent.single()
        assertEquals("/r/markets/", request.url.encodedPath)
        assertEquals("Android", request.header("source"))
        assertEquals("Android@Myket", request.header("platform"))
        // Only the header's presence is checked, not its value.
        assertNotNull(request.header("uuid_token"))
    }

    @Test
    fun aServerErrorOnTraderDataPostsServerIsNotResponding() {
        Constants.isInternetConnection = true
        // Interceptors run in the order they are added, so CommonHttpHandleError sees the 503
        // built by the later one and nothing reaches the network.
        val client = OkHttpClient.Builder().addInterceptor(CommonHttpHandleError()).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("down")
                .body("".toResponseBody()).build()
        }.build()

        client.newCall(Request.Builder().url("https://api-web.exchange.example/r/trader/info/").build()).execute()

        // The event is posted sticky, so it can still be read after the call returns, and its code
        // carries the HTTP status.
        assertEquals(503, EventBus.getDefault().getStickyEvent(ServerIsNotResponding::class.java)!!.code)
    }
}
