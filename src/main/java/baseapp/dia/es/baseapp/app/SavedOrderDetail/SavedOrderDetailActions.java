package baseapp.dia.es.baseapp.app.SavedOrderDetail;

/**
 * SavedOrderDetail Controller/Presenter
 */

public interface SavedOrderDetailActions {

    /**
     * Presenter operations driven by the screen; every per-row method takes the list position.
     */
    void onLoad();

    void selectItem(int position);

    void setItemQuantity(int position, int quantity);

    void setItemChecked(int position, boolean checked);

    void showMessage(String message);

    void showDialog(String title, String message);

    void setAllChecked(boolean checked);

    void refresh();

    void setEditMode(boolean editable);

    void setLoading(boolean loading);

    void removeItem(int position);

}
