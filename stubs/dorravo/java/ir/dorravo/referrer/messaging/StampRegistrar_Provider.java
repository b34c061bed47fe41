// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer.messaging;

import ir.dorravo.referrer.di.StampRegistry_Provider;

public final class StampRegistrar_Provider {
    public static final StampRegistrar_Provider INSTANCE = new StampRegistrar_Provider();

    private ReferrerStampHolder value;

    public synchronized ReferrerStampHolder get() {
        if (value == null) value = new ReferrerStampHolder(StampRegistry_Provider.INSTANCE.get());
        return value;
    }
}
