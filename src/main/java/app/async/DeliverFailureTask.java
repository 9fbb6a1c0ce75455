/*
 * Carries one error message and code to a use case callback; HandlerExecutor posts it to its
 * Handler, so onError runs on that Handler's thread.
 */
package app.async;

class DeliverFailureTask implements Runnable {

    final HandlerExecutor executor;
    final AsyncUseCase.UseCaseCallback callback;
    final String message;
    final Integer code;

    DeliverFailureTask(HandlerExecutor executor, AsyncUseCase.UseCaseCallback callback,
                              String message, Integer code) {

        this.executor = executor;
        this.callback = callback;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onError(message, code);
    }
}
