/*
 * Dialog that lets the user choose which order types raise alerts. Once its view exists, it builds
 * an OrderAlertsPresenterImpl and asks it to load. The presenter's callbacks then call back into
 * this class as OrderAlertsView. showSelectedAlerts builds the list of all types and requests
 * createAlert for the logged user, and showAlerts marks the types that are already active.
 * Checkbox changes reach the presenter through ActivateOrderTypeForwarder. finishWithResult and
 * showError each hide progress, dismiss the dialog and inform the optional listener.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.util.PreferencesStore;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

public class ActivateAlertsDialogFragment extends DialogFragment implements OrderAlertsView {

    @BindView(R.id.order_types_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.finish_alerts_button)
    TextView finish;
    @BindView(R.id.progress)
    LinearLayout progress;

    private Unbinder unbinder;
    private ActivateOrderTypesAdapter adapter;

    private ActivateAlertsListener listener;

    OrderAlertsPresenter presenter;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activate_alerts_fragment, container, false);
        // Binds the @BindView fields and the click handlers to the inflated view; the returned
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created only after onCreateView has bound the views, so callbacks that touch
        // recyclerView or progress find them set. The three use cases come from ComponentFactory
        // using this fragment's context.
        presenter = new OrderAlertsPresenterImpl(this, AppConfig.getUiExecutor(),
                ComponentFactory.createGetOrderTypeCategories(getContext()),
                ComponentFactory.createGetActiveAlertOrderType(getContext()),
                ComponentFactory.createSendActiveAlerts(getContext()));

        presenter.loadAlerts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick(R.id.cancel_alerts_button)
    public void cancelAlert() {
        this.dismiss();
    }

    @Override
    public void showAlerts(List<ArticleType> articleTypes) {
         // Relies on adapter already existing: showSelectedAlerts must have run first, otherwise
         // adapter is still null here. The cast requires the list to be an ArrayList.
         adapter.setCheckedTypes((ArrayList<ArticleType>) articleTypes);
    }

    @Override
    public void showSelectedAlerts(List<ArticleType> articleTypes) {
        // Returns early when the views are no longer bound, for example when the result arrives
        // after unbind has cleared recyclerView.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts with no checked types; showAlerts supplies them later through
        // setCheckedTypes.
        adapter = new ActivateOrderTypesAdapter((ArrayList<ArticleType>) articleTypes, new ActivateOrderTypeForwarder(this));
        recyclerView.setAdapter(adapter);

        // The user id is read from preferences under the key logued_user, and createAlert is
        // requested only once the adapter exists.
        presenter.createAlert(PreferencesStore.getString(getContext(), "logued_user"));
    }

    @OnClick(R.id.finish_alerts_button)
    public void finishAlert() {
        // Uses the same logued_user preference value as createAlert. Progress stays visible until
        // showError or finishWithResult hides it.
        presenter.deleteAlerts(PreferencesStore.getString(getContext(), "logued_user"));
        showProgress();
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // listener is optional; if setListener was never called, the message is dropped and the
        // dialog still closes.
        if (listener != null) {
            listener.onError(message);
        }
        hideProgress();
        dismiss();
    }

    @Override
    public void finishWithResult() {
        // Progress is hidden and the dialog dismissed before onSuccess runs, so the listener
        // reacts to an already closed dialog.
        hideProgress();
        dismiss();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void setListener(ActivateAlertsListener listener) {
        this.listener = listener;
    }

    public void hideProgress() {
        // progress is null once the bindings are cleared, and then there is nothing to hide.
        if (progress == null) {
            return;
        }
        progress.setVisibility(View.GONE);
    }

    public interface ActivateAlertsListener {
        void onSuccess();

        void onError(String msg);
    }
}
