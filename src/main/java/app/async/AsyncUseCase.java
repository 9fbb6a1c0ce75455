package app.async;

import app.cache.entity.LoginRequest;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;

/**
 * Q is the input handed to run; P is what the listener receives on success.
 */
public abstract class AsyncUseCase<Q extends AsyncUseCase.UseCaseRequest, P extends AsyncUseCase.UseCaseResponse> {

    private Q request;
    private UseCaseCallback<P> listener;

    public UseCaseCallback<P> getCallback() {
        return listener;
    }

    public void setRequest(Q request) {
        this.request = request;
    }

    public void setListener(UseCaseCallback<P> listener) {
        this.listener = listener;
    }

    /**
     * Called by UseCaseTask on a pool thread; request and listener must already be set, or
     * execute(Q) and the callbacks see null.
     */
    void execute() {
        execute(request);
    }

    // Code 99 logs out with a LoginRequest, so the next login skips the cached session, before
    // the error is reported.
    public void handleFailure(BaseWrapper h, ApiCallbacks api) {

        // The null check must come first, because comparing a null Integer with 99 throws on
        // unboxing. A null code goes to onError.
        if ( h.getCode() != null && h.getCode()==99) {
            api.logout( new LoginRequest(), new DeliveryListener(this, h));
        }
        else {
            getCallback().onError(h.getText(), h.getCode());
        }
    }

    protected abstract void execute(Q q);

    public interface UseCaseResponse { }

    public interface UseCaseRequest { }

    public interface UseCaseCallback<R  > {
        void onSuccess(R response);
        void onError(String message, Integer code);
    }
}
