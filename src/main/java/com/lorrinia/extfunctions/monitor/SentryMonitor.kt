/*
 * Reports sampled monitoring events to Sentry for frame rendering, screen transitions, startup,
 * response times, HTTP errors, 550 errors and invalid tokens. The private constructor means only
 * the nested classes can be subtypes. Each subtype supplies a key, optional extra text, string
 * tags and a sample rate. sendSentryEvent passes that rate to nextBoolean to decide whether to
 * send; when it does, createSentryEvent builds an INFO event from those values, and the key
 * doubles as the grouping fingerprint.
 */
package com.lorrinia.extfunctions.monitor

import com.booking.perfsuite.rendering.RenderingMetrics
import com.lorrinia.extfunctions.ExtensionFunction.nextBoolean

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message

import kotlin.random.Random

/**
 * Subtypes hold immutable constructor data, so each call to sendSentryEvent rebuilds the event
 * from the same values.
 */
abstract class SentryMonitor private constructor() {

	abstract fun getKey(): String
	/**
	 * The empty default leaves only the key in the message after trimming.
	 */
	open fun getExtraMessage(): String = ""
	abstract fun getData(): Map<String, String>
	abstract fun getSampleRate(): Double

	class FrameMetrics(
		private val screenName: String,
		private val renderingMetrics: RenderingMetrics,
		private val foregroundTime: Long
	) : SentryMonitor() {

		override fun getKey(): String {
			return "frame_metrics:$screenName"
		}

		override fun getData(): Map<String, String> {
			return mapOf(
				"screen_name" to screenName,
				"foreground_time" to foregroundTime.toString(),
				"total_freeze_time_ms" to renderingMetrics.totalFreezeTimeMs.toString(),
				"total_frames" to renderingMetrics.totalFrames.toString(),
				"slow_frames" to renderingMetrics.slowFrames.toString(),
				"frozen_frames" to renderingMetrics.frozenFrames.toString()
			)
		}

		/**
		 * The sample rate is the value handed to nextBoolean in sendSentryEvent.
		 */
		override fun getSampleRate(): Double = 0.001
	}

	class ScreenTransitionTime(
		private val screenName: String,
		private val time: Long
	) : SentryMonitor() {

		override fun getKey(): String {
			return "screen_transition:$screenName"
		}

		override fun getData(): Map<String, String> {
			return mapOf(
				"screen_name" to screenName,
				"time_ms" to time.toString(),
			)
		}

		override fun getSampleRate(): Double = 0.001
	}

	class StartupTime(
		private val time: Long,
		private val activityName: String,
		private val isActualColdStart: Boolean
	) : SentryMonitor() {

		override fun getKey(): String {
			return "startup"
		}

		override fun getData(): Map<String, String> {
			return mapOf(
				"time_ms" to time.toString(),
				"activity_name" to activityName,
				"is_actual_cold_start" to isActualColdStart.toString()
			)
		}

		override fun getSampleRate(): Double = 0.001
	}

	class ResponseTime(
		private val url: String,
		private val time: Long
	) : SentryMonitor() {

		override fun getKey(): String {
			return "response_time:$url"
		}

		override fun getData(): Map<String, String> {
			return mapOf(
				"url" to url,
				"time_ms" to time.toString(),
			)
		}

		/**
		 * This rate is ten times lower than the other timing monitors.
		 */
		override fun getSampleRate(): Double = 0.0001
	}


	class HttpError(
		private val url: String,
		private val statusCode: Int,
		private val body: String?,
		private val responseBody: String?,
		private val responseMessage: String?
	) : SentryMonitor() {

		override fun getKey(): String {
			// The status code and URL both enter the key, and so the fingerprint, giving each
			// status and URL pair its own group, for example "http_error_404:/api/x".
			return "http_error_$statusCode:$url"
		}

		override fun getExtraMessage(): String {
			// Response details are attached only when a request body was given; otherwise the
			// message is the key alone.
			return if (!body.isNullOrEmpty()) {
				"body:\n$body\nresponseBody:\n$responseBody\nresponseMessage:\n$responseMessage"
			} else {
				super.getExtraMessage()
			}
		}

		override fun getData(): Map<String, String> {
			return mapOf(
				"url" to url,
				"status_code" to statusCode.toString(),
				"responseMessage" to responseMessage.toString()
			)
		}

		override fun getSampleRate(): Double {
			// A 400 status is always sent; every other status is sampled at 0.001.
			return if (statusCode == 400) {
				1.0
			} else {
				0.001
			}
		}
	}

	class Error550(
		private val url: String,
		private val exception: Throwable,
		private val uuidToken: String,
		private val duration: Long,
		private val isForShowingToUser: Boolean
	) : SentryMonitor() {

		override fun getKey(): String {
			return "error_550:$url"
		}

		override fun getExtraMessage(): String {
			// The string form of the throwable goes into the message, so the grouping key stays
			// per URL.
			return "exception:\n$exception"
		}

		override fun getData(): Map<String, String> {
			return mapOf(
				"url" to url,
				"uuidToken" to uuidToken,
				"duration" to duration.toString(),
				"isForShowingToUser" to isForShowingToUser.toString()
			)
		}

		override fun getSampleRate(): Double = 1.0
	}

	class InvalidToken(
		private val token: String,
		private val type: String
	) : SentryMonitor() {

		override fun getKey(): String {
			return "invalid_token:$type"
		}

		override fun getData(): Map<String, String> {
			return mapOf(
				"token" to token,
				"type" to type
			)
		}

		override fun getSampleRate(): Double = 1.0
	}

	/**
	 * Example: with key "startup" and no extra text, "startup\n" trims to "startup". The tags are
	 * getData plus "monitor_type", set to the subtype's simple name, for example "StartupTime".
	 */
	private fun createSentryEvent(): SentryEvent {
		val event = SentryEvent()
		val messageToSend = Message()
		messageToSend.message = "${getKey()}\n${getExtraMessage()}".trim()
		event.message = messageToSend
		event.setTags(getData() + mapOf("monitor_type" to this::class.simpleName))
		// Fingerprinting on the key alone groups events with the same key into one issue, whatever
		// their tag values.
		event.setFingerprints(listOf(getKey()))
		event.level = SentryLevel.INFO
		return event
	}

	fun sendSentryEvent() {
		if (Random.nextBoolean(getSampleRate())
		) {
			Sentry.captureEvent(createSentryEvent())
		}
	}
}
