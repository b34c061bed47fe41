package ir.dorravo.messaging

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.dorravo.UserInfoHolder
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.callBy
import ir.dorravo.internal.utils.common.rx.PublishRelay
import ir.dorravo.internal.utils.common.rx.justDo
import ir.dorravo.internal.utils.common.secondsExponentialBackoff
import ir.dorravo.network.NetworkCourier
import ir.dorravo.network.ResponseModel
import ir.dorravo.referrer.internal.ReferrerLifecycle
import java.util.concurrent.TimeUnit

/**
 * Every normal problem can be solved with another level of indirection.
 *
 * So, here is another level of indirection!
 * Working the parcel service, this class creates events' parcels and
 * sends them to the server.
 */
class PostOffice(
    private val eventStore: EventStore,
    private val parcelStamper: ParcelStamper,
    internal val serverConfig: ServerConfig,
    private val networkCourier: NetworkCourier,
    private val userInfoHolder: UserInfoHolder,
    private val context: Context,
    private val globalLifecycle: MetrixGlobalLifecycle,
    private val referrerLifecycle: ReferrerLifecycle,
    metrixStorage: MetrixStorage,
    moshi: MetrixMoshi,
) {
    private val parcelAdapter by lazy { moshi.adapter(Parcel::class.java) }
    private val signalThrottler = PublishRelay<EventSignal>()

    /**
     * Number of times we tried posting the last parcel. This is
     * incremented when a parcel post fails, and reset once a parcel
     * post is successful. It is stored so the retry backoff survives
     * across Metrix starts.
     */
    private var parcelPostRetryCount by metrixStorage.storedInt("parcel-post-retry-count", 0)

    /**
     * The throttler pipelines must be set up before any signal is accepted, including the
     * restored-events signal below.
     */
    init {
        initializeThrottler()

        // Collect and send events (if there are any) as soon as possible
        globalLifecycle.waitForPreInit {
            // Restore events found in cache
            eventStore.restoreEvents()
                ?.run {
                    // The signal carries the priority returned by restoreEvents, so restored
                    // events follow the same throttling as new ones.
                    signalThrottler.accept(EventSignal(this))
                }
        }
    }

    // Methods responsible for event behaviouring, creating and then sending them

    /**
     * Reads all events from the cache queue, then puts them in a parcel
     * and stamps the new parcel to be sent out.
     */
    private fun collectParcelForSending(): StampedParcel {
        val parcel = Parcel(
            Parcel.generateParcelId(),
            generateParcelEvents(eventStore.readEvents()),
        )
        return parcelStamper.stampParcel(parcel)
    }

    /**
     * Maps the given cache events into parcel events.
     */
    private fun generateParcelEvents(events: List<Event>) = events.map { baseEvent ->
        when (baseEvent.type) {
            EventType.SESSION_START -> {
                baseEvent as SessionStartEvent
                SessionStartParcelEvent(
                    eventType = baseEvent.type,
                    id = baseEvent.id,
                    sessionId = baseEvent.sessionId,
                    sessionNum = baseEvent.sessionNum,
                    time = baseEvent.time,
                    connectionType = baseEvent.connectionType
                )
            }

            EventType.SESSION_STOP -> {
                baseEvent as SessionStopEvent
                SessionStopParcelEvent(
                    eventType = baseEvent.type,
                    id = baseEvent.id,
                    sessionId = baseEvent.sessionId,
                    sessionNum = baseEvent.sessionNum,
                    time = baseEvent.time,
                    screenFlow = baseEvent.screenFlow,
                    duration = baseEvent.duration,
                    connectionType = baseEvent.connectionType
                )
            }

            EventType.CUSTOM -> {
                baseEvent as CustomEvent
                CustomParcelEvent(
                    type = baseEvent.type,
                    id = baseEvent.id,
                    time = baseEvent.time,
                    name = baseEvent.name,
                    attributes = baseEvent.attributes,
                    metrics = baseEvent.metrics,
                    sessionNum = baseEvent.sessionNum,
                    sessionId = baseEvent.sessionId,
                    connectionType = baseEvent.connectionType
                )
            }

            EventType.REVENUE -> {
                baseEvent as Revenue
                ParcelRevenue(
                    type = baseEvent.type,
                    id = baseEvent.id,
                    time = baseEvent.time,
                    titleOfProduct = baseEvent.name,
                    revenue = baseEvent.revenue,
                    orderId = baseEvent.orderId,
                    currency = baseEvent.currency,
                    sessionNum = baseEvent.sessionNum,
                    sessionId = baseEvent.sessionId,
                    connectionType = baseEvent.connectionType
                )
            }

            EventType.METRIX_MESSAGE -> {
                baseEvent as SystemEvent
                SystemParcelEvent(
                    eventType = baseEvent.type,
                    id = baseEvent.id,
                    time = baseEvent.time,
                    messageName = baseEvent.messageName,
                    attributes = baseEvent.data,
                    connectionType = baseEvent.connectionType
                )
            }
        }
    }

    private fun sendParcel(parcel: StampedParcel) {
        // we should avoid sending empty parcels
        if (parcel.events.isNotEmpty()) {
            networkCourier.postParcel(parcel)
                .callBy(
                    { onParcelSent(parcel.events, it) },
                    { onParcelError(parcel.events, it) }
                )
        }
    }

    fun sendEvent(event: Event, persistAcrossRuns: Boolean = true) {
        // A signal is raised only when the store accepts the event, so rejected events never
        // trigger a send.
        if (eventStore.storeEvent(event, persistAcrossRuns))
            signalThrottler.accept(EventSignal(event.sendPriority))
    }

    private fun initializeThrottler() {
        // IMMEDIATE signals skip throttling and trigger a send for every event.
        signalThrottler
            .filter { it.sendPriority == SendPriority.IMMEDIATE }
            .justDo {
                triggerEventRequestSender()
            }

        // WHENEVER events are debounced, so a send happens only after no such signal arrives for
        // eventsPostThrottleTime.
        signalThrottler
            .filter { it.sendPriority == SendPriority.WHENEVER }
            .debounce(serverConfig.config.eventsPostThrottleTime)
            .justDo {
                triggerEventRequestSender()
            }

        // Besides the debounce, every eventsPostTriggerCount WHENEVER signals force a send, so a
        // steady stream that never goes quiet still gets posted.
        signalThrottler
            .filter { it.sendPriority == SendPriority.WHENEVER }
            .emitEvery(serverConfig.config.eventsPostTriggerCount)
            .justDo {
                triggerEventRequestSender()
            }
    }

    /**
     * Posting waits for referrer data and then a config update, so parcels are sent only after
     * both are available; the config status check runs first so a pending update can start.
     */
    private fun triggerEventRequestSender() {
        serverConfig.checkConfigStatus()
        referrerLifecycle.waitForReferrerData {
            globalLifecycle.waitForConfigUpdate { scheduleEventsPostTask() }
        }
    }

    /**
     * Collects events from the store into a parcel and posts events
     * to the server. When the parcel has no events, it won't be sent.
     */
    fun collectAndSendParcel() {
        val parcel = collectParcelForSending()
        if (parcel.events.isEmpty()) {
            // We should always double check for empty parcel
            Mlog.warn("Event", "Attempting to send empty parcel, ignoring parcel")
            // An empty store means nothing is left to retry, so the backoff starts fresh.
            parcelPostRetryCount = 0
        } else {
            val json = parcelAdapter.toJson(parcel)
            Mlog.debug(
                "Event",
                "Sending parcel",
                "Parcel" to json,
                "Size" to json.length,
                "Id" to parcel.parcelId
            )
            sendParcel(parcel)
        }
    }

    private fun onParcelSent(events: List<ParcelEvent>, response: ResponseModel) {
        // Counts per event type for the log line, e.g. two customs and one session start give
        // {CUSTOM=2, SESSION_START=1}.
        val sentEventsCount = events
            .groupBy { it.type }
            .map { (type, eventList) -> type to eventList.size }
            .toMap()

        Mlog.info("Event", "Parcel successfully sent with ${events.size} events. Types: $sentEventsCount")
        // Response may include userId
        userInfoHolder.updateUserId(response.userId)
        // Remove sent events from the Storage
        eventStore.removeEvents(events.map { Pair(it.id, it.type) })
        // Success resets the backoff so the next post is scheduled with the base delay.
        parcelPostRetryCount = 0
    }

    private fun onParcelError(events: List<ParcelEvent>, cause: Throwable) {
        Mlog.warn(
            "Event",
            "Parcel sending failed, scheduling a retry",
            cause,
            "Event Count" to events.size,
            "Cause" to cause.localizedMessage
        )
        // The count is raised before scheduling so this retry already uses the longer delay;
        // failed events stay in the store and are re-read into the next parcel.
        parcelPostRetryCount++
        scheduleEventsPostTask()
    }

    class EventSignal(val sendPriority: SendPriority)

    /**
     * Schedule a work to send a parcel to the server
     */
    internal fun scheduleEventsPostTask() {
        /**
         * Delay grows with the stored retry count, base 10 seconds, so a count of 0 gives the
         * shortest delay and each failed post lengthens the next wait. Because the count is
         * persisted, a restart after failures keeps the longer delay.
         */
        val retryDelay = secondsExponentialBackoff(EVENTS_REQUEST_BACKOFF_BASE, parcelPostRetryCount)

        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(EventsPosterTask::class.java)
            .setInitialDelay(retryDelay.toSeconds(), TimeUnit.SECONDS)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .addTag("metrix_events_sender_task")
            .addTag("metrix")
            .build()

        /**
         * REPLACE keeps at most one pending sender task, so a burst of triggers collapses into one
         * post, and a newer schedule discards an older one's remaining delay.
         */
        WorkManager.getInstance(context)
            .beginUniqueWork(
                "metrix_events_sender_task",
                ExistingWorkPolicy.REPLACE,
                oneTimeWorkRequest
            )
            .enqueue()
    }

    companion object {
        // Backoff base for events post requests retries
        private const val EVENTS_REQUEST_BACKOFF_BASE = 10
    }
}
