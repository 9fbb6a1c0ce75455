/*
 * Requests order type categories for a ShopMidHolder and reports them as a TypeSummaryResponse.
 * execute hands the holder and a fresh GetOrderTypeCategoriesSurtidoAdicionalCallback to the
 * service, and the answer reaches the use case through that callback. On success the callback
 * calls onSuccess on the use case's callback; on error it passes the error and this service to
 * handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.TypeSummaryResponse;
import app.cache.entity.ShopMidHolder;
import app.cache.sync.ApiCallbacks;

public class GetOrderTypeCategoriesSurtidoAdicionalUseCase
        extends AsyncUseCase<GetOrderTypeCategoriesSurtidoAdicionalUseCase.GetOrderTypeCategoriesSurtidoAdicionalParams,
        GetOrderTypeCategoriesSurtidoAdicionalUseCase.GetOrderTypeCategoriesSurtidoAdicionalResult> {

    /**
     * Final and package-visible, because the callback passes it to handleFailure.
     */
    final ApiCallbacks service;

    public GetOrderTypeCategoriesSurtidoAdicionalUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(GetOrderTypeCategoriesSurtidoAdicionalParams request) {
        // The params class has no getter, so its private field is read directly; Java allows this
        // because the class is nested in this one.
        this.service.getOrderTypeCategoriesSurtidoAdicional(request.params,
                new GetOrderTypeCategoriesSurtidoAdicionalCallback(this));
    }

    public static final class GetOrderTypeCategoriesSurtidoAdicionalParams implements UseCaseRequest {
        private final ShopMidHolder params;
        public GetOrderTypeCategoriesSurtidoAdicionalParams(ShopMidHolder params) {
            this.params = params;
        }
    }

    public static final class GetOrderTypeCategoriesSurtidoAdicionalResult implements UseCaseResponse {
        private final TypeSummaryResponse categories;

        public GetOrderTypeCategoriesSurtidoAdicionalResult(TypeSummaryResponse categories) {
            this.categories = categories;
        }

        public TypeSummaryResponse getCategories() {
            return categories;
        }
    }
}
