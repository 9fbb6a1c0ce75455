/*
 * Click handler for the send button that calls the activity's sendOrderOnRequest. The ButterKnife
 * base class invokes doClick and drops clicks repeated in quick succession.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendOrderClickListener extends DebouncingOnClickListener {

    final OrderOnRequestFormActivity_ViewBinding binding;
    final OrderOnRequestFormActivity activity;

    SendOrderClickListener(OrderOnRequestFormActivity_ViewBinding binding, OrderOnRequestFormActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.sendOrderOnRequest();
    }
}
