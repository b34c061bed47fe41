/*
 * Hosts a web page in a WebView and joins it to native features. A JavaScript object named Android
 * lets the page ask for saved accounts, a biometric or device-credential check before a password
 * is filled or saved, SMS one-time codes, dialing, payment links and orientation changes. onCreate
 * prepares the preferences, keystore objects and App Center, then initialize shows the spinner and
 * loadData starts a version check on an IO coroutine and the WebView on the main one. A ten-second
 * CountDownTimer guards each load, and every started activity reports back through
 * onActivityResult by request code.
 */
package com.lorrinia

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.compose.material.ExperimentalMaterialApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.lorrinia.application.Constants
import com.lorrinia.databinding.ActivityMainBinding
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.databinding.FragmentWebViewBinding
import com.lorrinia.market.model.SharedRefresh
import com.lorrinia.utils.ConnectivityInternet
import com.lorrinia.utils.getNumberFromText
import com.lorrinia.utils.isLogin
import com.lorrinia.utils.makeSecuritySharedPreferences
import com.lorrinia.utils.sharedPreferences

import dagger.hilt.android.AndroidEntryPoint

import ir.dorravo.Metrix

import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.net.ssl.SSLContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Most full-screen dialogs share the dialog field, and each builder dismisses the current one
 * before replacing it. Dialogs are shown only while activityIsResume is true. isInSaveState
 * decides whether a passed identity check saves a new account or fills the chosen account's
 * password.
 */
@Suppress("DEPRECATION")
@ExperimentalMaterialApi
@AndroidEntryPoint
class CallbackWebViewActivity : BaseActivity()
{
    /**
     * Injected live value that checkConnectivity observes for the whole activity lifetime.
     */
    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet

    /**
     * The activity is the lifecycle owner, so updates stop after it is destroyed. Only the first
     * element of each emitted value is copied into the global Constants.isInternetConnection flag.
     */
    private fun checkConnectivity()
    {
        connectivityLiveData.observe(this) { connection ->
            Constants.isInternetConnection = connection[0]
        }
    }

    /**
     * The account picked in showAccountList, whose password authenticationSuccessFull sends to the
     * page. showAccountList resets it to null each time it runs.
     */
    var currentUser: LoginInfo? = null
    /**
     * Created and shown on the UI thread inside showAccountList, and kept so the latest account
     * picker can still be reached.
     */
    private lateinit var previousAccountsDialog: AlertDialog
    /**
     * Inflated in onCreate. Every WebView access goes through binding.webViewFrag.wvMain, so
     * nothing that touches the page may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Set to the activity in onCreate so dialogs built inside the JavaScript bridge have a
     * context.
     */
    private lateinit var context: Context
    /**
     * Single slot for the no-network, no-fingerprint and save-password dialogs. The companion
     * click handlers close whatever dialog is in this field at the time. The update and
     * authenticator dialogs use locals instead.
     */
    lateinit var dialog: Dialog
    /**
     * Rebuilt on every showFingerPrint call, so each check gets a fresh prompt bound to this
     * activity.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Set from the version reply before an update dialog is shown. The update buttons read it, so
     * it is valid only after that reply has arrived.
     */
    lateinit var urlUpdate: String
    /**
     * Version string from the server reply. onSkipVersionClick uses it to build the preference key
     * that getVersionFromServer checks.
     */
    lateinit var newVersion: String
    /**
     * Assigned in setupKeyStoreAndKeyGenerator. If that lookup fails, the later uses in createKey
     * and initCipher throw inside their own try blocks instead.
     */
    private lateinit var keyStore: KeyStore
    private lateinit var keyGenerator: KeyGenerator
    /**
     * Account sent by the page through saveValues. saveNewUser tests whether it is already stored,
     * and savePassword appends it.
     */
    var newUser: LoginInfo? = null
    /**
     * The page's pending file-chooser callback. At most one is kept: a new request answers the old
     * one with null, and handleFileChooserResult answers it and clears it.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started. The picker result is passed to handleFileChooserResult.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFileChooserResult(this, result)
        }
    /**
     * Makes hideLoading act only after a showLoading, so repeated page finishes do not toggle the
     * views.
     */
    private var loadingIsShow = false
    /**
     * In-memory copy of the stored account list. saveNewUser loads it, and savePassword writes it
     * back with the new account.
     */
    private var users: ArrayList<LoginInfo>? = null
    /**
     * Latch that lets the page's no-network call build only one dialog. Either button on that
     * dialog sets it back to true.
     */
    var firstNoInternetWebView = true
    /**
     * True after the save-password dialog's yes button and false after showFingerPrintDialog. The
     * biometric callback and the 101 and 201 results branch on it.
     */
    var isInSaveState = false
    /**
     * True after onStart and onResume, false only after onDestroy. The show methods check it so no
     * dialog is shown once the activity is gone.
     */
    var activityIsResume = true
    /**
     * Request code for the SMS consent screen, matched again in onActivityResult.
     */
    val smsConsentRequest = 500

