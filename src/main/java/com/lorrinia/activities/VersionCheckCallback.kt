/*
 * Handles the HTTP response of a version check and shows a forced or optional update sheet when
 * the response asks for one. onResponse runs as an OkHttp callback: it parses the body, stores the
 * prices interval, store link and version on the activity, publishes an UpdateState to the view
 * model, then posts a LoginRunnable to the UI thread to build the sheet. The companion functions
 * build the sheets and carry out the store-or-close choices; both sheets are non-cancelable and
 * appear only while the activity is resumed.
 */
package com.lorrinia.activities

import androidx.lifecycle.Lifecycle
import com.lorrinia.activities.ui.UpdateAppBottomSheet
import com.lorrinia.app_update.AppUpdateNavigator
import com.lorrinia.app_update.UpdateState
import com.lorrinia.extfunctions.setMarketsPricesInterval
import com.lorrinia.extfunctions.showUpdateDialog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class VersionCheckCallback(
    private val activity: MainBottomNavigationActivity,
    private val newVersionDesc: String,
    private val items: String
) : Callback {

    companion object {

        fun showForceUpdateSheet(
            activity: MainBottomNavigationActivity,
            newVersionDesc: String,
            items: String
        ) {
            val bottomSheet = UpdateAppBottomSheet(
                activity,
                activity.newVersion,
                newVersionDesc,
                items,
                true,
                ConfirmExitCallback(activity, 3),
                ConfirmExitCallback(activity, 4)
            )
            bottomSheet.setCancelable(false)
            // If the activity is not resumed, the sheet is built but never shown, and nothing here
            // retries.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) bottomSheet.show()
        }

        fun openStoreFromForceUpdate(activity: MainBottomNavigationActivity) {
            // The activity is finished before navigating; urlUpdate may be null when no usable
            // link was parsed.
            activity.finish()
            AppUpdateNavigator.navigateUserToUpdateInStore(
                activity,
                activity.urlUpdate
            )
        }

        fun closeAppFromForceUpdate(activity: MainBottomNavigationActivity) {
            // finishAffinity finishes this activity and those below it in the current task that
            // share its affinity.
            activity.finishAffinity()
        }

        fun showOptionalUpdateSheet(
            activity: MainBottomNavigationActivity,
            newVersionDesc: String,
            items: String
        ) {
            val bottomSheet = UpdateAppBottomSheet(
                activity,
                activity.newVersion,
                newVersionDesc,
                items,
                false,
                ConfirmExitCallback(activity, 1),
                ConfirmExitCallback(activity, 2)
            )
            bottomSheet.setCancelable(false)
            // Same resume check as the forced sheet; the false flag and the two callback codes are
            // the only differences in how it is built.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) bottomSheet.show()
        }

        fun openStoreFromOptionalUpdate(activity: MainBottomNavigationActivity) {
            activity.finish()
            AppUpdateNavigator.navigateUserToUpdateInStore(
                activity,
                activity.urlUpdate
            )
        }

        fun closeAppFromOptionalUpdate(activity: MainBottomNavigationActivity) {
            activity.finishAffinity()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        print("onFailure")
    }

    override fun onResponse(call: Call, response: Response) {
        // Any status other than 200 is ignored: no UpdateState is published and no sheet appears.
        if (response.code == 200) {
            val isForceUpdate = try {
                // Any exception in this block ends onResponse with no UpdateState and no sheet,
                // including a null body or a missing dynamic_currency_prices_interval key, because
                // getString throws.
                val responseBody = response.body!!.string()
                val responseCall =
                    JSONObject(responseBody).getString("dynamic_currency_prices_interval")
                // A non-numeric interval such as "5s" is skipped and no interval is set.
                if (responseCall.toLongOrNull() != null) setMarketsPricesInterval(responseCall.toLong())

                // A missing must_update key falls back to "No", which later suppresses any sheet.
                val mustUpdate = try {
                    JSONObject(responseBody).getString("must_update")
                } catch (_: Exception) {
                    "No"
                }
                // Stays null unless a matching entry carries a numeric build_number.
                var newVersionCode: Int? = null
                try {
                    // Errors while reading all_versions are swallowed, leaving newVersionCode
                    // null, so the update is reported as neither available nor forced.
                    val jsonArray = JSONObject(responseBody).getJSONArray("all_versions")
                    val len = jsonArray.length()
                    for (i in 0 until len) {
                        val obj = jsonArray.getJSONObject(i)
                        // Only the first entry with this platform string is used; the loop stops
                        // there.
                        if (obj.optString("platform") == "Android@Myket") {
                            val extractedUrl: String = obj.optString("link")
                            // An empty link or the literal text "null" is stored as null.
                            activity.urlUpdate =
                                if (extractedUrl.isNotEmpty() && extractedUrl != "null") extractedUrl else null
                            activity.newVersion = obj.optString("version", "")
                            newVersionCode = obj.optString("build_number", "").toIntOrNull()
                            break
                        }
                    }
                } catch (_: Exception) {
                    // ignore
                }

                // Example: build_number "152" with versionCode 150 gives available and forced;
                // with versionCode 152 it is still available but not forced; "abc" gives neither.
                val isUpdateAvailable = newVersionCode != null
                val shouldForceUpdate =
                    if (newVersionCode != null) activity.versionCode < newVersionCode else false

                activity.viewModel.setUpdateState(
                    UpdateState(
                        activity.myVersion,
                        activity.urlUpdate,
                        shouldForceUpdate,
                        isUpdateAvailable
                    )
                )
                // The must_update string, not shouldForceUpdate, becomes isForceUpdate and picks
                // the sheet below.
                mustUpdate
            } catch (_: Exception) {
                return
            }
            try {
                if (isForceUpdate == "No") {
                    return
                }
                // Sheet work is posted with runOnUiThread because OkHttp delivers this callback on
                // a worker thread.
                if (isForceUpdate == "Force") {
                    activity.runOnUiThread(
                        LoginRunnable(
                            activity,
                            newVersionDesc,
                            items,
                            0
                        )
                    )// runs showForceUpdateSheet
                } else if (isForceUpdate == "Minor" && showUpdateDialog()) {
                    // "Minor" shows a sheet only when showUpdateDialog() also returns true; any
                    // other value, such as "Major", shows nothing.
                    activity.runOnUiThread(
                        LoginRunnable(
                            activity,
                            newVersionDesc,
                            items,
                            1
                        )
                    )// runs showOptionalUpdateSheet
                }
            } catch (_: Exception) {

            }
        }
    }
}
