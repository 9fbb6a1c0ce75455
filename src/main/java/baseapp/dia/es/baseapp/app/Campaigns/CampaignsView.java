package baseapp.dia.es.baseapp.app.Campaigns;

import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;

import java.util.List;

/**
 * Interfaz que define las acciones que se puede realizar en la interfaz que muestra campañas en la aplicacion
 * (o en cada una de sus pestañas)
 */
public interface CampaignsView {

    /**
     * Oculta la fila de cargando de la lista de campañas
     */
    void hideLoading();

    /**
     * Oculta el mensaje indicando que la lista de campañas está vacia
     */
    void hideEmptyState();

    /**
     * Muestra el mensaje indicando que la lista de campañas está vacia
     */
    void showEmptyState();

    /**
     * Muestra un mensaje de error
     * @param error Mensaje con la descripción del error
     */
    void showError(final String error);

    /**
     * Prepara la lista de campañas
     */
    void setupList();

    /**
     * Muestra la lista de campañas
     * @param campaigns Campañas a mostrar
     */
    void showCampaigns(final List<CampaignInfo> campaigns);

    /**
     * Vacía la lista de campañas
     */
    void clearCampaigns();
}
