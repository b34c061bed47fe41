// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer.bazaar.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/** The store's referrer service interface; only an in-process implementation is taken. */
public interface ReferrerProvider extends IInterface {
    Bundle getReferrer(String packageName);

    void consume(String packageName, long installTime);

    abstract class Stub {
        static final String DESCRIPTOR = "ir.dorravo.referrer.bazaar.service.ReferrerProvider";

        /** Gives the local implementation behind the binder, or null: no remote call is made. */
        public static ReferrerProvider asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process gives null in this stub; an AIDL-generated Stub
            // returns a proxy instead.
            return local instanceof ReferrerProvider ? (ReferrerProvider) local : null;
        }
    }
}
