// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer.di;

import android.content.Context;

import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.internal.messaging.stamp.StampRegistry;
import ir.dorravo.referrer.Referrer;
import ir.dorravo.referrer.ReferrerCapturer;
import ir.dorravo.referrer.internal.ReferrerLifecycle;
import ir.dorravo.referrer.messaging.ReferrerStampHolder;

public interface ReferrerComponent extends MetrixModuleComponent {
    Context context();

    MetrixStorage metrixStorage();

    Referrer referrer();

    ReferrerCapturer referrerCapturer();

    ReferrerLifecycle referrerLifecycle();

    ReferrerStampHolder stampRegistrar();

    StampRegistry stampRegistry();
}
