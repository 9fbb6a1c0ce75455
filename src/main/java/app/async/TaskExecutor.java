/*
 * Starts a use case by storing the request on it, wrapping the caller's callback so results go
 * through the Executor's delivery methods, and submitting a UseCaseTask to the pool. A result then
 * travels from the use case to PackagingType, then TaskExecutor, then the Executor, and finally to
 * a posted task that calls the original callback. Two static instances are created lazily, each
 * with its own HandlerExecutor.
 */
package app.async;

import java.util.concurrent.ThreadPoolExecutor;

public class TaskExecutor {

    private final Executor executor;
    private static TaskExecutor instance;
    private static TaskExecutor sharedInstance;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public static TaskExecutor getSharedInstance() {
        if (sharedInstance == null) sharedInstance = new TaskExecutor( new HandlerExecutor() );
        return sharedInstance;
    }

    public static ThreadPoolExecutor getThreadPool()
    {
        // Reads the pool of getInstance(), not of getSharedInstance(); the two hold separate
        // HandlerExecutors with separate pools.
        return getInstance().executor.getThreadPool();
    }

    public <T extends AsyncUseCase.UseCaseRequest, R extends AsyncUseCase.UseCaseResponse> void execute(
            AsyncUseCase<T, R> useCase, T request, AsyncUseCase.UseCaseCallback<R> callback) {

        // Request and listener are set before submitting because the pool thread reads them in
        // AsyncUseCase.execute(); running the same use case object again overwrites both.
        useCase.setRequest(request);
        useCase.setListener(new PackagingType<R>(callback, this));
        executor.execute(new UseCaseTask(this, useCase));
    }

    public <V extends AsyncUseCase.UseCaseResponse> void deliverSuccess(V response, AsyncUseCase.UseCaseCallback<V> callback) {
        executor.deliverSuccess(response, callback);
    }

    private <V extends AsyncUseCase.UseCaseResponse> void deliverFailure(String message,  Integer code, AsyncUseCase.UseCaseCallback<V> callback) {
        executor.deliverFailure(message, code, callback);
    }

    public static TaskExecutor getInstance() {
        if (instance == null) instance = new TaskExecutor( new HandlerExecutor() );
        return instance;
    }

    /** Bridge between a use case callback and task executor delivery methods */
    private static final class PackagingType<V extends AsyncUseCase.UseCaseResponse> implements AsyncUseCase.UseCaseCallback<V> {
        private final AsyncUseCase.UseCaseCallback<V> callback;
        private final TaskExecutor executor;


        public PackagingType(AsyncUseCase.UseCaseCallback<V> callback, TaskExecutor executor) {
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public void onSuccess(V response) {
            executor.deliverSuccess(response, callback);
        }

        @Override
        public void onError(String message, Integer code) {
            executor.deliverFailure(message, code, callback);
        }
    }
}
