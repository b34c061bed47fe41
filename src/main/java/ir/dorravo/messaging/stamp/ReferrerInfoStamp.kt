/*
 * Builds the install-referrer stamp from the referrer component's data. The data is collected
 * again on every serialization, so each parcel carries whatever referrer data is available when it
 * is written.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object ReferrerInfoStamp : DynamicStamp() {


    override val type: ParcelStampType = ParcelStampType.REFERRER_INFO_STAMP

    private lateinit var metrix: MetrixComponent

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        // The referrer data is used without a null check, and its install begin time is sent under
        // the ibt key.
        return metrix.referrer().getReferrerData().let {
            mapOf(
                "available" to it.availability,
                "ibt" to it.installBeginTime,
                "referralTime" to it.referralTime,
                "referrer" to it.referrer
            )
        }
    }
}
