// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging

import ir.dorravo.utils.common.Time

class SessionStartParcelEvent(
    eventType: EventType,
    id: String,
    val sessionId: String?,
    val sessionNum: Int,
    time: Time?,
    val connectionType: String?,
) : ParcelEvent(eventType, id, time)

class SessionStopParcelEvent(
    eventType: EventType,
    id: String,
    val sessionId: String?,
    val sessionNum: Int,
    time: Time?,
    val screenFlow: List<String>?,
    val duration: Long,
    val connectionType: String?,
) : ParcelEvent(eventType, id, time)

class CustomParcelEvent(
    type: EventType,
    id: String,
    time: Time?,
    val name: String?,
    val attributes: Map<String, String>?,
    val metrics: Map<String, Double>?,
    val sessionNum: Int,
    val sessionId: String?,
    val connectionType: String?,
) : ParcelEvent(type, id, time)

class ParcelRevenue(
    type: EventType,
    id: String,
    time: Time?,
    val titleOfProduct: String?,
    val revenue: Double,
    val orderId: String?,
    val currency: String?,
    val sessionNum: Int,
    val sessionId: String?,
    val connectionType: String?,
) : ParcelEvent(type, id, time)

class SystemParcelEvent(
    eventType: EventType,
    id: String,
    time: Time?,
    val messageName: String?,
    val attributes: Map<String, String>?,
    val connectionType: String?,
) : ParcelEvent(eventType, id, time)
