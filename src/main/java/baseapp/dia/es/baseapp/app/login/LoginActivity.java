/*
 * Login screen: it collects a user name and password, passes them to the presenter, and acts as
 * the presenter's view for progress, error dialogs and navigation. onCreate stores at most one
 * deep-link value from the launching intent (banner, campaign, order with shop, or truck
 * planning), then tries an automatic login with the saved user name. The next screen is the store
 * selector, the main screen or the data download screen. startWithPendingData gives that screen
 * the stored value, starts it as the root of a fresh task, and this activity then finishes.
 * showLoading and hideLoading go through runOnUiThread because presenter callbacks may arrive off
 * the main thread.
 */
package baseapp.dia.es.baseapp.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.util.PreferencesStore;

import baseapp.dia.es.baseapp.app.ChangePwd.ChangePwdActivity;
import baseapp.dia.es.baseapp.app.DownloadData.DownloadDataActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.StoreSelector.StoreSelectorActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnLongClick;

import com.dia.comercial.franquicias.R;

public class LoginActivity extends AppCompatActivity implements LoginView, ResetPwdDialogFragment.NoticeDialogListener {

    @BindView(R.id.et_user_login)
    EditText et_user;
    @BindView(R.id.et_password_login)
    EditText et_password;
    @BindView(R.id.fl_progress_container_login)
    FrameLayout fl_progress_container;
    @BindView(R.id.tv_password_forget_login)
    TextView tv_forget_password;
    LoginPresenter presenter;
    /**
     * Deep-link values stored by onCreate. Its if/else chain sets at most one of them, and each is
     * cleared once it has been passed on.
     */
    private String pendingBanner = null;
    private String pendingCampaign = null;
    private String pendingOrder = null;
    private String pendingShopMid = null;
    private boolean pendingTruckPlanning = false;

