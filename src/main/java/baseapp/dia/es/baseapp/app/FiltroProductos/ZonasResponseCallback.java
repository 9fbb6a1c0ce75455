/*
 * Final step of FiltroDataLoader's chain. On success it stores the article types in productDetails
 * and hands them to the view, together with productGroups from the category step. On error it
 * shows the message.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import app.api.response.TypesListResponse;
import app.async.AsyncUseCase;
import app.usecase.GetOrderTypeCategoriesUseCase;

class ZonasResponseCallback implements AsyncUseCase.UseCaseCallback<GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesResult> {

    final FiltroDataLoader loader;

    ZonasResponseCallback(FiltroDataLoader loader) {

        this.loader = loader;
    }

    @Override
    public void onSuccess(GetOrderTypeCategoriesUseCase
                                  .GetOrderTypeCategoriesResult result) {

        TypesListResponse typesListResponse = result.getCategories();
        // A null response or type list drops the result silently, so showFilters is not called for
        // that load.
        if (typesListResponse != null && typesListResponse.getTypes() != null) {

            this.loader.productDetails = typesListResponse.getTypes();
            this.loader.view.showFilters(this.loader.productGroups, this.loader.productDetails);
        }
    }

    @Override
    public void onError(String message, Integer responseCode) {

        this.loader.view.showError(message);
    }
}
