package baseapp.dia.es.baseapp.app.surtidoActualTab;

import app.data.order.Product;

import java.util.List;

interface SurtidoActualPresenter {

  /**
   * Method called every time that the view is resumed.
   */
  void onViewReady();
  /**
   * Method to be called when the user tries to refresh the view.
   */
  void onRefresh();
  /**
   * Method called when the user tries to save the selected items.
   *
   * @param codes the list of selected codes
   */
  void onSelectionSaved(List<String> codes);
  /**
   * Reloads with the current filter and sort; the fragment calls it after each setter.
   */
  void onResume();

  void setFilter(Product product);

  void setPosition(int position);

  void setDescending(boolean descending);
}
