/*
 * Captures a semaphore, a processor, session metadata, a repository asset and a W callback, and
 * defers one call to W.a with all five until get is invoked. Each get repeats that call with the
 * same stored values.
 */
package app.dispatch.action;

import com.microsoft.clarity.g.W;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAsset;
import com.microsoft.clarity.n.f;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

public final class SessionAssetSupplier implements Supplier {
    /**
     * Passed to W.a unchanged; this class itself never acquires or releases it.
     */
    public final Semaphore semaphore;
    public final com.microsoft.clarity.n.b_2 processor;
    public final SessionMetadata metadata;
    public final RepositoryAsset asset;
    public final W callback;

    public SessionAssetSupplier(Semaphore semaphore, f processor, SessionMetadata sessionMetadata, RepositoryAsset repositoryAsset, W callback) {
        this.semaphore = semaphore;
        this.processor = processor;
        this.metadata = sessionMetadata;
        this.asset = repositoryAsset;
        this.callback = callback;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return W.a(this.semaphore, this.processor, this.metadata, this.asset, this.callback);
    }
}
