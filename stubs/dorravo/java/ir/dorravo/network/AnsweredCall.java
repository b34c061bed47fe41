// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.network;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A call answered on the spot with a fixed body; nothing goes over the network. */
final class AnsweredCall<T> implements Call<T> {
    private final T body;
    private boolean executed;
    private boolean canceled;

    AnsweredCall(T body) {
        this.body = body;
    }

    @Override
    public synchronized Response<T> execute() throws IOException {
        if (executed) throw new IllegalStateException("Already executed.");
        executed = true;
        return Response.success(body);
    }

    @Override
    public void enqueue(Callback<T> callback) {
        Response<T> response;
        try {
            response = execute();
        } catch (IOException | RuntimeException e) {
            callback.onFailure(this, e);
            return;
        }
        callback.onResponse(this, response);
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public synchronized void cancel() {
        canceled = true;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new AnsweredCall<>(body);
    }

    @Override
    public Request request() {
        return new Request.Builder().url("https://localhost/").build();
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
