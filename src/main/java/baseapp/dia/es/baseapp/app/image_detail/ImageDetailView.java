/*
 * Empty view contract that the image detail activity implements; it declares no methods.
 */
package baseapp.dia.es.baseapp.app.image_detail;

public interface ImageDetailView {

}
