// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal.utils.common

import ir.dorravo.utils.common.Time
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

fun nowMillis(): Long = System.currentTimeMillis()

/** base * 2^retryCount seconds. */
fun secondsExponentialBackoff(base: Int, retryCount: Int): Time =
    Time(base * 1000L * (1L shl retryCount.coerceIn(0, 20)))

@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.callBy(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) onSuccess(response.body() as T) else onFailure(HttpException(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) = onFailure(t)
    })
}
