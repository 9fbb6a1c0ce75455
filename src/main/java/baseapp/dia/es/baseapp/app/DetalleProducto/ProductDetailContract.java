package baseapp.dia.es.baseapp.app.DetalleProducto;

/**
 * Marker interface implemented by the product detail presenter.
 */
public interface ProductDetailContract {



}
