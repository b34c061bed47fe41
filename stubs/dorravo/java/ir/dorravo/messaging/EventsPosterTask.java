// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** The scheduled sender: there is no server here, so the work just ends. */
public final class EventsPosterTask extends Worker {
    public EventsPosterTask(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