    /**
     * Registered by listenToSms. A retrieved-SMS broadcast with status SUCCESS starts the consent
     * screen carried in its extras. The user's answer and the message come back to
     * onActivityResult under smsConsentRequest. Any other status is ignored.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent)
        {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action)
            {
                val extras = intent.extras
                // Extras and status are force-unwrapped, so a broadcast of this action without
                // them throws here.
                val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status?
                when (smsRetrieverStatus!!.statusCode)
                {
                    CommonStatusCodes.SUCCESS ->
                    {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // If no activity can show the consent screen, the code is dropped and the
                        // page gets nothing.
                        try
                        {
                            // Start activity to show consent dialog to user
                            startActivityForResult(consentIntent, smsConsentRequest)
                        } catch (e: ActivityNotFoundException)
                        {
                        }
                    }
                }
            }
        }
    }

    /**
     * Callbacks run on the main executor, so savePassword and authenticationSuccessFull can touch
     * dialogs and the WebView directly. Only success is overridden. Errors, cancels and the
     * negative button use the defaults, which do nothing.
     */
    private fun createBiometricPrompt(): BiometricPrompt
    {
        val executor = ContextCompat.getMainExecutor(this)
        val callback = object : BiometricPrompt.AuthenticationCallback()
        {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
            {
                super.onAuthenticationSucceeded(result)
                // The same two-way branch is repeated for the device-credential results in
                // onActivityResult.
                if (isInSaveState)
                {
                    savePassword()
                } else
                {
                    authenticationSuccessFull()
                }
            }
        }
        return BiometricPrompt(this, executor, callback)
    }

