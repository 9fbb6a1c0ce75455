/*
 * Drives the store selector: each action shows progress, then runs a use case on the given
 * executor, with a callback from this package that updates the view. The store list is held twice:
 * allStores as fetched, and visibleStores as currently shown. Row positions from the view index
 * visibleStores. Selecting a store copies its fields into the shared SessionData before asking
 * whether local data needs refreshing.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import app.async.TaskExecutor;
import app.cache.entity.LoginRequest;
import app.cache.entity.SimpleReference;
import app.session.SessionData;
import app.usecase.CheckLocalDataUpdateNeededUseCase;
import app.usecase.LogoutUC;
import app.usecase.StoreListUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class StoreSelectorPresenter implements StorePresenter{

    private LogoutUC logoutRequest;
    private StoreListUseCase storesRequest;
    private CheckLocalDataUpdateNeededUseCase selectStoreRequest;

    /**
     * These fields are package-private, like allStores, visibleStores and gson, so the callbacks
     * in this package read and write them directly.
     */
    StoreSelectorView view;
    private TaskExecutor requestExecutor;

    /**
     * Both lists stay null until StoresCallback succeeds; after that, visibleStores is either the
     * same list object as allStores or a filtered copy.
     */
    List<ShopInfo> allStores;
    List<ShopInfo> visibleStores;
    final Gson gson;

    StoreSelectorPresenter(
            StoreSelectorView view,
            TaskExecutor requestExecutor,
            StoreListUseCase storesRequest,
            LogoutUC logoutRequest,
            CheckLocalDataUpdateNeededUseCase selectStoreRequest) {
        this.view = view;
        this.requestExecutor = requestExecutor;
        this.storesRequest = storesRequest;
        this.logoutRequest = logoutRequest;
        this.selectStoreRequest = selectStoreRequest;
        gson = new Gson();
    }

    /**
     * Llama al caso de uso disconnect
     */
    @Override
    public void loadStores() {

        view.showProgress();

        // Logout is sent with an empty LoginRequest, and its outcome goes to LogoutCallback.
        LogoutUC.Request request = new LogoutUC.Request(new LoginRequest());
        requestExecutor.execute(logoutRequest, request, new LogoutCallback(this));
    }

    @Override
    public void filterStores(String storeTypeFilter){
        visibleStores = new ArrayList<>();
        if(storeTypeFilter.length()>0){
            for(ShopInfo store: allStores){
                // This is a case-sensitive substring match on the shop type's text: a type shown
                // as "4512" is kept for "51" but not for "15".
                if(store.getShopType().toString().contains(storeTypeFilter)){
                    visibleStores.add(store);
                }
            }
            view.showStores(visibleStores);
        }else{
            // An empty filter shares allStores itself rather than copying it.
            visibleStores = allStores;
            view.showStores(allStores);
        }
    }


    /**
     * Llama al caso de uso que obtiene el listado de las tiendas en servidor para el login proporcionado.
     */
    @Override
    public void fetchStoresFor(String userId) {
        view.showProgress();
        StoreListUseCase.StoreListParams storeListParams = new StoreListUseCase.StoreListParams(userId);
        // StoresCallback fills both lists and shows the result.
        requestExecutor.execute(storesRequest, storeListParams, new StoresCallback(this));
    }

    /**
     * Llama al caso de uso que cambia la tienda de la sesion.
     */
    @Override
    public void selectStore(int position) {

        // position indexes visibleStores, so it must come from the list now displayed; after
        // filtering, index 0 is the first match, not the first store fetched.
        ShopInfo store = visibleStores.get(position);
        // Store fields go into SessionData slots in this fixed pairing; for example, the shop
        // type's text goes into city, which clearSession resets.
        SessionData.getInstance().setCode(store.getShopMid());
        SessionData.getInstance().setTitle(store.getShopTypeName());
        SessionData.getInstance().setCity(store.getShopType().toString());
        SessionData.getInstance().setRegion(store.getShop());
        SessionData.getInstance().setCountry(store.getSubcenter());
        SessionData.getInstance().setEmail(store.getProvince());
        SessionData.getInstance().setPhone(store.getInspector());
        SessionData.getInstance().setImageUrl(store.getInspectorManager());
        SessionData.getInstance().setNickname(store.getProfile());

        view.showProgress();
        // The shop mid keys the check for stale local data, and StoreSelectedCallback chooses the
        // next screen.
        SimpleReference userId = new SimpleReference(store.getShopMid());
        CheckLocalDataUpdateNeededUseCase.Request params = new CheckLocalDataUpdateNeededUseCase.Request(userId);

        requestExecutor.execute(selectStoreRequest, params, new StoreSelectedCallback(this));

    }
}
