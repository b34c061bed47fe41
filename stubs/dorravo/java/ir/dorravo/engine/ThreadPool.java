// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.engine;

/** A named pool size; no thread is started for it here. */
public class ThreadPool {
    private final String name;
    private final int size;

    public ThreadPool(String name, int size) {
        this.name = name;
        this.size = size;
    }
}
