/*
 * Retrofit turns these suspend declarations into HTTP calls; relative paths resolve against the
 * injected Retrofit base URL.
 */
package com.lorrinia.extfunctions.analytics.data

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Endpoints of the Grafana analytics: the event push, the sample-rate config and the client's IP. */
interface AnalyticsApi {

    /**
     * An absolute address overrides the base URL, so only the push goes elsewhere.
     */
    @POST("https://n2.c38.ingest.ir/INGEST_API_KEY/http/api/v1/push")
    suspend fun sendEvent(@Body params: AnalyticsEventApiModel)

    @GET("r/app_grafana_sample_rate")
    suspend fun getConfig(): Map<String, Float>

    @GET("r/ip")
    suspend fun getIpAddress(): JsonObject
}
