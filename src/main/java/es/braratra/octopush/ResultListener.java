package es.braratra.octopush;

/**
 * Outcome of a push-server call made for the app (register, unregister).
 */
public interface ResultListener {

    void onSuccess();

    void onError(ApiError error);
}
