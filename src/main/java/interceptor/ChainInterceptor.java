/*
 * Hands every OkHttp chain to c_2.a and returns its response, so any IOException it throws reaches
 * OkHttp.
 */
package interceptor;

import ir.dorravo.o.c_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ChainInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return c_2.a(chain);
    }
}
