/*
 * Each instance holds an owner and two values captured at construction, argument and extra, which
 * stay fixed. Every callback passes owner, argument and extra to its target call in that order,
 * followed by the callback's own input: a transaction, a config container, a completed Task, or
 * nothing for execute. Only then reads kind; accept, execute and onSuccess ignore it, so for those
 * one instance serves just the single call its field types fit.
 */
package app.tasks;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

/**
 * Callback object holding an owner and two captured values; each callback forwards
 * them to the matching call, with {@code kind} choosing between the {@code then} targets.
 */
public final class TaskCallbackAdapter
    implements
        OnSuccessListener,
        Continuation,
        Scope.IWithTransaction,
        SynchronizationGuard.CriticalSection {

    /**
     * Read only by then: 1 selects the FirebaseRemoteConfig call, any other value the realtime
     * HTTP client.
     */
    public final int kind;
    public final Object owner;
    /**
     * Second value passed to every target call; a Task in onSuccess and then.
     */
    public final Object argument;
    /**
     * Third value passed to every target call, before the callback's own input.
     */
    public final Object extra;

    public TaskCallbackAdapter(Object owner, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public void accept(ITransaction transaction) {
        SentryGestureListener.b((SentryGestureListener) owner, (IScope) argument, (ITransaction) extra, transaction);
    }

    @Override
    public Object execute() {
        return DefaultScheduler.a((DefaultScheduler) owner, (TransportContext) argument, (EventInternal) extra);
    }

    @Override
    public void onSuccess(Object o) {
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) owner, (Task) argument,
                (RolloutsStateSubscriber) extra, (ConfigContainer) o);
    }

    /**
     * Each branch hands over both captured Tasks plus the one just completed, so argument and
     * extra must be Tasks here.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 1:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) owner, (Task) argument, (Task) extra, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) owner, (Task) argument, (Task) extra, task);
        }
    }
}
