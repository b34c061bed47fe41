/*
 * Creates the SentryApi service once, at construction, through ServiceGenerator, using a fixed
 * base URL and the given Moshi wrapper.
 */
package ir.dorravo.sentry.network

import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.network.ServiceGenerator

internal class SentryApiClient(moshi: MetrixMoshi) {
    internal val api = ServiceGenerator.createService(
        "https://sdk-sentry.tracker.example/",
        SentryApi::class.java,
        moshi)
}
