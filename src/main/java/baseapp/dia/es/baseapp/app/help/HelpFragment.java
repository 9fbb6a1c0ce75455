/*
 * Shows the help list, made of tutorial entries and video entries, and reacts when an entry is
 * tapped. Once the view exists it builds a HelpPresenter and asks it for the session's topics. The
 * HelpView callbacks then fill the shared items list and push it to the adapter. showTopics builds
 * one tutorial entry per allowed ProductOption, and showVideos appends the videos and refreshes
 * the list. Taps on tutorials open a detail activity through the presenter, and taps on videos
 * first ask for confirmation in a dialog. Progress changes are posted to the UI thread.
 */
package baseapp.dia.es.baseapp.app.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.base.BaseFragment;
import baseapp.dia.es.baseapp.app.help_detail.HelpDetailActivity;
import baseapp.dia.es.baseapp.app.options.ProductOption;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;
import com.google.android.youtube.player.YouTubeIntents;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class HelpFragment extends BaseFragment implements HelpView, HelpRVAdapter.OnHelpItemClickListener {

    @BindView(R.id.rv_help)
    RecyclerView recyclerView;
    @BindView(R.id.fl_progress_container_help)
    FrameLayout fl_progress_container;
    @BindView(R.id.tv_help_list_empty)
    TextView tvHelpListEmpty;

    /**
     * Taken from the container in onCreateView and used for dialogs, toasts and the YouTube
     * intents.
     */
    private Context context;
    private HelpActions presenter;
    /**
     * Collects tutorial entries and videos in the order they arrive before they are handed to the
     * adapter.
     */
    private ArrayList<Video> items = new ArrayList<>();
    private List<ProductOption> helpTypes;
    Unbinder unbinder;
    HelpRVAdapter adapter;

    private void showVideoDialog(final String videoId, final String elementId) {
        // Records a screen view for the confirmation dialog before the dialog is shown.
        AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_confirm_video_help_view),
                getString(R.string.ga_help_category).concat(getString(R.string.ga_help_video_type)), getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.confirm);
        builder.setMessage(R.string.punto_fuga_enlace_web_externa);
        // The positive button goes to VideoAcceptListener and the negative one to
        // VideoCancelListener, both built with this fragment; dismissal is handled by
        // HelpDismissListener.
        builder.setPositiveButton(R.string.continuar, new VideoAcceptListener(this, videoId, elementId));
        builder.setNegativeButton(R.string.cancel, new VideoCancelListener(this, videoId));
        builder.setOnDismissListener(new HelpDismissListener(this));
        builder.show();
    }

    /**
     * Hands the whole items list to the adapter, which appends it. The empty label is shown only
     * when there is nothing to list.
     */
    public void refreshList() {
        if (!items.isEmpty()) {
            adapter.addItems(items);
        } else {
            tvHelpListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSection(ProductOption type) {
        Intent detailIntent = new Intent(getActivity(), HelpDetailActivity.class);
        // The detail activity gets the option's label under the key held in the help_detail_type
        // string.
        detailIntent.putExtra(getString(R.string.help_detail_type), type.getLabel());
        startActivity(detailIntent);
    }

    @Override
    public void showProgress() {
        // A null activity means the fragment is detached, so there is nothing to update. Otherwise
        // the change is posted to the UI thread, so the callback may come from any thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ShowProgressRunnable(this));
        }
    }

    @Override
    public void initViews() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);

        // The listener is set right after the adapter is created, so taps reach onItemClick.
        adapter = new HelpRVAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void showVideos(List<Video> videos) {
        // Even with no videos, refreshList runs, so the list shows any tutorial entries or else
        // the empty label.
        if (!videos.isEmpty()) {
            items.addAll(videos);
        }
        refreshList();
    }

    @Override
    public void showTopics(List<String> topics) {
        // Starts from every ProductOption in declaration order. A null or empty topics list keeps
        // all of them.
        helpTypes = new ArrayList<>(EnumSet.allOf(ProductOption.class));
        if (topics != null && !topics.isEmpty()) {
            removeUnavailable(topics);
        }
        if (!helpTypes.isEmpty()) {
            for (int i = 0; i < helpTypes.size(); i++) {
                // Each allowed option becomes an entry built from its label and value. These
                // entries are only shown when showVideos calls refreshList.
                items.add(new Video(helpTypes.get(i).getLabel(), helpTypes.get(i).getValue()));
            }
        }
    }

    /**
     * Each permission key that is absent removes its option. For example, topics
     * ["mobile.comercial.adicional"] keeps SURTIDO_ADICIONAL and drops ETIQUETADO.
     */
    public void removeUnavailable(List<String> topics) {
        if (!topics.contains("mobile.comercial.adicional")) {
            helpTypes.remove(ProductOption.SURTIDO_ADICIONAL);
        }
        if (!topics.contains("mobile.comercial.mis_pedidos")) {
            helpTypes.remove(ProductOption.ETIQUETADO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = container.getContext();
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getString(R.string.ga_help_view), getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new HelpPresenter(
                this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createGetStorePermissions(context),
                ComponentFactory.createGetHelpVideosList(context)
        );
        // The presenter needs initViews, showTopics and the other view callbacks to work, so it is
        // created only after the view exists.
        presenter.selectTopic(SessionData.getInstance().getCode());
    }

    public void openVideo(String videoId) {
        // Plays in the YouTube app when an app can resolve the intent; otherwise it opens the
        // watch page in whatever handles ACTION_VIEW.
        if (YouTubeIntents.canResolvePlayVideoIntent(context)) {
            startActivity(YouTubeIntents.createPlayVideoIntent(context, videoId));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId)));
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new HideProgressRunnable(this));
        }
    }

    @Override
    public void onItemClick(HelpRVAdapter.ViewType type, String title, String videoId, String elementId, int pos) {
        // Both branches log the same event in two forms, a long-valued event and a bundle event
        // named click_ayuda, with the tapped position. The tutorial event uses the option id, and
        // the video event uses the videoId.
        if (type == HelpRVAdapter.ViewType.TUTORIAL) {
            // The tutorial is looked up from the title the adapter passes, which for these entries
            // is the option's label.
            ProductOption option = ProductOption.findByLabel(title);

            String category = getString(R.string.ga_help_category);
            String action = getString(R.string.ga_help_category).concat(getString(R.string.ga_help_tutorial_type));
            String label = getString(R.string.ga_help_tutorial_type).concat(String.valueOf(option.getId()));
            AnalyticsTracker.trackEventWithLong(category, action, label, pos, getActivity());

            Bundle params = new Bundle();
            params.putString("ID_Elemento", getString(R.string.ga_help_tutorial_type).concat(String.valueOf(option.getId())));
            params.putString("Tipo", getString(R.string.ga_help_category).concat(getString(R.string.ga_help_tutorial_type)));
            params.putLong("Posici\u00f3n", pos);
            AnalyticsTracker.trackEventWithBundle("click_ayuda", params, getActivity());

            presenter.selectSection(title);
        } else if (type == HelpRVAdapter.ViewType.VIDEO) {
            String category = getString(R.string.ga_help_category);
            String action = getString(R.string.ga_help_category).concat(getString(R.string.ga_help_video_type));
            String label = getString(R.string.ga_help_video_type).concat(videoId);
            AnalyticsTracker.trackEventWithLong(category, action, label, pos, getActivity());

            Bundle params = new Bundle();
            params.putString("ID_Elemento", getString(R.string.ga_help_video_type).concat(videoId));
            params.putString("Tipo", getString(R.string.ga_help_category).concat(getString(R.string.ga_help_video_type)));
            params.putLong("Posici\u00f3n", pos);
            AnalyticsTracker.trackEventWithBundle("click_ayuda", params, getActivity());

            // The video opens only after the confirmation dialog.
            showVideoDialog(videoId, elementId);
        }
    }
}
