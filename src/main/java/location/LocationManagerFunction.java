/*
 * Packs one of two static calls on r into a FunctionWithThrowable, binding the helper at
 * construction and picking the call by an int tag.
 */
package location;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

public final class LocationManagerFunction implements FunctionWithThrowable {
    /**
     * Tag 0 routes to r.b; any other value, negatives included, routes to r.a.
     */
    public final int kind;
    public final r helper;

    public LocationManagerFunction(r helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object locationManager) {
        switch (this.kind) {
            case 0:
                return r.b(helper, (LocationManager) locationManager);
            default:
                return r.a(helper, (LocationManager) locationManager);
        }
    }
}
