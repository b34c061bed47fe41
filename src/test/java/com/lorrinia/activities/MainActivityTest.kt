/*
 * Tests the web view screen, which is built from an intent carrying a url extra and is inspected
 * through the Robolectric shadow of the shared webView. One test checks that only the extra's path
 * is loaded, against the test server's base URL. It then calls the JavaScript bridge registered as
 * "Android" and answers the bridge's read of the page's stored token with null, which must log the
 * app out. The other test checks that, with biometrics available, a saved password never appears
 * in a loaded URL before the fingerprint prompt succeeds.
 */
package com.lorrinia.activities

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import com.lorrinia.LoginInfo
import com.lorrinia.extfunctions.deleteToken
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.setToken
import com.lorrinia.testing.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The web view screen: its page comes from the server setting, and its JavaScript bridge keeps the app's login in step with the page's. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Clears the token after every test, so a login set here does not carry over into the next
     * test in the same process.
     */
    @After
    fun loggedOut() = deleteToken()

    @Test
    fun aRouteChangeOfAPageWithoutALoginLogsTheAppOut() {
        val server = TestServer.server
        setToken(server.token())
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("url", "https://exchange.example/panel/wallet")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val shadow = shadowOf(webView)
        // The host of the extra is replaced by the server base. A base that ends in a slash loses
        // it through trimEnd before /panel/wallet is appended, so the expected URL never has a
        // double slash.
        assertEquals(server.baseUrl().trimEnd('/') + "/panel/wallet", shadow.lastLoadedUrl)
        // the page is the refresh frame's content, which the frame lays out (Robolectric gives a web view no size)
        assertTrue(webView.isLaidOut)

        // Records the loaded URL in the shadow's history, so the web view has a current entry when
        // the bridge is called.
        shadow.pushEntryToHistory(shadow.lastLoadedUrl)
        assertTrue(isLogin())
        // the page tells the bridge it moved; the app reads the page's stored token: the page holds none, so the app
        // leaves the session too
        (shadow.getJavascriptInterface("Android") as JavascriptInterface).onRouteChanged("/panel/wallet")
        // The bridge posts its work to the main thread; idling the looper runs it, and only then
        // does the shadow hold the evaluated script.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:window.localStorage.getItem('auth._token.local')", shadow.lastEvaluatedJavascript)
        // The recorded callback is invoked by hand with the JSON text null, which is what
        // evaluateJavascript yields when localStorage has no such key.
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("null")
        assertFalse(isLogin())
    }

    @Test
    fun aSavedPasswordIsNotFilledInBeforeTheFingerprintPromptSucceeds() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the biometric manager report that it can authenticate, so the test covers the case
        // where a fingerprint prompt is possible.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val intent = Intent(app, MainActivity::class.java).putExtra("url", "https://exchange.example/auth/login-req")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The saved login is put straight on the activity; its password is the text the last
        // assertion searches for in the loaded URL.
        activity.currentUser = LoginInfo("trader", "secret")
        (shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface).showFingerPrintDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(webView).lastLoadedUrl.contains("secret"))
    }
}
