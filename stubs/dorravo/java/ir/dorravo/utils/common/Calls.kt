// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils.common

import ir.dorravo.internal.utils.common.callBy as call

fun <T> retrofit2.Call<T>.callBy(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) =
    call(onSuccess, onFailure)
