// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import ir.dorravo.messaging.Parcel;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A Moshi that writes a Parcel through the parcel's own toJson. */
public final class MetrixMoshi {
    private Moshi moshi = new Moshi.Builder().add(MetrixMoshi::parcelAdapter).build();

    private static JsonAdapter<?> parcelAdapter(Type type, java.util.Set<? extends java.lang.annotation.Annotation> annotations, Moshi moshi) {
        if (!Parcel.class.isAssignableFrom(Types.getRawType(type))) return null;
        return new JsonAdapter<Parcel>() {
            @Override
            public Parcel fromJson(com.squareup.moshi.JsonReader reader) {
                throw new UnsupportedOperationException("parcels are only written");
            }

            @Override
            public void toJson(JsonWriter writer, Parcel value) throws IOException {
                // The parcel opens its object and leaves it open for the stamps of a subclass.
                value.toJson(moshi, writer);
                writer.endObject();
            }
        };
    }

    public synchronized <T> JsonAdapter<T> adapter(Class<T> type) {
        return moshi.adapter(type);
    }

    public synchronized <T> JsonAdapter<T> adapter(Type type) {
        return moshi.adapter(type);
    }

    public synchronized void enhance(Function1<? super Moshi.Builder, Unit> enhancement) {
        Moshi.Builder builder = moshi.newBuilder();
        enhancement.invoke(builder);
        moshi = builder.build();
    }
}
