/*
 * Contract for starting a filter data load, implemented by FiltroDataLoader.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

interface DataLoader {

    void load();
}
