/*
 * Dependency-injection contract for the Sentry module. It extends MetrixModuleComponent and
 * exposes, through one accessor each, the shared Metrix services: context, config, scheduler,
 * Moshi wrapper, message store, storage, and the device, application and device-id helpers. It
 * also exposes the Sentry API object, its data providers and the log handler. Implementations
 * supply the instances, and consumers obtain them by calling these methods.
 */
package ir.dorravo.sentry.di

import android.content.Context
import ir.dorravo.internal.MetrixConfig
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.init.MetrixModuleComponent
import ir.dorravo.internal.messaging.message.MessageStore
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.sentry.DataProvider
import ir.dorravo.sentry.GlobalDataProvider
import ir.dorravo.sentry.Sentry
import ir.dorravo.sentry.SentryLogHandler
import ir.dorravo.utils.common.ApplicationInfoHelper
import ir.dorravo.utils.common.CommonDeviceInfoHelper
import ir.dorravo.utils.common.DeviceIdHelper

internal interface SentryComponent : MetrixModuleComponent {
    fun context(): Context
    fun metrixConfig(): MetrixConfig
    fun taskScheduler(): TaskScheduler
    fun metrixMoshi(): MetrixMoshi
    fun messageStore(): MessageStore
    fun commonDeviceInfoHelper(): CommonDeviceInfoHelper
    fun applicationInfoHelper(): ApplicationInfoHelper
    fun deviceIdHelper(): DeviceIdHelper
    fun metrixStorage(): MetrixStorage
    fun globalDataProvider(): GlobalDataProvider
    fun sentry(): Sentry
    fun dataProvider(): DataProvider
    fun sentryLogHandler(): SentryLogHandler
}
