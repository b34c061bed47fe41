/*
 * Starts the exchange server once per test JVM, on the first read of server, and then records its
 * base URL in a system property. Each builder below reads server first, so this happens before any
 * call is made. retrofit and api give a plain Gson Retrofit with the setting's interceptor,
 * appClient and appRetrofit give the app's own module-built ones, and signIn stores a token where
 * the app reads it.
 */
package com.lorrinia.testing

import com.lorrinia.extfunctions.CommonHttpHandleError
import com.lorrinia.extfunctions.Error550Interceptor
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.di.AppModule
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setToken
import com.lorrinia.extfunctions.sharedPreferences
import exchange.server.ExchangeServer
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The exchange server stand-in, started once for the test JVM on a free local port; the app's setting points at it. */
object TestServer {
    val server: ExchangeServer by lazy {
        ExchangeServer.start().also { System.setProperty("lorrinia.server", it.baseUrl()) }
    }

    /** A Gson Retrofit on the app's API host whose calls [client] (by default one with the setting's interceptor) sends to the stand-in. */
    fun retrofit(client: OkHttpClient = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()): Retrofit {
        server
        // The base URL is only the app's API host; the client's interceptor decides where calls
        // actually go.
        return Retrofit.Builder().baseUrl("https://api-web.exchange.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /** The app's API interface [T] on [retrofit]. */
    inline fun <reified T> api(): T = retrofit().create(T::class.java)

    /** The app's own OkHttp client (AppModule's, with its error handlers), which the setting also sends to the stand-in. */
    fun appClient(): OkHttpClient {
        server
        val app = RuntimeEnvironment.getApplication()
        return AppModule.provideOkHttpClient(app, CommonHttpHandleError(), Error550Interceptor(app))
    }

    /** The app's own Retrofit (AppModule's) on [client]. */
    fun appRetrofit(client: OkHttpClient = appClient()): Retrofit = AppModule.provideRetrofit(client, AppModule.provideGson())

    /** Signs the app in: the app's own preferences (those MyApplication sets) hold [token], by default the stand-in's test user's. */
    fun signIn(token: String = server.token()) {
        // Both top-level sharedPreferences properties get this one instance before setToken, so
        // code reading either sees the token.
        val preferences = getSharedPreferencesInstance(RuntimeEnvironment.getApplication())
        sharedPreferences = preferences
        com.lorrinia.utils.sharedPreferences = preferences
        setToken(token)
    }
}
