/*
 * Empty marker interface that BannerProductsPresenter implements; it declares no methods.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

public interface BannerProductsContract {
}
