/*
 * Groups app and OS versions, install store, phone model, tracker and campaign strings and ad
 * identifiers into one immutable value, and only the first six of these fields appear in its text
 * form.
 */
package com.lorrinia

data class AppInfo(
    val appVersionName: String,
    val appVersionNumber: Int,
    val osVersionName: String,
    val osVersionNumber: Int,
    val storeName: String,
    val phoneName: String,
    val trackerName: String,
    val campaignName: String,
    val adGroupName: String,
    val creativeName: String,
    val networkName: String,
    val trackerGroup: String,
    val trackerNameMetrix: String,
    val campaignNameMetrix: String,
    val adGroupNameMetrix: String,
    val creativeNameMetrix: String,
    val networkNameMetrix: String,
    val trackerGroupMetrix: String,
    val trackerTokenAppMetrica: String,
    val acquisitionCampaignAppMetrica: String,
    val acquisitionAdAppMetrica: String,
    val acquisitionSourceAppMetrica: String,
    val acquisitionAdSetAppMetrica: String,
    val adId: String,
    val googleAdId: String
)
{
    /**
     * Replaces the data-class default so the text lists only the version, store and phone fields,
     * each labelled in Persian and separated by a blank line, while the tracker, campaign and
     * ad-id fields never appear.
     */
    override fun toString(): String {
        return "ورژن نرم افزار = $appVersionName\n\n شماره ورژن نرم افزار = $appVersionNumber\n\n ورژن اندروید = $osVersionName\n\n شماره ورژن اندروید = $osVersionNumber\n\n استور نصب نرم افزار = $storeName\n\n مدل گوشی = $phoneName"
    }
}
