/*
 * Asks the Bazaar app for install-referrer data over broadcasts. Construction sends a get request
 * and starts a five-second timer. onIntent stores the reply bundle and calls onConnected. setTime
 * sends a consume broadcast carrying the install time. Replies reach onIntent only through the
 * code that receives broadcasts, and toBundle returns null until one arrives. A reply that comes
 * after the timer has fired calls onConnected a second time.
 */
package ir.dorravo.referrer.bazaar.broadcast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.referrer.info.ReferrerInfo
import ir.dorravo.utils.common.Time
import ir.dorravo.utils.common.seconds

/**
 * Normal Bazaar returns referrer, by making raw broadcast to Bazaar app.
 */
internal class BazaarBroadcastReferrer(
    val context: Context,
    val onConnected: () -> Unit
) : ReferrerInfo, IntentReceiver {
    /**
     * Stays null until a reply arrives; the timeout uses null here to decide whether to report
     * completion itself.
     */
    private var response: Bundle? = null

    init {
        val beginInstallIntent = createRequestIntent().apply {
            action = "com.farsitel.bazaar.referrer.get"
        }
        sendIntent(beginInstallIntent)
        // Gives up waiting for a response after five seconds
        cpuExecutor(seconds(5)) {
            if (response == null) {
                onConnected()
            }
        }
    }

    /**
     * Each request goes only to the Bazaar package and carries this app's package name in its
     * extras.
     */
    private fun createRequestIntent(): Intent {
        val intentBundle = Bundle().apply {
            putString("packageName", context.packageName)
        }
        return Intent().apply {
            setPackage("com.farsitel.bazaar")
            putExtras(intentBundle)
        }
    }

    override fun setTime(installBeginTime: Time) {
        val consumeIntent = createRequestIntent().apply {
            action = "com.farsitel.bazaar.referrer.consume"
            putExtra("installTime", installBeginTime.toMillis())
        }
        context.sendBroadcast(consumeIntent)
    }

    override fun toBundle(): Bundle? {
        return response
    }

    override fun onIntent(intent: Intent?) {
        intent?.let {
            if (it.action == "com.farsitel.bazaar.referrer.get") {
                // A reply without a response extra is stored as an empty Bundle, so the timeout
                // check still sees a non-null value.
                response = it.getBundleExtra("response") ?: Bundle()
                onConnected()
            }
        }
    }

    fun sendIntent(intent: Intent) {
        context.sendBroadcast(intent)
    }
}
