/*
 * Reads and consumes Bazaar referrer data through a bound remote service. The class is its own
 * ServiceConnection, so the binder given to onServiceConnected becomes a ReferrerProvider proxy
 * and onConnected runs on the CPU executor. Until then, and after disconnection, toBundle returns
 * null and setTime does nothing.
 */
package ir.dorravo.referrer.bazaar.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.referrer.info.ReferrerInfo
import ir.dorravo.utils.common.Time

internal class BazaarServiceReferrer(
    private val context: Context,
    private val onConnected: () -> Unit
) : ReferrerInfo, ServiceConnection {

    private var remoteService: ReferrerProvider? = null

    override fun setTime(installBeginTime: Time) {
        val millis = installBeginTime.toMillis()
        remoteService?.consume(context.packageName, millis)
    }

    override fun toBundle(): Bundle? {
        return remoteService?.getReferrer(context.packageName)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        cpuExecutor {
            remoteService = when (service) {
                null -> null
                else -> ReferrerProvider.Stub.asInterface(service)
            }
            onConnected()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        cpuExecutor {
            remoteService = null
        }
    }

    /**
     * True only for the Bazaar package name with a non-null extra; infix and evaluates both sides
     * without short-circuiting.
     */
    internal fun isBazaarPackage(packageName: String?, extra: String?): Boolean =
        ("com.farsitel.bazaar" == packageName) and (extra != null)
}
