/*
 * Implements the referrer component: each accessor returns the result of get() on a matching
 * provider's INSTANCE. It stores nothing, so every call goes back to the provider, and any sharing
 * of objects comes from there. Context, storage and the stamp registry come from providers in the
 * referrer.di package.
 */
package ir.dorravo.referrer.component;

import android.content.Context;

import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.messaging.stamp.StampRegistry;
import ir.dorravo.referrer.Referrer;
import ir.dorravo.referrer.ReferrerCapturer;
import ir.dorravo.referrer.ReferrerStateController_Provider;
import ir.dorravo.referrer.Referrer_Provider;
import ir.dorravo.referrer.di.Context_Provider;
import ir.dorravo.referrer.di.MetrixStorage_Provider;
import ir.dorravo.referrer.di.ReferrerComponent;
import ir.dorravo.referrer.di.StampRegistry_Provider;
import ir.dorravo.referrer.internal.ReferrerLifecycle;
import ir.dorravo.referrer.internal.ReferrerLifecycle_Provider;
import ir.dorravo.referrer.messaging.ReferrerStampHolder;
import ir.dorravo.referrer.messaging.StampRegistrar_Provider;

import org.jetbrains.annotations.NotNull;

public final class ReferrerComponentImpl implements ReferrerComponent {
    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    @NotNull
    public Context context() {
        return Context_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MetrixStorage metrixStorage() {
        return MetrixStorage_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public Referrer referrer() {
        return Referrer_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public ReferrerCapturer referrerCapturer() {
        // The ReferrerCapturer is supplied by the provider named for a referrer state controller,
        // so that provider decides which capturer callers get.
        return ReferrerStateController_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public ReferrerLifecycle referrerLifecycle() {
        return ReferrerLifecycle_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public ReferrerStampHolder stampRegistrar() {
        // Named stampRegistrar but typed ReferrerStampHolder, taken from the messaging package's
        // StampRegistrar_Provider.
        return StampRegistrar_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public StampRegistry stampRegistry() {
        return StampRegistry_Provider.INSTANCE.get();
    }

    public static final class Companion {}
}
