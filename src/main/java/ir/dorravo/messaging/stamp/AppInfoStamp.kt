/*
 * Builds the app-info stamp from the version code, package details, install and update times and
 * installer, plus fixed sdkVersion and engineName values. As a OneTimeComputedStamp, its map is
 * collected on first use and then cached, so later changes are not seen within the same process.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object AppInfoStamp : OneTimeComputedStamp() {

    override val type: ParcelStampType = ParcelStampType.APP_INFO_STAMP

    private lateinit var metrix: MetrixComponent

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val applicationInfoHelper = metrix.applicationInfoHelper()
        // appDetails may be null, and then every field read from it is null in the map, while
        // versionCode is still read on its own.
        val appDetails = applicationInfoHelper.getApplicationDetails()
        return mapOf(
            "versionCode" to applicationInfoHelper.getApplicationVersionCode(),
            "versionName" to appDetails?.appVersion,
            "packageName" to appDetails?.packageName,
            "sdkVersion" to "1.6.0",
            "fit" to appDetails?.installationTime,
            "lut" to appDetails?.lastUpdateTime,
            "engineName" to "android",
            "installer" to appDetails?.installer
        )
    }
}
