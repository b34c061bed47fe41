package R;

import android.view.View;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.skydoves.balloon.extensions.ViewExtensionKt;

/**
 * Runnable that delegates to a static method chosen by {@code type},
 * passing a fixed target and a long value.
 */
public final class ViewDelayedRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final long delay;

    public ViewDelayedRunnable(Object target, long delay, int type) {
        this.type = type;
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // Any nonzero type, not just 1, selects the audio dispatcher path; only 0 is treated as a
        // view.
        if (type != 0) {
            AudioRendererEventListener.EventDispatcher.a(
                    (AudioRendererEventListener.EventDispatcher) target, delay);
        } else {
            // The view and the long are passed straight through; any delay or scheduling semantics
            // of the long belong to the callee.
            ViewExtensionKt.a((View) target, delay);
        }
    }
}
