/*
 * Exposes one layout resource identifier as a constant; neither class can be instantiated, their
 * constructors being private.
 */
package androidx.core.remoteviews;

public final class RemoteViewsResources {

    public static final class layout {
        public static final int invalid_list_item;

        static {
            invalid_list_item = 2131559238;
        }

        private layout() {
        }
    }

    private RemoteViewsResources() {
    }
}
