/*
 * Drives the help screen. Selecting a topic shows progress and runs the permissions use case
 * through the shared TaskExecutor. TopicsCallback then shows the topics and chains into
 * loadVideos, which requests the help videos for the session's shop code and reports back through
 * VideosCallback. Selecting a section happens at once and accepts just two product options. The
 * view field is package-visible because both callbacks reach it directly.
 */
package baseapp.dia.es.baseapp.app.help;

import app.cache.entity.ShopMid;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetHelpVideosListUseCase;
import app.usecase.GetStorePermissionsUseCase;

import baseapp.dia.es.baseapp.app.options.ProductOption;

public class HelpPresenter implements HelpActions {

    HelpView view;
    private TaskExecutor interactor;
    private GetStorePermissionsUseCase topicsRequest;
    private GetHelpVideosListUseCase videosRequest;

    HelpPresenter(HelpView view,
                  TaskExecutor interactor,
                  GetStorePermissionsUseCase useCase,
                  GetHelpVideosListUseCase videosRequest) {
        this.view = view;
        this.interactor = interactor;
        this.topicsRequest = useCase;
        this.videosRequest = videosRequest;
        // The view is set up from inside the constructor, so it must be ready for initViews by the
        // time the presenter is built.
        this.view.initViews();
    }

    @Override
    public void selectTopic(int topic) {
        view.showProgress();
        // The topic position travels as its decimal string; for example, position 3 becomes "3".
        GetStorePermissionsUseCase.Params params = new GetStorePermissionsUseCase.Params(String.valueOf(topic));
        this.interactor.execute(topicsRequest, params, new TopicsCallback(this));
    }

    @Override
    public void selectSection(String section) {
        ProductOption xOption = ProductOption.findByLabel(section);
        // Only SURTIDO_ADICIONAL and ETIQUETADO open a section; every other option falls to the
        // not-available message.
        switch(xOption) {
            case SURTIDO_ADICIONAL:
            case ETIQUETADO:
                view.showSection(xOption);
                break;
            default:
                view.showError("Esta opci\u00f3n de ayuda no est\u00e1 disponible");
                break;
        }
    }

    public void loadVideos() {
        view.showProgress();
        ShopMid shopMid = new  ShopMid();
        // The request is keyed by the shop code held in the session singleton.
        shopMid.setShopMid(SessionData.getInstance().getCode());
        GetHelpVideosListUseCase.Request useCaseRequest = new GetHelpVideosListUseCase.Request(shopMid);
        this.interactor.execute(videosRequest, useCaseRequest, new VideosCallback(this));
    }
}
