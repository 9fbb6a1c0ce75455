package baseapp.dia.es.baseapp.app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

/**
 * Resolves the login layout's views into LoginActivity fields and wires the password editor
 * action, the forgot-password click and the login button's click and long click to the activity
 * through small listener classes. It keeps the three views that carry listeners so unbind can
 * detach them. unbind clears the fields and listeners and may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    /**
     * These views are kept only so unbind can remove the listeners set on them.
     */
    private View passwordView;
    private View forgetPasswordView;
    private View loginButtonView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.et_user = Utils.findRequiredViewAsType(source, R.id.et_user_login, "field 'et_user'", EditText.class);
        // findRequiredView is followed by castView because the same view is needed both as a field
        // and as a listener host. The quoted text names the field and method in the error thrown
        // when the id is missing.
        View passwordTarget = Utils.findRequiredView(source, R.id.et_password_login, "field 'et_password' and method 'onEditorAction'");
        target.et_password = Utils.castView(passwordTarget, R.id.et_password_login, "field 'et_password'", EditText.class);
        passwordView = passwordTarget;
        ((TextView) passwordTarget).setOnEditorActionListener(new EditorActionListener(this, target));
        target.fl_progress_container = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_login, "field 'fl_progress_container'", FrameLayout.class);
        View tv_password_forget_loginTarget = Utils.findRequiredView(source, R.id.tv_password_forget_login, "field 'tv_forget_password' and method 'passwordForget'");
        target.tv_forget_password = Utils.castView(tv_password_forget_loginTarget, R.id.tv_password_forget_login, "field 'tv_forget_password'", TextView.class);
        forgetPasswordView = tv_password_forget_loginTarget;
        tv_password_forget_loginTarget.setOnClickListener(new ForgetPasswordClickListener(this, target));
        // The login button gets no activity field; only this binder keeps a reference to it.
        View bt_login_loginTarget = Utils.findRequiredView(source, R.id.bt_login_login, "method 'validarLogin' and method 'onStartSessionLongClick'");
        loginButtonView = bt_login_loginTarget;
        bt_login_loginTarget.setOnClickListener(new ValidateLoginClickListener(this, target));
        bt_login_loginTarget.setOnLongClickListener(new SessionLongClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_user = null;
        target.et_password = null;
        target.fl_progress_container = null;
        target.tv_forget_password = null;

        ((TextView) passwordView).setOnEditorActionListener(null);
        passwordView = null;
        // Each stored view loses its listeners before its reference is dropped, so it no longer
        // calls into the activity after unbind.
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView.setOnLongClickListener(null);
        loginButtonView = null;
    }
}