    /**
     * Copies the first stored value found, in the order banner, campaign, order, truck planning,
     * into the intent and clears it so a later start does not send it again. Example: with order
     * "A" and shop mid "B" stored, the intent gets order=A and shop_mid=B, and both fields become
     * null.
     */
    private void startWithPendingData(Intent intentData) {
        if (pendingBanner != null) {
            intentData.putExtra("banner", pendingBanner);
            pendingBanner = null;
        } else if (pendingCampaign != null) {
            intentData.putExtra("campaign", pendingCampaign);
            pendingCampaign = null;
        } else if (pendingOrder != null) {
            intentData.putExtra("order", pendingOrder);
            intentData.putExtra("shop_mid", pendingShopMid);
            pendingOrder = null;
            pendingShopMid = null;
        } else if (pendingTruckPlanning) {
            intentData.putExtra("truck_planning", true);
            pendingTruckPlanning = false;
        }
        // NEW_TASK together with CLEAR_TASK empties the current task, so the started screen
        // becomes its root and Back does not return to login.
        intentData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentData.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentData);
    }

    private void autoLogin() {
        // Runs only when saveUsername stored a name on an earlier successful login; with no stored
        // name, nothing happens.
        String user = PreferencesStore.getString(getApplicationContext(), "logued_user");
        if(user != null){
            // Logs in with the stored user name and a fixed password string, not with typed input.
            presenter.login(user, "123456789123456789");
        }
    }

    @Override
    public void openStoreSelector() {
        Intent i = new Intent(this, StoreSelectorActivity.class);
        startWithPendingData(i);
        finish();
    }

    @Override
    public void openMainScreen() {
        Intent i = new Intent(this, MainActivity.class);
        startWithPendingData(i);
        finish();
    }

    @Override
    public void saveUsername(String username) {
        PreferencesStore.saveString(getApplicationContext(), "logued_user", username);
    }

    @Override
    public void showPassword(String result) {
        // Shows any text in a dialog that cannot be dismissed by Back; its accept button only
        // closes it. The login callbacks use it for error messages.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(LoginActivity.this, R.style.DiaDialogTheme);
        mBuilder.setMessage(result);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(R.string.aceptar, null);
        mBuilder.create().show();
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void hideErrors() {
        // Shows the expired-password message; its button opens the change-password screen through
        // ChangePasswordDialogListener.
        AlertDialog.Builder error = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        error.setMessage(getResources().getString(R.string.login_dialog_expired_message));
        error.setPositiveButton(R.string.login_dialog_expired_positive, new ChangePasswordDialogListener(this));
        error.create().show();
    }

    @Override
    public void showLoading() {
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public boolean isUsernameValid(String username) {
        // Returns false when the Play services check in GeneralUtils fails, and UserInfoCallback
        // then stops the login flow. Only when the check passes is the user registered with the
        // push client; OctopushCallback just logs the outcome.
        boolean isValid = GeneralUtils.checkPlayServices(LoginActivity.this);
        if (isValid) {
            ComponentFactory.getOctopushClient(getApplicationContext()).register(username, new OctopushCallback(this));
        }
        return isValid;
    }

    @Override
    public void clearFields() {
        // Shows the expired-session title and message in a dialog that cannot be dismissed by
        // Back; its button only closes the dialog.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        mBuilder.setTitle(getResources().getString(R.string.login_dialog_expired_session_title));
        mBuilder.setMessage(getResources().getString(R.string.login_dialog_expired_session_msg));
        mBuilder.setPositiveButton(R.string.accept, new DialogCancelListener(this));
        mBuilder.setCancelable(false);
        mBuilder.create().show();
    }

    @Override
    public void showLdapError() {
        Toast.makeText(this, getString(R.string.error_LDAP_user), Toast.LENGTH_LONG).show();
    }

    @Override
    public void openDownloadData() {
        Intent i = new Intent(this, DownloadDataActivity.class);
        startWithPendingData(i);
        finish();
    }

    @Override
    public void showMessage(int typeLogin) {
        // typeLogin is a string resource id. The snackbar stays on screen until its OK action
        // dismisses it.
        Snackbar snackbar = Snackbar.make(et_user, typeLogin, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.ok, new SnackbarDismissListener(this, snackbar));
        snackbar.show();
    }

    @Override
    public void showUserError(int errorMessage) {
        et_user.setError(getString(errorMessage));
    }

    @Override
    public void showPasswordError(int errorMessage) {
        et_password.setError(getString(errorMessage));
    }

    @Override
    public void showResetPasswordDialog() {
        // The fragment reports its buttons back through NoticeDialogListener, which lands in
        // onDialogPositiveClick or onDialogNegativeClick.
        ResetPwdDialogFragment.newInstance().show(getSupportFragmentManager(), "ResetPwdDialog");
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // Resends the code for whatever is in the user field when the button is pressed.
        presenter.resendCode(et_user.getText().toString());
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * Clears the password and opens the change password screen for the entered user
     */
    public void openChangePassword(){
        // The password is cleared before leaving, so the field is empty when this screen shows
        // again.
        et_password.setText("");
        Intent intent = new Intent(LoginActivity.this, ChangePwdActivity.class);
        intent.putExtra(getString(R.string.key_user), et_user.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is fixed here and must be set before super.onCreate.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The presenter must exist before autoLogin runs at the end of onCreate.
        presenter = new LoginPresenterImpl(this, AppConfig.getUiExecutor(), ComponentFactory.createLogin(this),
                ComponentFactory.createResetPwd(this), ComponentFactory.createCheckLocalDataUpdateNeeded(this));
        // Only the first non-empty value, in the order banner, campaign, order, truck planning, is
        // taken. It is removed from this activity's intent, so later reads of getIntent no longer
        // see it.
        if (getIntent().getExtras() != null && !getIntent().getExtras().isEmpty()) {
            String banner = getIntent().getExtras().getString("banner");
            String campaign = getIntent().getExtras().getString("campaign");
            String order = getIntent().getExtras().getString("order");
            String shopMid = getIntent().getExtras().getString("shop_mid");
            // getBoolean returns false when the key is absent.
            boolean truckPlanning = getIntent().getExtras().getBoolean("truck_planning");
            if (banner != null && !banner.isEmpty()) {
                pendingBanner = banner;
                getIntent().removeExtra("banner");
            } else if (campaign != null && !campaign.isEmpty()) {
                pendingCampaign = campaign;
                getIntent().removeExtra("campaign");
            } else if (order != null && !order.isEmpty()) {
                pendingOrder = order;
                // The shop mid is stored with the order as it is, even when it is null or empty.
                pendingShopMid = shopMid;
                getIntent().removeExtra("order");
                getIntent().removeExtra("shop_mid");
            } else if (truckPlanning) {
                pendingTruckPlanning = true;
                getIntent().removeExtra("truck_planning");
            }
        }
        autoLogin();
    }

    @OnLongClick(R.id.bt_login_login)
    boolean onStartSessionLongClick() {
        // Returning false leaves the long press unconsumed, so releasing the button can still
        // deliver the normal click and run validarLogin.
        return false;
    }

    @OnEditorAction(R.id.et_password_login)
    boolean onEditorAction(TextView v, int i, KeyEvent e) {
        // Only the IME send action starts a login, but true is always returned, so every editor
        // action on the password field counts as consumed.
        if (i == EditorInfo.IME_ACTION_SEND) {
            validarLogin();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getString(R.string.ga_login), this);
    }

    @OnClick(R.id.tv_password_forget_login)
    void passwordForget() {
        // Passes the user field text as it is, which may be empty; the presenter decides what to
        // do with it.
        presenter.requestPasswordReset(et_user.getText().toString());
    }

    @OnClick(R.id.bt_login_login)
    void validarLogin() {
        // Hide keyboard
        GeneralUtils.hideKeyboard(this, et_password);
        // Uses the typed values as they are; there is no local check before the presenter call.
        presenter.login(et_user.getText().toString(), et_password.getText().toString());
    }

    @Override
    public void showVersionUpgrade(VersionInfo versionInfo) {
        GeneralUtils.showVersionUpgrade(LoginActivity.this, versionInfo);
    }
}
