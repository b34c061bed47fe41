/*
 * Exposes one view ID resource constant, set once in a static initializer; private constructors
 * keep both classes from being instantiated.
 */
package androidx.lifecycle.runtime;

public final class LifecycleRuntimeResources {
    private LifecycleRuntimeResources() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner;

        static {
            view_tree_lifecycle_owner = 2131364445;
        }

        private id() {
        }
    }
}
