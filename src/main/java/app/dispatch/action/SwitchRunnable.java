/*
 * Bundles thirty no-argument actions into one Runnable. The constructor fixes a kind code and a
 * target. The run method switches on the kind, casts the target to the type that branch expects,
 * makes one call and returns. Kinds 0 to 28 each name one action, and any other value falls to the
 * default, which calls ReplayIntegration.b. A target whose type does not match its kind fails with
 * ClassCastException only when run executes.
 */
package app.dispatch.action;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedList;
import androidx.room.InvalidationTracker;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.CoroutineWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.liihuu.klinechart.internal.TouchEvent;
import com.microsoft.clarity.g.N_2;
import com.microsoft.clarity.i.L_2;
import com.microsoft.clarity.i.q_2;
import com.lorrinia.customview.CustomFullwidthMainNavigation;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper$2;
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrdersFragment;
import com.lorrinia.history.ChildHistoryFragment;
import com.webengage.sdk.android.callbacks.LifeCycleCallbacks;
import com.webengage.sdk.android.x;

import io.appmetrica.analytics.impl.e_2;
import io.appmetrica.analytics.impl.f2;
import io.appmetrica.analytics.impl.m1;
import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.replay.ReplayIntegration;

import java.util.ArrayList;

public final class SwitchRunnable implements Runnable {
    /**
     * Chooses the branch in run; it must match the type of target, since nothing checks the
     * pairing before run.
     */
    public final int kind;
    /**
     * The only operand of the chosen action; each branch casts it, for example kind 8 expects an
     * ArrayList and kind 26 an Object array.
     */
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its one call, so exactly one action runs per invocation.
        switch (this.kind) {
            case 0:
                N_2.a((N_2) this.target);
                return;
            case 1:
                L_2.a((L_2) this.target);
                return;
            case 2:
                q_2.b((q_2) this.target);
                return;
            case 3:
                // The target here is the BiometricViewModel, not a fragment, although the static
                // method is on BiometricFragment.
                BiometricFragment.i((BiometricViewModel) this.target);
                return;
            case 4:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 5:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                return;
            case 6:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 7:
                Carousel.f((Carousel) this.target);
                return;
            case 8:
                DefaultSpecialEffectsController.g((ArrayList) this.target);
                return;
            case 9:
                Fragment.a((Fragment) this.target);
                return;
            case 10:
                LivePagedList.g((LivePagedList) this.target);
                return;
            case 11:
                InvalidationTracker.a((InvalidationTracker) this.target);
                return;
            case 12:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 13:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 14:
                SsMediaSource.j((SsMediaSource) this.target);
                return;
            case 15:
                CarouselLayoutManager.i((CarouselLayoutManager) this.target);
                return;
            // Kinds 16, 24 and 27 call an instance method directly on the cast target; all other
            // kinds pass the target to a static method.
            case 16:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 17:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 18:
                TouchEvent.a((TouchEvent) this.target);
                return;
            case 19:
                // Cases 19 to 22 call into the app's own classes; case 20 passes the text view
                // rather than the helper, and case 22 passes the ViewPager2 rather than the
                // fragment.
                CustomFullwidthMainNavigation.navigateHome((CustomFullwidthMainNavigation) this.target);
                return;
            case 20:
                BubbleSeekBarHelper$2.hideBubble((RegularTextViewIransans) this.target);
                return;
            case 21:
                FuturesDoneOrdersFragment.scrollListToTop((FuturesDoneOrdersFragment) this.target);
                return;
            case 22:
                ChildHistoryFragment.scrollOrderPagerToThird((ViewPager2) this.target);
                return;
            case 23:
                x.d((LifeCycleCallbacks) this.target);
                return;
            case 24:
                ((e_2) this.target).a();
                return;
            case 25:
                f2.a((f2) this.target);
                return;
            case 26:
                // Kinds 26 and 27 both use m1, but 26 passes an Object array to a static method
                // while 27 casts the target itself to m1.
                m1.a((Object[]) this.target);
                return;
            case 27:
                ((m1) this.target).e();
                return;
            case 28:
                AssetsModulesLoader.c((AssetsModulesLoader) this.target);
                return;
            // Catches kind 29 and every unlisted value, so an out-of-range kind with a non-null
            // target of another type throws ClassCastException.
            default:
                ReplayIntegration.b((ReplayIntegration) this.target);
                return;
        }
    }
}
