/*
 * A Firebase component factory that picks one of three registrar creation calls by kind, each
 * receiving the captured Qualified and the container, and returns that call's result as the
 * component.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * {@link ComponentFactory} that forwards to one of several registrar factories,
 * selected by {@code kind}, passing along the captured {@link Qualified}.
 */
public final class ComponentFactoryAdapter implements ComponentFactory {

    /**
     * 0 picks performance monitoring, 1 the heartbeat controller, and any other value remote
     * config.
     */
    public final int kind;
    public final Qualified qualified;

    public ComponentFactoryAdapter(Qualified qualified, int kind) {
        this.qualified = qualified;
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Unknown kinds fall to the default, so they silently build the remote config component.
        switch (kind) {
            case 0:
                return FirebasePerfRegistrar.b(qualified, container);
            case 1:
                return DefaultHeartBeatController.c(qualified, container);
            default:
                return RemoteConfigRegistrar.a(qualified, container);
        }
    }
}
