/*
 * Wraps one of two static ViewTtiTracker calls as a Kotlin Function0, binding the tracker and name
 * at construction and choosing the call by kind.
 */
package tti;

import com.booking.perfsuite.tti.ViewTtiTracker;

import kotlin.jvm.functions.Function0;

public final class TtiTrackerFunction implements Function0 {
    /**
     * Kind 0 calls ViewTtiTracker.b; every other value calls ViewTtiTracker.a.
     */
    public final int kind;
    public final ViewTtiTracker tracker;
    public final String name;

    public TtiTrackerFunction(ViewTtiTracker tracker, String name, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewTtiTracker.b(tracker, name);
            default:
                return ViewTtiTracker.a(tracker, name);
        }
    }
}
