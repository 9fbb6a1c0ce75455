/*
 * Contract for starting the filter data load, implemented by the presenter.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

interface FilterLoader {
    void load();
}
