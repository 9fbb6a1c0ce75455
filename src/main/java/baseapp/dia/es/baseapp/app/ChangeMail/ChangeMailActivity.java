/*
 * Runs the change-email screen: it takes the current password and the new address typed twice, and
 * enables the submit button only when all three fields hold text. On submit, the two addresses
 * must match before the presenter is asked to change the email. The presenter calls back through
 * the view methods to show or hide the progress overlay, report errors, offer a version upgrade,
 * or close the screen with a toast. Colors come from the session title, and the screen closes
 * itself on resume when the session token is empty.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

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

public class ChangeMailActivity extends BaseActivity implements ChangeMailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_actual_pwd)
    TextInputEditText etActualPwd;

    @BindView(R.id.et_new_mail)
    TextInputEditText etNewMail;

    @BindView(R.id.et_scnd_new_mail)
    TextInputEditText etScndNewMail;

    @BindView(R.id.btn_change_mail)
    Button btnChangeMail;

    @BindView(R.id.fl_progress_container_change_mail)
    FrameLayout flProgressContainerChangeMail;

    @BindView(R.id.fl_disabled_button_layer)
    FrameLayout flDisabledButtonLayer;

    private ChangeMailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen from the session title and set before super.onCreate and
        // setContentView, so the inflated layout uses it.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance()
                .getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mail);
        // Binding must come before any use of the annotated fields below; until then the toolbar,
        // inputs and button are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.cambiar_email);
        }
        // The up arrow goes through onBackPressed, so it follows the same blocking rules as the
        // hardware back key.
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        applyThemeColors();
        // setButtonEnabled is not called here, so until the first edit the button keeps whatever
        // state the layout gives it.
        addTextWatchers();
        presenter = new ChangeMailPresenterImpl(this, AppConfig.getUiExecutor(), ComponentFactory.createChangeEmail(this));

        etActualPwd.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or missing session token closes the screen, but the screen is still tracked,
        // because finish() does not stop this method.
        if (StringUtils.isEmpty(SessionData.getInstance()
                .getToken())) {
            finish();
        }
        AnalyticsTracker.trackScreen(getString(R.string.ga_change_email), this);
    }


    @OnClick(R.id.btn_change_mail)
    public void onViewClicked() {
        String newMail = etNewMail.getText().toString();
        String confirmMail = etScndNewMail.getText().toString();
        if(!TextUtils.isEmpty(newMail) && !TextUtils.isEmpty(confirmMail) && newMail.equals(confirmMail))
            presenter.changeEmail(etActualPwd.getText().toString(), etNewMail.getText().toString(), PreferencesStore.getString(this, "logued_user"));
        else
            etScndNewMail.setError(getString(R.string.los_email_no_coinciden));
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so that the presenter or its callback can call this from any
        // thread; hideProgress does the same.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showError(String message) {
        Snackbar.make(btnChangeMail, message, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showMessageAndClose(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
                .show();
        finish();
    }

    @Override
    public void onUserReceived(VersionInfo versionInfo) {
        GeneralUtils.showVersionUpgrade(this, versionInfo);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("VERSION_UPGRADE_DIALOG");
        // While the version-upgrade dialog is visible, back is ignored entirely. Otherwise, while
        // the progress overlay is showing, back is refused with a toast, so the screen cannot be
        // left during a request.
        if (fragment == null || !fragment.isVisible()) {
            if (flProgressContainerChangeMail.getVisibility() == View.GONE)
                super.onBackPressed();
            else
                Toast.makeText(this, R.string.no_backpressed, Toast.LENGTH_SHORT)
                        .show();
        }
    }

    final void checkFieldsFilled() {
        // This checks only that each field has text; whether the two addresses match is checked on
        // click.
        if (!TextUtils.isEmpty(etActualPwd.getText()) && !TextUtils.isEmpty(etNewMail.getText()) && !TextUtils.isEmpty(etScndNewMail.getText())) {
            setButtonEnabled(true);
        } else {
            setButtonEnabled(false);
        }
    }

    private void applyThemeColors() {
        ColorDrawable background = new ColorDrawable(ContextCompat.getColor(this, StyleResources.getStyleColorByName(SessionData.getInstance()
                .getTitle())));
        toolbar.setBackground(background);
        // The overlay behind the button starts in the theme's disabled color, matching the
        // disabled branch of setButtonEnabled.
        flDisabledButtonLayer.setBackgroundColor(this.getResources()
                .getColor(StyleResources.getStyleDisabledColor(SessionData.getInstance()
                        .getTitle())));
    }

    private void addTextWatchers() {
        TextFieldWatcher textFieldWatcher = new TextFieldWatcher(this);
        etActualPwd.addTextChangedListener(textFieldWatcher);
        etNewMail.addTextChangedListener(textFieldWatcher);
        etScndNewMail.addTextChangedListener(textFieldWatcher);
    }

    private void setButtonEnabled(boolean enabled) {
        // When enabled, the theme tint sits behind white text; when disabled, the theme's disabled
        // color sits behind gray text and setEnabled(false) blocks clicks.
        if (enabled) {
            flDisabledButtonLayer.setBackgroundResource(StyleResources.getStyleTintColorByName(SessionData.getInstance()
                    .getTitle()));
            btnChangeMail.setEnabled(true);
            btnChangeMail.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.white, null));
        } else {
            flDisabledButtonLayer.setBackgroundResource(StyleResources.getStyleDisabledColor(SessionData.getInstance()
                    .getTitle()));
            btnChangeMail.setEnabled(false);
            btnChangeMail.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.nd_gray, null));
        }
    }
}
