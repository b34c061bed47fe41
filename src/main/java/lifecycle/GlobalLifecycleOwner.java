/*
 * Wraps the lifecycle from Coil's GlobalLifecycle.b in a LifecycleOwner, fetching it again on each
 * getLifecycle call.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil.request.GlobalLifecycle;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.b();
    }
}
