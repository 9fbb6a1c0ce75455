/*
 * Presenter contract: requestLogin loads the profile for a user code, openIfValid gates
 * navigation.
 */
package baseapp.dia.es.baseapp.app.account;

import android.content.Intent;

interface AccountPresenter {

    void requestLogin(String userCode);

    void openIfValid(final Intent intent);

}
