// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.network;

import ir.dorravo.internal.MetrixMoshi;

import java.lang.reflect.Proxy;

import retrofit2.Call;

/** Builds a service whose calls are answered locally with no body; the base URL is never used. */
public final class ServiceGenerator {
    private ServiceGenerator() {
    }

    public static <T> T createService(String baseUrl, Class<T> service, MetrixMoshi moshi) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return service.getName() + " stand-in";
                }
            }
            if (method.getReturnType() == Call.class) return new AnsweredCall<>(null);
            throw new UnsupportedOperationException(method.getName());
        });
        return service.cast(proxy);
    }
}
