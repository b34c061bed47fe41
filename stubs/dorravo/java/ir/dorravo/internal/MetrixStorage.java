// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal;

import java.util.HashMap;
import java.util.Map;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Stored values live in memory for the life of the process. */
public final class MetrixStorage {
    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> PersistedMap<T> createStoredMap(String name, Class<T> valueType) {
        return (PersistedMap<T>) values.computeIfAbsent(name, key -> new PersistedMap<T>());
    }

    public ReadWriteProperty<Object, Integer> storedInt(final String name, final int defaultValue) {
        return new ReadWriteProperty<Object, Integer>() {
            @Override
            public Integer getValue(Object thisRef, KProperty<?> property) {
                synchronized (MetrixStorage.this) {
                    Object value = values.get(name);
                    return value instanceof Integer ? (Integer) value : defaultValue;
                }
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, Integer value) {
                synchronized (MetrixStorage.this) {
                    values.put(name, value);
                }
            }
        };
    }
}
