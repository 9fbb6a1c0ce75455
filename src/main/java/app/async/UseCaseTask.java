/*
 * Runnable handed to the thread pool; running it calls the use case's execute(), which reads the
 * stored request.
 */
package app.async;

class UseCaseTask implements Runnable {

    final TaskExecutor executor;
    final AsyncUseCase useCase;

    UseCaseTask(TaskExecutor executor, AsyncUseCase useCase) {
        this.executor = executor;
        this.useCase = useCase;
    }

    @Override
    public void run() {
        useCase.execute();
    }
}
