/*
 * Sort picker for product lists. The static show method stores the caller's settings in fields and
 * adds the fragment to the activity's content view on the back stack. onCreateView binds the
 * layout and applies session colours. onViewCreated then decides which options are visible, checks
 * the radio button for the current sort type and scrolls to it. Sort types travel as ints 1 to 11,
 * mapped to radio ids and back. The OK button and the toolbar navigation both pop the back stack,
 * after which the listener hears the chosen sort or a cancellation.
 */
package baseapp.dia.es.baseapp.app.sort_products;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import app.di.AppConfig;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

public final class SortProductsDialogFragment extends DialogFragment implements SortView {
    /**
     * Set from the container in onCreateView. applyTheme needs it to resolve the toolbar colour.
     */
    private Context context;
    /**
     * Sort code 1 to 11. radioIdFromSortType maps any other value, including the default 0, to
     * description ascending.
     */
    private int sortType;
    /**
     * Decides in onViewCreated whether the top sort option is visible.
     */
    private boolean topSortEnabled;
    /**
     * Initial state of the assortment-date checkbox, not its visibility.
     */
    private boolean assortmentDateChecked;
    /**
     * 1 shows the basket option and 2 the assortment-date row. Any other value shows neither.
     */
    private int displayMode;
    /**
     * Package-private so NavigationClickListener can notify it. It may be null, and both exits
     * check for that.
     */
    SortProductsListener listener;
    private SortPresenter presenter;
    /**
     * Bound fields are non-private because SortProductsDialogFragment_ViewBinding assigns them
     * directly. radioGroup and scrollView are also read by ScrollToCheckedRunnable.
     */
    @BindView(R.id.toolbar_sort)
    Toolbar toolbarSort;
    @BindView(R.id.rg_sort_products)
    RadioGroup radioGroup;
    @BindView(R.id.svDisplayDetailContainer)
    ScrollView scrollView;
    @BindView(R.id.fl_btn_sort_catalogue_ok)
    FrameLayout flBtnSortCatalogueOk;
    @BindView(R.id.radio_sort_description_asc)
    RadioButton radioSortDescriptionAsc;
    @BindView(R.id.radio_sort_description_desc)
    RadioButton radioSortDescriptionDesc;
    @BindView(R.id.radio_sort_discount_desc)
    RadioButton radioSortDiscountDesc;
    @BindView(R.id.radio_sort_price_asc)
    RadioButton radioSortPriceAsc;
    @BindView(R.id.radio_sort_price_desc)
    RadioButton radioSortPriceDesc;
    @BindView(R.id.radio_sort_cesion_asc)
    RadioButton radioSortCesionAsc;
    @BindView(R.id.radio_sort_cesion_desc)
    RadioButton radioSortCesionDesc;
    @BindView(R.id.radio_sort_sku_asc)
    RadioButton radioSortSkuAsc;
    @BindView(R.id.radio_sort_sku_desc)
    RadioButton radioSortSkuDesc;
    @BindView(R.id.radio_sort_top)
    RadioButton radioTop;
    @BindView(R.id.radio_sort_basket)
    RadioButton radioBasket;
    @BindView(R.id.ll_sort_assortment_date)
    LinearLayout llSortAssortmentDate;
    @BindView(R.id.cb_sort_assortment_date)
    CheckBox swSortAssortmentDate;

