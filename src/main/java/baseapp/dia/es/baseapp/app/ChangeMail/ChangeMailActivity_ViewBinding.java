/*
 * Wires the layout views into the activity's fields and unwires them again. The constructor looks
 * up each required view by id and casts it to the field's type. It also attaches the submit click
 * listener. unbind nulls every field and detaches the listener, and it may be called only once.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class ChangeMailActivity_ViewBinding implements Unbinder {
    private ChangeMailActivity target;

    private View btnChangeMailView;

    public ChangeMailActivity_ViewBinding(final ChangeMailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etActualPwd = Utils.findRequiredViewAsType(source, R.id.et_actual_pwd, "field 'etActualPwd'", TextInputEditText.class);
        target.etNewMail = Utils.findRequiredViewAsType(source, R.id.et_new_mail, "field 'etNewMail'", TextInputEditText.class);
        target.etScndNewMail = Utils.findRequiredViewAsType(source, R.id.et_scnd_new_mail, "field 'etScndNewMail'", TextInputEditText.class);
        // The button is looked up untyped first, so the same view can fill the field and also take
        // the click listener. It is kept in btnChangeMailView for unbind.
        view = Utils.findRequiredView(source, R.id.btn_change_mail, "field 'btnChangeMail' and method 'onViewClicked'");
        target.btnChangeMail = Utils.castView(view, R.id.btn_change_mail, "field 'btnChangeMail'", Button.class);
        btnChangeMailView = view;
        // Clicks reach onViewClicked through SubmitClickListener, whose base class filters out
        // rapid repeat clicks.
        view.setOnClickListener(new SubmitClickListener(this, target));
        target.flProgressContainerChangeMail = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_change_mail, "field 'flProgressContainerChangeMail'", FrameLayout.class);
        target.flDisabledButtonLayer = Utils.findRequiredViewAsType(source, R.id.fl_disabled_button_layer, "field 'flDisabledButtonLayer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ChangeMailActivity target = this.target;
        // A second unbind fails fast, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etActualPwd = null;
        target.etNewMail = null;
        target.etScndNewMail = null;
        target.btnChangeMail = null;
        target.flProgressContainerChangeMail = null;
        target.flDisabledButtonLayer = null;

        // Removing the listener drops its reference to the activity, so the view no longer holds
        // it.
        btnChangeMailView.setOnClickListener(null);
        btnChangeMailView = null;
    }
}
