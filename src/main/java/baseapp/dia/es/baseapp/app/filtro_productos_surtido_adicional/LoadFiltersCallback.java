package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import app.api.response.TypeSummaryResponse;
import app.async.AsyncUseCase;
import app.usecase.GetOrderTypeCategoriesSurtidoAdicionalUseCase;

/**
 * Receives the product-type result started by FilterPresenter.loadProducts and writes it back into
 * that presenter.
 */
class LoadFiltersCallback implements AsyncUseCase.UseCaseCallback<GetOrderTypeCategoriesSurtidoAdicionalUseCase.GetOrderTypeCategoriesSurtidoAdicionalResult> {
    final FilterPresenter presenter;

    LoadFiltersCallback(FilterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Invoked when the request has been successful.
     *
     * @param response with data loaded
     */
    @Override
    public void onSuccess(GetOrderTypeCategoriesSurtidoAdicionalUseCase.GetOrderTypeCategoriesSurtidoAdicionalResult response) {
        TypeSummaryResponse result = response.getCategories();
        // A missing summary or type list leaves the presenter's products and the view unchanged,
        // so nothing is shown.
        if(result != null && result.getTypes() != null) {
            presenter.products = result.getTypes();
            // Passes whatever categories the presenter holds at this moment, along with the new
            // types.
            presenter.view.showFilters(presenter.categories,  presenter.products);
        }
    }

    /**
     * Invoked when the request has failed.
     *
     * @param error   with the error message
     * @param errorId the error id
     */
    @Override
    public void onError(String error, Integer errorId) {
        // Only the message reaches the view; errorId is ignored.
        presenter.view.showError(error);
    }
}