    public SortProductsDialogFragment() {
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container must be non-null. show adds the fragment to android.R.id.content, so one
        // is supplied there.
        this.context = container.getContext();
        View view = inflater.inflate(R.layout.dialog_fragment_sort_products, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding and after context is set, since applyTheme touches the bound views
        // and resolves colours through context.
        this.applyTheme();
        this.toolbarSort.setNavigationOnClickListener(new NavigationClickListener(this));
        return view;
    }

    public void onResume() {
        super.onResume();
        // Reports the screen to analytics each time the fragment resumes, not only on first
        // display.
        AnalyticsTracker.trackScreen(this.getString(R.string.ga_ordenar), this.getActivity());
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        this.presenter = new SortProductsDialogListener(this, AppConfig.getUiExecutor());
        if (this.topSortEnabled) {
            this.showTop();
        } else {
            this.hideTop();
        }

        // Both optional rows are hidden first so the switch below only has to show one. For
        // example, displayMode 2 leaves the basket hidden and shows the date row.
        this.hideBasket();
        this.hideAssortmentDate();

        switch (this.displayMode) {
            case 1:
                this.showBasket();
                break;
            case 2:
                this.showAssortmentDate();
        }

        // Clearing first keeps exactly one button checked. The id from radioIdFromSortType is
        // always a real button and gets checked even when that button is hidden, as with 10 while
        // top sort is disabled.
        this.radioGroup.clearCheck();
        this.radioGroup.check(radioIdFromSortType(this.sortType));
        this.swSortAssortmentDate.setChecked(this.assortmentDateChecked);
        // Posted so the scroll runs later on the UI thread rather than inside this callback.
        this.scrollView.post(new ScrollToCheckedRunnable(this));
    }

    /**
     * Settings go through setters rather than an arguments bundle, so they exist only on this
     * instance. showDateSwitch sets the checkbox's initial state, while displayMode decides
     * whether its row shows.
     */
    public static void show(FragmentActivity activity, SortProductsListener listener, int sortType, boolean topSortEnabled, boolean showDateSwitch, int displayMode) {
        FragmentManager fm = activity.getSupportFragmentManager();
        SortProductsDialogFragment dialog = new SortProductsDialogFragment();
        dialog.setListener(listener);
        dialog.setSortType(sortType);
        dialog.setTopSortEnabled(topSortEnabled);
        dialog.setDisplayMode(displayMode);
        dialog.setAssortmentDateChecked(showDateSwitch);
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The same tag names the fragment and its back-stack entry. Adding into
        // android.R.id.content places the fragment in the activity layout instead of calling
        // DialogFragment.show.
        ft.add(android.R.id.content, dialog, "SORT_PRODUCTS_DIALOG");
        ft.addToBackStack("SORT_PRODUCTS_DIALOG");
        ft.commit();
    }

    public void setAssortmentDateChecked(boolean assortmentDateChecked) {
        this.assortmentDateChecked = assortmentDateChecked;
    }

    /**
     * Takes a boxed Integer, so a null argument throws on unboxing.
     */
    public void setDisplayMode(Integer displayMode) {
        this.displayMode = displayMode;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setTopSortEnabled(boolean topSortEnabled) {
        this.topSortEnabled = topSortEnabled;
    }

    public void applyTheme() {
        // The session title picks the style colours: the title colour for the toolbar, and the
        // tint colour for the OK button and checked radio buttons.
        String theme = SessionData.getInstance().getTitle();
        int titleStyle = StyleResources.getStyleColorByName(theme);
        int buttonStyle = StyleResources.getStyleTintColorByName(theme);
        ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(this.context, titleStyle));
        this.toolbarSort.setBackground(drawable);
        this.flBtnSortCatalogueOk.setBackgroundColor(this.getResources().getColor(buttonStyle));
        // ColorStateList uses the first matching state set, and the empty set matches anything. It
        // must stay last as the unchecked fallback.
        int[][] states = new int[][]{{android.R.attr.state_checked}, new int[0]};
        // Colours line up with states by index: the tint for checked, the fixed value for
        // everything else.
        int[] colors = new int[]{this.getResources().getColor(buttonStyle), -7829368};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // All eleven radio buttons get the list. The assortment-date checkbox keeps its default
        // tint.
        CompoundButtonCompat.setButtonTintList(this.radioSortDescriptionAsc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortDescriptionDesc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortDiscountDesc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortPriceAsc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortPriceDesc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortCesionAsc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortCesionDesc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortSkuAsc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioSortSkuDesc, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioTop, colorStateList);
        CompoundButtonCompat.setButtonTintList(this.radioBasket, colorStateList);
    }

    @OnClick(R.id.btn_sort_catalogue_ok)
    public void onClick() {
        // popBackStack only queues the removal, so the views read below are still bound when this
        // code runs.
        this.getActivity().getSupportFragmentManager().popBackStack();
        if (this.listener != null) {
            // With nothing checked this is -1, which sortTypeFromRadioId turns into 1.
            int radioType = this.radioGroup.getCheckedRadioButtonId();
            boolean assortmantDateChecked = this.swSortAssortmentDate.isChecked();
            this.listener.onSortSelected(this.sortTypeFromRadioId(radioType), assortmantDateChecked);
        }
    }

    /**
     * Inverse of sortTypeFromRadioId for 1 to 11. For example, 5 gives price descending, while 0
     * or 12 give description ascending.
     */
    private int radioIdFromSortType(int sortType) {
        int rbId;
        switch (sortType) {
            case 2:
                rbId = R.id.radio_sort_description_desc;
                break;
            case 3:
                rbId = R.id.radio_sort_discount_desc;
                break;
            case 4:
                rbId = R.id.radio_sort_price_asc;
                break;
            case 5:
                rbId = R.id.radio_sort_price_desc;
                break;
            case 6:
                rbId = R.id.radio_sort_cesion_asc;
                break;
            case 7:
                rbId = R.id.radio_sort_cesion_desc;
                break;
            case 8:
                rbId = R.id.radio_sort_sku_asc;
                break;
            case 9:
                rbId = R.id.radio_sort_sku_desc;
                break;
            case 10:
                rbId = R.id.radio_sort_top;
                break;
            case 11:
                rbId = R.id.radio_sort_basket;
                break;
            case 1:
            default:
                rbId = R.id.radio_sort_description_asc;
        }

        return rbId;
    }

    /**
     * Maps the checked button back to its code. An unknown id, such as -1 for no selection, yields
     * 1, so the listener always gets a value from 1 to 11.
     */
    private int sortTypeFromRadioId(int rbId) {
        int sortType;
        switch (rbId) {
            case R.id.radio_sort_description_desc:
                sortType = 2;
                break;
            case R.id.radio_sort_discount_desc:
                sortType = 3;
                break;
            case R.id.radio_sort_price_asc:
                sortType = 4;
                break;
            case R.id.radio_sort_price_desc:
                sortType = 5;
                break;
            case R.id.radio_sort_cesion_asc:
                sortType = 6;
                break;
            case R.id.radio_sort_cesion_desc:
                sortType = 7;
                break;
            case R.id.radio_sort_sku_asc:
                sortType = 8;
                break;
            case R.id.radio_sort_sku_desc:
                sortType = 9;
                break;
            case R.id.radio_sort_top:
                sortType = 10;
                break;
            case R.id.radio_sort_basket:
                sortType = 11;
                break;
            case R.id.radio_sort_description_asc:
            default:
                sortType = 1;
        }

        return sortType;
    }

    public void setListener(SortProductsListener listener) {
        this.listener = listener;
    }

    /**
     * Visibility helpers used by onViewCreated. Hidden options use GONE, so they take no space in
     * the radio list.
     */
    public void showTop() {
        this.radioTop.setVisibility(View.VISIBLE);
    }

    public void hideTop() {
        this.radioTop.setVisibility(View.GONE);
    }

    public void showBasket() {
        this.radioBasket.setVisibility(View.VISIBLE);
    }

    public void hideBasket() {
        this.radioBasket.setVisibility(View.GONE);
    }

    public void showAssortmentDate() {
        this.llSortAssortmentDate.setVisibility(View.VISIBLE);
    }

    public void hideAssortmentDate() {
        this.llSortAssortmentDate.setVisibility(View.GONE);
    }
}
