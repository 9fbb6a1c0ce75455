/*
 * Full-screen dialog for choosing an order type. Taps on the automatic and scheduled buttons go to
 * an OrderTypeListener. A tap on the pending container closes the dialog and opens the on-request
 * form activity for a result. setOrderType must be called before the dialog is first created,
 * because onCreate reads orderType once to reveal either the scheduled section (1) or the pending
 * section (2). Any other value reveals neither. showLoading and hideLoading toggle the progress
 * overlay, and work only after onCreate has looked up the views.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dia.comercial.franquicias.R;

import baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm.OrderOnRequestFormActivity;

/**
 * Custom dialog para mostrar la selección de tipo de pedido.
 */

public class OrderTypeDialog extends Dialog implements View.OnClickListener {

    Activity activity;
    Button autoButton;
    Button scheduledButton;
    TextView scheduledLabel;
    TextView scheduledDesc;
    TextView pendingLabel;
    TextView pendingDesc;
    FrameLayout scheduledContainer;
    FrameLayout pendingContainer;
    FrameLayout progressContainer;
    OrderTypeListener listener;
    /**
     * Read only in onCreate; its default of 0 reveals no optional section.
     */
    private int orderType;

    /**
     * Constructor de la clase
     */
    public OrderTypeDialog(Activity activity) {
        super(activity, R.style.FullScreenDialogStyle);
        this.activity = activity;
    }

    /**
     * Oculta el contenedor de progreso.
     */
    public void hideLoading() {
        // progressContainer is assigned in onCreate, so this and showLoading need the dialog to
        // have been created first.
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Muestra el contenedor de progreso.
     */
    public void showLoading() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // With no listener set every click is ignored, including the pending container, so the
        // form does not open either.
        if (listener != null) {
            // Views are compared by identity with the ones looked up in onCreate.
            if (v == autoButton) listener.onAutoSelected();
            else if (v == scheduledButton) listener.onScheduledSelected();
            // The on-request order is filled in its own form; the summary waits for it under 770.
            else if (v == pendingContainer) {
                dismiss();
                // The result goes to the host activity's onActivityResult with request code 770,
                // not to this dialog, which is already dismissed.
                activity.startActivityForResult(new Intent(activity, OrderOnRequestFormActivity.class), 770);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView and rejects it once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.order_type_selection_layout);
        autoButton = findViewById(R.id.bt_order_type_auto);
        scheduledButton = findViewById(R.id.bt_order_type_progr);
        scheduledLabel = findViewById(R.id.tv_tipo_envio_program_lbl);
        scheduledDesc = findViewById(R.id.tv_tipo_envio_program_desc);
        scheduledContainer = findViewById(R.id.fl_tipo_envio_progr);
        pendingContainer = findViewById(R.id.fl_tipo_envio_encarg);
        progressContainer = findViewById(R.id.fl_order_type_progress);
        pendingLabel = findViewById(R.id.tv_tipo_envio_encarg_lbl);
        pendingDesc = findViewById(R.id.tv_tipo_envio_encarg_desc);
        autoButton.setOnClickListener(this);
        scheduledButton.setOnClickListener(this);
        pendingContainer.setOnClickListener(this);
        // Nothing is hidden here, so the starting visibility of both sections comes from the
        // layout.
        if (orderType == 1) {
            scheduledLabel.setVisibility(View.VISIBLE);
            scheduledDesc.setVisibility(View.VISIBLE);
            scheduledContainer.setVisibility(View.VISIBLE);
        } else if (orderType == 2) {
            pendingLabel.setVisibility(View.VISIBLE);
            pendingDesc.setVisibility(View.VISIBLE);
            pendingContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setter del tipo de pedido.
     *
     * @param orderType Tipo de pedido.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Setter del listener del dialog.
     *
     * @param listener Listener del dialog.
     */
    public void setListener(OrderTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Interface que define los eventos del dialog.
     */
    public interface OrderTypeListener {

        void onScheduledSelected();

        void onAutoSelected();
    }
}
