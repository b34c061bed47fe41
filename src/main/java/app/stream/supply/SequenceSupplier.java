/*
 * Holds a Kotlin Sequence and defers passing it to StreamsKt.a until get is called;
 * CommonTextUtils.toStream hands this supplier to StreamSupport.stream.
 */
package app.stream.supply;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
    public final Sequence sequence;

    public SequenceSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return StreamsKt.a(this.sequence);
    }
}
