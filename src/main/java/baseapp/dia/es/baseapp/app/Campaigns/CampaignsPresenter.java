package baseapp.dia.es.baseapp.app.Campaigns;

/**
 * Actions the campaigns screen triggers; implementations report back through CampaignsView.
 */
public interface CampaignsPresenter {


    /**
     * Realiza la consulta al servicio de las campañas
     * @param withIva Si se muestran los precios con IVA o no
     */
    void loadCampaigns(boolean withIva);

    /**
     * Muestra las campañas guardadas en memoria
     */
    void showCachedCampaigns();

    /**
     * Actualizamos la vista
     */
    void refresh();
}
