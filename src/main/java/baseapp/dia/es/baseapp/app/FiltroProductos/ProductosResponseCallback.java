/*
 * Handles the category request started by FiltroDataLoader.load. On success it stores the
 * categories in productGroups and chains loadZones. On error it shows the message.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import app.api.response.CategoryList;
import app.async.AsyncUseCase;
import app.usecase.GetCategoriesUC;

class ProductosResponseCallback implements AsyncUseCase.UseCaseCallback<GetCategoriesUC.Result> {

    final FiltroDataLoader loader;

    ProductosResponseCallback(FiltroDataLoader loader) {

        this.loader = loader;
    }

    @Override
    public void onSuccess(GetCategoriesUC
                                  .Result result) {

        CategoryList categories = result.getResponse();
        // A null response or category list ends the chain silently: no zone request is made and no
        // error reaches the view.
        if (categories != null && categories.getCategories() != null) {

            this.loader.productGroups = categories.getCategories();
            this.loader.loadZones();

        }
    }

    @Override
    public void onError(String message, Integer responseCode) {
        this.loader.view.showError(message);
    }
}
