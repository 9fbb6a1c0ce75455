/*
 * Wires ChangePwdActivity's annotated fields to the views of its layout and attaches the submit
 * click listener, then undoes both on unbind. The constructor looks up each view by id. The Utils
 * lookups fail with an exception naming the field when a view is missing or of the wrong type. The
 * button view is kept separately so unbind can detach its listener after the activity's fields are
 * nulled.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Held only so unbind can clear the button's click listener.
   */
  private View viewBtnChangePwd;

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.etActualPwd = Utils.findRequiredViewAsType(source, R.id.et_actual_pwd, "field 'etActualPwd'", TextInputEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", TextInputEditText.class);
    target.etScndNewPwd = Utils.findRequiredViewAsType(source, R.id.et_scnd_new_pwd, "field 'etScndNewPwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'btnChangePwd' and method 'onViewClicked'");
    target.btnChangePwd = Utils.castView(view, R.id.btn_change_pwd, "field 'btnChangePwd'", Button.class);
    viewBtnChangePwd = view;
    // SubmitClickListener takes the binding first and the activity second, matching this argument
    // order.
    view.setOnClickListener(new SubmitClickListener(this, target));
    target.flProgressContainerChangePwd = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_change_pwd, "field 'flProgressContainerChangePwd'", FrameLayout.class);
    target.flDisabledButtonLayer = Utils.findRequiredViewAsType(source, R.id.fl_disabled_button_layer, "field 'flDisabledButtonLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind fails here rather than running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvUser = null;
    target.etActualPwd = null;
    target.etNewPwd = null;
    target.etScndNewPwd = null;
    target.btnChangePwd = null;
    target.flProgressContainerChangePwd = null;
    target.flDisabledButtonLayer = null;

    viewBtnChangePwd.setOnClickListener(null);
    viewBtnChangePwd = null;
  }
}
