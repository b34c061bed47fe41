/*
 * Packs twenty-three three-operand actions into one Runnable. The constructor stores a kind code,
 * a target, an argument and an extra value. The run method casts these three to the types its
 * branch needs and makes a single call. Branches reach Room, WorkManager, ExoPlayer event
 * dispatchers, Firebase Performance and Remote Config, Balloon, the market list screen and Sentry
 * replay and scope code, among others. Any kind above 21 falls to the attribution call in the
 * default branch. A mismatched operand type surfaces as ClassCastException only when run executes,
 * not at construction.
 */
package app.dispatch.task;

import android.app.Application;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.a.G_2;
import com.microsoft.clarity.g.X;
import com.microsoft.clarity.k.d;
import com.skydoves.balloon.Balloon;
import com.lorrinia.marketlist.new_code.market.ui.MarketState;
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.impl.D0_2;
import io.appmetrica.analytics.impl.m1;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.sentry.IScope;
import io.sentry.ReplayRecording;
import io.sentry.SpanContext;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.android.replay.util.PersistableLinkedList;
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode;
import io.sentry.cache.PersistingScopeObserver;

import ir.dorravo.attribution.AttributionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Fixed at construction; it alone picks the branch, and so decides how target, argument and
     * extra are read.
     */
    public final int kind;
    public final Object target;
    /**
     * Second operand; its type depends on kind, for example a String for kinds 2, 3 and 13 but a
     * Context for kinds 9 and 17.
     */
    public final Object argument;
    /**
     * Third operand; the constructor takes kind before it, so the parameter order differs from the
     * field order.
     */
    public final Object extra;

    public MultiTaskRunnable(Object target, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Each case ends in return, so exactly one call runs per invocation and control never
        // falls through.
        switch (this.kind) {
            case 0:
                G_2.a((Application) this.target, (ClarityConfig) this.argument, (d) this.extra);
                return;
            case 1:
                X.b((Function0) this.target, (Function1) this.argument, (Function0) this.extra);
                return;
            case 2:
                // Kinds 2 and 3 call different QueryInterceptorDatabase helpers with the same
                // String, paired with an Object array or a List respectively.
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) this.target, (String) this.argument, (Object[]) this.extra);
                return;
            case 3:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.target, (String) this.argument, (List) this.extra);
                return;
            case 4:
                WorkerUpdater.b((SettableFuture) this.target, (WorkManagerImpl) this.argument, (WorkRequest) this.extra);
                return;
            case 5:
                // Kinds 5 to 8 go to ExoPlayer EventDispatcher helpers; 5 and 8 share the Format
                // plus DecoderReuseEvaluation shape, while 6 and 7 take a listener plus an
                // Exception or a MediaLoadData.
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target, (Format) this.argument, (DecoderReuseEvaluation) this.extra);
                return;
            case 6:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, (Exception) this.extra);
                return;
            case 7:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.argument, (MediaLoadData) this.extra);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) this.target, (Format) this.argument, (DecoderReuseEvaluation) this.extra);
                return;
            case 9:
                SessionManager.a((SessionManager) this.target, (Context) this.argument, (PerfSession) this.extra);
                return;
            case 10:
                // Kinds 10 to 12 call three TransportManager helpers that differ only in the
                // metric type (GaugeMetric, TraceMetric or NetworkRequestMetric), each paired with
                // an ApplicationProcessState.
                TransportManager.f((TransportManager) this.target, (GaugeMetric) this.argument, (ApplicationProcessState) this.extra);
                return;
            case 11:
                TransportManager.c((TransportManager) this.target, (TraceMetric) this.argument, (ApplicationProcessState) this.extra);
                return;
            case 12:
                TransportManager.d((TransportManager) this.target, (NetworkRequestMetric) this.argument, (ApplicationProcessState) this.extra);
                return;
            case 13:
                // The target is a BiConsumer here, not a handler instance, with the String and
                // ConfigContainer as its other operands.
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.argument, (ConfigContainer) this.extra);
                return;
            case 14:
                Balloon.g((Balloon) this.target, (View) this.argument, (ImageView) this.extra);
                return;
            case 15:
                // Here the target is the MarketState.Loaded and the fragment is the argument, with
                // a Parcelable as the extra.
                NewMarketsFragment.restoreScrollState((MarketState.Loaded) this.target, (NewMarketsFragment) this.argument, (Parcelable) this.extra);
                return;
            case 16:
                D0_2.a((D0_2) this.target, (PluginErrorDetails) this.argument, (String) this.extra);
                return;
            case 17:
                ((m1) this.target).b((Context) this.argument, (AppMetricaConfig) this.extra);
                return;
            case 18:
                // Kinds 18 and 19 both take a ScreenshotRecorder but with different operands: a
                // View then an ArrayList, versus a ViewHierarchyNode then a View.
                ScreenshotRecorder.a((ScreenshotRecorder) this.target, (View) this.argument, (ArrayList) this.extra);
                return;
            case 19:
                ScreenshotRecorder.b((ScreenshotRecorder) this.target, (ViewHierarchyNode) this.argument, (View) this.extra);
                return;
            case 20:
                PersistableLinkedList.a((PersistableLinkedList) this.target, (ReplayRecording) this.argument, (ReplayCache) this.extra);
                return;
            case 21:
                PersistingScopeObserver.b((PersistingScopeObserver) this.target, (SpanContext) this.argument, (IScope) this.extra);
                return;
            // Catches kind 22 and any unlisted value, reading target as AttributionData, argument
            // as String and extra as WebView, so an out-of-range kind with a non-null target of
            // another type throws ClassCastException.
            default:
                AttributionData attributionData = (AttributionData) this.target;
                String str = (String) this.argument;
                ir.dorravo.attribution.d0.a_2.a(attributionData, str, (WebView) this.extra);
                return;
        }
    }
}
