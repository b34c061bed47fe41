/*
 * Supplies the app-wide networking singletons through Hilt: a Gson instance, an OkHttpClient, and
 * a Retrofit built from both. Hilt creates each one once in the singleton component and passes the
 * Gson and the client into provideRetrofit. Every Retrofit service therefore shares one connection
 * pool, cache, dispatcher and interceptor chain.
 */
package com.lorrinia.extfunctions.di

import android.app.Application

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorrinia.extfunctions.CommonHttpHandleError
import com.lorrinia.extfunctions.Error550Interceptor
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.interceptor.BaseUrlHostSelectionInterceptor
import com.lorrinia.extfunctions.interceptor.GeneralHeaderInterceptor
import com.lorrinia.extfunctions.interceptor.HttpErrorInterceptor
import com.lorrinia.extfunctions.interceptor.IpResolveInterceptor
import com.lorrinia.extfunctions.interceptor.ResponseTimeInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.sentry.okhttp.SentryOkHttpEventListener
import io.sentry.okhttp.SentryOkHttpInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Null fields are written as JSON null rather than dropped, and lenient mode lets the
        // parser accept JSON that strict parsing would reject.
        return GsonBuilder().serializeNulls().setLenient().create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        app: Application,
        commonHttpHandleError: CommonHttpHandleError,
        error550Interceptor: Error550Interceptor
    ): OkHttpClient {
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
        val cacheSize = (10 * 1024 * 1024).toLong()
        val cache = Cache(File(app.cacheDir, "http_cache"), cacheSize)
        // OkHttp's defaults are 64 requests in total and 5 per host, and these limits apply only
        // to calls run with enqueue.
        val dispatcher = Dispatcher().apply {
            maxRequests = 64
            maxRequestsPerHost = 20
        }
        // Application interceptors see the request in the order they were added and the response
        // in reverse order, so moving one changes what the others observe.
        return OkHttpClient.Builder()
            .cache(cache)
            .dispatcher(dispatcher)
            .addInterceptor(BaseUrlHostSelectionInterceptor())
            .eventListener(SentryOkHttpEventListener())
            .addInterceptor(SentryOkHttpInterceptor(captureFailedRequests = false))
            .addInterceptor(GeneralHeaderInterceptor())
            .addInterceptor(commonHttpHandleError)
            .addInterceptor(error550Interceptor)
            .addInterceptor(HttpErrorInterceptor())
            .addInterceptor(IpResolveInterceptor())
            .addInterceptor(ResponseTimeInterceptor())
            .addInterceptor(ServerSetting.interceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        // Retrofit requires the base URL to end with a slash, and service paths resolve against
        // it.
        return Retrofit.Builder()
            .baseUrl("https://api-web.exchange.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }
}
