/*
 * An OkHttp interceptor that reports some failed requests to Monitoring and then rethrows the
 * original failure unchanged. On a throw, intercept times the attempt and calls isError550.
 * isError550 needs the shared internet flag to be set, a socket-level exception, and a successful
 * blocking image download through Glide as proof that the network works.
 */
package com.lorrinia.extfunctions

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorrinia.extfunctions.monitor.Monitoring
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.SocketException
import java.net.SocketTimeoutException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class Error550Interceptor @Inject constructor(
    @ApplicationContext private val context: Context,
) : Interceptor {
    companion object {
        private const val GOOGLE_LOGO_IMAGE_LINK = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_light_color_92x30dp.png"
    }
    private fun isError550(exception: Throwable): Boolean {
        val isInternetConnection = Constants.isInternetConnection
        if (!isInternetConnection) return false

        // SocketTimeoutException is not a subclass of SocketException, so both are checked.
        val isSocketException =
            exception is SocketException || exception is SocketTimeoutException
        if (!isSocketException) return false

        return isNetworkActuallyWorking()
    }
    private fun isNetworkActuallyWorking(): Boolean {
        // submit().get() blocks the interceptor's thread until the image loads or fails, and disk
        // caching is off so a stored copy can't count as success; any exception gives false.
        return try {
            // need context for Glide
            Glide.with(context)
                .load(GOOGLE_LOGO_IMAGE_LINK)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit()
                .get()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.currentTimeMillis()
        try {
            return chain.proceed(chain.request())
        } catch (exception: Throwable) {
            // Failures of this one endpoint are rethrown with no timing or reporting.
            if (chain.request().url.toString()
                    .contains("https://n2.c38.ingest.ir/INGEST_API_KEY/http/api/v1/push")
            ) throw exception
            val endTime = System.currentTimeMillis()
            // Time from the start of the attempt to the failure, e.g. a start at 1000 ms and a
            // failure at 1450 ms give 450.
            val duration = endTime - startTime
            if (isError550(exception)) {
                // A missing uuid_token header becomes the string "null" through toString.
                Monitoring.Error550(
                    url = chain.request().url.toString(),
                    exception = exception,
                    uuidToken = chain.request().header("uuid_token").toString(),
                    duration = duration,
                    isForShowingToUser = false
                ).sendEvent()
            }
            throw exception
        }
    }
}
