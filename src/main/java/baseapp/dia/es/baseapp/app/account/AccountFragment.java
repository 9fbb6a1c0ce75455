/*
 * Account screen that shows the logged-in user code and its email and opens the change-email and
 * change-password screens. When the view is created it builds an AccountPresenterImpl and asks it
 * to load the profile for the user code stored in preferences. The presenter and LoginCallback
 * then call back the AccountView methods here. Clicks on the two buttons build an Intent and hand
 * it to the presenter, which either starts it through startIntent or reports an LDAP error.
 * Progress changes are posted to the UI thread and dropped once the fragment has no activity.
 */
package baseapp.dia.es.baseapp.app.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.session.SessionData;
import app.util.PreferencesStore;

import baseapp.dia.es.baseapp.app.ChangeMail.ChangeMailActivity;
import baseapp.dia.es.baseapp.app.ChangePwd.ChangePwdActivity;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

public final class AccountFragment extends BaseNavigationMenuFragment implements AccountView {
    @BindView(R.id.tvAccountUser) TextView tvUser;
    @BindView(R.id.tvAccountEmail) TextView tvEmail;
    @BindView(R.id.bAccountChangePwd) Button bAccountChangePwd;
    @BindView(R.id.ibAccountChangeEmail) ImageButton ibAccountChangeEmail;
    @BindView(R.id.fl_progress_container_account) FrameLayout progressBar;
    /**
     * Resolved by the view binding from resources; markEmailInvalid and clearInvalidEmail switch
     * the password button text between these two colours.
     */
    @BindColor(R.color.red) int red;
    @BindColor(R.color.gray_text) int gray;
    /**
     * Created anew in onViewCreated each time the view is built; both click handlers hand their
     * intents to it.
     */
    private AccountPresenter presenter;

    @OnClick(R.id.ibAccountChangeEmail)
    void onChangeEmailClick() {
        Intent changeMail = new Intent(getActivity(), ChangeMailActivity.class);
        presenter.openIfValid(changeMail);
    }

    @OnClick(R.id.bAccountChangePwd)
    void onChangePwdClick() {
        Intent changePwd = new Intent(getActivity(), ChangePwdActivity.class);
        presenter.openIfValid(changePwd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_account, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a child screen is tracked as another view.
        AnalyticsTracker.trackScreen(getString(R.string.ga_personal_account), getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar title is the tienda_2p text and the session city joined by a space.
        setToolbarText(String.format("%s %s", getString(R.string.tienda_2p), SessionData.getInstance().getCity()), getString(R.string.nav_account));
        presenter = new AccountPresenterImpl(this, AppConfig.getUiExecutor(), ComponentFactory.createUserProfile(getActivity()));
        // Starting the load here means every recreation of the view issues a new profile request.
        presenter.requestLogin(PreferencesStore.getString(getActivity(), "logued_user"));
    }

    @Override
    public void hideProgress() {
        // getActivity() is null once the fragment is detached, for example when the result arrives
        // after leaving the screen; the change is then simply dropped.
        if (getActivity() != null){
            getActivity().runOnUiThread(new HideProgressTask(this));
        }
    }

    @Override
    public void markEmailInvalid(){
        // Only the change-password button text colour changes; the email text itself keeps its
        // colour.
        bAccountChangePwd.setTextColor(red);
    }

    @Override
    public void clearInvalidEmail(){
        bAccountChangePwd.setTextColor(gray);
    }

    @Override
    public void showEmail(String email) {
        tvEmail.setText(email);
    }

    @Override
    public void showProgress() {
        if (getActivity() != null){
            getActivity().runOnUiThread(new ShowProgressTask(this));
        }
    }

    @Override
    public void showMessage(String message){
        // The user label is the anchor from which the Snackbar finds its parent layout.
        Snackbar.make(tvUser, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showUser(String username) {
        tvUser.setText(username);
    }

    @Override
    public void showLdapError() {
        Toast.makeText(getContext(), getString(R.string.error_LDAP_user), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showServerError(VersionInfo versionInfo) {
        // Delegates the upgrade prompt built from the server's version payload.
        GeneralUtils.showVersionUpgrade(getActivity(), versionInfo);
    }

    @Override
    public void startIntent(Intent intent) {
        // For a result: a screen that loses the session finishes with 99, which MainActivity
        // answers by going back to login.
        startActivityForResult(intent, 0);
    }
}
