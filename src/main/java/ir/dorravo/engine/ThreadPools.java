/*
 * Creates three pools as static constants, two named ThreadPool instances and one
 * DefaultThreadPool, all built once when the class loads.
 */
package ir.dorravo.engine;

import org.jetbrains.annotations.NotNull;

public final class ThreadPools {
    @NotNull
    public static final ThreadPools INSTANCE = new ThreadPools();
    @NotNull
    public static final ThreadPool COMPUTATION = new ThreadPool("computation thread", 1);
    @NotNull
    public static final ThreadPool IO = new ThreadPool("io thread", 2);
    @NotNull
    public static final DefaultThreadPool DEFAULT = new DefaultThreadPool();
}
