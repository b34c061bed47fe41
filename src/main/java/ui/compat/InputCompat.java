package ui.compat;

import android.app.job.JobScheduler;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Static wrappers around newer platform APIs.
 *
 * <p>Methods:</p>
 * <ul>
 *   <li>{@link #namespacedJobScheduler} - returns a JobScheduler bound to the clarity namespace</li>
 *   <li>{@link #addLineBounds} - adds visible line bounds to a cursor anchor builder</li>
 *   <li>{@link #acceptStylusDelegation} - accepts stylus handwriting delegation</li>
 * </ul>
 */
public abstract class InputCompat {
    /**
     * Scopes the scheduler to one fixed namespace, so jobs scheduled or cancelled through the
     * result never touch jobs in the default namespace or in other namespaces.
     */
    public static JobScheduler namespacedJobScheduler(JobScheduler service) {
        return service.forNamespace("com.microsoft.clarity");
    }

    /**
     * Coordinates are in the same space as the builder's other bounds; each call appends one more
     * visible line.
     */
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /**
     * The delegation is accepted for the given view, which must be the delegate view receiving
     * focus for stylus input.
     */
    public static void acceptStylusDelegation(InputMethodManager im, View v) {
        im.acceptStylusHandwritingDelegation(v);
    }
}
