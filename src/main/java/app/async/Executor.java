/*
 * Contract separating where use case work runs (execute and the thread pool) from how results
 * reach callbacks (deliverSuccess and deliverFailure).
 */
package app.async;

import java.util.concurrent.ThreadPoolExecutor;

public interface Executor {
    ThreadPoolExecutor getThreadPool();
    <V extends AsyncUseCase.UseCaseResponse> void deliverSuccess(V response, AsyncUseCase.UseCaseCallback<V> callback);
    <V extends AsyncUseCase.UseCaseResponse> void deliverFailure(String message, Integer code, AsyncUseCase.UseCaseCallback<V> callback);
    void execute(Runnable runnable);
}
