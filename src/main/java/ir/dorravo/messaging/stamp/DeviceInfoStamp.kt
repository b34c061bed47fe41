/*
 * Builds the device-info stamp from the Metrix device helpers and the user configuration. It
 * covers OS version, language, advertising and device identifiers, hardware names, CPU ABI, root
 * status and screen details. As a OneTimeComputedStamp, the map is cached after the first
 * successful collection, so a later change to the device-ID collection setting does not alter
 * values already cached.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object DeviceInfoStamp : OneTimeComputedStamp() {
    override val type: ParcelStampType = ParcelStampType.DEVICE_INFO_STAMP

    private const val ANDROID = "android"

    private lateinit var metrix: MetrixComponent

    override fun collectStampData(): Map<String, Any?> {
        // Throws MetrixException if the component is missing. Because the cache is a Kotlin lazy,
        // a thrown collection is tried again on the next serialization.
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val deviceInfoProvider = metrix.deviceInfoProvider()
        val deviceInfoHelper = metrix.deviceInfoHelper()
        val deviceIdHelper = metrix.deviceIdHelper()
        val userConfiguration = metrix.userConfiguration()
        // Only imei, androidId and macAddress go through ifDeviceIdCollectionEnabled, while the
        // advertising, OAID, Facebook and Amazon identifiers are read without that check. If
        // googleAdvertisingInfo is null, both androidAdId and limitAdEnabled are null.
        return mapOf(
            "os" to ANDROID,
            "osVersionName" to deviceInfoHelper.getOSVersion(),
            "osVersion" to deviceInfoHelper.getOSVersionCode(),
            "deviceLang" to deviceInfoProvider.deviceLanguage,
            "imei" to userConfiguration.ifDeviceIdCollectionEnabled { deviceInfoProvider.getIMEI() },
            "androidId" to userConfiguration.ifDeviceIdCollectionEnabled { deviceIdHelper.androidId },
            "androidAdId" to deviceIdHelper.googleAdvertisingInfo?.advertisingId,
            "limitAdEnabled" to deviceIdHelper.googleAdvertisingInfo?.isLimitAdTrackingEnabled,
            "oaid" to deviceIdHelper.oaidInfo.oaid,
            "limitedOaid" to deviceIdHelper.oaidInfo.isLimitedOaidTracking,
            "facebookAttributionId" to deviceIdHelper.facebookAttributionId,
            "amazonAdvertisingId" to deviceIdHelper.amazonFireAdvertisingId,
            "amazonLimit" to deviceIdHelper.amazonFireLimitAdTracking,
            "model" to deviceInfoHelper.deviceModel,
            "brand" to deviceInfoHelper.deviceBrand,
            "manufacturer" to deviceInfoHelper.deviceManufacturer,
            "board" to deviceInfoProvider.deviceBoard,
            "product" to deviceInfoProvider.deviceProduct,
            "designName" to deviceInfoProvider.deviceDesignName,
            "displayName" to deviceInfoProvider.deviceDisplayName,
            "bootloaderVersion" to deviceInfoProvider.deviceBootloaderVersion,
            "cpuAbi" to deviceInfoHelper.cpuAbiFromSupportedAbis,
            "macAddress" to userConfiguration.ifDeviceIdCollectionEnabled { deviceInfoProvider.macAddress },
            "rooted" to deviceInfoHelper.isRooted,
            "screen" to deviceInfoProvider.screenInfo.toMap()
        )
    }
}
