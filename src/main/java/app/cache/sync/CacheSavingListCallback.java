/*
 * Wraps a ping listener so that when a non-null ping response arrives, the article-type codes sent
 * in the request are cached as that user's type alerts before the listener is told. Errors and
 * null responses are forwarded untouched.
 */
package app.cache.sync;

import app.api.response.PingResponse;
import app.api.response.TypesResponse;
import app.cache.entity.UserTypes;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import java.util.ArrayList;

/**
 * Callback de {@link RequestThrottler#sendActiveAlerts} que persiste en caché los tipos de artículo enviados
 * por el usuario.
 */
class CacheSavingListCallback implements ApiCallbacks.PingListener {

    private final ApiCallbacks.PingListener callback;
    private final UserTypes request;

    final RequestThrottler owner;

    CacheSavingListCallback(RequestThrottler owner, UserTypes request, ApiCallbacks.PingListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(PingResponse data) {

        // A null response skips the cache write but is still forwarded.
        if (data != null) {
            TypesResponse list = new TypesResponse();
            // The cached TypesResponse is built here: only its info comes from the server reply,
            // and its types come from the request.
            list.setInfo(data.getInfo());
            list.setTypes(new ArrayList<ArticleType>());
            // The request holds the codes as one comma-separated string, each piece becoming one
            // ArticleType, e.g. "S,C" gives entries "S" and "C"; pieces are not trimmed, so "S, C"
            // yields " C".
            for (String code : request.getTypes().split(",")) {
                list.getTypes().add(new ArticleType(code));
            }

            ((LocalDataSource) owner.cache).saveOrderTypeAlerts(request.getUserName(), list);
        }

        callback.onResult(data);

    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }

}
