/*
 * Holds five attribution values that are read from and written to storage one key at a time
 * through getAppMetricaInfoByKey and setAppMetricaInfoByKey. The PARAM enum supplies the key for
 * each value, and both directions walk its entries. getAppMetricaInfo turns the stored values back
 * into a model, and saveAppMetricaInfoToSharedPref writes a string map out under the same keys.
 */
package com.lorrinia

import com.lorrinia.extfunctions.getAppMetricaInfoByKey
import com.lorrinia.extfunctions.setAppMetricaInfoByKey

data class AppMetricaInfoModel(
    val trackerToken: String,
    val acquisitionCampaign: String,
    val acquisitionAd: String,
    val acquisitionSource: String,
    val acquisitionAdSet: String,
) {
    companion object {
        enum class PARAM(val key: String) {
            TRACKER_TOKEN("trackerToken"),
            ACQUISITION_CAMPAIGN("acquisitionCampaign"),
            ACQUISITION_AD("acquisitionAd"),
            ACQUISITION_SOURCE("acquisitionSource"),
            ACQUISITION_AD_SET("acquisitionAdSet")
        }

        fun getAppMetricaInfo(): AppMetricaInfoModel? {
            val pairedMap = PARAM
                .entries
                .associateWith { param -> getAppMetricaInfoByKey(param.key) }
            // Returns null only when every stored value is null or empty. Otherwise missing values
            // become "", so if only the campaign is stored, the result has that campaign and four
            // empty strings.
            if (pairedMap.isNotEmpty() && pairedMap.any { !it.value.isNullOrEmpty() }) {
                return AppMetricaInfoModel(
                    trackerToken = pairedMap[PARAM.TRACKER_TOKEN] ?: "",
                    acquisitionCampaign = pairedMap[PARAM.ACQUISITION_CAMPAIGN] ?: "",
                    acquisitionAd = pairedMap[PARAM.ACQUISITION_AD] ?: "",
                    acquisitionSource = pairedMap[PARAM.ACQUISITION_SOURCE] ?: "",
                    acquisitionAdSet = pairedMap[PARAM.ACQUISITION_AD_SET] ?: ""
                )
            }
            return null
        }

        fun Map<String, String>.saveAppMetricaInfoToSharedPref() {
            PARAM
                .entries
                .forEach { param -> setAppMetricaInfoByKey(param.key, this[param.key]) }
        }
    }
}
