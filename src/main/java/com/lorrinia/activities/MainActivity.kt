/*
 * Hosts the app's shared web view and answers the calls the page makes through jsInterface.
 * onCreate binds the layout, gives jsInterface this activity and the fingerprint view model, and
 * calls initialize, which moves the web view into this screen's container and loads the requested
 * page. onStop detaches it again, and onRestart reattaches it. Saved accounts live as a JSON list
 * under USERS_KEY in the shared preferences. saveNewUser writes that list, the account dialog
 * picks from it, and showFingerPrint fills the chosen password after a biometric check. Requests
 * for native pages go back through setResult.
 */
package com.lorrinia.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrinia.LoginInfo
import com.lorrinia.databinding.ActivityMainBinding
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.getUserInfo
import com.lorrinia.utils.sharedPreferences
import com.lorrinia.viewmodel.FingerprintViewmodel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.OkHttpClient
import java.io.File
import javax.inject.Inject

/**
 * The web view screen: shows the exchange's web pages in the one warmed-up web view (MainActivityKt), whose
 * JavaScript bridge ("Android", [JavascriptInterface]) calls back into this activity for the login hand-over, saved
 * accounts, images, SMS codes and dialogs. The page to open comes in the extra "url".
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    lateinit var binding: ActivityMainBinding
    lateinit var dialog: Dialog
    val context: Context get() = this
    private val fingerprintViewmodel: FingerprintViewmodel by viewModels()

    /**
     * saveNewUser does nothing while this is null.
     */
    var newUser: LoginInfo? = null
    /**
     * Set by the account dialog. showFingerPrint takes its password from it.
     */
    var currentUser: LoginInfo? = null
    /**
     * Set whenever initialize loads a new URL. Nothing in this class clears it.
     */
    var shouldClearHistory = false
    var firstHistoryUrlBeforeClearHistory: String? = null
    var reLoadNotifications = false
    var firstNoInternetWebView = true
    /**
     * True only between onResume and onPause.
     */
    var activityIsResume = false
    /**
     * Records the save flag of the last showFingerPrint call. It is set even when no prompt is
     * shown.
     */
    var inSaveState = false

    /** The saved accounts (user name and password), null when none was saved. */
    val list: List<LoginInfo>?
        get() = Gson().fromJson(sharedPreferences.getString(USERS_KEY, null), object : TypeToken<List<LoginInfo>>() {}.type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog = Dialog(this)
        // jsInterface learns of this activity and its view model before the first page loads, so
        // calls the page makes while loading already reach them.
        jsInterface.setActivity(this)
        jsInterface.setViewModel(fingerprintViewmodel)
        initialize(intent.getStringExtra("url"))
    }

    /** Puts the shared web view into this screen and opens [url] (or keeps the page it shows). */
    fun initialize(url: String?) {
        // The web view is created once, from the application context. Its mutable base context
        // then points at this activity while the screen is used, and goes back to the application
        // in onStop.
        warmupWebViewIfNotInitialized(applicationContext)
        mutableContext.baseContext = this
        (webView.parent as? ViewGroup)?.removeView(webView)
        // A view can have only one parent, so the removal above detaches it from any earlier
        // screen first. Index 0 places it before fragWeb's other children.
        binding.webViewFrag.fragWeb.addView(webView, 0)
        binding.webViewFrag.fragWeb.setOnRefreshListener { webView.reload() }
        // A null url keeps whatever page the web view already shows, which is how onRestart
        // reattaches without reloading.
        if (url != null) {
            shouldClearHistory = true
            webView.loadUrl(ServerSetting.url(url))
        }
        checkWebViewToken()
    }

    override fun onResume() {
        super.onResume()
        activityIsResume = true
    }

    override fun onPause() {
        activityIsResume = false
        super.onPause()
    }

    override fun onStop() {
        // Detached on every stop so the next screen that calls initialize can add it. Resetting
        // the base context to the application stops the view from pointing at this stopped
        // activity.
        binding.webViewFrag.fragWeb.removeView(webView)
        mutableContext.baseContext = applicationContext
        jsInterface.removeActivity(this)
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        jsInterface.setActivity(this)
        // Null keeps the page shown before the stop.
        initialize(null)
    }

    fun hideLoading() {
        binding.spinKit.visibility = View.GONE
    }

    /** Hands the app and device information to the page. */
    fun sendUserInfo() {
        webView.loadUrl("javascript:sendUserInfo('" + Gson().toJson(getUserInfo(this)) + "');")
    }

    /** Keeps [newUser] among the saved accounts. */
    fun saveNewUser() {
        val user = newUser ?: return
        // Drops any saved account with the same user name, then appends the new one. Example: with
        // [a, b] saved, a new b gives [a, b'] and a new c gives [a, b, c], so user names stay
        // unique. With nothing saved, the result is [newUser].
        val users = list.orEmpty().filter { it.userName != user.userName } + user
        sharedPreferences.edit().putString(USERS_KEY, Gson().toJson(users)).apply()
    }

    /** Lets the user pick one of the saved accounts; the page fills in its user name. */
    fun newDialogOfChooseAccount(users: List<LoginInfo>, adapter: ArrayAdapter<String>) {
        runOnUiThread {
            AlertDialog.Builder(this).setAdapter(adapter) { _, which ->
                val userName = adapter.getItem(which)
                // single throws unless exactly one account in users has that name. This holds for
                // a list written by saveNewUser, which keeps names unique.
                currentUser = users.single { it.userName == userName }
                webView.loadUrl("javascript:PreviousUserNameSelected('$userName');")
            }.show()
        }
    }

    /** Fills the chosen account's password into the page once the fingerprint prompt succeeds. */
    fun showFingerPrint(save: Boolean) {
        inSaveState = save
        // Without an activated fingerprint, nothing is shown and no password is filled.
        if (fingerprintViewmodel.getFingerprintAvailability(this).isFingerprintActivated) {
            // The password is read before the prompt, so changing currentUser afterwards does not
            // change what is filled.
            val password = currentUser?.password.toString()
            runOnUiThread {
                // Only success is handled. Errors and failed attempts fall through to the
                // callback's default empty methods.
                BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // JSONObject.quote wraps the password in double quotes and escapes it, so
                        // it arrives as one JavaScript string literal.
                        webView.loadUrl("javascript:AutoFillPassword(" + org.json.JSONObject.quote(password) + ");")
                    }
                }).authenticate(
                    BiometricPrompt.PromptInfo.Builder().setTitle("Fingerprint")
                        .setNegativeButtonText(getString(android.R.string.cancel)).build()
                )
            }
        }
    }

    /** Waits for the one-time code SMS (SMS User Consent). */
    fun listenToSms() {
        // A null sender accepts a code message from any number.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    /** Saves an image the page sends as base64 (data URL) to the gallery. */
    fun saveImageBase64(base64Data: String) {
        // decode returns null on bad input, and then nothing is saved.
        val bitmap = decode(base64Data) ?: return
        MediaStore.Images.Media.insertImage(contentResolver, bitmap, "lorrinia", null)
    }

    /** Shares an image the page sends as base64 (data URL). */
    fun shareImageBase64(base64Data: String) {
        val bitmap = decode(base64Data) ?: return
        // Every share overwrites the same cache file.
        val file = File(cacheDir, "share.png")
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // getUriForFile throws IllegalArgumentException unless a FileProvider with the package
        // name as its authority covers this cache path.
        val uri = FileProvider.getUriForFile(this, packageName, file)
        // The read grant lets whichever app is chosen open the content URI.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
    }

    /**
     * runCatching turns malformed base64, which throws IllegalArgumentException, into null.
     * decodeByteArray itself returns null when the bytes are not an image.
     */
    private fun decode(base64Data: String) = runCatching {
        // substringAfter returns the whole string when there is no comma. So
        // "data:image/png;base64,<data>" and a bare "<data>" both decode the same part.
        val bytes = Base64.decode(base64Data.substringAfter(","), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()

    /** A native page the web app asks for: the result goes back to the main shell, which routes it. */
    fun openPage(key: String, value: String): Boolean {
        // The value goes in under key and again under "url", with RESULT_OK, for the activity that
        // started this one. The method always returns true.
        setResult(RESULT_OK, Intent().putExtra(key, value).putExtra("url", value))
        finishWithAnimation()
        return true
    }

    /** The camera permission the web app's identity steps need. */
    fun checkAndRequestPermissions() {
        // Asks again on every call. The answer arrives with request code 1.
        requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 1)
    }

    private companion object {
        /**
         * The preference key of the JSON account list. list reads it and saveNewUser writes it.
         */
        const val USERS_KEY = "userPassList"
    }
}
