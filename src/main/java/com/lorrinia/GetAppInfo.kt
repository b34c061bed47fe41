/*
 * Builds one AppInfo from the app name, the device, and three attribution sources: AdTrace's
 * current attribution, the Metrix attribution held in MyApplication and the stored AppMetrica
 * values. It also adds two advertising ids. Any missing value becomes an empty string. If anything
 * throws, the error is sent to Sentry and null is returned, so callers must handle a null result.
 */
package com.lorrinia

import android.content.Context
import android.os.Build
import com.lorrinia.extfunctions.getAdId
import com.lorrinia.extfunctions.getGoogleAdId
import io.adtrace.sdk.AdTrace
import io.sentry.Sentry

fun getUserInfo(context: Context): AppInfo? {
    return try {
        val appName = context.resources.getString(R.string.appName)

        // getAttribution is called again for each field. Whenever it returns null, that field
        // becomes "".
        val adTraceTrackerName = AdTrace.getAttribution()?.trackerName.orEmpty()
        val adTraceCampaign = AdTrace.getAttribution()?.campaign.orEmpty()
        val adTraceAdGroup = AdTrace.getAttribution()?.adgroup.orEmpty()
        val adTraceCreative = AdTrace.getAttribution()?.creative.orEmpty()
        val adTraceNetwork = AdTrace.getAttribution()?.network.orEmpty()

        val metrixTrackerToken = MyApplication.globalAttributionDataMetrix?.trackerToken.orEmpty()
        val metrixAcquisitionCampaign = MyApplication.globalAttributionDataMetrix?.acquisitionCampaign.orEmpty()
        val metrixAcquisitionAd = MyApplication.globalAttributionDataMetrix?.acquisitionAd.orEmpty()
        val metrixAcquisitionSource = MyApplication.globalAttributionDataMetrix?.acquisitionSource.orEmpty()
        val metrixAcquisitionAdSet = MyApplication.globalAttributionDataMetrix?.acquisitionAdSet.orEmpty()

        // Null when no AppMetrica value is stored, in which case all five AppMetrica fields below
        // become "".
        val appMetricaInfo = AppMetricaInfoModel.getAppMetricaInfo()

        // The version name and number are fixed literals rather than read from the package. Each
        // trackerGroup joins the app name and five values with "-", so app name "X" with no
        // attribution gives "X-----". The Metrix fields are mapped as acquisitionAd to
        // adGroupNameMetrix, acquisitionSource to creativeNameMetrix and acquisitionAdSet to
        // networkNameMetrix.
        AppInfo(
            appVersionName = "7.4.5",
            appVersionNumber = 306,
            osVersionName = Build.VERSION.RELEASE,
            osVersionNumber = Build.VERSION.SDK_INT,
            storeName = appName,
            phoneName = Build.MODEL,
            trackerName = adTraceTrackerName,
            campaignName = adTraceCampaign,
            adGroupName = adTraceAdGroup,
            creativeName = adTraceCreative,
            networkName = adTraceNetwork,
            trackerGroup = appName +
                    "-" + adTraceTrackerName +
                    "-" + adTraceCampaign +
                    "-" + adTraceAdGroup +
                    "-" + adTraceCreative +
                    "-" + adTraceNetwork,

            trackerNameMetrix = metrixTrackerToken,
            campaignNameMetrix = metrixAcquisitionCampaign,
            adGroupNameMetrix = metrixAcquisitionAd,
            creativeNameMetrix = metrixAcquisitionSource,
            networkNameMetrix = metrixAcquisitionAdSet,
            trackerGroupMetrix = appName +
                    "-" + metrixTrackerToken +
                    "-" + metrixAcquisitionCampaign +
                    "-" + metrixAcquisitionAd +
                    "-" + metrixAcquisitionSource +
                    "-" + metrixAcquisitionAdSet,
            trackerTokenAppMetrica = appMetricaInfo
                ?.trackerToken
                .orEmpty(),
            acquisitionCampaignAppMetrica = appMetricaInfo
                ?.acquisitionCampaign
                .orEmpty(),
            acquisitionAdAppMetrica = appMetricaInfo
                ?.acquisitionAd
                .orEmpty(),
            acquisitionSourceAppMetrica = appMetricaInfo
                ?.acquisitionSource
                .orEmpty(),
            acquisitionAdSetAppMetrica = appMetricaInfo
                ?.acquisitionAdSet
                .orEmpty(),
            adId = getAdId().orEmpty(),
            googleAdId = getGoogleAdId().orEmpty()
        )
    } catch (e: Exception) {
        // Covers failures such as a missing string resource or an exception from either SDK or the
        // id helpers.
        Sentry.captureException(e)
        null
    }
}
