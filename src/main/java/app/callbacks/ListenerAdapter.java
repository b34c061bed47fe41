/*
 * Bundles many one-method callback interfaces into one class: each instance holds a target object
 * and a kind, is registered as one of these callbacks, and when called casts target (and, where
 * needed, the arguments) to the types that callback expects and passes them on. Only execute,
 * onRefresh and run read kind, to choose among targets that share an interface; every other method
 * ignores it. Nothing ties an instance to a single interface, so it must be registered only where
 * target's runtime type matches the cast in the method that will fire, or a ClassCastException
 * follows.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;

import coil.EventListener;
import coil.request.ImageRequest;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.lorrinia.base.BaseActivity;
import com.lorrinia.designsystem.seekbar.BubbleSeekBar;
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper;
import com.lorrinia.futures.wallet.presentation.WalletFuturesFragment;
import com.lorrinia.history.presentation.pages.childs.BorrowsChildFragment;
import com.lorrinia.history.presentation.pages.childs.DepositChildFragment;
import com.lorrinia.history.presentation.pages.childs.DustChildFragment;
import com.lorrinia.history.presentation.pages.childs.InterestHistoryChildFragment;
import com.lorrinia.history.presentation.pages.childs.LiquidationChildFragment;
import com.lorrinia.history.presentation.pages.childs.OtherChildFragment;
import com.lorrinia.history.presentation.pages.childs.PnlHistoryChildFragment;
import com.lorrinia.history.presentation.pages.childs.PrizeChildFragment;

import java.io.IOException;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * One callback object serving many listener interfaces. Each callback forwards to the
 * wrapped {@code target}; where several targets share an interface method,
 * {@code kind} selects the call.
 */
