/*
 * Callback surface the filter presenter uses to show the loaded categories and order types, or an
 * error message.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import java.util.List;

interface FilterView {

    void showFilters(List<Category> categories, List<ArticleTypeLite> products);

    void showError(String error);

}
