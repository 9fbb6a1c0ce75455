/*
 * Drives the banner list screen. loadBanners and loadBannerDetail show progress and hand a use
 * case to the task executor, and the callbacks in this package write the results back through the
 * presenter's view, banners and page fields. Loaded banners accumulate in banners. openBanner
 * searches that list by id, and updateScreenState reads it to choose the empty or filled state.
 * page is read only when the list response arrives, and it is 0 if setPage was never called.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.Tags;
import app.cache.entity.BannerFlags;
import app.cache.entity.BannerRecord;
import app.cache.entity.Label;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.BannerProductSkuUseCase;
import app.usecase.GetBannersListUseCase;
import app.usecase.SetBannerAsViewedUseCase;

import java.util.ArrayList;
import java.util.List;

final class BannerListPresenter implements BannerListView {

    private TaskExecutor requestExecutor;
    private GetBannersListUseCase bannersRequest;
    private BannerProductSkuUseCase detailRequest;
    private SetBannerAsViewedUseCase clickRequest;

    BannerListScreen view;
    /**
     * Holds every banner received since the last reload: each list response appends to it, and
     * only reload empties it.
     */
    List<Banner> banners;

    int page;

    BannerListPresenter(BannerListScreen view,
                        TaskExecutor requestExecutor,
                        GetBannersListUseCase bannersRequest,
                        BannerProductSkuUseCase detailRequest,
                        SetBannerAsViewedUseCase clickRequest) {

        this.view = view;
        this.requestExecutor = requestExecutor;
        this.bannersRequest = bannersRequest;
        this.detailRequest = detailRequest;
        this.clickRequest = clickRequest;

        banners = new ArrayList<>();

        // The view must already accept calls while the presenter is being constructed: the list
        // and its adapter are set up here.
        view.initList();

    }

    private void loadBannerDetail(String bannerId) {

        view.showProgress();

        // The detail request carries the session code as identifier and the banner id as
        // description. BannerDataResponseCallback handles the result and hides the progress shown
        // here.
        BannerRecord record = new BannerRecord();
        record.setIdentifier(SessionData.getInstance().getCode());
        record.setDescription(bannerId);

        BannerProductSkuUseCase.Params params = new BannerProductSkuUseCase.Params(record);
        requestExecutor.execute(detailRequest, params, new BannerDataResponseCallback(this));

    }

    @Override
    public void loadBanners() {

        view.showProgress();

        // The session code goes into the count field and the enabled flag is cleared.
        // BannerListResponseCallback appends the result.
        BannerFlags flags = new BannerFlags();
        flags.setCount(SessionData.getInstance().getCode());
        flags.setEnabled(false);

        GetBannersListUseCase.Params params = new GetBannersListUseCase.Params(flags);
        requestExecutor.execute(bannersRequest, params, new BannerListResponseCallback(this));

    }

    @Override
    public void reload() {
        // Both lists are emptied first because responses are appended, not merged; without this,
        // each banner would appear twice after a reload.
        view.clearList();
        banners.clear();
        loadBanners();
    }

    @Override
    public void openBanner(String id) {
        // The loop has no early exit, so if two banners share an id the last one wins. An unknown
        // id does nothing.
        Banner bannerToOpen = null;
        for (Banner b : banners) {
            if (b.getBannerId().equals(id)) {
                bannerToOpen = b;
            }
        }
        if (bannerToOpen != null) {
            // Banner type codes
            switch (bannerToOpen.getBannerType()) {
                case 11:
                    view.openWebView(bannerToOpen.getInternalUrl(), bannerToOpen.getTitle());
                    break;
                case 1:
                    view.openExternalLink(bannerToOpen.getUrl());
                    break;
                case 5:
                    // Type 5 opens no screen; it turns the banner's tags into a product filter.
                    applyLinkFlags(bannerToOpen.getTags());
                    break;
                case 4:
                    // Types 4 and 6 take the same path and differ only in the type code passed on
                    // as filterMode.
                    view.openBannerProducts(bannerToOpen.getBannerId(),
                            bannerToOpen.getBannerType(),
                            bannerToOpen.getTitle());
                    break;
                case 6:
                    view.openBannerProducts(bannerToOpen.getBannerId(),
                            bannerToOpen.getBannerType(),
                            bannerToOpen.getTitle());
                    break;
                case 7:
                    view.openBannerFiles(bannerToOpen.getBannerId(), bannerToOpen.getTitle());
                    break;
                case 2:
                    view.openDisplayDetail(bannerToOpen.getDisplayId());
                    break;
                case 9:
                    view.openDisplayList(bannerToOpen.getCampaignId());
                    break;
                case 3:
                    // Type 3 needs a server round trip before anything opens.
                    loadBannerDetail(bannerToOpen.getBannerId());
                    break;
                case 8:
                    view.openVideo(bannerToOpen.getBannerId(), bannerToOpen.getTitle());
                    break;
                case 10:
                    // The leaflet's URL and end date fill openFolder's folderId and folderName
                    // parameters.
                    view.openFolder(bannerToOpen.getLeaflet().getUrl(), bannerToOpen.getLeaflet().getEndDate());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void markBannerViewed(String bannerId) {

        // No progress is shown for this request, and EmptyResponseCallback discards the outcome.
        Label label = new Label(bannerId);

        SetBannerAsViewedUseCase.Request requestTerceros = new SetBannerAsViewedUseCase.Request(label);
        requestExecutor.execute(clickRequest, requestTerceros, new EmptyResponseCallback(this));
    }

    @Override
    public void updateScreenState() {
        // This is the final step of every list load, success or error, so it hides the progress
        // from loadBanners. The empty check covers all accumulated banners, not only the latest
        // response.
        if (banners.isEmpty()) {
            view.showEmptyState();
        } else {
            view.hideEmptyState();
        }
        view.hideProgress();
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    private void applyLinkFlags(final Tags tags) {
        // Each true tag switches on its matching product flag; false tags leave the new Product's
        // defaults. For example, a banner tagged only as promotion yields a filter with just the
        // promo type set.
        Product filterings = new Product();
        if (tags.getNewItem()) {
            filterings.setNew(true);
        }
        if (tags.getPromotion()) {
            filterings.setPromoType(true);
        }
        if (tags.getSuggested()) {
            filterings.setSuggested(true);
        }
        if (tags.getTop()) {
            filterings.setTop(true);
        }
        if (tags.getCentral()) {
            filterings.setFlagOne(true);
        }
        if (tags.getFlow()) {
            filterings.setFlagZero(true);
        }
        view.applyFilter(filterings);
    }
}
