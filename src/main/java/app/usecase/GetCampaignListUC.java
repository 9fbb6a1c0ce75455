/*
 * Fetches the campaign list asynchronously. execute takes the DisplayFlag inside the Request and
 * hands it to the gateway's getCampaignList, together with a new GetCampaignListCallback bound to
 * this use case. That callback later reports the SectionList or the failure back through this use
 * case.
 */
package app.usecase;

import app.api.response.SectionList;
import app.async.AsyncUseCase;
import app.cache.entity.DisplayFlag;
import app.cache.sync.ApiCallbacks;

public class GetCampaignListUC extends AsyncUseCase<GetCampaignListUC.Request, GetCampaignListUC.Result> {
    final ApiCallbacks gateway;

    public GetCampaignListUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final GetCampaignListUC.Request r) {
        // Request's field is private, but this class can read it because Request is nested inside
        // it.
        gateway.getCampaignList(r.request, new GetCampaignListCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final DisplayFlag request;

        public Request(DisplayFlag request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final SectionList response;

        public Result(SectionList response) {
            this.response = response;
        }

        public SectionList getResponse() {
            return response;
        }
    }
}