public final class ListenerAdapter
    implements
        Converter,
        OnApplyWindowInsetsListener,
        InputConnectionCompat.OnCommitContentListener,
        CancellationSignal.OnCancelListener,
        ReadOnlyProperty,
        SupportSQLiteOpenHelper.Factory,
        EventListener.Factory,
        SynchronizationGuard.CriticalSection,
        BinarySearchSeeker.SeekTimestampConverter,
        OutputBuffer.Owner,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        AccessibilityViewCommand,
        CanvasCompat.CanvasOperation,
        Continuation,
        SuccessContinuation,
        Transformer,
        BubbleSeekBar.CustomSectionTextArray,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Chooses the branch in the three switching methods: 7, 8 and 9 in execute, 21 to 28 in
     * onRefresh, 15 in run. Any other value falls to that method's default branch, so for example
     * kind 0 in execute treats target as a WorkInitializer.
     */
    public final int kind;
    /**
     * Receiver or first argument of every forwarded call; each method casts it to its own expected
     * type, so one instance's target suits only the callbacks whose cast it satisfies.
     */
    public final Object target;

    /**
     * Performs no checks; a kind that does not fit the target's type surfaces only when a callback
     * runs and its cast fails.
     */
    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Transformer entry point: target must be an EventGDTLogger and the input a SessionEvent; the
     * static call's result is returned unchanged.
     */
    @Override
    public Object apply(Object o) {
        return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) o);
    }

    /**
     * Retrofit converter step: target is itself a Converter and is passed along with the
     * ResponseBody, so any IOException from that call propagates to the caller.
     */
    @Override
    public Object convert(Object o) throws IOException {
        return ir.dorravo.p.n.a_2.a((Converter) target, (ResponseBody) o);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a((Context) target, configuration);
    }

    /**
     * Each definition is forwarded together with the RandomTrackSelection.Factory held in target,
     * whose result becomes the adaptive selection.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    /**
     * Critical section run under the synchronization guard: kind 7 returns the event store's
     * cleanUp result, 8 its loaded client metrics, 9 goes to the Uploader, and every other kind to
     * the WorkInitializer.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 7:
                return ((EventStore) target).cleanUp();
            case 8:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 9:
                return Uploader.c((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    /**
     * Kotlin read-only property delegate: target is passed uncast, along with the receiver and the
     * KProperty, so this is the one method that places no type requirement on target.
     */
    @Override
    public Object getValue(Object o, KProperty property) {
        return SavedStateHandleSaverKt.d(target, o, property);
    }

    /**
     * Inset listener: target must be the BaseActivity; view and insets are handed over and the
     * returned insets are what the view system continues with.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        return BaseActivity.applyWindowInsets((BaseActivity) target, view, compat);
    }

    /**
     * Cancellation callback: target must be a SpecialEffectsController.Operation, which is passed
     * to the static call when the signal fires.
     */
    @Override
    public void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) target);
    }

    /**
     * Commit-content callback: target must be the View; the content info, flags and bundle go
     * through unchanged, and the boolean result tells the input method whether the content was
     * accepted.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat compat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View) target, compat, flags, bundle);
    }

    /**
     * Section-text hook: target is the helper; the section count and the array are passed in and
     * the returned array is what the seek bar shows.
     */
    @Override
    public SparseArray onCustomize(int sectionCount, SparseArray array) {
        return BubbleSeekBarHelper.customizeSectionTexts((BubbleSeekBarHelper) target, sectionCount, array);
    }

    /**
     * Swipe-to-refresh: kinds 21 to 28 each pick one history or wallet fragment; any other kind,
     * such as 29, goes to the prize fragment, so target must be a PrizeChildFragment in that case.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 21:
                WalletFuturesFragment.onSwipeRefresh((WalletFuturesFragment) target);
                return;
            case 22:
                BorrowsChildFragment.onSwipeRefresh((BorrowsChildFragment) target);
                return;
            case 23:
                DepositChildFragment.onSwipeRefresh((DepositChildFragment) target);
                return;
            case 24:
                DustChildFragment.onSwipeRefresh((DustChildFragment) target);
                return;
            case 25:
                InterestHistoryChildFragment.onSwipeRefresh((InterestHistoryChildFragment) target);
                return;
            case 26:
                LiquidationChildFragment.onSwipeRefresh((LiquidationChildFragment) target);
                return;
            case 27:
                OtherChildFragment.onSwipeRefresh((OtherChildFragment) target);
                return;
            case 28:
                PnlHistoryChildFragment.onSwipeRefresh((PnlHistoryChildFragment) target);
                return;
            default:
                PrizeChildFragment.onSwipeRefresh((PrizeChildFragment) target);
                return;
        }
    }

    /**
     * Accessibility action: target must be the BottomSheetDragHandleView; its boolean result
     * reports whether the action was handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, arguments);
    }

    /**
     * Output-buffer owner for a SimpleSubtitleDecoder; the released buffer is cast to
     * SubtitleOutputBuffer, so only subtitle buffers may be returned through this owner.
     */
    @Override
    public void releaseOutputBuffer(OutputBuffer buffer) {
        ((SimpleSubtitleDecoder) target).e((SubtitleOutputBuffer) buffer);
    }

    /**
     * Canvas operation: kind 15 draws through the MaskableFrameLayout in target; every other kind
     * treats target as a NavigationView.
     */
    @Override
    public void run(Canvas canvas) {
        switch (kind) {
            case 15:
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                return;
            default:
                NavigationView.b((NavigationView) target, canvas);
                return;
        }
    }

    /**
     * Success continuation: target holds the fetch response captured at construction, and the
     * continuation's input must be a ConfigContainer; the returned Task chains onward.
     */
    @Override
    public Task then(Object o) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) o);
    }

    /**
     * Maps a seek position in microseconds to a sample number of the FLAC stream, so the binary
     * search works in samples; at a 44100 Hz sample rate, 500000 µs gives sample 22050.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    /**
     * Image-loading listener factory: target must be an EventListener, passed with each
     * ImageRequest to build that request's listener.
     */
    @Override
    public EventListener create(ImageRequest request) {
        return EventListener.Factory.Companion.a((EventListener) target, request);
    }

    /**
     * Plain continuation, chosen over then(Object) when the argument is a Task: target is another
     * Task captured at construction, handed over with the completed one.
     */
    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.d((Task) target, task);
    }
}
