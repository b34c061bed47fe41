// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal.utils.common.rx;

import ir.dorravo.utils.common.Time;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A small in-process relay: each accepted value goes to every subscriber. */
public class PublishRelay<T> {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "metrix-relay");
        thread.setDaemon(true);
        return thread;
    });

    private final List<Function1<? super T, Unit>> subscribers = new CopyOnWriteArrayList<>();

    public void accept(T value) {
        for (Function1<? super T, Unit> subscriber : subscribers) subscriber.invoke(value);
    }

    public void subscribe(Function1<? super T, Unit> subscriber) {
        subscribers.add(subscriber);
    }

    public PublishRelay<T> filter(Function1<? super T, Boolean> predicate) {
        PublishRelay<T> out = new PublishRelay<>();
        subscribe(value -> {
            if (predicate.invoke(value)) out.accept(value);
            return Unit.INSTANCE;
        });
        return out;
    }

    /** Passes a value on once no newer one came for the given time. */
    public PublishRelay<T> debounce(Time time) {
        PublishRelay<T> out = new PublishRelay<>();
        ScheduledFuture<?>[] pending = new ScheduledFuture<?>[1];
        subscribe(value -> {
            synchronized (pending) {
                if (pending[0] != null) pending[0].cancel(false);
                pending[0] = TIMER.schedule(() -> out.accept(value), time.toMillis(), TimeUnit.MILLISECONDS);
            }
            return Unit.INSTANCE;
        });
        return out;
    }

    /** Passes on every count-th value. */
    public PublishRelay<T> emitEvery(int count) {
        PublishRelay<T> out = new PublishRelay<>();
        int[] seen = new int[1];
        subscribe(value -> {
            boolean pass;
            synchronized (seen) {
                pass = ++seen[0] % count == 0;
            }
            if (pass) out.accept(value);
            return Unit.INSTANCE;
        });
        return out;
    }
}
