/*
 * Packs many two-value callbacks into one object type: the constructor captures a kind code, a
 * receiver and an argument, and each interface method forwards them, with whatever the caller
 * passes in, to a static handler. Methods that switch on the kind choose among handlers for the
 * same interface, and any unmatched kind falls to the default branch. The fields are final, so one
 * instance can be invoked repeatedly. The kind and object types must match the handler the invoked
 * method selects, or a cast throws ClassCastException.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MutableFlags;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.lorrinia.futures.trade.presentation.FuturesTradeFragment;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.fragment.SentryFragmentLifecycleCallbacks;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.protocol.SentryId;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;

import ir.dorravo.analytics.UserIdListener;
import ir.dorravo.analytics.webbridge.MetrixBridgeInstance;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import kotlinx.coroutines.Deferred;

/* Shared callback that dispatches on kind to the captured receiver and argument. */
public final class TypedCallbackAdapter implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, ListenerSet.IterationFinishedEvent, Continuation, SwipeRefreshLayout.OnRefreshListener, HintUtils.SentryConsumer, Scope.IWithTransaction, ScopeCallback, LazyEvaluator.Evaluator, UserIdListener, ir.dorravo.attribution.UserIdListener {
    /**
     * Picks the handler only in methods that switch on it; methods with a single handler ignore
     * it.
     */
    public final int kind;
    /**
     * Object the selected handler acts on, cast to whatever type that handler expects.
     */
    public final Object receiver;
    /**
     * Second captured value; its expected type depends on method and kind, e.g. a UUID for kind 14
     * in evaluate but a String for other kinds.
     */
    public final Object argument;

    /**
     * Stores the values without checks, so a mismatched type shows up only later as a
     * ClassCastException when a callback runs.
     */
    public TypedCallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // io.sentry.Scope.IWithTransaction
    public void accept(ITransaction iTransaction) {
        // Any kind other than 9 or 12 reaches the default, e.g. kind 11 casts the receiver to
        // SentryNavigationListener.
        switch (this.kind) {
            case 9:
                SentryGestureListener.acceptScopeTransaction((IScope) this.argument, iTransaction, (SentryGestureListener) this.receiver);
                return;
            case 12:
                // Unlike kind 9, the receiver here is the scope and the argument the transaction,
                // so the captured order differs by kind.
                SentryNavigationListener.acceptTransactionForScope((IScope) this.receiver, (ITransaction) this.argument, iTransaction);
                return;
            default:
                SentryNavigationListener.acceptScopeTransaction((SentryNavigationListener) this.receiver, (IScope) this.argument, iTransaction);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores kind; the receiver must be a Deferred, and the returned value serves as the
        // Resolver's descriptive tag for the future.
        return CoroutineAdapterKt.completeFromDeferred((Deferred) this.receiver, this.argument, completer);
    }

    @Override // io.sentry.util.LazyEvaluator.Evaluator
    public Object evaluate() {
        // Kind 14 builds from a UUID; every other kind casts the argument to String, so a UUID
        // under another kind fails.
        switch (this.kind) {
            case 14:
                return SentryId.evaluateFromUuid((SentryId) this.receiver, (UUID) this.argument);
            default:
                return SentryId.evaluateFromString((SentryId) this.receiver, (String) this.argument);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Kind 1 expects an Iterable argument; every other kind expects a HashMap, so the kind
        // must match the argument that was captured.
        switch (this.kind) {
            case 1:
                return Uploader.executeWithEvents((Uploader) this.receiver, (Iterable) this.argument);
            default:
                return Uploader.executeWithCounts((Uploader) this.receiver, (HashMap) this.argument);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, MutableFlags mutableFlags) {
        // Ignores kind; the flags are cast to the events type, so this only works with a
        // ListenerSet whose flags are of that type.
        AnalyticsCollector.dispatchEvents((AnalyticsCollector) this.receiver, (Player) this.argument, (AnalyticsListener) obj, (AnalyticsListener.Events) mutableFlags);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // The refresh carries no data, so both the fragment and the layout come from the captured
        // fields.
        FuturesTradeFragment.onSwipeRefresh((FuturesTradeFragment) this.receiver, (SwipeRefreshLayout) this.argument);
    }

    @Override // ir.dorravo.analytics.UserIdListener
    public void onUserIdReceived(String str) {
        // Kind 16 uses the analytics bridge and every other kind the attribution bridge; both
        // receive the captured String first, then the received ID.
        switch (this.kind) {
            case 16:
                MetrixBridgeInstance.handleUserId((MetrixBridgeInstance) this.receiver, (String) this.argument, str);
                return;
            default:
                ir.dorravo.attribution.webbridge.MetrixBridgeInstance.handleUserId((ir.dorravo.attribution.webbridge.MetrixBridgeInstance) this.receiver, (String) this.argument, str);
                return;
        }
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope iScope) {
        // Kind 10 treats the argument as a transaction; every other kind treats it as a Fragment
        // for the fragment lifecycle handler.
        switch (this.kind) {
            case 10:
                SentryGestureListener.configureScopeTransaction(iScope, (ITransaction) this.argument, (SentryGestureListener) this.receiver);
                return;
            default:
                SentryFragmentLifecycleCallbacks.runWithFragmentScope((SentryFragmentLifecycleCallbacks) this.receiver, (Fragment) this.argument, iScope);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Kind 4 captures a Date and kind 5 a HashMap for the fetch handler; any other kind treats
        // the receiver as the realtime client and the argument as a second Task beside the
        // completed one.
        switch (this.kind) {
            case 4:
                return ConfigFetchHandler.continueFetchWithDate((ConfigFetchHandler) this.receiver, (Date) this.argument, task);
            case 5:
                return ConfigFetchHandler.continueFetchWithHeaders((ConfigFetchHandler) this.receiver, (HashMap) this.argument, task);
            default:
                return ConfigRealtimeHttpClient.continueWithTasks((ConfigRealtimeHttpClient) this.receiver, (Task) this.argument, task);
        }
    }

    @Override // io.sentry.util.HintUtils.SentryConsumer
    public void accept(Object obj) {
        // Ignores kind; the consumed value is cast to the ANR hint type, so it fails on hints of
        // any other type.
        AndroidEnvelopeCache.acceptAnrHint((AndroidEnvelopeCache) this.receiver, (SentryAndroidOptions) this.argument, (AnrV2Integration.AnrV2Hint) obj);
    }
}
