/*
 * Fetches the categories and the order-type list for the filter screen and hands them to a
 * FilterView. Both requests run through the TaskExecutor with the session code as their key, and
 * each reports back through a callback object that writes into this presenter's fields.
 * LoadFiltersCallback stores the order types in products and then passes both categories and
 * products to the view. The view therefore receives whatever categories holds at that moment.
 * Failures reach the view as showError.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import app.cache.entity.IntHolder;
import app.cache.entity.ShopMidHolder;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetCategoriesUC;
import app.usecase.GetOrderTypeCategoriesSurtidoAdicionalUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import java.util.List;

final class FilterPresenter implements FilterLoader {

    /**
     * Filled by the load callbacks rather than by this class; LoadFiltersCallback reads it when it
     * shows the filters.
     */
    List<Category> categories;
    List<ArticleTypeLite> products;

    //region Vars
    FilterView view;
    private GetCategoriesUC categoryRequest;
    private GetOrderTypeCategoriesSurtidoAdicionalUseCase productRequest;
    private TaskExecutor repository;
    //endregion

    //region Constructors
    FilterPresenter(FilterView view, TaskExecutor repository, GetCategoriesUC categoryRequest, GetOrderTypeCategoriesSurtidoAdicionalUseCase productRequest) {
        this.view = view;
        this.repository = repository;
        this.categoryRequest = categoryRequest;
        this.productRequest = productRequest;
    }
    //endregion

    @Override
    public void load() {
        // The session code goes in as the identifier of an IntHolder, which is the argument
        // GetCategoriesUC.Request expects.
        IntHolder holder = new IntHolder();
        holder.setIdentifier(SessionData.getInstance().getCode());
        GetCategoriesUC.Request categoryRequest= new GetCategoriesUC.Request(holder);
        // The local request shadows the field of the same name, so this.categoryRequest is needed
        // to pass the use case itself.
        repository.execute(this.categoryRequest, categoryRequest, new PresenterLoadCallback(this));
    }

    public void loadProducts(){
        // The same session code is sent here as a shop mid, the key the order-type use case takes.
        ShopMidHolder holder = new ShopMidHolder();
        holder.setShopMid(SessionData.getInstance().getCode());
        GetOrderTypeCategoriesSurtidoAdicionalUseCase.GetOrderTypeCategoriesSurtidoAdicionalParams request =
                new GetOrderTypeCategoriesSurtidoAdicionalUseCase.GetOrderTypeCategoriesSurtidoAdicionalParams(holder);
        repository.execute(this.productRequest, request, new LoadFiltersCallback(this));
    }
}
