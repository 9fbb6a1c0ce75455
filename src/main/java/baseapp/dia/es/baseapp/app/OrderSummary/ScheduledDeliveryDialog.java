/*
 * Full-screen, non-cancelable dialog that shows one of several delivery outcomes chosen by an
 * integer state. Callers set the state, message, error text and no-slot flag through setters, and
 * onCreate reads them once to decide which group or text becomes visible. The two buttons route
 * through helper listeners to ScheduledDeliveryListener, so a listener must be set for them to
 * have any effect.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dia.comercial.franquicias.R;

public class ScheduledDeliveryDialog extends Dialog {

    Activity activity;
    TextView
            slotsText,
            errorText,
            noSlotInfoText;
    Group errorGroup, autoGroup;
    ScrollView scheduledScroll;
    /**
     * Read directly by the button listeners, which skip the call while it is null.
     */
    ScheduledDeliveryListener listener;
    private String errorMessage;
    private boolean showNoSlotInfo;
    private String message;
    /**
     * Defaults to 0, so a dialog shown without setState uses the automatic-delivery layout.
     */
    private int state;

    public ScheduledDeliveryDialog(Activity activity) {
        super(activity, R.style.FullScreenDialogStyle);
        this.activity = activity;
        // Back and outside taps cannot close it, so only the buttons' listener calls can lead away
        // from it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void bindButtons() {
        findViewById(R.id.bt_volver_catalogo).setOnClickListener(new BackToCatalogClickListener(this));
        findViewById(R.id.bt_envio_error_reintentar).setOnClickListener(new RetryClickListener(this));
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * onCreate runs when the dialog is first shown. setState, setMessage, setErrorMessage and
     * setShowNoSlotInfo therefore take effect only if they are called before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before the content view is set, so this
        // call must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.order_complet_dialog_layout);
        slotsText = (TextView) findViewById(R.id.tv_envio_programado_franjas);
        noSlotInfoText = (TextView) findViewById(R.id.tv_envio_programado_info_sin_franja);
        errorText = (TextView) findViewById(R.id.tv_envio_error_desc);
        errorGroup = (Group) findViewById(R.id.gr_error);
        autoGroup = (Group) findViewById(R.id.gr_auto);
        scheduledScroll = (ScrollView) findViewById(R.id.sv_programado);
        // The buttons are looked up only after setContentView, because findViewById needs the
        // inflated layout.
        bindButtons();

        // 0: automatic delivery, 1: scheduled slots, 2: night order, 3: error
        if (state == 0) {
            autoGroup.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            scheduledScroll.setVisibility(View.VISIBLE);
            // In the scheduled state, the message is rendered as HTML markup rather than as plain
            // text.
            slotsText.setText(Html.fromHtml(message));
            if (showNoSlotInfo) {
                noSlotInfoText.setVisibility(View.VISIBLE);
            }
        } else if (state == 2) {
            scheduledScroll.setVisibility(View.VISIBLE);
            slotsText.setText(activity.getString(R.string.night_order_msg));
        } else if (state == 3) {
            errorGroup.setVisibility(View.VISIBLE);
            errorText.setText(errorMessage);
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setShowNoSlotInfo(boolean showNoSlotInfo) {
        this.showNoSlotInfo = showNoSlotInfo;
    }

    public void setListener(ScheduledDeliveryListener listener) {
        this.listener = listener;
    }

    public interface ScheduledDeliveryListener {
        void onBackToCatalog();

        void onRetry();
    }
}
