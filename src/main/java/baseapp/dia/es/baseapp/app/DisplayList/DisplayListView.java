/*
 * Declares the list screen operations that the presenter and DisplayListCallback call. These cover
 * progress, empty and list states, totals, messages, dialogs and success handling. It extends
 * Refreshable.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import java.util.List;

interface DisplayListView extends Refreshable {

    void showList();

    void showContent();

    void showEmpty();

    void showProgress();

    void hideProgress();

    void clearList();

    void showError(String message);

    void  showToast(String s);

    void  showMessage(String s);

    /**
     * Receives the total computed by the presenter, in tax-included or tax-free prices depending
     * on its mode.
     */
    void showTotal(Double total);

    void setPosition(int position);

    void showItems(List<DisplaytItem> items);

    void showResponse(CampaignInfo displaysInfo);

    void clearDisplay();

    void showDetailDialog(VersionInfo versionInfo);

    void showSuccessMessage();

    void showSuccess();
}
