/*
 * Checks how RemoteDataSource.callApi turns an API call into a flow of DataState values, which
 * each test collects whole with toList. The cases are a token the server refuses, a missing
 * connection signalled through Constants.isInternetConnection, and an error response whose body is
 * plain text. Before each test, shared preferences are installed and the connection flag is set.
 */
package com.lorrinia.extfunctions

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {

    /** An endpoint of the exchange that needs a signed-in user. */
    interface UidEndpoint {
        /**
         * The token is passed per call as the Authorization header, so each test chooses exactly
         * what it sends.
         */
        @GET("verification/uid/")
        suspend fun uid(@Header("Authorization") token: String): Response<JsonObject>
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var api: UidEndpoint

    @Before
    fun setUp() {
        setSharedPreferences(getSharedPreferencesInstance(app))
        // The connection flag is a shared global, so it is reset here because one test turns it
        // off.
        Constants.isInternetConnection = true
        api = TestServer.appRetrofit().create(UidEndpoint::class.java)
    }

    @Test
    fun aRejectedTokenLogsTheUserOutAndEndsAfterLoading() = runBlocking {
        // A token of three dot-separated parts that the server does not accept.
        login("aaa.bbb.ccc")
        assertTrue(isLogin())

        val states = RemoteDataSource.callApi { api.uid(tokenOrEmpty) }.toList()

        // Only Loading is emitted: on the rejected token the flow logs the user out and ends
        // without a Success or an Error.
        assertEquals(listOf<DataState<*>>(DataState.Loading), states)
        assertFalse(isLogin())
    }

    @Test
    fun withoutInternetTheCallIsNotMade() = runBlocking {
        Constants.isInternetConnection = false
        var called = false

        // called stays false only if callApi checks the connection flag before it runs the block.
        val states = RemoteDataSource.callApi { called = true; api.uid("") }.toList()

        assertFalse(called)
        assertTrue((states.last() as DataState.Error).errorType is com.lorrinia.extfunctions.error.ErrorType.Network)
    }

    @Test
    fun aFailedCallWithAPlainTextBodyEndsInAnError() = runBlocking {
        com.lorrinia.application.Constants.isInternetConnection = true

        // A 502 response with a plain-text body, built without any server, drives the error path
        // with a body that is not JSON.
        val states = com.lorrinia.common.RemoteDataSource.callApi { Response.error<Unit>(502, "Bad Gateway".toResponseBody()) }.toList()

        assertTrue(states.last() is com.lorrinia.market.domain.utility.DataState.Error)
    }
}
