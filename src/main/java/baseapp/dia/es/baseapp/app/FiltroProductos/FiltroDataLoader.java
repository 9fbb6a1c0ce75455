/*
 * Loads the two lists the filter screen shows, one request after the other. load asks for
 * categories for the session's shop code. ProductosResponseCallback stores them in productGroups
 * and calls loadZones. ZonasResponseCallback then stores the article types in productDetails and
 * passes both lists to the view. The fields are package-visible so those callbacks can write them,
 * and loadZones relies on productGroups already being set.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import app.cache.entity.IntHolder;
import app.cache.entity.ShopRef;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetCategoriesUC;
import app.usecase.GetOrderTypeCategoriesUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import java.util.List;

final class FiltroDataLoader implements DataLoader {

    FiltroResultsView view;
    private TaskExecutor requestExecutor;
    private GetCategoriesUC productRequest;
    private GetOrderTypeCategoriesUseCase zoneRequest;
    List<Category> productGroups;
    List<ArticleType> productDetails;

    FiltroDataLoader(FiltroResultsView view, TaskExecutor requestExecutor, GetCategoriesUC productRequest
            , GetOrderTypeCategoriesUseCase zoneRequest) {

        this.view = view;
        this.requestExecutor = requestExecutor;
        this.productRequest = productRequest;
        this.zoneRequest = zoneRequest;
    }

    @Override
    public void load() {

        IntHolder params = new IntHolder();
        // The shop code is read from SessionData at call time, so each load uses the current
        // session.
        params.setIdentifier(SessionData.getInstance().getCode());
        GetCategoriesUC.Request request = new GetCategoriesUC.Request(params);
        this.requestExecutor.execute(this.productRequest, request, new ProductosResponseCallback(this));
    }

    public void loadZones() {

        ShopRef shopRef = new ShopRef();
        shopRef.setShopMid(SessionData.getInstance().getCode());
        GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesParams params = new GetOrderTypeCategoriesUseCase
                .GetOrderTypeCategoriesParams(shopRef);
        this.requestExecutor.execute(this.zoneRequest, params, new ZonasResponseCallback(this));
    }
}
