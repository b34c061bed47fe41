/*
 * Exposes native actions to the page in a WebView: every method marked
 * @android.webkit.JavascriptInterface can be called from page script. Calls reach the host
 * MainActivity through an AtomicReference that setActivity fills and removeActivity clears, and
 * most calls do nothing while no activity is attached. Bridge calls arrive on a WebView background
 * thread, so any work on views, dialogs or activity starts is wrapped in runOnUiThread or posted
 * to the main looper. Results go back either as a returned JSON string built with Gson or by
 * running a page function through webView.loadUrl("javascript:..."). Other screens are signalled
 * with sticky EventBus posts.
 */
package com.lorrinia.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.lorrinia.InfoDialog
import com.lorrinia.InstallModel
import com.lorrinia.LoginInfo
import com.lorrinia.MyApplication
import com.lorrinia.R
import com.lorrinia.dialog.base_steps_completed.BaseStepsCompletedEventBusModel
import com.lorrinia.dialog.verification_start.ui.VerificationStartEventBusModel
import com.lorrinia.extfunctions.AdtraceEvent
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.checkAppIsInstalled
import com.lorrinia.extfunctions.getInstallTime
import com.lorrinia.extfunctions.logout
import com.lorrinia.extfunctions.setFingerprintState
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.home_portfolio.HomePortfoliosEventBusModel
import com.lorrinia.getUserInfo
import com.lorrinia.home.ui.verification_end.VerificationEndEventBusModel
import com.lorrinia.model.FingerprintModel
import com.lorrinia.viewmodel.FingerprintViewmodel
import io.sentry.Sentry
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class JavascriptInterface {

    /**
     * Filled by setViewModel. Reading it before then throws, and getFingerprintState catches that
     * and returns its all-false fallback.
     */
    lateinit var fingerprintViewmodel: FingerprintViewmodel
    /**
     * An AtomicReference so that the bridge thread and the UI thread see the same current
     * activity. Null means detached, and most bridge calls then return without doing anything.
     */
    private val activity: AtomicReference<MainActivity?> = AtomicReference(null)

    /**
     * Keeps the order of the input and drops blanks and repeats before checking installation. For
     * example, ' ["a", "b", "a", ""] ' gives a, b, and then only those that checkAppIsInstalled
     * reports as present.
     */
    private fun getInstalledMobileBankPackageNames(
        bankPackageNames: String,
        packageManager: PackageManager
    ): List<String> =
        getMobileBankPackageNames(bankPackageNames)
            .asSequence()
            .map(String::trim)
            .filter(String::isNotEmpty)
            .distinct()
            .filter { packageName ->
                checkAppIsInstalled(packageManager, packageName)
            }
            .toList()

    /**
     * Removes at most one bracket at each end and then splits on commas, so "[]" becomes a single
     * empty entry. The caller's isNotEmpty filter drops that entry. Blank input returns early
     * without splitting.
     */
    private fun getMobileBankPackageNames(bankPackageNames: String): List<String> {
        val normalizedPackageNames = bankPackageNames.trim()
        if (normalizedPackageNames.isEmpty())
            return emptyList()
        return try {
            // Accepts a JSON-like array such as ["a", 'b'] or a plain comma separated list
            normalizedPackageNames
                .removePrefix("[")
                .removeSuffix("]")
                .split(",")
                .map { packageName ->
                    packageName.trim().trim('"', '\'')
                }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The intent lookup and the activity start both run on the UI thread. A package that has no
     * launcher activity makes the lambda return, so nothing opens.
     */
    private fun launchMobileBank(activity: MainActivity, mobileBankPackageName: String) {
        try {
            activity.runOnUiThread {
                val launchIntent =
                    activity.packageManager.getLaunchIntentForPackage(mobileBankPackageName)
                        ?: return@runOnUiThread
                activity.startActivity(launchIntent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Nothing opens when no bank is installed. One installed bank opens directly, and several open
     * through a chooser.
     */
    private fun openMobileBank(activity: MainActivity, packageNames: List<String>) {
        when (packageNames.size) {
            0 -> Unit

            1 -> launchMobileBank(activity, packageNames.first())

            else -> {
                showMobileBankChooser(activity, packageNames)
            }
        }
    }

    /**
     * Launch intents are resolved again here, so the count can shrink. For example, if 3 names are
     * given and one has no launcher, a chooser with 2 entries opens. If only 1 is left, it starts
     * directly with no chooser.
     */
    private fun showMobileBankChooser(activity: MainActivity, packageNames: List<String>) {
        activity.runOnUiThread {
            val pm = activity.packageManager
            val intents = packageNames.mapNotNull { pm.getLaunchIntentForPackage(it) }
            when (intents.size) {
                0 -> Unit
                1 -> activity.startActivity(intents.first())
                else -> {
                    // The chooser wraps the first intent, and the others are added as
                    // EXTRA_INITIAL_INTENTS so they appear as extra choices. The title is null.
                    val chooser: Intent = Intent.createChooser(intents.first(), null)
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.drop(1).toTypedArray())
                    activity.startActivity(chooser)
                }
            }
        }
    }

    /**
     * Only writes the message to the debug log.
     */
    @android.webkit.JavascriptInterface
    fun autoLoginTest(message: String) {
        Log.d("autoLoginTest: ", message)
    }

    @android.webkit.JavascriptInterface
    fun changeConfiguration(landScapeOrientation: Boolean) {
        // true selects landscape and false selects portrait. Nothing happens while no activity is
        // attached.
        activity.get()?.requestedOrientation =
            if (landScapeOrientation)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @android.webkit.JavascriptInterface
    fun disableFingerPrintConfirmation() {
        // A strong-biometric prompt whose result reaches the page as
        // confirmationDisableFingerprint('true') or ('false'). Title and cancel text fall back to
        // an empty string when no activity is attached.
        val promptInfo: BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.get()?.getString(R.string.authorize_fingerprint) ?: "")
                .setSubtitle(activity.get()?.getString(R.string.finger_print_unlock_description))
                .setNegativeButtonText(
                    activity.get()?.getString(R.string.cancel) ?: "",
                )
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG,
                ).build()
        // Callbacks run on the main executor, so the webView.loadUrl calls inside them are made on
        // the UI thread.
        val executor: Executor =
            ContextCompat.getMainExecutor(
                activity.get() as Context,
            )

        // BiometricPrompt needs a FragmentActivity host, and the attached MainActivity fills that
        // role.
        val fragmentActivity: FragmentActivity = activity.get()!!
        val biometricPrompt =
            BiometricPrompt(
                fragmentActivity,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // Every terminal error sends 'false', and that includes the user pressing the
                    // negative cancel button.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        webView.loadUrl("javascript:confirmationDisableFingerprint('false');")
                    }

                    // This fires for each rejected attempt while the prompt stays open, so the
                    // page can receive 'false' several times before a final result arrives.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()

                        webView.loadUrl("javascript:confirmationDisableFingerprint('false');")
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        webView.loadUrl("javascript:confirmationDisableFingerprint('true');")
                    }
                },
            )
        // authenticate must run on the main thread, but bridge methods are called off it, so the
        // call is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * Serializes getUserInfo for the application context. An empty result is still returned but is
     * also reported to Sentry. An exception is reported to Sentry and gives null.
     */
    @android.webkit.JavascriptInterface
    fun getAppInfo(): String? {
        try {
            val gson =
                Gson()
            val applicationContext = MyApplication.context.applicationContext
            val appInfoJson =
                gson.toJson(
                    getUserInfo(applicationContext)
                )
            if (appInfoJson.isNullOrEmpty()) {
                Sentry.captureMessage("appinfo is null: $appInfoJson")
            }
            return appInfoJson
        } catch (e: Exception) {
            Sentry.captureMessage(e.message ?: "appinfo exception:\n${e.message}")
        }
        return null
    }

    @android.webkit.JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun getAuthPermission() {
        val mainActivity = activity.get()
        // Nothing happens while no activity is attached.
        mainActivity?.checkAndRequestPermissions()
    }

    /**
     * Returns JSON holding the install date and the unique device id. A null id becomes an empty
     * string.
     */
    @android.webkit.JavascriptInterface
    fun getDeviceId(): String? {
        try {
            val gson = Gson()
            val installTime = getInstallTime()
            val applicationContext = MyApplication.context.applicationContext
            val appDdeviceId: String = with(ExtensionFunction) { applicationContext.uniqId() }.orEmpty()
            val deviceIdJson =
                gson.toJson(
                    InstallModel(install_date = installTime, device_unique_id = appDdeviceId)
                )
            // An empty install time still returns the JSON and is only reported to Sentry.
            if (getInstallTime().isEmpty()) {
                Sentry.captureMessage("install time isEmpty:\n${deviceIdJson}")
            }
            return deviceIdJson
        } catch (e: Exception) {
            Sentry.captureMessage("install time exception:\n${e.message}")
        }
        return null
    }

    /**
     * Any failure falls back to an all-false FingerprintModel, so the page always receives an
     * object. That covers an unset view model, a missing activity (the cast of null to Context
     * throws) and errors inside the view model.
     */
    @android.webkit.JavascriptInterface
    fun getFingerprintState(): String =
        try {
            val gson = Gson()
            gson.toJson(
                fingerprintViewmodel.getFingerprintAvailability(
                    activity.get() as Context,
                ),
            )
        } catch (e: Exception) {
            Gson().toJson(
                FingerprintModel(isFingerprintSupported = false, isFingerprintActivated = false, isFingerprintActiveInApp = false),
            )
        }

    @android.webkit.JavascriptInterface
    fun getTextFromClipBoard(): String =
        try {
            // Returns an empty string when no activity is attached, and also when reading the
            // clipboard throws.
            activity.get()?.let { with(ExtensionFunction) { it.getTextFromClipBoard() } } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    @android.webkit.JavascriptInterface
    fun getUserInfo() {
        activity.get()?.let { mainActivity ->
            mainActivity.runOnUiThread {
                webView.loadUrl("javascript:sendUserInfo('" + Gson().toJson(com.lorrinia.getUserInfo(mainActivity)) + "');")
            }
        }
    }

    /**
     * Empty input gives an empty string rather than a JSON array. Any other input gives an array
     * of installed package names, for example "com.a, com.b" with only com.b installed gives
     * ["com.b"]. The result is "[]" when no activity is attached or an error occurs.
     */
    @android.webkit.JavascriptInterface
    fun isMobileBankExist(bankPackageNames: String): String {
        if (bankPackageNames.isEmpty()) {
            return ""
        }
        return try {
            val mobileBankInstalledList =
                activity.get()?.let { it ->
                    it.packageManager?.let { packageManager ->
                        getInstalledMobileBankPackageNames(bankPackageNames, packageManager)
                    }
                }
            return Gson().toJson(mobileBankInstalledList ?: emptyList<String>())
        } catch (e: Exception) {
            Gson().toJson(emptyList<String>())
        }
    }

    @android.webkit.JavascriptInterface
    fun loggedIn() {
    }

    @android.webkit.JavascriptInterface
    fun loggedOut() {
        logout()
    }

    /**
     * Returns null when no activity is attached and true otherwise. The true means the work was
     * queued, not that saving finished. On the UI thread the steps run in this order: welcome
     * toast, store the credentials, save them, then check the WebView token.
     */
    @android.webkit.JavascriptInterface
    fun loginAndSavePassword(
        usr: String,
        pwd: String,
    ): Boolean? =
        activity.get()?.let { mainActivity ->
            mainActivity.runOnUiThread {
                showToast(mainActivity, mainActivity.getString(R.string.welcome))
                mainActivity.newUser = LoginInfo(userName = usr, password = pwd)
                mainActivity.saveNewUser()
                checkWebViewToken()
            }
            true
        }

    @android.webkit.JavascriptInterface
    fun makeCall(phoneNumber: String?) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. A
        // null number is ignored.
        if (phoneNumber != null) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:$phoneNumber"))
            activity.get()?.startActivity(intent)
        }
    }

    @android.webkit.JavascriptInterface
    fun newEvent(key: String) {
        // The event key is forwarded only while an activity is attached.
        activity.get()?.let {
            AdtraceEvent.setNewEvent(key)
        }
    }

    @android.webkit.JavascriptInterface
    fun onRouteChanged(route: String) {
        // The token check runs on the calling thread, before the UI-thread work below.
        checkWebViewToken()
        activity.get()?.let { mainActivity ->
            mainActivity.runOnUiThread {
                mainActivity.sendUserInfo()
                // && binds tighter than ||. A pending clear therefore applies only to non-prefetch
                // routes, while a match on the remembered first URL clears history on any route.
                val firstHistoryUrl = webView.copyBackForwardList().getItemAtIndex(0)?.url
                // Drop the back stack once a pending clear is requested or the old first page is still on top
                if (mainActivity.shouldClearHistory && !route.contains("prefetch") ||
                    firstHistoryUrl == mainActivity.firstHistoryUrlBeforeClearHistory
                ) {
                    // The first URL is remembered before clearing, so a later route change that
                    // still shows that page as the first history entry clears the history again.
                    mainActivity.firstHistoryUrlBeforeClearHistory = firstHistoryUrl
                    webView.clearHistory()
                    mainActivity.shouldClearHistory = false
                }
            }
            // Prefetch routes leave the loading indicator and the pull-to-refresh spinner as they
            // are. Every other route hides both.
            if (!route.contains("prefetch")) {
                mainActivity.runOnUiThread {
                    mainActivity.hideLoading()
                    mainActivity.binding.webViewFrag.fragWeb.isRefreshing = false
                }
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun onWebViewBack() {
        activity.get()?.let { mainActivity ->
            mainActivity.runOnUiThread {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    getCreditShownAndMarketBaseFromWebView { creditShown: Boolean?, marketBase: String? ->
                        val intent = Intent()
                        intent.putExtra("CreditShown", creditShown)
                        intent.putExtra("MarketBase", marketBase)
                        intent.putExtra("reload_notifications", mainActivity.reLoadNotifications)
                        mainActivity.setResult(Activity.RESULT_OK, intent)
                        mainActivity.overridePendingTransition(R.anim.zoom_to_medium, R.anim.zoom_to_full)
                        mainActivity.finishWithAnimation()
                    }
                }
            }
        }
    }

    /**
     * Delegates to openPage and returns its result. Returns null while no activity is attached.
     */
    @android.webkit.JavascriptInterface
    @Throws(JSONException::class)
    fun openNativePage(
        key: String,
        value: String,
    ): Boolean? =
        activity.get()?.let {
            it.openPage(key, value)
        }

    @android.webkit.JavascriptInterface
    fun prefetchReady() {
    }

    @android.webkit.JavascriptInterface
    fun redirectToMobileBank(mobileBankPackageName: String) {
        try {
            val activity = activity.get() ?: return
            val mobileBankInstalledList =
                getInstalledMobileBankPackageNames(mobileBankPackageName, activity.packageManager)

            openMobileBank(activity, mobileBankInstalledList)
        } catch (e: Exception) {
        }
    }

    /**
     * The reference is cleared only when the given activity matches the held one by hashCode. This
     * way a finishing old activity does not detach a newer one that has already been set.
     */
    fun removeActivity(activity: MainActivity) {
        val currentActivity = this.activity.get()
        if (currentActivity != null && activity.hashCode() == currentActivity.hashCode()) {
            this.activity.set(null)
        }
    }

    @android.webkit.JavascriptInterface
    fun saveImage(base64Data: String): Boolean {
        // Returns true even when no activity is attached. Decoding and storing are left to
        // saveImageBase64.
        activity.get()?.saveImageBase64(base64Data)
        return true
    }

    @android.webkit.JavascriptInterface
    fun saveValues(
        usr: String,
        pwd: String,
    ) {
        // Unlike loginAndSavePassword, the credentials are assigned on the bridge thread and only
        // the save is posted to the UI thread. There is no toast and no token check.
        activity.get()?.let {
            it.newUser = LoginInfo(usr, pwd)
            it.runOnUiThread { it.saveNewUser() }
        }
    }

    /**
     * Must be called before bridge calls can do anything, because they all read this reference.
     */
    fun setActivity(activity: MainActivity) {
        this.activity.set(activity)
    }

    @android.webkit.JavascriptInterface
    fun setEnablePullToRefresh(isEnable: Boolean) =
        activity.get()?.run {
            // Enables or disables the pull-to-refresh container on the UI thread. It returns Unit
            // whether or not an activity is attached.
            runOnUiThread { binding.webViewFrag.fragWeb.isEnabled = isEnable }
        } ?: Unit

    @android.webkit.JavascriptInterface
    fun setFingerPrintState(enabled: Boolean) {
        setFingerprintState(enabled)
    }

    @android.webkit.JavascriptInterface
    @Throws(JSONException::class)
    fun setPaymentAddress(url: String?) {
        // The argument is a JSON object rather than a URL, and its paymentAddress field becomes
        // the intent data. Input that is not JSON or lacks the field throws JSONException, as
        // declared.
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            val jsonObject = JSONObject(url)
            intent.setData(Uri.parse(jsonObject.getString("paymentAddress")))
            // With BROWSABLE added and the component and selector cleared, the target is chosen by
            // implicit resolution among activities that accept browsable links.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setComponent(null)
            intent.setSelector(null)
            activity.get()?.startActivity(intent)
        }
    }

    fun setViewModel(viewmodel: FingerprintViewmodel) {
        fingerprintViewmodel = viewmodel
    }

    @android.webkit.JavascriptInterface
    fun shareImage(base64Data: String): Boolean {
        // Returns true even when no activity is attached. Sharing is left to shareImageBase64.
        activity.get()?.shareImageBase64(base64Data)
        return true
    }

    @android.webkit.JavascriptInterface
    fun showAccountList() {
        // The current user is cleared first, so an empty or missing saved list leaves it null.
        activity.get()?.let { mainActivity ->
            mainActivity.currentUser = null
            mainActivity.list?.let { userList ->
                val arrayAdapter: ArrayAdapter<String> =
                    ArrayAdapter<String>(
                        mainActivity,
                        android.R.layout.simple_list_item_1,
                    )

                arrayAdapter.addAll(userList.map { it.userName })
                // With several accounts the native chooser dialog opens. With exactly one, that
                // account becomes current at once and the page's PreviousUserNameSelected receives
                // its name.
                if (userList.size > 1) {
                    mainActivity.newDialogOfChooseAccount(userList, arrayAdapter)
                } else if (userList.size == 1) {
                    val userName: String = arrayAdapter.getItem(0) as String
                    val currentUser: LoginInfo = userList.single { it.userName == userName }
                    mainActivity.currentUser = currentUser
                    mainActivity.runOnUiThread {
                        webView.loadUrl("javascript:PreviousUserNameSelected('" + userName + "');")
                    }
                }
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun showBaseStepsCompletedDialog() =
        EventBus.getDefault()
            .postSticky(BaseStepsCompletedEventBusModel.ShowDialog)

    @android.webkit.JavascriptInterface
    fun showFingerPrintDialog() {
        activity.get()?.let { mainActivity ->
            mainActivity.runOnUiThread {
                // inSaveState is reset before showFingerPrint(false) runs on the UI thread.
                mainActivity.inSaveState = false
                mainActivity.showFingerPrint(false)
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun showInfoDialog() {
        activity.get()?.let { activity ->
            activity.runOnUiThread {
                // Tapping outside closes the dialog.
                InfoDialog(activity).apply {
                    show()
                    setCanceledOnTouchOutside(true)
                }
            }
        }
    }

    @android.webkit.JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun showNoNetDialogInWebView() {
        activity.get()?.let { mainActivity ->
            if (mainActivity.firstNoInternetWebView) {
                mainActivity.firstNoInternetWebView = false
                mainActivity.runOnUiThread {
                    // The existing dialog is closed and replaced by a new one that the user cannot
                    // cancel.
                    mainActivity.dialog.dismiss()
                    mainActivity.dialog.cancel()
                    mainActivity.dialog = Dialog(mainActivity.context)
                    mainActivity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mainActivity.dialog.setCancelable(false)
                    mainActivity.dialog.setContentView(R.layout.fragment_no_internet)
                    val layoutParams = WindowManager.LayoutParams()
                    // Copies the window's current attributes and then overrides only the width and
                    // height.
                    layoutParams.copyFrom(mainActivity.dialog.window?.attributes)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    mainActivity.dialog.window?.attributes = layoutParams
                    mainActivity.dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
                    val onRetry: Button = mainActivity.dialog.findViewById(R.id.tryagain_btn)
                    val onClose: Button = mainActivity.dialog.findViewById(R.id.close_application_btn)
                    // Retry allows the dialog to appear again, clears the WebView history and
                    // calls initialize(null).
                    onRetry.setOnClickListener {
                        mainActivity.dialog.dismiss()
                        mainActivity.dialog.cancel()
                        mainActivity.firstNoInternetWebView = true
                        webView.clearHistory()
                        mainActivity.initialize(null)
                    }
                    // Close finishes the activity with RESULT_OK and the reload_notifications
                    // flag, the same way onWebViewBack does when no history is left.
                    onClose.setOnClickListener {
                        mainActivity.dialog.dismiss()
                        mainActivity.dialog.cancel()
                        mainActivity.firstNoInternetWebView = true
                        val intent = Intent()
                        intent.putExtra("reload_notifications", mainActivity.reLoadNotifications)
                        mainActivity.setResult(Activity.RESULT_OK, intent)
                        mainActivity.finishWithAnimation()
                    }
                    val messageView: TextView = mainActivity.dialog.findViewById(R.id.tv_title_authenticate)
                    messageView.text = mainActivity.resources.getString(R.string.connectionError)
                    // When the activity is not resumed, the dialog is built but not shown. The
                    // flag stays false, so later reports do not rebuild it.
                    if (mainActivity.activityIsResume) {
                        mainActivity.dialog.show()
                    }
                }
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun showVerificationEndDialog() =
        EventBus.getDefault().postSticky(VerificationEndEventBusModel.ShowDialog)

    @android.webkit.JavascriptInterface
    fun showVerificationStartDialog() =
        EventBus.getDefault().postSticky(VerificationStartEventBusModel.ShowDialog)

    @android.webkit.JavascriptInterface
    fun startListenForOtp() {
        // Nothing happens while no activity is attached.
        activity.get()?.listenToSms()
    }

    @android.webkit.JavascriptInterface
    fun updateBaskets() =
        EventBus.getDefault().postSticky(HomePortfoliosEventBusModel.BasketsUpdated)

    @android.webkit.JavascriptInterface
    fun updateNotifications() {
        // Only sets the flag. onWebViewBack and the no-network close button later copy it into the
        // result intent as reload_notifications.
        activity.get()?.let { it ->
            it.reLoadNotifications = true
        }
    }

    @android.webkit.JavascriptInterface
    fun webviewCreated() {
        activity.get()?.let { }
    }

    companion object {
        /** The saved-account step of [saveValues], run on the main thread ([LoginRunnable] kind 2). */
        @JvmStatic
        fun saveLogin(mainActivity: MainActivity, usr: String, pwd: String) {
            // The same two steps as saveValues, with the caller supplying the activity and
            // choosing the thread.
            mainActivity.newUser = LoginInfo(usr, pwd)
            mainActivity.saveNewUser()
        }

        // Builds a script that downloads the blob in the page and hands it back through Android.saveImage
        fun getBase64StringFromBlobUrl(blobUrl: String): String {
            // Logs the URL before building the script.
            Log.i(
                "JavascriptInterface/getBase64StringFromBlobUrl",
                "Downloading $blobUrl ...",
            )

            // The returned javascript: URL runs an immediately invoked function. It fetches the
            // blob with XHR, turns it into a data URL with FileReader and passes that to
            // Android.saveImage, so the bridge must be registered under the name Android. Only
            // status 200 continues; any other status does nothing and nothing is reported back.
            return "javascript: " +
                "(() => {" +
                "async function getBase64StringFromBlobUrl() {" +
                "const xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '$blobUrl', true);" +
                "xhr.setRequestHeader('Content-type', 'image/png');" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = () => {" +
                "if (xhr.status === 200) {" +
                "const blobResponse = xhr.response;" +
                "const fileReaderInstance = new FileReader();" +
                "fileReaderInstance.readAsDataURL(blobResponse);" +
                "fileReaderInstance.onloadend = () => {" +
                "console.log('Downloaded' + ' ' + '" + blobUrl + "' + ' ' + 'successfully!');" +
                "const base64data = fileReaderInstance.result;" +
                "Android.saveImage(base64data);" +
                "}" +
                "}" +
                "};" +
                "xhr.send();" +
                "}" +
                "getBase64StringFromBlobUrl();" +
                "}) ()"
        }
    }
}
