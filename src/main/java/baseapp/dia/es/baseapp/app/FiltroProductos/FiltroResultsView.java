/*
 * Output side of FiltroDataLoader: it receives category groups and article types together, or an
 * error message.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import java.util.List;

interface FiltroResultsView {

    void showFilters(List<Category> groups, List<ArticleType> types);

    void showError(String message);
}
