/*
 * Holds the screen's shared filter, sort order and top-only flag; SurtidoAdicionalFragment reads
 * and writes it.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import app.data.order.Product;

interface SurtidoAdicionalState {

    void setSortOrder(int sortOrder);

    Product getFilter();

    void setTopOnly(boolean topOnly);

    boolean isTopOnly();

    int getSortOrder();

    void setFilter(Product product);
}
