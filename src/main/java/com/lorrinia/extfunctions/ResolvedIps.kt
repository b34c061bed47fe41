/*
 * Resolves a host name to an IP address and tags both the Sentry scope and GrafanaAnalytics with
 * it, skipping the lookup only when both already carry a tag for that host.
 */
package com.lorrinia.extfunctions

import com.lorrinia.extfunctions.analytics.GrafanaAnalytics
import io.sentry.Sentry
import java.net.InetAddress

object ResolvedIps {
    fun tryUpdateHostResolvedIp(host: String) {
        try {
            Sentry.configureScope { scope ->
                // Resolve and tag the host's IP only if it is not tagged yet
                val tags = scope.tags
                if (!tags.containsKey(host) || !GrafanaAnalytics.hasTag(host)) {
                    // Blocking DNS lookup; exceptions that reach the surrounding try are ignored.
                    val ip = InetAddress.getByName(host).hostAddress
                    if (ip != null) {
                        scope.setTag(host, ip)
                        GrafanaAnalytics.setTag(host, ip)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }
}
