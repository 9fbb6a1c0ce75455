package baseapp.dia.es.baseapp.app.Campaigns;

import app.api.response.SectionList;
import app.async.AsyncUseCase;
import app.usecase.GetCampaignListUC;

/**
 * Listener to process the response
 * containing the list of available campaigns
 */
class CampaignsResponseListener implements AsyncUseCase.UseCaseCallback<GetCampaignListUC.Result> {

    final CampaignsPresenterImpl presenter;
    final boolean displayPricesIva;

    CampaignsResponseListener(CampaignsPresenterImpl presenter, boolean withIva) {

        this.presenter = presenter;
        this.displayPricesIva = withIva;
    }

    @Override
    public void onSuccess(GetCampaignListUC.Result useCaseResult) {
        SectionList response = useCaseResult.getResponse();
        // A null response, null sections and an empty list all count as no campaigns. The empty
        // notice is shown only if IVA was requested.
        if (response == null ||
            response.getSections() == null ||
                response.getSections().isEmpty()) {
            presenter.view.hideLoading();
            if (displayPricesIva) {
                presenter.view.showEmptyState();
            }
            return;
        }

        // Results are appended, so the list must be emptied before a new load.
        presenter.campaigns.addAll(response.getSections());

        presenter.view.showCampaigns(response.getSections());
        if (displayPricesIva) {
            presenter.view.hideEmptyState();
        }
    }

    @Override
    public void onError(String error, Integer code) {

        presenter.view.showError(error);
    }
}
