/*
 * Handles the OkHttp reply of a version check for CallbackWebViewActivity. On HTTP 200 it reads
 * must_update from the JSON body and copies link and version from the all_versions entry whose
 * platform equals the shared platform reference into the activity. It then shows a forced update
 * dialog, or an optional one unless a preference marks that version. Dialogs are posted with
 * runOnUiThread, because OkHttp callbacks run off the main thread.
 */
package com.lorrinia

import android.view.View
import androidx.compose.material.ExperimentalMaterialApi
import com.lorrinia.utils.sharedPreferences
import java.io.IOException
import java.io.InterruptedIOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

@OptIn(ExperimentalMaterialApi::class)
class VersionCheckCallback(
    private val activity: CallbackWebViewActivity,
    private val platform: Ref.ObjectRef<String>
) : Callback {

    override fun onResponse(
        call: Call,
        response: okhttp3.Response
    ) {
        // The timer and dialog are closed for any response, before the status check.
        activity.webViewTimer.cancel()
        activity.dialog.dismiss()
        if (response.code == 200) {
            lateinit var mustUpdate: String
            lateinit var result: String
            try {
                // An OkHttp body can be read only once, so it is kept as a string and parsed twice
                // below; an interrupted read drops the response.
                mustUpdate = response.body!!.string()
                result = "No"
            } catch (e: InterruptedIOException) {
                return
            }
            try {
                val jObject = JSONObject(mustUpdate)
                // A body that is not valid JSON or lacks a must_update string counts as No, so no
                // dialog is shown.
                result = jObject.getString("must_update")
            } catch (e: Exception) {
                result = "No"
            }
            try {
                if (result != "No") {
                    val jArray = JSONObject(mustUpdate).getJSONArray("all_versions")
                    // If several entries match the platform, the last one wins.
                    for (i in 0 until jArray.length()) {
                        val jsonObject = jArray.getJSONObject(i)
                        // Only the entry matching this platform sets the link and newVersion.
                        if (jsonObject.getString("platform") == platform.element) {
                            activity.urlUpdate = jsonObject.getString("link")
                            activity.newVersion = jsonObject.getString("version")
                        }
                    }
                    when (result) {
                        "Force" -> {
                            activity.runOnUiThread { showForceUpdateUi(activity) }
                        }

                        "Minor" -> {
                            // A minor update is offered only while the preference keyed "version
                            // <newVersion>" is false or absent; for example, "version 2.1" set to
                            // true suppresses it.
                            if (!sharedPreferences.getBoolean(
                                    "version ${activity.newVersion}",
                                    false
                                )
                            )
                                activity.runOnUiThread { showOptionalUpdateUi(activity) }
                        }

                        else -> {
                        }
                    }
                }

            } catch (ignored: InterruptedIOException) {
            } catch (ignored: JSONException) {
            } catch (ignored: UninitializedPropertyAccessException) {
                // no entry for this platform: no version to offer
            }
        }
    }

    private fun showForceUpdateUi(householdRegistrationActivity: CallbackWebViewActivity) {
        householdRegistrationActivity.binding.spinKit.visibility = View.GONE
        householdRegistrationActivity.showForceUpdateDialog()
    }

    private fun showOptionalUpdateUi(householdRegistrationActivity: CallbackWebViewActivity) {
        householdRegistrationActivity.binding.spinKit.visibility = View.GONE
        householdRegistrationActivity.showOptionalUpdateDialog()
    }

    override fun onFailure(call: Call, e: IOException) {
        System.out.print("onFailure")
    }
}
