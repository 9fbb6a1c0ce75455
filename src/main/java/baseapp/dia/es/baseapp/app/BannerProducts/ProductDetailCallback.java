/*
 * Applies a product reloaded by loadDetail. It replaces the row at its captured position in the
 * presenter's list, pushes the amount and favourite flag to the view, and then reloads basket
 * totals. On error it shows a localised detail error.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.async.AsyncUseCase;
import app.di.LocaleResources;
import app.usecase.ProductQuery;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

class ProductDetailCallback implements AsyncUseCase.UseCaseCallback<ProductQuery.Result>{
    final BannerProductsPresenter presenter;
    final int position;

    ProductDetailCallback(BannerProductsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(ProductQuery.Result result) {
        ProductDetail product = result.getResult().getNotification();
        // Uses the position captured when the request was made, so the list must not be replaced
        // or reordered while the request is pending.
        presenter.products.set(position, product);
        presenter.view.setItemQuantity(position, product.getAmount());
        presenter.view.setItemFavorite(position, product.getFavorite());
        presenter.loadTotals();
    }

    @Override
    public void onError(String error, Integer errorCode) {
        presenter.view.showError(LocaleResources.getResources().getString(R.string.detalle_error));
    }
}