    /**
     * Makes an AES key in the Android keystore under keyName. Its CBC block mode and PKCS7 padding
     * must match the transformation built in setupCiphers, or initCipher fails. Because user
     * authentication is required, the key can be used only through the CryptoObject that the
     * prompt unlocks. Any failure is swallowed, so the key may be absent and initCipher then
     * returns false.
     */
    @Suppress("SameParameterValue")
    private fun createKey(keyName: String)
    {
        try
        {
            // An AndroidKeyStore instance has to be loaded, with a null parameter, before it can
            // be used.
            keyStore.load(null)
            val builder = KeyGenParameterSpec.Builder(
                keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            keyGenerator.init(builder.build())
            keyGenerator.generateKey()

        } catch (e: Exception)
        {
        }

    }

    /**
     * A negative button text is required when device credentials are not allowed as a fallback.
     * Skipping confirmation lets a passive biometric succeed without an extra tap.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo
    {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.prompt_info_title))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.prompt_info_use_app_password))
            .build()
    }

    /**
     * Reads the JSON account list saved by setLists. When nothing is saved, the default is the
     * text "null", which Gson parses to a null list. A stored value such as [{...},{...}] gives a
     * list of two entries.
     */
    private fun getList(): ArrayList<LoginInfo>?
    {
        val gson = Gson()
        val json = sharedPreferences.getString("userPassList", "null")
        val type = object : TypeToken<ArrayList<LoginInfo?>?>()
        {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Entry point for both filling and saving, which are told apart by isInSaveState. With strong
     * biometrics enrolled it authenticates with a cipher-bound prompt. With none enrolled it falls
     * back to the device lock screen, or offers to set one.
     */
    @SuppressLint("WrongConstant")
    fun showFingerPrint()
    {
        biometricPrompt = createBiometricPrompt()
        // Takes the first of the two ciphers from setupCiphers. setupCiphers throws rather than
        // return if no cipher can be made.
        val defaultCipher = setupCiphers().first

        // Result codes not listed here fall through, and nothing is shown to the user.
        when (BiometricManager.from(this).canAuthenticate(BIOMETRIC_STRONG))
        {
            BiometricManager.BIOMETRIC_SUCCESS                 ->
            {
                try
                {
                    createKey(DEFAULT_KEY_NAME)
                } catch (_: Exception)
                {
                    return
                }
                val promptInfo = createPromptInfo()
                // A cipher that cannot be initialised with the key sends the flow to
                // loginWithPassword instead of the prompt.
                if (initCipher(defaultCipher, DEFAULT_KEY_NAME))
                {
                    biometricPrompt.authenticate(
                        promptInfo,
                        BiometricPrompt.CryptoObject(defaultCipher)
                    )
                } else
                {
                    loginWithPassword()
                }
            }

            // Logs only, and the page is not told that the check did not run.
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE       ->
            {
                Log.e("MY_APP_TAG", "No biometric features available on this device.")
            }

            // No biometrics enrolled. On a secured device, the lock-screen confirmation stands in
            // for the prompt, and its result comes back to onActivityResult under 101.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED     ->
            {
                Log.e(
                    "MY_APP_TAG", "Biometric features are currently BIOMETRIC_ERROR_NONE_ENROLLED."
                )
                val mKeyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                //Check if device is secure
                if (mKeyguardManager.isDeviceSecure)
                {
                    val intent = mKeyguardManager.createConfirmDeviceCredentialIntent(
                        "اعتبارسنجی", ""
                    )
                    startActivityForResult(intent, 101)
                } else
                {
                    // The device has no secure lock, so the user is offered the set-password
                    // screen (request 201) or a cancel.
                    showNoFingerPrintFound()
                }
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE    ->
            {
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.")
            }
        }
    }

    /**
     * Reloads the keystore, fetches the key by alias and prepares the cipher for encryption. Any
     * exception, including an absent key that fails the SecretKey cast or an uninitialised
     * keyStore, yields false.
     */
    @Suppress("SameParameterValue")
    private fun initCipher(cipher: Cipher, keyName: String): Boolean
    {
        return try
        {
            keyStore.load(null)
            val key = keyStore.getKey(keyName, null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, key)
            true
        } catch (e: Exception)
        {
            false
        }
    }

    /* ******************************************* C R E A T E *****************************************/
    @SuppressLint("SetJavaScriptEnabled", "CheckResult", "WrongConstant")
    public override fun onCreate(savedInstanceState: Bundle?)
    {
        // The theme must be set before super.onCreate so it applies when the window is created.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // Forces light mode for this app regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityMainBinding.inflate(layoutInflater)
        checkConnectivity()
        setContentView(binding.root)
        context = this@CallbackWebViewActivity

        dialog = Dialog(context)

        // Replaces the imported sharedPreferences, which getList, setLists, the skip-version
        // button and the version check all use afterwards. It must run before any of them.
        sharedPreferences = makeSecuritySharedPreferences(this)
        setupAppCenter()
        // Must come before any showFingerPrint call, since createKey and initCipher use the
        // objects it sets.
        setupKeyStoreAndKeyGenerator()
        initializeSSLContext()

        // When offline, the page is never loaded and the no-network dialog's buttons decide what
        // happens next.
        if (!with(ExtensionFunction) { isNetworkConnected() })
        {
            showNoNetDialog()
        } else
        {
            // Without a url extra nothing is loaded and the spinner is never shown.
            intent.getStringExtra("url")?.run {

                initialize(this)
            }
        }
    }

    /* *****************************************************************************************/
    private fun initialize(url: String)
    {
        // Also reached from both retry buttons with lastUrl, so a retry repeats the version check
        // as well as the page load.
        showLoading()
        loadData(url)
    }

    /**
     * Registers the receiver and starts one consent session. A null sender means a message from
     * any number can be offered for consent.
     */
    private fun listenToSms()
    {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsVerificationReceiver, filter)

        // Starts an instance of the SMS Retriever to wait for incoming SMS messages
        // that match the requirements for the SMS User Consent API.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    /**
     * The two coroutines are independent. The version check may show its dialog before or after
     * the page finishes, and WebView calls are made on the main dispatcher.
     */
    private fun loadData(url: String)
    {
        lifecycleScope.launch(Dispatchers.IO) {
            getVersionFromServer()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            setupWebView(url)
        }
    }

    private fun setupAppCenter()
    {
        // Starts App Center analytics and crash reporting for the whole application.
        AppCenter.start(
            application,
            "<APP_CENTER_APP_SECRET>",
            Analytics::class.java,
            Crashes::class.java
        )
    }

    /**
     * Lookup failures are swallowed and leave the lateinit fields unset. The later exceptions are
     * caught in createKey and initCipher, so the flow ends in loginWithPassword.
     */
    private fun setupKeyStoreAndKeyGenerator()
    {
        try
        {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (_: KeyStoreException)
        {
        }

        try
        {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
        } catch (_: Exception)
        {
        }

    }

    /**
     * Builds two ciphers with the same AES/CBC/PKCS7 transformation as the key spec in createKey.
     * Algorithm and padding errors are rethrown wrapped in RuntimeException and everything else is
     * rethrown as is, so the function either returns a pair or throws.
     */
    private fun setupCiphers(): Pair<Cipher, Cipher>
    {
        return try
        {
            val defaultCipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
            val cipherNotInvalidated = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
            Pair(defaultCipher, cipherNotInvalidated)
        } catch (e: Exception) {
            when (e) {
                is NoSuchAlgorithmException,
                is NoSuchPaddingException -> throw RuntimeException("Failed to get an instance of Cipher", e)
                else -> throw e
            }
        }
    }

    private fun initializeSSLContext()
    {
        try
        {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException)
        {
            e.printStackTrace()
        }
    }

    /**
     * Pulling 400 pixels triggers refreshWebView, which logs the last URL, reloads the page and
     * restarts the load timer.
     */
    private fun setupPullToRefresh()
    {
        binding.webViewFrag.fragWeb.setDistanceToTriggerSync(400)

        binding.webViewFrag.fragWeb.setOnRefreshListener { refreshWebView(this) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String)
    {

        val wv = binding.webViewFrag.wvMain
        // A finished page cancels the ten-second load timer, hides the spinner and records the URL
        // that the retry buttons and the refresh log use.
        wv.webViewClient = object : WebViewClient()
        {
            override fun onPageFinished(view: WebView?, url: String?)
            {
                super.onPageFinished(view, url)
                webViewTimer.cancel()
                hideLoading()
                if (url != null)
                {
                    lastUrl = url
                }
            }
        }



        // Routes the page's file-input requests to an image picker.
        wv.webChromeClient = object : WebChromeClient()
        {
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean
            {
                // An earlier pending request is answered with null first, so the page is not left
                // waiting on it.
                if (uploadMessage != null)
                {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                // The intent built from the page's parameters is changed to an openable image
                // picker, whatever types the page accepts.
                val intent = fileChooserParams?.createIntent()
                intent?.action = Intent.ACTION_GET_CONTENT
                intent?.addCategory(Intent.CATEGORY_OPENABLE)
                intent?.type = "image/*"
                try
                {
                    resultLauncher.launch(intent!!)
                } catch (e: ActivityNotFoundException)
                {
                    // No picker app is installed. The callback is dropped and false is returned,
                    // so the WebView does not wait for this handler.
                    uploadMessage = null; Toast.makeText(
                        wv.context, "قادر به انتخاب فایل نیست.", Toast.LENGTH_LONG
                    ).show(); return false
                }
                // True tells the WebView the callback will be answered later, through
                // handleFileChooserResult.
                return true
            }

        }

        val webSettings = wv.settings
        webSettings.domStorageEnabled = true
        // JavaScript must stay on for the Android bridge and for the javascript: calls this
        // activity makes into the page.
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true

        // The URL from the intent is passed through ServerSetting.url before loading.
        wv.loadUrl(ServerSetting.url(url))
        
        // Started after each load. If onPageFinished does not cancel it within ten seconds,
        // onFinish treats the load as a network failure.
        webViewTimer.start()

        // The page reaches the bridge methods below through the global name Android.
        wv.addJavascriptInterface(JavascriptInterface(), "Android")

        setupPullToRefresh()

        val cookieManager: CookieManager = CookieManager.getInstance()
        // Lets this WebView accept third-party cookies from embedded content.
        cookieManager.setAcceptThirdPartyCookies(binding.webViewFrag.wvMain, true)
    }

    /**
     * Runs ten seconds in total with one-second ticks, and the ticks do nothing. Every start()
     * call begins a new countdown.
     */
    val webViewTimer :CountDownTimer = object : CountDownTimer(10000,1000)
        {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                try
                {
                    // A failure to stop loading is ignored so the page is still blanked and the
                    // dialog still appears.
                    binding.webViewFrag.wvMain.stopLoading()
                }
                catch (ignored : Exception)
                {}
                // Steps back before blanking, so the WebView history ends on the page before the
                // one that timed out.
                if (binding.webViewFrag.wvMain.canGoBack()){
                    binding.webViewFrag.wvMain.goBack()
                }
                binding.webViewFrag.wvMain.loadUrl("about:blank")
                showNoNetDialog()
            }

        }

    /* *****************************************************************************************/

    override fun onDestroy() {
        // Cancelling the timer keeps onFinish from touching the WebView after destroy. The false
        // flag stops any later dialog from showing, and clearing the chrome client stops further
        // file-chooser requests.
        super.onDestroy()
        webViewTimer.cancel()
        activityIsResume = false
        binding.webViewFrag.wvMain.webChromeClient = null
        binding.webViewFrag.wvMain.loadUrl("about:blank")
    }

    override fun onResume()
    {
        super.onResume()
        activityIsResume = true
        // Resyncs the shared login state each time the screen comes back to the front.
        sharedViewModel.loginStateLiveData.value = isLogin().value
    }

    override fun onStart()
    {
        super.onStart()
        activityIsResume = true
        // Registration in onStart is paired with unregistration in onStop. This keeps event
        // delivery to the visible period and avoids registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop()
    {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Request codes: 101 is the lock-screen confirmation, 201 the set-password screen,
     * smsConsentRequest the SMS consent screen, and 202 a result carrying a url extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmed lock screen counts as a passed check, just like a successful biometric
        // prompt.
        if (101 == requestCode)
        {
            if (resultCode == RESULT_OK)
            {
                if (isInSaveState)
                {
                    savePassword()
                } else
                {
                    authenticationSuccessFull()
                }
            } else
            {
                Log.d("TAG", "authentication failed")
            }
        } else if (201 == requestCode)
        {
            if (resultCode == RESULT_OK)
            {
                if (isInSaveState)
                {
                    savePassword()
                } else
                {
                    authenticationSuccessFull()
                }

            } else
            {
                if (isInSaveState)
                {
                    saveNewUser()
                }
                Log.d("TAG", "authentication failed")
            }
        } else if (requestCode == smsConsentRequest)
        {
            if (resultCode == RESULT_OK)
            {
                // Get SMS message content
                val message = data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                // Extract the five-digit one-time code from the message
                val code = getNumberFromText(message, 5)

                // The page's autofill is called only when a code was found. The whole message is
                // then always sent, quoted by JSONObject.quote so quotes or line breaks in the SMS
                // cannot break the script.
                if (0 < code.length)
                {
                    binding.webViewFrag.wvMain.loadUrl("javascript:AutoFillOtp('$code');")                }

                binding.webViewFrag.wvMain.loadUrl("javascript:getSmsMessage(" + JSONObject.quote(message.toString()) + ");")
            }
        }
        else if (202 == requestCode)
        {
            if (resultCode == RESULT_OK)
            {
                val lastUrl = data?.extras?.getString("url")
                if (lastUrl != null)
                {
                    binding.webViewFrag.wvMain.loadUrl(lastUrl)
                }
            }
        }
    }

    /**
     * Last URL that finished loading, empty until the first onPageFinished. Retries reload it and
     * the refresh event reports it.
     */
    var lastUrl :String = ""
    /**
     * Back first walks the WebView history. At its start, the activity finishes one second later
     * with the symbol extra returned as its result.
     */
    override fun onBackPressed()
    {
        if (binding.webViewFrag.wvMain.canGoBack())
        {
            binding.webViewFrag.wvMain.goBack()
        } else
        {
            Handler().postDelayed({ finishWithMarketSymbol(this) },1000)
        }
    }

    /**
     * Only logs. The page is not notified that the biometric path was skipped.
     */
    fun loginWithPassword()
    {
        Log.d("TAG", "Use app password")
    }

    /**
     * Delivered on the main thread while the activity is started. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(sharedRefresh: SharedRefresh?)
    {
        if (sharedRefresh != null)
        {
            sharedViewModel.loginStateLiveData.value = sharedRefresh.isLogin
        }
    }

    /**
     * Adds newUser to the list that saveNewUser loaded and persists it. If saveNewUser never ran,
     * users is null, and nothing is written and no toast appears. The duplicate check happens in
     * saveNewUser, not here.
     */
    fun savePassword()
    {
        dialog.cancel()
        dialog.dismiss()
        if (newUser != null)
        {
            if (users != null)
            {
                users!!.add(newUser!!)
            }
        }
        if (users != null)
        {
            setLists(users!!)
        }
    }

    /**
     * Overwrites the whole stored list with its JSON form. For example, two accounts become a
     * two-element array under "userPassList". The write is asynchronous with apply, and the
     * success toast is shown in every case.
     */
    private fun setLists(list: ArrayList<LoginInfo>)
    {
        //set list
        val gson = Gson()
        val json = gson.toJson(list)
        val editor = sharedPreferences.edit()
        editor.putString("userPassList", json)
        editor.apply()
        Toast.makeText(context, "رمز عبور شما با موفقیت ذخیره شد.", Toast.LENGTH_SHORT).show()
    }


    /**
     * Loads the stored list, treating none as empty, and asks to save only if newUser is not
     * already in it by LoginInfo's equality. The yes button sets save mode and starts
     * showFingerPrint. A passed check then reaches savePassword.
     */
    fun saveNewUser()
    {
        users = getList()
        if (users == null)
        {
            users = ArrayList()
        }
        if (!users!!.contains(newUser))
        {
            dialog.dismiss()
            dialog.cancel()
            dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.fragment_save_password)
            // The window's own attributes are copied first so that only width and height change.
            // The transparent background lets the layout draw its own shape. The other dialogs
            // here are built the same way.
            val lp = WindowManager.LayoutParams()
            val window = dialog.window
            lp.copyFrom(window?.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = lp
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            val yesBtn = dialog.findViewById<Button>(R.id.yes_btn)
            val cancelBtn = dialog.findViewById<Button>(R.id.cancle_btn)
            yesBtn.setOnClickListener { onSaveNewUserYesClick(this, it) }
            cancelBtn.setOnClickListener { onSaveNewUserCancelClick(this, it) }
            dialog.show()
        }
    }

    /**
     * Sends the chosen account's password to the page's autofill function, quoted as a JavaScript
     * string.
     */
    fun authenticationSuccessFull()
    {
        val webView = binding.webViewFrag.wvMain

        webView.loadUrl("javascript:AutoFillPassword(" + JSONObject.quote(currentUser?.password.toString()) + ");")
    }

    /**
     * Swaps the spinner back for the refresh frame, once per showLoading.
     */
    fun hideLoading()
    {
        if (loadingIsShow)
        {
            binding.spinKit.visibility = View.GONE
            binding.webViewFrag.fragWeb.visibility = View.VISIBLE
            loadingIsShow = false
        }
    }

    /**
     * Built in the shared slot so that its buttons, which close activity.dialog, act on it.
     */
    private fun showNoFingerPrintFound()
    {
        dialog.dismiss()
        dialog.cancel()
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.no_fingerprint_dialgo)
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val tryagainBtn = dialog.findViewById<Button>(R.id.goToSetting)
        val cancelButton = dialog.findViewById<Button>(R.id.cancle)
        // The settings button starts the set-password screen under 201, whose result
        // onActivityResult handles.
        tryagainBtn.setOnClickListener { onNoFingerPrintSettingsClick(this, it) }
        cancelButton.setOnClickListener { onNoFingerPrintCancelClick(this, it) }
        if (activityIsResume) dialog.show()
    }

    /**
     * Not cancelable, so the user must update or close. Both buttons finish the activity, and
     * update also opens urlUpdate.
     */
    fun showForceUpdateDialog()
    {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fragment_forceupdate)
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val forceUpdate = dialog.findViewById<LinearLayout>(R.id.force_update)
        val forceClose = dialog.findViewById<TextView>(R.id.force_close)
        forceUpdate.setOnClickListener { onForceUpdateClick(dialog, this, it) }
        forceClose.setOnClickListener { onForceCloseClick(dialog, this, it) }

        if (activityIsResume)
            dialog.show()

    }

    /**
     * Cancelable. Install opens the store page for the authenticator app, and the other button
     * only closes the dialog.
     */
    fun showGoogleAuthenticatorNotInstalledDialog()
    {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setContentView(R.layout.fragment_no_google_authenticator)
        val installBtn = dialog.findViewById<View>(R.id.install_btn) as Button
        val manualyBtn = dialog.findViewById<View>(R.id.activate_manully_btn) as TextView
        installBtn.setOnClickListener { onInstallAuthenticatorClick(this, dialog, it) }
        manualyBtn.setOnClickListener { onAuthenticatorLaterClick(dialog, it) }
        dialog.show()
    }

    fun showNoNetDialog()
    {

        // The timer is cancelled first so its onFinish cannot open a second copy of this dialog.
        webViewTimer.cancel()


        // The spinner is hidden so the dialog sits over the page rather than over the loading
        // view.
        hideLoading()
        dialog.dismiss()
        dialog.cancel()
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fragment_no_internet)
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val tryagainBtn = dialog.findViewById<Button>(R.id.tryagain_btn)
        val cancelButton = dialog.findViewById<Button>(R.id.close_application_btn)
        tryagainBtn.setOnClickListener { onNoNetTryAgainClick(this, it) }
        cancelButton.setOnClickListener { onNoNetCloseClick(this, it) }
        val tvText = dialog.findViewById<TextView>(R.id.tv_title_authenticate)
        tvText.text = resources.getString(R.string.connectionError)
        if (activityIsResume)
            dialog.show()
    }

    /**
     * Three choices: update, which opens urlUpdate and finishes; later, which only closes; and
     * skip, which remembers newVersion so this prompt is not shown again for it.
     */
    fun showOptionalUpdateDialog()
    {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fragment_optional_update)
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val update = dialog.findViewById<LinearLayout>(R.id.b_update)
        val later = dialog.findViewById<TextView>(R.id.b_close)
        val skipVersion = dialog.findViewById<TextView>(R.id.b_close_forever)
        update.setOnClickListener { onOptionalUpdateClick(dialog, this, it) }
        later.setOnClickListener { onOptionalUpdateLaterClick(dialog, it) }
        skipVersion.setOnClickListener { onSkipVersionClick(this, dialog, it) }
        if (activityIsResume)
            dialog.show()
    }

    /**
     * myVersion and versionCode are sent to the server as version and build_number.
     */
    private val myVersion = "2.2.27"
    private val versionCode = 65

    /**
     * Maps the build's store-name resource to a platform tag and asks the server for its update
     * state. For example, the google_play resource gives
     * platform=Android@Google_play&build_number=65&version=2.2.27.
     */
    fun getVersionFromServer()
    {
        var toCheckStoreName = ""
        val storeName = getString(R.string.store_name)
        if (storeName == getString(R.string.google_play))
            toCheckStoreName = "Android@Google_play"
        else if (storeName == getString(R.string.cafe_bazaar))
            toCheckStoreName = "Android@Cafe_Bazaar"
        else if (storeName == getString(R.string.website))
            toCheckStoreName = "Android@Lorrinia_Website"
        else if (storeName == getString(R.string.test))
            toCheckStoreName = "Android@Test2"
        // A store name that matches none of the resources sends no request.
        if (toCheckStoreName.isEmpty()) return
        // Ten-second connect, read and write timeouts, plus the ServerSetting interceptor.
        val client: OkHttpClient = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).addInterceptor(ServerSetting.interceptor).build()
        val url =
            "https://api.app.example:443/r/version/?platform=$toCheckStoreName&build_number=$versionCode&version=$myVersion"
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // enqueue runs the callbacks on an OkHttp thread, so dialogs are posted to the UI thread
        // below.
        client.newCall(request).enqueue(object : Callback
        {
            // Failures are ignored and the user sees no update prompt.
            override fun onFailure(call: Call, e: IOException)
            {
            }

            override fun onResponse(call: Call, response: Response)
            {
                val updateInfo = response.body?.string() ?: return
                try
                {
                    // optString yields an empty string for absent keys, so a reply without state
                    // matches no branch. The "No" state also shows nothing.
                    val json = JSONObject(updateInfo)
                    val updateState = json.optString("state")
                    // Both fields are set on the network thread before the posted block, or any
                    // button, reads them.
                    newVersion = json.optString("version")
                    urlUpdate = json.optString("url")
                    runOnUiThread {
                        when (updateState)
                        {
                            ForceUpdate -> showForceUpdateDialog()
                            // With state "Minor" and version v, the optional dialog shows unless
                            // the skip button earlier saved true under "version v".
                            MinorUpdate ->
                                if (!sharedPreferences.getBoolean("version $newVersion", false))
                                    showOptionalUpdateDialog()
                        }
                    }
                } catch (_: Exception)
                {
                }
            }
        })
    }

    /**
     * Methods the page calls as Android.name(...). They run on a WebView background thread, so
     * work on views or dialogs is posted with runOnUiThread.
     */
    inner class JavascriptInterface
    {

        // Reads paymentAddress from the JSON and opens it only if its scheme is https, ignoring
        // case. An http or custom-scheme address is dropped. A JSON without the key throws from
        // getString.
        @android.webkit.JavascriptInterface
        fun setPaymentAddress(paymentJson: String?)
        {
            if (paymentJson == null) return
            val json = JSONObject(paymentJson).getString("paymentAddress")
            if (!"https".equals(Uri.parse(json).scheme, ignoreCase = true)) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(json))
            startActivity(intent)
        }

        @android.webkit.JavascriptInterface
        fun autoLoginTest(message: String)
        {
            Log.d("autoLoginTest: ", message)
        }

        // The latch is checked and set on the calling thread before posting, so a burst of calls
        // builds only one dialog. Try again clears history and reloads lastUrl. Close finishes the
        // activity.
        @android.webkit.JavascriptInterface
        @SuppressLint("JavascriptInterface")
        fun showNoNetDialogInWebView()
        {
            if (!firstNoInternetWebView) return
            firstNoInternetWebView = false
            runOnUiThread {
                webViewTimer.cancel()
                dialog.dismiss()
                dialog.cancel()
                dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.fragment_no_internet)
                val lp = WindowManager.LayoutParams()
                val window = dialog.window
                lp.copyFrom(window?.attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes = lp
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                val tryagainBtn = dialog.findViewById<Button>(R.id.tryagain_btn)
                val cancelButton = dialog.findViewById<Button>(R.id.close_application_btn)
                tryagainBtn.setOnClickListener {
                    dialog.dismiss()
                    dialog.cancel()
                    webViewTimer.cancel()
                    firstNoInternetWebView = true
                    binding.webViewFrag.wvMain.clearHistory()
                    initialize(lastUrl)
                }
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                    dialog.cancel()
                    firstNoInternetWebView = true
                    finish()
                }
                val tvText = dialog.findViewById<TextView>(R.id.tv_title_authenticate)
                tvText.text = resources.getString(R.string.connectionError)
                if (activityIsResume)
                    dialog.show()
            }
        }

        // Finishes at once without setting a result, unlike the back key, which returns the
        // symbol.
        @android.webkit.JavascriptInterface
        fun onBackButtonPressed()
        {
            runOnUiThread { finish() }
        }

        // Clears save mode first, so a passed check fills the chosen account's password.
        @android.webkit.JavascriptInterface
        fun showFingerPrintDialog()
        {
            runOnUiThread {
                isInSaveState = false
                showFingerPrint()
            }
        }

        // newUser is set on the bridge thread before saveNewUser runs on the UI thread, so the
        // check sees this account.
        @android.webkit.JavascriptInterface
        fun saveValues(usr: String, pwd: String)
        {
            newUser = LoginInfo(usr, pwd)
            runOnUiThread { saveNewUser() }
        }

        // Cancelable by touching outside.
        @android.webkit.JavascriptInterface
        fun showInfoDialog()
        {
            runOnUiThread {
                val dialog = InfoDialog(this@CallbackWebViewActivity)
                dialog.show()
                dialog.setCanceledOnTouchOutside(true)
            }
        }

        // Serialises the result of the top-level getUserInfo with Gson and passes it to the page's
        // sendUserInfo as a single-quoted string.
        @android.webkit.JavascriptInterface
        fun getUserInfo()
        {
            runOnUiThread {
                binding.webViewFrag.wvMain.loadUrl(
                    ("javascript:sendUserInfo('" + Gson().toJson(com.lorrinia.getUserInfo(this@CallbackWebViewActivity)) + "');")
                )
            }
        }

        // Turns pull-to-refresh on or off on the refresh frame.
        @android.webkit.JavascriptInterface
        fun setEnablePullToRefresh(isEnable: Boolean)
        {
            runOnUiThread { binding.webViewFrag.fragWeb.isEnabled = isEnable }
        }

        @android.webkit.JavascriptInterface
        fun changeConfiguration(landScapeOrientation: Boolean)
        {
            // True locks landscape and false locks portrait. It is set straight from the bridge
            // thread.
            this@CallbackWebViewActivity.requestedOrientation = if (landScapeOrientation) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // With no saved list nothing is shown and the page is not told. The negative button only
        // closes the picker, leaving currentUser null. A pick stores the matching account and
        // sends its user name, quoted, to PreviousUserNameSelected.
        @android.webkit.JavascriptInterface
        fun showAccountList()
        {
            currentUser = null
            val list = getList()
            if (list != null)
            {
                val activity: CallbackWebViewActivity = this@CallbackWebViewActivity
                val arrayAdapter = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1)
                val usersUsernameList = ArrayList<String>(list.size)
                for (item in list)
                {
                    // Every stored entry must have a user name, or the force-unwrap throws.
                    usersUsernameList.add(item.userName!!)
                }
                arrayAdapter.addAll(usersUsernameList)
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle("نام کاربری مورد نظر را انتخاب کنید.")
                builder.setNegativeButton(
                    "  ورود به عنوان کاربر جدید", DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss(); dialogInterface.cancel()
                    })
                builder.setAdapter(
                    arrayAdapter, DialogInterface.OnClickListener { dialog, position ->
                        val getItem = arrayAdapter.getItem(position) as String
                        // Gathers the stored entries with the picked name. The adapter was built
                        // from this same list, so there is at least one match, and with duplicates
                        // the first stored entry is used.
                        val hashMap = ArrayList<LoginInfo>()
                        for (next in list)
                        {
                            if (next.userName == getItem)
                            {
                                hashMap.add(next)
                            }
                        }
                        activity.currentUser = hashMap[0]
                        activity.runOnUiThread {
                            activity.binding.webViewFrag.wvMain.loadUrl("javascript:PreviousUserNameSelected(" + JSONObject.quote(getItem) + ");")
                        }
                        dialog.cancel()
                        dialog.dismiss()
                    })
                // The builder is prepared on the bridge thread, but the dialog is created and
                // shown on the UI thread.
                activity.runOnUiThread {
                    activity.previousAccountsDialog = builder.create()
                    activity.previousAccountsDialog.setCanceledOnTouchOutside(false)
                    activity.previousAccountsDialog.show()
                }
            }
        }

