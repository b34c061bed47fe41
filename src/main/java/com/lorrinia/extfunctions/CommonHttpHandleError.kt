/*
 * Works as an OkHttp interceptor that watches trader and currency endpoints and posts a sticky
 * EventBus event describing network trouble. intercept forwards each request. On a status of 500
 * or above, it wraps the response in a Retrofit HttpException, reports it, and still returns the
 * response unchanged. On a thrown error, it reports and then rethrows. setErrorEventBusIfNeeded
 * picks among NotConnectedToInternet, ServerIsNotResponding and InternetConnectionIsProblematic.
 */
package com.lorrinia.extfunctions

import com.lorrinia.extfunctions.error.ErrorType
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class CommonHttpHandleError @Inject constructor(
) : Interceptor {
    companion object{
        private const val TRADER_KEY = "r/trader/"
        private const val CURRENCY_DETAILS_KEY = "treasury/currencies/static"
        private const val CURRENCY_PRICES_KEY = "plots/currencies/dynamic-info"
        /**
         * URLs are matched by substring against the full URL string, so any URL containing one of
         * these paths qualifies.
         */
        private val sensitiveKeys = listOf(
            CURRENCY_DETAILS_KEY,
            CURRENCY_PRICES_KEY,
            TRADER_KEY
        )
    }
    /**
     * Any error raised while reporting is swallowed, so reporting can never disturb the request
     * itself.
     */
    private fun setErrorEventBusIfNeeded(url: String, name: String, e: Throwable){
        try {
            if(sensitiveKeys.none { url.contains(it) }){
                return
            }
            // A prices URL is skipped once isCurrenciesDataRefreshed is set, and a trader URL once
            // isTraderDataRefreshed is set; currency details URLs have no such skip.
            if(
                (url.contains(CURRENCY_PRICES_KEY) && isCurrenciesDataRefreshed) ||
                (url.contains(TRADER_KEY) && isTraderDataRefreshed)
            ){
                return
            }
            // Connectivity is checked first, so being offline wins over any status code.
            if(!Constants.isInternetConnection()){
                EventBus.getDefault().postSticky(NotConnectedToInternet)
                return
            }
            if(e is HttpException){
                // For example, a 503 posts ServerIsNotResponding(503, …), while a thrown
                // HttpException with a 404 falls through to InternetConnectionIsProblematic.
                if(e.code() in 500..599){
                    EventBus.getDefault().postSticky(ServerIsNotResponding(e.code(), ErrorType.obtainErrorType(e)))
                    return
                }
            }
            EventBus.getDefault().postSticky(InternetConnectionIsProblematic)
        }catch (ignored: Throwable){}
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())
            if (response.code >= 500) {
                // A synthetic HttpException with an empty body lets server errors go through the
                // same classification as thrown exceptions.
                val e:Throwable = HttpException(
                    retrofit2.Response.error<Any>(
                        response.code,
                        "".toResponseBody("plain/text".toMediaTypeOrNull())
                    )
                )
                setErrorEventBusIfNeeded(response.request.url.toString(),response.request.url.encodedPath,e)
                return response
            }
            return response
        }catch (e:Throwable){
            setErrorEventBusIfNeeded(chain.request().url.toString(),chain.request().url.encodedPath,e)
            // The original failure is rethrown so the caller still sees it after reporting.
            throw e
        }
    }
}
