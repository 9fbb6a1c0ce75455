/*
 * Completes a product detail request from CatalogoPresenter.loadProductDetail for one row. On
 * success it replaces that row with the fresh detail, shows its quantity and favourite state, then
 * reloads the cart totals. On error it shows the detail error string.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.ProductQuery;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

class ProductDetailCallback implements AsyncUseCase.UseCaseCallback<ProductQuery.Result> {
    final CatalogoPresenter presenter;
    final int position;

    ProductDetailCallback(CatalogoPresenter catalogoPresenter, int position) {
        this.presenter = catalogoPresenter;
        this.position = position;
    }

    @Override
    public void onSuccess(ProductQuery.Result response) {
        ProductDetail productDetail = response.getResult().getNotification();
        // The stored position is used as is, so the row must still be at that position in the
        // presenter's list when the reply arrives.
        this.presenter.products.set(this.position, productDetail);
        this.presenter.view.showQuantity(this.position, productDetail.getAmount().intValue());
        this.presenter.view.showFavourite(this.position, productDetail.getFavorite());
        this.presenter.loadCartTotals();
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.showError(LocaleResources.getResources().getString(R.string.detalle_error));
    }
}
