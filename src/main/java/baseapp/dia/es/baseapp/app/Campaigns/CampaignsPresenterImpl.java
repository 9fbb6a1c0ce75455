package baseapp.dia.es.baseapp.app.Campaigns;

import app.cache.entity.DisplayFlag;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetCampaignListUC;

import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;

import java.util.ArrayList;

/**
 * Holds the campaigns from the last successful load so the view can be redrawn without a new
 * request.
 */
final class CampaignsPresenterImpl implements CampaignsPresenter {

    /** Indica si se muestran los precios con IVA */
    private boolean displayPricesIva;

    /** Interfaz con la vista de la seccion de promociones */
    CampaignsView view;

    /** Ejecutor de los casos de uso */
    private TaskExecutor campaignsRepository;

    /** Implementacion para realizar la peticion al servicio */
    private GetCampaignListUC campaignsRequest;

    /** Campañas obtenidas en la consulta */
    ArrayList<CampaignInfo> campaigns;

    /** Implementación de las acciones a realizar en la vista de Campañas */
    CampaignsPresenterImpl(final CampaignsView view,
                           final TaskExecutor campaignsRepository,
                           final GetCampaignListUC campaignsRequest) {

        this.view = view;
        this.campaignsRepository = campaignsRepository;
        this.campaignsRequest = campaignsRequest;

        //inicializamos la lista de campañas
        campaigns = new ArrayList<>();

        // The list is set up as soon as the presenter exists; in this class only
        // showCachedCampaigns and refresh clear it.
        view.setupList();
    }

    @Override
    public void loadCampaigns(boolean withIva) {

        // Stored so that refresh can repeat the request with the same IVA choice.
        displayPricesIva = withIva;
        DisplayFlag flag = new DisplayFlag();
        // The flag ties the request to the session code and carries the IVA choice.
        flag.setIdentifier(SessionData.getInstance().getCode());
        flag.setEnabled(withIva);
        GetCampaignListUC.Request request = new GetCampaignListUC.Request(flag);

        campaignsRepository.execute(campaignsRequest, request, new CampaignsResponseListener(this, withIva));
    }

    @Override
    public void showCachedCampaigns() {

        view.clearCampaigns();
        view.showCampaigns(campaigns);
    }

    @Override
    public void refresh() {

        view.clearCampaigns();
        // The listener appends to this list, so it is replaced before reloading; otherwise every
        // refresh would duplicate the campaigns.
        this.campaigns = new ArrayList<>();
        this.loadCampaigns(displayPricesIva);
    }
}
