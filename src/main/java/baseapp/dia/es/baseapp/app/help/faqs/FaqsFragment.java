/*
 * FAQ screen with a horizontal strip of categories above a vertical list of questions. Once the
 * view exists, it builds a FaqPresenter from the UI executor and two ComponentFactory use cases,
 * then asks it for all FAQs and for category 0. Results come back through the FaqView methods.
 * Category taps return through onCategorySelected and reload the questions for that id. Loading
 * toggles the progress overlay by posting ShowProgressTask or HideProgressTask to the UI thread.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;

import baseapp.dia.es.baseapp.app.base.BaseFragment;
import baseapp.dia.es.baseapp.data.responses.DTO.Faq;
import baseapp.dia.es.baseapp.data.responses.DTO.FaqCategory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

public class FaqsFragment extends BaseFragment implements FaqView, FaqsCategoriesRVAdapter.OnCategorySelectedListener {

    @BindView(R.id.rv_help_faqs_categories) RecyclerView rvHelpFaqsCategories;
    @BindView(R.id.rv_help_faqs_questions) RecyclerView rvHelpFaqsQuestions;
    @BindView(R.id.fl_progress_container_faqs) FrameLayout fl_progress_container;
    /**
     * Set in onAttach; used for toasts and for building the use cases.
     */
    private Context context;

    Unbinder unbinder;
    private FaqPresenter presenter;
    private FaqsRVAdapter questionsAdapter;
    private FaqsCategoriesRVAdapter categoriesAdapter;

    @Override
    public void initView() {
        // showFaqs and showCategories rely on the adapters created here, so initView must run
        // before any result arrives.
        LinearLayoutManager helpFaqsLayoutManager = new LinearLayoutManager(getActivity());
        rvHelpFaqsQuestions.setLayoutManager(helpFaqsLayoutManager);
        questionsAdapter = new FaqsRVAdapter();
        rvHelpFaqsQuestions.setAdapter(questionsAdapter);
        LinearLayoutManager helpCategoriesLayoutManager = new LinearLayoutManager(getActivity(),  LinearLayoutManager.HORIZONTAL, false);
        rvHelpFaqsCategories.setLayoutManager(helpCategoriesLayoutManager);
        categoriesAdapter = new FaqsCategoriesRVAdapter();
        // The fragment listens for category taps and forwards them to the presenter.
        categoriesAdapter.setCategoryListener(this);
        rvHelpFaqsCategories.setAdapter(categoriesAdapter);
    }

    @Override
    public void showFaqs(ArrayList<Faq> faqs) {
        questionsAdapter.setItems(faqs);
    }

    @Override
    public void showError(String aMessage) {
        Toast.makeText(context, aMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Skipped while the fragment is detached; posting to the UI thread lets the callbacks call
        // this from any thread.
        if (getActivity()!=null)
            getActivity().runOnUiThread(new ShowProgressTask(this));
    }

    @Override
    public void hideLoading() {
        if (getActivity()!=null)
            getActivity().runOnUiThread(new HideProgressTask(this));
    }

    @Override
    public void onCategorySelected(int categoryId) {
        // Taps before the presenter exists are ignored. The categoryId may be 0, which the adapter
        // reports when its selection is cleared.
        if (presenter != null)
            presenter.loadFaqsByCategory(categoryId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_faqs, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built here because context is set in onAttach and the bound views exist
        // only from onCreateView on.
        presenter = new FaqPresenter(this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createFaqsList(context),
                ComponentFactory.createFaqsCategoriesList(context));

        presenter.loadAllFaqs();
        // Category 0 is the same id the adapter reports when nothing is selected.
        presenter.loadFaqsByCategory(0);
    }

    @Override
    public void showCategories(ArrayList<FaqCategory> categories) {
        categoriesAdapter.setCategories(categories);
    }
}
