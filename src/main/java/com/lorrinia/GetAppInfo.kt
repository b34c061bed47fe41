package com.lorrinia

import android.content.Context
import android.os.Build
import com.lorrinia.extfunctions.getAdId
import com.lorrinia.extfunctions.getGoogleAdId
import io.adtrace.sdk.AdTrace
import io.sentry.Sentry

/**
 * If any step throws, the exception is reported to Sentry and null is returned instead of a
 * partial result.
 */
fun getUserInfo(activity: Context): AppInfo? {
    return try {
        val appName = activity.resources.getString(R.string.appName)

        // Each field falls back to "" when no attribution is available.
        val adTraceTrackerName = AdTrace.getAttribution()?.trackerName.orEmpty()
        val adTraceCampaign = AdTrace.getAttribution()?.campaign.orEmpty()
        val adTraceAdGroup = AdTrace.getAttribution()?.adgroup.orEmpty()
        val adTraceCreative = AdTrace.getAttribution()?.creative.orEmpty()
        val adTraceNetwork = AdTrace.getAttribution()?.network.orEmpty()

        // Metrix values are read from the application-wide holder and become "" while it is null.
        val metrixTrackerToken = MyApplication.globalAttributionDataMetrix?.trackerToken.orEmpty()
        val metrixAcquisitionCampaign = MyApplication.globalAttributionDataMetrix?.acquisitionCampaign.orEmpty()
        val metrixAcquisitionAd = MyApplication.globalAttributionDataMetrix?.acquisitionAd.orEmpty()
        val metrixAcquisitionSource = MyApplication.globalAttributionDataMetrix?.acquisitionSource.orEmpty()
        val metrixAcquisitionAdSet = MyApplication.globalAttributionDataMetrix?.acquisitionAdSet.orEmpty()

        // Null when nothing has been stored; the fields below then become "".
        val appMetricaInfo = AppMetricaInfoModel.getAppMetricaInfo()

        // The full-info strings always keep every "-" separator, even around empty parts. For
        // example, with all five parts empty, the result is the app name followed by five dashes.
        AppInfo(
            appVersionName = "7.4.5",
            appVersionCode = 306,
            androidVersionName = Build.VERSION.RELEASE,
            androidVersionCode = Build.VERSION.SDK_INT,
            appName = appName,
            deviceModel = Build.MODEL,
            adTraceTrackerName = adTraceTrackerName,
            adTraceCampaign = adTraceCampaign,
            adTraceAdGroup = adTraceAdGroup,
            adTraceCreative = adTraceCreative,
            adTraceNetwork = adTraceNetwork,
            adTrackerFullInfo = appName +
                    "-" + adTraceTrackerName +
                    "-" + adTraceCampaign +
                    "-" + adTraceAdGroup +
                    "-" + adTraceCreative +
                    "-" + adTraceNetwork,

            metrixTrackerToken = metrixTrackerToken,
            metrixAcquisitionCampaign = metrixAcquisitionCampaign,
            metrixAcquisitionAd = metrixAcquisitionAd,
            metrixAcquisitionSource = metrixAcquisitionSource,
            metrixAcquisitionAdSet = metrixAcquisitionAdSet,
            metrixFullInfo = appName +
                    "-" + metrixTrackerToken +
                    "-" + metrixAcquisitionCampaign +
                    "-" + metrixAcquisitionAd +
                    "-" + metrixAcquisitionSource +
                    "-" + metrixAcquisitionAdSet,
            appMetricaTrackerToken = appMetricaInfo
                ?.trackerToken
                .orEmpty(),
            appMetricaAcquisitionCampaign = appMetricaInfo
                ?.acquisitionCampaign
                .orEmpty(),
            appMetricaAcquisitionAd = appMetricaInfo
                ?.acquisitionAd
                .orEmpty(),
            appMetricaAcquisitionSource = appMetricaInfo
                ?.acquisitionSource
                .orEmpty(),
            appMetricaAcquisitionAdSet = appMetricaInfo
                ?.acquisitionAdSet
                .orEmpty(),
            adId = getAdId().orEmpty(),
            googleAdId = getGoogleAdId().orEmpty()
        )
    } catch (e: Exception) {
        Sentry.captureException(e)
        null
    }
}
