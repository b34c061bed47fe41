/*
 * Defers a two-argument call so it can run later as a Runnable: run switches on type, casts first
 * and second to the parameter types of the selected method, calls it and discards any result.
 * Selectors 0 through 28 each name one static call, and any other value, negative included,
 * reaches the default, which invokes a on first as an instance with second as its argument. The
 * stored objects must match the selector's expected classes, because a mismatch surfaces only as a
 * ClassCastException when run executes, not when the object is built.
 */
package core.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.compose.EditableJSONLayout;
import androidx.constraintlayout.compose.EditableJSONLayout$initialization$callback$1;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import coil.bitmap.RealBitmapReferenceCounter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.microsoft.clarity.i.q_2;
import com.microsoft.clarity.k.K_2;
import com.microsoft.clarity.k.l_2;
import com.lorrinia.extfunctions.ExtensionFunctionKt;
import com.lorrinia.extfunctions.futures.bonus.BonusItemAdapter;
import com.lorrinia.marketlist.new_code.market.ui.MarketItemRecyclerViewAdapter;

import io.appmetrica.analytics.impl.D0_2;
import io.appmetrica.analytics.impl.p0;
import io.appmetrica.analytics.impl.r4;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that dispatches to a static target chosen by {@code type},
 * passing {@code first} and {@code second} as arguments.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the call on every run; since it is final, one instance always repeats the same call.
     */
    public final int type;
    /**
     * Always passed in the first parameter position, but in cases 2, 11, 13, 26 and 27 the object
     * of the called method's own class is second, while first is the other argument.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes type first, whereas the other selector-based classes here take it last, so check
     * argument order when creating instances.
     */
    public DispatchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            // Cases 0 and 1 call the same-named method on q_2; the cast of second to Activity or
            // Function1 decides which overload is bound at compile time.
            case 0: q_2.a((q_2) first, (Activity) second); return;
            case 1: q_2.a((q_2) first, (Function1) second); return;
            case 2: K_2.b((WebView) first, (K_2) second); return;
            case 3: l_2.a((l_2) first, (Activity) second); return;
            case 4: TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) first, (Uri) second); return;
            case 5: EditableJSONLayout$initialization$callback$1.d((EditableJSONLayout) first, (String) second); return;
            // Case 6 needs second to be a View array, and case 10 needs a String array; a single
            // View or String fails the cast.
            case 6: ViewTransition.a((ViewTransition) first, (View[]) second); return;
            case 7: ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) first, (Typeface) second); return;
            case 8: DispatchQueue.a((DispatchQueue) first, (Runnable) second); return;
            case 9: ProfileInstallerInitializer.a((ProfileInstallerInitializer) first, (Context) second); return;
            case 10: MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) first, (String[]) second); return;
            case 11: TransactionExecutor.a((Runnable) first, (TransactionExecutor) second); return;
            case 12: WorkerWrapper.a((WorkerWrapper) first, (ListenableFuture) second); return;
            case 13: ConstraintTracker.a((List) first, (ConstraintTracker) second); return;
            case 14: WorkForegroundRunnable.a((WorkForegroundRunnable) first, (SettableFuture) second); return;
            case 15: RealBitmapReferenceCounter.a((RealBitmapReferenceCounter) first, (Bitmap) second); return;
            case 16: JobInfoSchedulerService.a((JobInfoSchedulerService) first, (JobParameters) second); return;
            // Cases 17 and 18 share one dispatcher class but call different methods, b with a
            // String and g with an Exception; cases 20 and 21 pair the same way for video, h with
            // a String and b with a Surface.
            case 17: AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) first, (String) second); return;
            case 18: AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) first, (Exception) second); return;
            case 19: SphericalGLSurfaceView.b((SphericalGLSurfaceView) first, (SurfaceTexture) second); return;
            case 20: VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) first, (String) second); return;
            case 21: VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) first, (Surface) second); return;
            case 22: RemovalListeners.a((RemovalListener) first, (RemovalNotification) second); return;
            case 23: DeviceCacheManager.a((DeviceCacheManager) first, (Context) second); return;
            case 24: AppStartTrace.a((AppStartTrace) first, (TraceMetric.Builder) second); return;
            // The List cast checks only that second is a List; element types are erased and go
            // unchecked here.
            case 25: ExtensionFunctionKt.applyDropDownWidth((AutoCompleteTextView) first, (List) second); return;
            case 26: BonusItemAdapter.applyPagerItemWidth((BonusItemAdapter.ViewHolder) first, (BonusItemAdapter) second); return;
            case 27: MarketItemRecyclerViewAdapter.hidePanelFor((LinearLayout) first, (MarketItemRecyclerViewAdapter) second); return;
            case 28: D0_2.a((D0_2) first, (PluginErrorDetails) second); return;
            // This is the only instance call, so a null first throws NullPointerException right
            // here, while the static cases hand a null on to the callee.
            default: ((p0) first).a((r4) second); return;
        }
    }
}
