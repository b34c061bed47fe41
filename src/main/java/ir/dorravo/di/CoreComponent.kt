/*
 * Declares the core component of the SDK. Each accessor hands out one core object, such as
 * storage, config, messaging, lifecycle or a device-information helper, and inject fills in the
 * dependencies of a ParcelPosterTask. It extends MetrixModuleComponent, so whoever holds it also
 * sees that parent's members. Several of these objects are built from one another: for example,
 * MetrixConfig takes the TaskScheduler, NetworkCourier, MetrixMoshi and MetrixStorage that are
 * exposed here.
 */
package ir.dorravo.di

import android.content.Context
import ir.dorravo.AppManifest
import ir.dorravo.UserConfiguration
import ir.dorravo.UserIdProvider
import ir.dorravo.internal.CoreLifecycle
import ir.dorravo.internal.EngineRegistry
import ir.dorravo.internal.MetrixConfig
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.init.MetrixModuleComponent
import ir.dorravo.internal.messaging.message.MessageCourier
import ir.dorravo.internal.messaging.message.MessageRegistry
import ir.dorravo.internal.messaging.message.MessageStore
import ir.dorravo.internal.messaging.stamp.StampRegistry
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.messaging.MessageRegistrar
import ir.dorravo.messaging.MessageSender
import ir.dorravo.messaging.StampRegistrar
import ir.dorravo.network.NetworkCourier
import ir.dorravo.utils.AdvertisingInfoProvider
import ir.dorravo.utils.DeviceInfoHelper
import ir.dorravo.utils.GeoUtils
import ir.dorravo.utils.NetworkInfoHelper
import ir.dorravo.utils.SimInfoHelper
import ir.dorravo.tasks.ParcelPosterTask
import ir.dorravo.utils.common.ApplicationInfoHelper
import ir.dorravo.utils.common.CommonDeviceInfoHelper
import ir.dorravo.utils.common.DeviceIdHelper
import ir.dorravo.utils.common.ManifestReader

internal interface CoreComponent : MetrixModuleComponent {
    /**
     * Member-injection entry point: the caller creates the ParcelPosterTask, and this component
     * supplies its fields.
     */
    fun inject(poster: ParcelPosterTask)
    fun taskScheduler(): TaskScheduler
    fun context(): Context
    fun applicationInfoHelper(): ApplicationInfoHelper
    fun advertisingInfoProvider(): AdvertisingInfoProvider
    fun simInfoHelper(): SimInfoHelper
    fun geoUtils(): GeoUtils
    fun networkInfoHelper(): NetworkInfoHelper
    fun commonDeviceInfoHelper(): CommonDeviceInfoHelper
    fun deviceInfoHelper(): DeviceInfoHelper
    fun deviceIdHelper(): DeviceIdHelper
    fun metrixStorage(): MetrixStorage
    fun metrixMoshi(): MetrixMoshi
    /**
     * Typed reader over the server-fetched config, which falls back to caller defaults until a
     * fetch has stored values.
     */
    fun metrixConfig(): MetrixConfig
    fun messageSender(): MessageSender
    fun messageRegistrar(): MessageRegistrar
    fun stampRegistry(): StampRegistry
    fun stampRegistrar(): StampRegistrar
    fun messageRegistry(): MessageRegistry
    fun messageStore(): MessageStore
    /**
     * Exposes the pre-init, post-init and user-ID stages that SDK code can wait on before it runs.
     */
    fun coreLifecycle(): CoreLifecycle
    fun engineRegistry(): EngineRegistry
    fun userIdProvider(): UserIdProvider
    fun userConfiguration(): UserConfiguration
    fun appManifest(): AppManifest
    fun messageCourier(): MessageCourier
    fun networkCourier(): NetworkCourier
    fun manifestReader(): ManifestReader
}
