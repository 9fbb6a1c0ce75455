/*
 * Screen where the user enters a customer name and phone and sends an order on request. It themes
 * itself from the session title, binds its views with ButterKnife, and hands valid input to a
 * presenter. The presenter calls back through the OrderOnRequestView methods to toggle the
 * progress overlay, show a message or close the screen. On success it finishes with RESULT_OK so
 * the calling screen can react.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.session.SessionData;

import com.dia.comercial.franquicias.R;

public class OrderOnRequestFormActivity extends AppCompatActivity implements OrderOnRequestView {

    @BindView(R.id.toolbar) Toolbar toolbarOrderSummary;
    @BindView(R.id.et_customer_name) EditText customer_name;
    @BindView(R.id.et_customer_phone) EditText customer_phone;
    @BindView(R.id.fl_progress_container_order_on_request) FrameLayout progress;
    @BindView(R.id.fl_order_on_request_confirm_button) FrameLayout containerButton;
    private OrderOnRequestPresenter presenter;

    /**
     * Toolbar and confirm-button colours come from the same session title used for the theme in
     * onCreate. This must run after ButterKnife.bind, since both views are bound fields.
     */
    private void applyThemeColors() {
        String titleStyled = SessionData.getInstance().getTitle();
        ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(this, StyleResources.getStyleColorByName(titleStyled)));

        toolbarOrderSummary.setBackground(drawable);
        containerButton.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(titleStyled)));
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String messages) {
        Toast.makeText(OrderOnRequestFormActivity.this, messages,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOrderSent() {
        Intent intent = new Intent();
        // The caller receives a boolean true under the key string, returned as RESULT_OK just
        // before the screen closes.
        intent.putExtra(getString(R.string.key_order_schedule_type), true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String title = SessionData.getInstance().getTitle();
        // The theme is set before super.onCreate so it applies to the views inflated by
        // setContentView.
        setTheme(StyleResources.getStyleTheme(title));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_on_request_form);
        ButterKnife.bind(this);
        setSupportActionBar(toolbarOrderSummary);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.order_on_rquest_toolbar_title);
        }
        // The up arrow enabled above is routed to onBackPressed.
        toolbarOrderSummary.setNavigationOnClickListener(new BackClickListener(this));
        applyThemeColors();
        // The presenter gets this activity as its view, so its results land in hideProgress,
        // showMessage and onOrderSent.
        presenter = new OrderOnRequestPresenterImpl(this, AppConfig.getUiExecutor(), ComponentFactory.createProductOrderUpdate(this));

    }

    @OnClick(R.id.send_order_on_request)
    public void sendOrderOnRequest(){
        String name = customer_name.getText().toString();
        String phone = customer_phone.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so a field holding just spaces
        // passes this check.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            showMessage(getString(R.string.empty_fields));
        }else{
            presenter.requestOrder(customer_name.getText().toString(), customer_phone.getText().toString());
        }
    }
}
