/*
 * Defines a closed set of monitoring events, each subclass supplying a key, a grouping
 * fingerprint, string tags, an optional extra message and default sample rates for two sinks. A
 * call to sendEvent may send one event to Sentry and then, through a separate random draw, one to
 * the Grafana analytics sink. Each draw uses nextBoolean with a rate obtained from the key and the
 * subclass default. Subclass values are getters, so tags and messages are recomputed each time an
 * event is built rather than captured at construction.
 */
package com.lorrinia.extfunctions.monitor

import com.booking.perfsuite.rendering.RenderingMetrics
import com.lorrinia.extfunctions.ExtensionFunction.nextBoolean
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.getGrafanaAnalyticsSampleRate
import com.lorrinia.extfunctions.getSentrySampleRate
import com.lorrinia.extfunctions.analytics.GrafanaAnalytics
import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventLevel
import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventModel
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.security.MessageDigest
import kotlin.random.Random

/**
 * Sealed, so every event kind is one of the nested subclasses below; the base class builds and
 * sends the events, and subclasses only provide values.
 */
@Suppress("MemberVisibilityCanBePrivate")
sealed class Monitoring {
    /**
     * Appears in every subclass fingerprint and is passed to both sample-rate lookups.
     */
    abstract val key: String
    /**
     * Defaults passed with key to the rate lookups; subclasses use values from 0f up to 1f.
     */
    abstract val defaultSentrySampleRate: Float
    abstract val defaultGrafanaSampleRate: Float
    /**
     * Sent as Sentry's only fingerprint and as the Grafana title and fingerprint, so events with
     * equal fingerprints group together; it also starts both message texts.
     */
    abstract val fingerprint: String
    abstract val data: Map<String, String>
    /**
     * Empty by default, so the trimmed message is the fingerprint alone.
     */
    open val extraMessage: String = ""

    private fun grafanaSampleRate(): Float {
        return getGrafanaAnalyticsSampleRate(key, defaultGrafanaSampleRate)
    }

    private fun sentrySampleRate(): Float {
        return getSentrySampleRate(key, defaultSentrySampleRate)
    }

    /**
     * Example: fingerprint "startup" with an empty extraMessage gives "startup\n", which trim
     * reduces to "startup". Every event is sent at INFO level.
     */
    private fun createSentryEvent(): SentryEvent = SentryEvent().apply {
        message = Message().apply {
            message = "$fingerprint\n$extraMessage".trim()
        }
        // this@Monitoring is needed because inside apply this is the SentryEvent. The monitor_type
        // entry is added last, so it replaces any data key of the same name.
        tags = data + mapOf("monitor_type" to this@Monitoring::class.simpleName)
        fingerprints = listOf(fingerprint)
        level = SentryLevel.INFO
    }

    /**
     * Carries the same content as the Sentry event; the class name goes through toString here, so
     * a missing name would become the text null.
     */
    private fun createGrafanaEvent(): AnalyticsEventModel = AnalyticsEventModel(
        title = fingerprint,
        fingerprints = listOf(fingerprint),
        message = "$fingerprint\n$extraMessage".trim(),
        tags = data + mapOf("monitor_type" to this::class.simpleName.toString()),
        level = AnalyticsEventLevel.INFO
    )


    private fun sendGrafanaEvent() {
        val event = createGrafanaEvent()
        //avoid grafana loop
        if (!event.title.contains("https://n2.c38.ingest.ir/INGEST_TOKEN_PLACEHOLDER/http/api/v1/push") && Random.Default.nextBoolean(grafanaSampleRate())) {
            GrafanaAnalytics.setEvent(event)
        }
    }

    private fun sendSentryEvent() {
        // The event is only built after the draw succeeds, so unsampled calls cost no data or
        // digest computation.
        if (Random.Default.nextBoolean(sentrySampleRate())) {
            Sentry.captureEvent(createSentryEvent())
        }
    }

