/*
 * Binds AccountFragment in the ButterKnife style. The constructor looks up each required view by
 * id, stores it in the fragment's package-private fields, wires the two buttons to debounced click
 * listeners and resolves the two colours from the source view's context. unbind reverses this for
 * the fields declared here, then lets the parent binding clear the inherited ones.
 */
package baseapp.dia.es.baseapp.app.account;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class AccountFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  private AccountFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's own fields are already cleared.
   */
  private View changePwdView;

  private View changeEmailView;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    // The parent binding fills the fields inherited from BaseNavigationMenuFragment before the
    // account fields are set.
    super(target, source);

    this.target = target;

    View view;
    // A required view missing from the layout makes ButterKnife throw, naming the field in the
    // message.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvAccountUser, "field 'tvUser'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvAccountEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bAccountChangePwd, "field 'bAccountChangePwd' and method 'onChangePwdClick'");
    target.bAccountChangePwd = Utils.castView(view, R.id.bAccountChangePwd, "field 'bAccountChangePwd'", Button.class);
    changePwdView = view;
    view.setOnClickListener(new ChangePwdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ibAccountChangeEmail, "field 'ibAccountChangeEmail' and method 'onChangeEmailClick'");
    target.ibAccountChangeEmail = Utils.castView(view, R.id.ibAccountChangeEmail, "field 'ibAccountChangeEmail'", ImageButton.class);
    changeEmailView = view;
    view.setOnClickListener(new ChangeEmailClickListener(this,target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_account, "field 'progressBar'", FrameLayout.class);

    // Colours come from the source view's context so the current theme and configuration apply.
    Context context = source.getContext();
    target.gray = ContextCompat.getColor(context, R.color.gray_text);
    target.red = ContextCompat.getColor(context, R.color.red);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind fails at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.tvEmail = null;
    target.bAccountChangePwd = null;
    target.ibAccountChangeEmail = null;
    target.progressBar = null;

    // Removing the listeners drops their references to the fragment.
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;

    super.unbind();
  }
}
