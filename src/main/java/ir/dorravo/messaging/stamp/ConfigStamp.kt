/*
 * Stamps each parcel with the current time in milliseconds, recomputed on every serialization.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.internal.utils.common.nowMillis

internal object ConfigStamp : DynamicStamp() {
    override val type: ParcelStampType = ParcelStampType.CONFIG_STAMP

    override fun collectStampData() = mapOf("timestamp" to nowMillis())
}