    /**
     * Sentry first, then Grafana, with independent draws, so one call can reach both sinks, either
     * or neither; the endpoint filter applies only to Grafana.
     */
    fun sendEvent() {
        sendSentryEvent()
        sendGrafanaEvent()
    }

    /**
     * Tags carry a digest of the token, never the token itself; the fingerprint groups by type
     * only.
     */
    class InvalidToken(private val token: String, private val type: String) : Monitoring() {
        override val fingerprint: String
            get() = "$key:$type"
        override val defaultSentrySampleRate: Float
            get() = 1f
        override val defaultGrafanaSampleRate: Float
            get() = 1f
        override val key: String
            get() = "invalid_token"
        override val data: Map<String, String>
            get() = mapOf("token" to tokenDigest(), "type" to type)

        /**
         * SHA-256 yields 32 bytes, and %02x formats each as two lowercase hex digits, giving a
         * 64-character string.
         */
        private fun tokenDigest(): String =
            MessageDigest.getInstance("SHA-256")
                .digest(token.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }

    class HttpError(
        private val url: String,
        private val statusCode: Int,
        private val uuidToken: String,
        private val body: String?,
        private val responseBody: String?,
        private val responseMessage: String?
    ) : Monitoring() {
        /**
         * Example: status 404 on "/a" gives "http_error_404:/a", so each status and URL pair
         * groups separately.
         */
        override val fingerprint: String
            get() = "${key}_${statusCode}:$url"
        override val key: String
            get() = "http_error"
        /**
         * A null responseMessage is interpolated into the text "null".
         */
        override val data: Map<String, String>
            get() = mapOf(
                "url" to url,
                "status_code" to statusCode.toString(),
                "responseMessage" to "$responseMessage",
                "uuidToken" to uuidToken
            )
        /**
         * The detail block is attached only when the request body is non-empty; a null
         * responseBody or responseMessage then prints as null.
         */
        override val extraMessage: String
            get() = if (body.isNullOrEmpty()) "" else "body:\n$body\nresponseBody:\n$responseBody\nresponseMessage:\n$responseMessage"
        /**
         * Status 400 is always offered at rate 1.0f, every other status at 0.001f.
         */
        override val defaultSentrySampleRate: Float
            get() = if (statusCode == 400) 1.0f else 0.001f
        override val defaultGrafanaSampleRate: Float
            get() = 1.0f
    }


    /**
     * The exception appears in the message text, while the URL, token, duration and visibility
     * flag become tags.
     */
    class Error550(
        private val url: String,
        private val exception: Throwable,
        private val uuidToken: String,
        private val duration: Long,
        private val isForShowingToUser: Boolean
    ) : Monitoring() {
        override val fingerprint: String
            get() = "${key}:$url"
        override val key: String
            get() = "error_550"
        /**
         * Uses the Throwable's toString, which gives its class name and, if present, its message.
         */
        override val extraMessage: String
            get() = "exception:\n$exception"
        override val data: Map<String, String>
            get() = mapOf(
                "url" to url,
                "uuidToken" to uuidToken,
                "duration" to duration.toString(),
                "isForShowingToUser" to isForShowingToUser.toString()
            )
        override val defaultSentrySampleRate: Float
            get() = 0.0001f
        override val defaultGrafanaSampleRate: Float
            get() = 1.0f
    }

    /**
     * One event per screen, grouped by screen name, with the rendering counters turned into string
     * tags.
     */
    class FrameMetrics(
        private val screenName: String,
        private val renderingMetrics: RenderingMetrics,
        private val foregroundTime: Long
    ) : Monitoring() {
        override val fingerprint: String
            get() = "${key}:$screenName"
        override val key: String
            get() = "frame_metrics"
        override val data: Map<String, String>
            get() = mapOf(
                "screen_name" to screenName,
                "foreground_time" to foregroundTime.toString(),
                "total_freeze_time_ms" to renderingMetrics.totalFreezeTimeMs.toString(),
                "total_frames" to renderingMetrics.totalFrames.toString(),
                "slow_frames" to renderingMetrics.slowFrames.toString(),
                "frozen_frames" to renderingMetrics.frozenFrames.toString()
            )
        override val defaultSentrySampleRate: Float
            get() = 0.0001f

        override val defaultGrafanaSampleRate: Float
            get() = 1.0f

    }

