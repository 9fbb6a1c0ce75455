package baseapp.dia.es.baseapp.app.Campaigns;

import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;

import java.util.List;

/**
 * Interfaz que define las acciones que se puede realizar en la interfaz que muestra campañas en la aplicacion
 * (o en cada una de sus pestañas)
 */
public interface CampaignsView {

    /**
     * Muestra un mensaje indicando que la lista de campañas está vacia
     */
    void showNoCampaigns();

    /**
     * Muestra un mensaje indicando que los precios incluyen IVA
     */
    void showPricesIva();

    /**
     * Oculta el mensaje indicando que los precios llevan IVA
     */
    void hidePricesIva();

    /**
     * Muestra un mensaje de error
     * @param error Mensaje con la descripción del error
     */
    void showError(final String error);

    /**
     * Muestra la ventana de cargando
     */
    void showLoading();

    /**
     * Muestra la lista de campañas
     * @param campaigns Campañas a mostrar
     */
    void showCampaigns(final List<CampaignInfo> campaigns);

    /**
     * Oculta la ventana de cargando
     */
    void hideLoading();
}
