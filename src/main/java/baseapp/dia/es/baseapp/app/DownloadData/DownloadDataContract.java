package baseapp.dia.es.baseapp.app.DownloadData;

/**
 * What DownloadDataActivity asks of its presenter: one load per initial download step, leaving for
 * the store selector when the shop is rejected, and stopping the run.
 */
public interface DownloadDataContract {

    void loadHistoryData();

    void loadCompanyInfoData();

    void loadUserData();

    void loadVersionData();

    void loadDisplaysData();

    void loadProductsData();

    void loadPageData();

    void loadEansData();

    void loadBannersData();

    void loadStatus();

    void loadAdditionalData();

    void loadPromosData();

    void loadPromotionsData();

    void loadClassificationsData();

    void loadCategoriesData();

    void loadStoresData();

    void loadBannersStamps();

    void loadLiquidationStamps();

    void loadInventoryData();

    void onShopRejected();

    void stop();
}
