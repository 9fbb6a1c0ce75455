/*
 * Handles the result of the category-loading use case. On success it stores the category list on
 * the presenter and then asks the presenter to load products. On error it shows the message
 * through the presenter's view.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import app.api.response.CategoryList;
import app.async.AsyncUseCase;
import app.usecase.GetCategoriesUC;

class PresenterLoadCallback implements AsyncUseCase.UseCaseCallback<GetCategoriesUC.Result> {

  final FilterPresenter presenter;

  PresenterLoadCallback(FilterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSuccess(GetCategoriesUC.Result data) {
    CategoryList categories = data.getResponse();
    // A missing response or category list ends the chain silently: no categories are stored and
    // loadProducts is not called.
    if(categories != null && categories.getCategories() != null) {
      presenter.categories = categories.getCategories();
      presenter.loadProducts();
    }
  }

  @Override public void onError(String message, Integer errorCode) {
    presenter.view.showError(message);
  }
}
