/*
 * Sets the presenter's changed flag from a store-permissions lookup. The flag is true only when
 * the returned values contain the permission string checked below, and false on any error.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import app.async.AsyncUseCase;
import app.usecase.GetStorePermissionsUseCase;

class MenuCheckCallback
        implements AsyncUseCase.UseCaseCallback<GetStorePermissionsUseCase.Result> {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListPresenter presenter;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor del MenuCheckCallback.
     * @param presenter Presenter que definira el callback.
     */
    MenuCheckCallback(DisplayListPresenter presenter) {
        this.presenter = presenter;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onSuccess(GetStorePermissionsUseCase.Result value) {
        // getResponse and its values must be non-null here. contains uses an exact string match,
        // so an entry that differs in case or spacing counts as absent.
        presenter.changed = value.getResponse().getValues().contains("mobile.comercial.menu.enviarPedido");
    }

    @Override
    public void onError(String error, Integer code) {
        presenter.changed = false;
    }
}
