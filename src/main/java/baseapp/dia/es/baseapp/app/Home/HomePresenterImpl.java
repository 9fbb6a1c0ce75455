package baseapp.dia.es.baseapp.app.Home;

import app.async.TaskExecutor;
import app.cache.entity.BannerClassification;
import app.cache.entity.BannerFlags;
import app.cache.entity.BannerRecord;
import app.cache.entity.Label;
import app.cache.entity.StoreSection;
import app.data.order.Product;
import app.session.SessionData;
import app.usecase.BannerProductSkuUseCase;
import app.usecase.GetBannerClasificationsUseCase;
import app.usecase.GetBannersListUseCase;
import app.usecase.SetBannerAsViewedUseCase;
import app.usecase.UpdateHomeSectionsUC;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.Tags;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the home screen. start has the view build both lists; loadData then fetches the
 * banner classifications, followed by their banners (at most five per classification), and the
 * catalogue sections. openBanner opens a loaded banner according to its type.
 */
final class HomePresenterImpl implements HomeNavigator {

    HomeView view;
    private TaskExecutor requestExecutor;
    private GetBannerClasificationsUseCase classificationsRequest;
    private GetBannersListUseCase bannersRequest;
    private UpdateHomeSectionsUC sectionsRequest;
    private BannerProductSkuUseCase detailRequest;
    private SetBannerAsViewedUseCase clickRequest;

    /**
     * Every banner of the last load; openBanner searches it.
     */
    final List<Banner> banners = new ArrayList<>();

    HomePresenterImpl(HomeView view,
                      TaskExecutor requestExecutor,
                      GetBannerClasificationsUseCase classificationsRequest,
                      GetBannersListUseCase bannersRequest,
                      UpdateHomeSectionsUC sectionsRequest,
                      BannerProductSkuUseCase detailRequest,
                      SetBannerAsViewedUseCase clickRequest) {
        this.view = view;
        this.requestExecutor = requestExecutor;
        this.classificationsRequest = classificationsRequest;
        this.bannersRequest = bannersRequest;
        this.sectionsRequest = sectionsRequest;
        this.detailRequest = detailRequest;
        this.clickRequest = clickRequest;
    }

    /**
     * logout and dismissDialog build the catalogue and banner lists, which every later call uses.
     */
    @Override
    public void start() {
        view.dismissDialog();
        view.logout();
    }

    @Override
    public void loadData() {
        view.showEmptyState();

        GetBannerClasificationsUseCase.GetBannerClasificationsParams params =
                new GetBannerClasificationsUseCase.GetBannerClasificationsParams(new BannerClassification());
        requestExecutor.execute(classificationsRequest, params, new ClassificationsCallback(this));

        StoreSection section = new StoreSection();
        section.setStoreId(SessionData.getInstance().getCode());
        requestExecutor.execute(sectionsRequest, new UpdateHomeSectionsUC.Request(section), new SectionsCallback(this));
    }

    /**
     * Runs once the classifications are loaded. They are shown with the banners, because the
     * adapter drops the classifications that get no banners and measures its rows on the first
     * layout.
     */
    final void loadBanners(List<baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification> classifications) {
        BannerFlags flags = new BannerFlags();
        flags.setCount(SessionData.getInstance().getCode());
        flags.setEnabled(true);
        requestExecutor.execute(bannersRequest, new GetBannersListUseCase.Params(flags), new BannersCallback(this, classifications));
    }

    /**
     * Swipe to refresh: clears the banner rows and loads everything again.
     */
    @Override
    public void goBack() {
        view.refresh();
        banners.clear();
        loadData();
    }

    @Override
    public void showLoading() {
        view.showEmptyState();
    }

    @Override
    public void hideLoading() {
        view.hideProgress();
    }

    @Override
    public void openCampaign(String id) {
        view.showUsername(id);
    }

    @Override
    public void registerBannerClick(String bannerId) {
        SetBannerAsViewedUseCase.Request request = new SetBannerAsViewedUseCase.Request(new Label(bannerId));
        requestExecutor.execute(clickRequest, request, new BannerViewedCallback(this));
    }

    /**
     * Type codes: 1 external link, 2 display, 3 one product, 4 and 6 banner products, 5 catalogue
     * filtered by the banner's tags, 7 files, 8 video, 9 campaign, 10 flyer, 11 embedded web page.
     * An id that is not loaded does nothing.
     */
    @Override
    public void openBanner(String id) {
        Banner banner = null;
        for (Banner b : banners) {
            if (b.getBannerId().equals(id)) {
                banner = b;
            }
        }
        if (banner == null) {
            return;
        }
        switch (banner.getBannerType()) {
            case 1:
                view.openUrl(banner.getUrl());
                break;
            case 2:
                view.showStoreName(banner.getDisplayId());
                break;
            case 3:
                view.showEmptyState();
                BannerRecord record = new BannerRecord();
                record.setIdentifier(SessionData.getInstance().getCode());
                record.setDescription(banner.getBannerId());
                requestExecutor.execute(detailRequest, new BannerProductSkuUseCase.Params(record), new BannerSkuCallback(this));
                break;
            case 4:
            case 6:
                view.showBannerItem(banner.getBannerId(), banner.getBannerType(), banner.getTitle());
                break;
            case 5:
                view.showFilteredCatalogue(filterFor(banner.getTags()));
                break;
            case 7:
                view.showCampaignItem(banner.getBannerId(), banner.getTitle());
                break;
            case 8:
                view.showDialogMessage(banner.getBannerId(), banner.getTitle());
                break;
            case 9:
                openCampaign(banner.getCampaignId());
                break;
            case 10:
                view.showStoreDetails(banner.getLeaflet().getUrl(), banner.getLeaflet().getEndDate());
                break;
            case 11:
                view.showMessageWithTitle(banner.getInternalUrl(), banner.getTitle());
                break;
            default:
                break;
        }
    }

    /**
     * A catalogue filter with each flag that the banner's tags set; false tags leave the default.
     */
    private Product filterFor(Tags tags) {
        Product filter = new Product();
        if (tags.getNewItem()) {
            filter.setNew(true);
        }
        if (tags.getPromotion()) {
            filter.setPromoType(true);
        }
        if (tags.getSuggested()) {
            filter.setSuggested(true);
        }
        if (tags.getTop()) {
            filter.setTop(true);
        }
        if (tags.getCentral()) {
            filter.setFlagOne(true);
        }
        if (tags.getFlow()) {
            filter.setFlagZero(true);
        }
        return filter;
    }
}
