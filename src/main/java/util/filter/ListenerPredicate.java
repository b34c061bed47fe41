package util.filter;

import com.microsoft.clarity.k.J_2;
import com.microsoft.clarity.k.K_2;

import java.util.function.Predicate;

/**
 * Wraps a {@link J_2} as a {@link Predicate} by delegating to
 * {@link K_2#a}.
 */
public final class ListenerPredicate implements Predicate {

    public final J_2 delegate;

    public ListenerPredicate(J_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object t) {
        // The result depends entirely on K_2.a. This class adds no null handling of its own, so t
        // is passed on unchanged.
        return K_2.a(delegate, t);
    }
}
