/*
 * Runs use case work on a thread pool and posts result deliveries through an Android Handler, so
 * work runs in parallel while callbacks run on one looper thread.
 */
package app.async;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class HandlerExecutor implements Executor {

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this executor, so
     * deliveries land on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * With an unbounded queue, work beyond 16 running tasks waits in the queue instead of starting
     * more threads.
     */
    private ThreadPoolExecutor threadPool = new ThreadPoolExecutor(16, 32, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadPoolExecutor.CallerRunsPolicy());

    @Override
    public <V extends AsyncUseCase.UseCaseResponse> void deliverSuccess(V response, AsyncUseCase.UseCaseCallback<V> callback) {
        handler.post(new DeliverSuccessTask(this, callback, response));

    }

    @Override
    public void execute(Runnable runnable) {
        threadPool.execute( runnable );
    }

    @Override
    public <V extends AsyncUseCase.UseCaseResponse> void deliverFailure(String message, Integer code, AsyncUseCase.UseCaseCallback<V> callback) {
        handler.post(new DeliverFailureTask(this, callback, message, code));
    }

    @Override
    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }
}