        @android.webkit.JavascriptInterface
        fun makeCall(phoneNumber: String?)
        {
            // Opens the dialer with the number filled in, for example "12345" becomes tel:12345.
            // The dialer does not place the call itself.
            if (phoneNumber == null) return
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:${phoneNumber}"))
            this@CallbackWebViewActivity.startActivity(intent)
        }

        @android.webkit.JavascriptInterface
        fun startListenForOtp()
        {
            // Called by the page when it is waiting for a one-time code.
            listenToSms()
        }
    }

    companion object
    {
        // Values of the reply's state field that getVersionFromServer compares against.
        private const val ForceUpdate = "Force"
        private const val MinorUpdate = "Minor"
        private const val NoUpdate = "No"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        // Alias under which createKey stores the key and initCipher looks it up.
        private const val DEFAULT_KEY_NAME = "default_key"

        private const val InternetConnectionError = "net::ERR_INTERNET_DISCONNECTED"

        // Starts the system set-password screen under 201 and closes the shared dialog.
        private fun onNoFingerPrintSettingsClick(activity: CallbackWebViewActivity, view: View)
        {
            activity.startActivityForResult(
                Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD),
                201
            )
            activity.dialog.dismiss()
            activity.dialog.cancel()
        }

        private fun onNoFingerPrintCancelClick(activity: CallbackWebViewActivity, view: View)
        {
            activity.dialog.dismiss()
            activity.dialog.cancel()
        }

        // Sets save mode before the check, so a pass leads to savePassword.
        private fun onSaveNewUserYesClick(activity: CallbackWebViewActivity, view: View)
        {
            activity.isInSaveState = true
            activity.showFingerPrint()
        }

        private fun onSaveNewUserCancelClick(activity: CallbackWebViewActivity, view: View)
        {
            activity.dialog.dismiss()
            activity.dialog.cancel()
        }

        // The dialog is dismissed and the activity finished before the update URL is opened.
        // finish only schedules the close, so the start still goes through.
        private fun onForceUpdateClick(
            dialog: Dialog,
            activity: CallbackWebViewActivity,
            view: View
        )
        {
            dialog.dismiss()
            activity.finish()
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(activity.urlUpdate)
            activity.startActivity(intent)
        }

        private fun onForceCloseClick(dialog: Dialog, activity: CallbackWebViewActivity, view: View)
        {
            dialog.dismiss()
            activity.finish()
        }

        private fun onInstallAuthenticatorClick(
            activity: CallbackWebViewActivity,
            dialog: Dialog,
            view: View
        )
        {
            // The store page is opened on the UI thread, and the dialog is closed straight away.
            activity.runOnUiThread { openAuthenticatorStore(activity) }
            dialog.cancel()
            dialog.dismiss()
        }

        private fun openAuthenticatorStore(activity: CallbackWebViewActivity)
        {
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")
            activity.startActivity(intent)
        }

        private fun onAuthenticatorLaterClick(dialog: Dialog, view: View)
        {
            dialog.dismiss()
        }

        // Clearing history keeps back from returning to the blank page. initialize then reloads
        // lastUrl with the spinner and repeats the version check.
        private fun onNoNetTryAgainClick(activity: CallbackWebViewActivity, view: View)
        {
            activity.dialog.dismiss()
            activity.dialog.cancel()
            activity.webViewTimer.cancel()
            activity.binding.webViewFrag.wvMain.clearHistory()
            activity.initialize(activity.lastUrl)
        }

        private fun onNoNetCloseClick(activity: CallbackWebViewActivity, view: View)
        {
            activity.dialog.dismiss()
            activity.dialog.cancel()
            activity.finish()
        }

        private fun onOptionalUpdateClick(
            dialog: Dialog,
            activity: CallbackWebViewActivity,
            view: View
        )
        {
            dialog.dismiss()
            activity.finish()
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(activity.urlUpdate)
            activity.startActivity(intent)
        }

        private fun onOptionalUpdateLaterClick(dialog: Dialog, view: View)
        {
            dialog.dismiss()
        }

        // Stores true under "version " plus newVersion. A later reply with the same version and
        // state Minor is then skipped, while a different version prompts again.
        private fun onSkipVersionClick(
            activity: CallbackWebViewActivity,
            dialog: Dialog,
            view: View
        )
        {
            val editor = sharedPreferences.edit()
            editor.putBoolean("version " + activity.newVersion, true)
            editor.apply()
            dialog.dismiss()
        }

        // Logs the current URL, reloads, and restarts the ten-second timer, which onPageFinished
        // cancels when the reload finishes.
        @SuppressLint("CheckResult")
        private fun refreshWebView(activity: CallbackWebViewActivity)
        {
            activity.sendLogToMertrix()
            activity.binding.webViewFrag.wvMain.reload()
            activity.webViewTimer.start()

        }

        // parseResult turns the picker result into a Uri array, or null when cancelled. The
        // pending callback is answered once and then cleared.
        private fun handleFileChooserResult(activity: CallbackWebViewActivity, result: ActivityResult)
        {
            if (null != activity.uploadMessage)
            {
                activity.uploadMessage?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        result.resultCode, result.data
                    )
                )
                activity.uploadMessage = null
            }
        }

        // Returns the symbol extra this activity was started with as marketSymbol, with RESULT_OK.
        // When there was no such extra the value is null.
        private fun finishWithMarketSymbol(activity: CallbackWebViewActivity)
        {
            val intent = Intent()
            intent.putExtra("marketSymbol", activity.intent.getStringExtra("symbol"))
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }


    }

    /**
     * Sends a Metrix event carrying the last finished URL.
     */
    private fun sendLogToMertrix()
    {
        Metrix.newEvent(
            "amaiq",
            mapOf<String, String>("lastUrl" to lastUrl)
        )
    }

    /**
     * Hides the refresh frame behind the spinner and arms hideLoading.
     */
    private fun showLoading()
    {
        binding.spinKit.visibility = View.VISIBLE
        binding.webViewFrag.fragWeb.visibility = View.GONE
        loadingIsShow = true
    }
}

/**
 * The screen's own web view. The web view layout holds none (the web view screen puts the shared one in it), so it is
 * made on first use and put in the layout's refresh frame.
 */
val FragmentWebViewBinding.wvMain: L2ScrollWebView
    get() = fragWeb.findViewWithTag("wvMain")
        ?: L2ScrollWebView(root.context).also { it.tag = "wvMain"; fragWeb.addView(it) }
