/*
 * Runs a change-password screen: it shows the user name, gates the submit button on three password
 * fields, checks that the new password matches its confirmation, and hands the request to a
 * ChangePwdPresenterImpl. The presenter answers through the ChangePwdView methods. These toggle
 * the progress overlay, show errors in a Snackbar, open a version-upgrade dialog, or show a toast
 * and close. The overlay's visibility also serves as the busy flag that onBackPressed checks, so
 * showProgress and hideProgress must stay paired. Theme, toolbar and button colours all come from
 * the current session title.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.session.SessionData;
import app.util.PreferencesStore;

import baseapp.dia.es.baseapp.app.base.BaseActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

import org.apache.commons.lang.StringUtils;

public class ChangePwdActivity extends BaseActivity implements ChangePwdView{

    //region Vars
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.et_actual_pwd)
    TextInputEditText etActualPwd;
    @BindView(R.id.et_new_pwd)
    TextInputEditText etNewPwd;
    @BindView(R.id.et_scnd_new_pwd)
    TextInputEditText etScndNewPwd;
    @BindView(R.id.btn_change_pwd)
    Button btnChangePwd;
    @BindView(R.id.fl_progress_container_change_pwd)
    FrameLayout flProgressContainerChangePwd;
    /**
     * Layer behind the submit button; its background switches between the session style's tint
     * colour and its disabled colour.
     */
    @BindView(R.id.fl_disabled_button_layer)
    FrameLayout flDisabledButtonLayer;

    /**
     * Intent extras kept from onCreate so onResume can check whether a user name was passed in.
     */
    private Bundle extras;
    private ChangePwdPresenter presenter;
    /**
     * Name sent with the change request: the key_user extra when extras exist, otherwise the
     * "logued_user" preference.
     */
    private String userName;
    //endregion

    //region Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick up the session's style.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.modifica_tu_contrasena);
        }
        // The toolbar's up arrow goes through onBackPressed, so the same busy and dialog checks as
        // the back key apply to it.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        applyThemeColors();
        addTextWatchers();

        extras = getIntent().getExtras();
        if (extras != null) {
            userName = (String) extras.get(getString(R.string.key_user));
        } else {
            userName = PreferencesStore.getString(this, "logued_user");
        }
        setUserName(userName);

        // The use case runs on AppConfig.getUiExecutor, and this activity is the ChangePwdView
        // that receives the outcome.
        presenter = new ChangePwdPresenterImpl(this, AppConfig.getUiExecutor(), ComponentFactory.createChangePwd(this));
        etActualPwd.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen when no key_user extra was passed and the session has no token. A
        // key_user extra keeps the screen open even without a token.
        if ((extras == null || !extras.containsKey(getString(R.string.key_user))) && StringUtils.isEmpty(SessionData.getInstance().getToken()))
            finish();
        AnalyticsTracker.trackScreen(getString(R.string.ga_change_pwd), this);
    }

    @Override
    public void onBackPressed() {
        // While the tagged version-upgrade dialog is visible, back does nothing.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG");
        if (prev != null && prev.isVisible()) {
            return;
        }
        // A visible progress overlay means a request is running, so back only shows a toast
        // instead of leaving.
        if (flProgressContainerChangePwd.getVisibility() == View.GONE)
            super.onBackPressed();
        else
            Toast.makeText(this, R.string.no_backpressed, Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region Private Methods
    private void applyThemeColors() {
        ColorDrawable background = new ColorDrawable(ContextCompat.getColor(this, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbar.setBackground(background);
        // The layer starts in the disabled colour, and setSubmitEnabled switches it as the fields
        // change.
        flDisabledButtonLayer.setBackgroundColor(getResources().getColor(StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle())));
    }

    private void addTextWatchers() {
        // One watcher instance is shared by all three fields, so any edit re-evaluates the whole
        // form.
        FormTextWatcher textWatcher = new FormTextWatcher(this);
        etActualPwd.addTextChangedListener(textWatcher);
        etNewPwd.addTextChangedListener(textWatcher);
        etScndNewPwd.addTextChangedListener(textWatcher);
    }
    //endregion

    //region Listeners
    @OnClick(R.id.btn_change_pwd)
    public void onViewClicked() {
        GeneralUtils.hideKeyboard(this, this.btnChangePwd);
        String password = etNewPwd.getText().toString();
        String passwordConfirm = etScndNewPwd.getText().toString();
        // Only the new password and its confirmation are compared here. For example, "abc1" and
        // "abc2" put an error on the confirmation field and send nothing. Two equal non-empty
        // values go to the presenter together with the current password and the user name.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm) && password.equals(passwordConfirm)) {
            presenter.changePassword(etActualPwd.getText().toString(), etNewPwd.getText().toString(), userName);
        } else {
            etScndNewPwd.setError(getString(R.string.las_contrasenias_no_coinciden));
        }
    }
    //endregion

    //region Public Methods
    public void setUserName(String userName) {
        tvUser.setText(userName);
    }

    /**
     * Enables submit only when all three fields are non-empty; it does not compare their values,
     * which happens on click.
     */
    final void updateSubmitState() {
        if (TextUtils.isEmpty(etActualPwd.getText()) || TextUtils.isEmpty(etNewPwd.getText()) || TextUtils.isEmpty(etScndNewPwd.getText())) {
            setSubmitEnabled(false);
        } else {
            setSubmitEnabled(true);
        }
    }

    /**
     * The enabled state, the text colour and the backing layer's colour change together: white
     * text with the tint colour, or grey text with the disabled colour.
     */
    private void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            flDisabledButtonLayer.setBackgroundResource(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle()));
            btnChangePwd.setEnabled(true);
            btnChangePwd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            flDisabledButtonLayer.setBackgroundResource(StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle()));
            btnChangePwd.setEnabled(false);
            btnChangePwd.setTextColor(ResourcesCompat.getColor(getResources(), R.color.nd_gray, null));
        }
    }
    //endregion

    //region Override Methods
    @Override
    public void showProgress() {
        // runOnUiThread runs the change at once when already on the main thread and posts it
        // otherwise, so this may be called from any thread.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void showError(String errorMsg) {
        Snackbar.make(btnChangePwd, errorMsg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessAndClose(String changedMsg) {
        // Uses the application context so the toast is not tied to the activity that finish closes
        // right after.
        Toast.makeText(getApplicationContext(), changedMsg, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showApiErrorDialog(VersionInfo versionInfo) {
        // Receives a VersionInfo parsed from a server error message by ChangePwdCallback.
        GeneralUtils.showVersionUpgrade(this, versionInfo);
    }
    //endregion
}
