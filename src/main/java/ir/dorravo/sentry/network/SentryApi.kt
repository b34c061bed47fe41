package ir.dorravo.sentry.network

import ir.dorravo.sentry.model.SentryEventModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SentryApi {

    /**
     * The project number fills the path; the query parameter marks frames from ir.dorravo packages
     * as app code.
     */
    @POST("api/{projectNumber}/store/?stacktrace.app.packages=ir.dorravo")
    fun postCrash(
        @HeaderMap headers: Map<String, String>,
        @Path("projectNumber") projectNumber: String,
        @Body crash: SentryEventModel
    ): Call<Any>

}
