/*
 * Implements SortPresenter by keeping the SortView and TaskExecutor it is built with; it declares
 * no methods of its own.
 */
package baseapp.dia.es.baseapp.app.sort_products;

import app.async.TaskExecutor;

final class SortProductsDialogListener implements SortPresenter {
    private SortView presenter;
    private TaskExecutor product;

    SortProductsDialogListener(SortView presenter, TaskExecutor product) {
        this.presenter = presenter;
        this.product = product;
    }

}
