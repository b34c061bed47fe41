/*
 * Implements the sentry component by forwarding each of its thirteen accessors to get() on a
 * matching provider's INSTANCE. It holds no state, so every call goes back to the provider, and
 * each provider decides whether callers share one object. Context, config, storage, Moshi, the
 * message store, the scheduler and the device and application info helpers come from sentry.di
 * providers. Sentry, its log handler and the two data providers come from the sentry package
 * itself.
 */
package ir.dorravo.sentry.component;

import android.content.Context;

import ir.dorravo.internal.MetrixConfig;
import ir.dorravo.internal.MetrixMoshi;
import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.messaging.message.MessageStore;
import ir.dorravo.internal.task.TaskScheduler;
import ir.dorravo.sentry.DataProvider;
import ir.dorravo.sentry.DataProvider_Provider;
import ir.dorravo.sentry.GlobalDataProvider;
import ir.dorravo.sentry.GlobalDataProvider_Provider;
import ir.dorravo.sentry.Sentry;
import ir.dorravo.sentry.SentryLogHandler;
import ir.dorravo.sentry.SentryLogHandler_Provider;
import ir.dorravo.sentry.Sentry_Provider;
import ir.dorravo.sentry.di.ApplicationInfoHelper_Provider;
import ir.dorravo.sentry.di.CommonDeviceInfoHelper_Provider;
import ir.dorravo.sentry.di.Context_Provider;
import ir.dorravo.sentry.di.DeviceIdHelper_Provider;
import ir.dorravo.sentry.di.MessageStore_Provider;
import ir.dorravo.sentry.di.MetrixConfig_Provider;
import ir.dorravo.sentry.di.MetrixMoshi_Provider;
import ir.dorravo.sentry.di.MetrixStorage_Provider;
import ir.dorravo.sentry.di.SentryComponent;
import ir.dorravo.sentry.di.TaskScheduler_Provider;
import ir.dorravo.utils.common.ApplicationInfoHelper;
import ir.dorravo.utils.common.CommonDeviceInfoHelper;
import ir.dorravo.utils.common.DeviceIdHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Implements every SentryComponent accessor, so code holding the interface gets these providers'
 * objects.
 */
public final class SentryComponentImpl implements SentryComponent {
    /**
     * Companion class declares no members, so this constant carries no state.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    @NotNull
    public ApplicationInfoHelper applicationInfoHelper() {
        return ApplicationInfoHelper_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public CommonDeviceInfoHelper commonDeviceInfoHelper() {
        return CommonDeviceInfoHelper_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public Context context() {
        return Context_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public DataProvider dataProvider() {
        return DataProvider_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public DeviceIdHelper deviceIdHelper() {
        return DeviceIdHelper_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public GlobalDataProvider globalDataProvider() {
        return GlobalDataProvider_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MessageStore messageStore() {
        return MessageStore_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MetrixConfig metrixConfig() {
        // Configuration reaches sentry code through this accessor, so a different MetrixConfig
        // source means changing MetrixConfig_Provider rather than this class.
        return MetrixConfig_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MetrixMoshi metrixMoshi() {
        return MetrixMoshi_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MetrixStorage metrixStorage() {
        return MetrixStorage_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public Sentry sentry() {
        return Sentry_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public SentryLogHandler sentryLogHandler() {
        return SentryLogHandler_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public TaskScheduler taskScheduler() {
        return TaskScheduler_Provider.INSTANCE.get();
    }

    public static final class Companion {}
}