    /**
     * Grouped by screen; time is stored in the time_ms tag.
     */
    class ScreenTransitionTime(private val screenName: String, private val time: Long) : Monitoring() {
        override val fingerprint: String
            get() = "${key}:$screenName"
        override val key: String
            get() = "screen_transition"
        override val data: Map<String, String>
            get() = mapOf("screen_name" to screenName, "time_ms" to time.toString())
        override val defaultSentrySampleRate: Float
            get() = 0.0001f
        override val defaultGrafanaSampleRate: Float
            get() = 1f
    }

    class StartupTime(private val time: Long, private val activityName: String, private val isActualColdStart: Boolean) : Monitoring() {
        /**
         * Fingerprint is the bare key, so all startup events form a single group regardless of
         * activity.
         */
        override val fingerprint: String
            get() = "$key"
        override val key: String
            get() = "startup"
        override val data: Map<String, String>
            get() = mapOf(
                "time_ms" to time.toString(),
                "activity_name" to activityName,
                "is_actual_cold_start" to isActualColdStart.toString()
            )
        override val defaultSentrySampleRate: Float
            get() = 0.0001f
        override val defaultGrafanaSampleRate: Float
            get() = 1f
    }

    /**
     * Single group for all events; Grafana default is 0.1f rather than 1f.
     */
    class TimeToSeeHome(private val time: Long) : Monitoring() {
        override val fingerprint: String
            get() = "$key"
        override val key: String
            get() = "time_to_see_home"
        override val data: Map<String, String>
            get() = mapOf("time_ms" to time.toString())
        override val defaultSentrySampleRate: Float
            get() = 0.00001f
        override val defaultGrafanaSampleRate: Float
            get() = 0.1f
    }

    /**
     * Grouped per URL; the v2 tag is the constant text true on every event.
     */
    class ResponseTime(private val url: String, private val time: Long) : Monitoring() {
        override val fingerprint: String
            get() = "${key}:$url"
        override val key: String
            get() = "response_time"
        override val data: Map<String, String>
            get() = mapOf("url" to url, "time_ms" to time.toString(), "v2" to "true")
        override val defaultSentrySampleRate: Float
            get() = 0.00001f
        override val defaultGrafanaSampleRate: Float
            get() = 0.1f
    }


    class UserVisibleError(
        private val displayType: String,
        private val apiName: String?,
        private val httpErrorCode: Int?,
        private val message: String
    ) : Monitoring() {

        override val fingerprint: String
            get() = "$key:$displayType"
        override val key: String
            get() = "user_visible_error"
        /**
         * Null apiName or httpErrorCode become empty strings, and screen is read from
         * PageVisitHelper when each event is built, not when the object is created.
         */
        override val data: Map<String, String>
            get() = mapOf(
                "displayType" to displayType,
                "apiName" to (apiName ?: ""),
                "httpErrorCode" to (httpErrorCode?.toString() ?: ""),
                "screen" to PageVisitHelper.currentPath,
                "message" to message
            )

        override val extraMessage: String
            get() = message
        /**
         * Default 0f for Sentry; the message is sent both as a tag and as the extra message text.
         */
        override val defaultSentrySampleRate: Float
            get() = 0f
        override val defaultGrafanaSampleRate: Float
            get() = 0.001f
    }

    class WebViewLoadIssue(
        private val reason: String,
        private val extraData: Map<String, String>
    ) : Monitoring() {
        override val fingerprint: String
            get() = "$key:$reason"
        override val key: String
            get() = "webview_load_issue"

        /**
         * extraData is added after reason, so an extraData entry named reason replaces it.
         */
        override val data: Map<String, String>
            get() = mapOf("reason" to reason) + extraData

        override val defaultSentrySampleRate: Float
            get() = 0f
        override val defaultGrafanaSampleRate: Float
            get() = 1f
    }
}
