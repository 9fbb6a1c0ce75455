/*
 * Empty marker interface with no methods, implemented by SurtidoAdicionalFragment.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

interface SurtidoAdicionalMarker {
}
