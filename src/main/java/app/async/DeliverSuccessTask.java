/*
 * Carries one response to a use case callback; HandlerExecutor posts it to its Handler, so
 * onSuccess runs on that Handler's thread rather than the worker thread.
 */
package app.async;

class DeliverSuccessTask implements Runnable {

    final HandlerExecutor executor;
    final AsyncUseCase.UseCaseCallback callback;
    final AsyncUseCase.UseCaseResponse response;

    DeliverSuccessTask(HandlerExecutor executor, AsyncUseCase.UseCaseCallback callback, AsyncUseCase.UseCaseResponse response) {
        this.executor = executor;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.onSuccess(response);
    }
}
