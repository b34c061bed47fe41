/*
 * Wraps the StampRegistry passed in at construction, keeping it as a private field.
 */
package ir.dorravo.referrer.messaging

import ir.dorravo.internal.messaging.stamp.StampRegistry

internal class ReferrerStampHolder(private val stampRegistry: StampRegistry) {

}
