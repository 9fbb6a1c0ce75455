/*
 * Shows the products marked as favourites and lets the user change basket quantities and favourite
 * state from that list. The fragment is the view half of a presenter built in onViewCreated from
 * ComponentFactory parts. Adapter callbacks (add, remove, quantity, favourite, item click) go to
 * that presenter, which answers through the FavouritesView methods here. Updates that may arrive
 * off the main thread (setItems, showSummary, hideProgress) are reposted to the UI thread through
 * small Runnable classes that hold this fragment. A basket summary bar and a go-to-basket button
 * sit below the list, and an empty-list panel is toggled by showEmptyState and showItems.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.util.PreferencesStore;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.DetalleStock.DetalleStockActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

import java.util.List;

/*
En esta vista se mostraran todos los productos marcados como favoritos.
 */
public class FavouritesFragment extends BaseNavigationMenuFragment implements
                                                           FavouritesView,
                                                           FavouritesRVAdapter.ProductClickListener {

    /**
     * These fields are filled by the view binding that super.onViewCreated performs and are null
     * before it, so any method that touches them must run after that call.
     */
    @BindView(R.id.sr_fav_fragment)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_fav_fragment)
    RecyclerView recViewFav;
    @BindView(R.id.btn_fav_go_basket)
    Button btFavGoBasket;
    @BindView(R.id.fl_btn_fav_go_basket)
    FrameLayout flBtnFavGoBasket;
    @BindView(R.id.fl_progress_container_fav)
    FrameLayout flProgressContainerFav;
    @BindView(R.id.nsv_empty_list_favourites)
    NestedScrollView nsvEmptyListFav;
    @BindView(R.id.fl_empty_list_fav_go_to)
    FrameLayout flEmptyListFavGoTo;
    @BindView(R.id.tv_basketbar_total_btos)
    TextView basketSummaryTotalBultos;
    @BindView(R.id.tv_basketbar_products_added)
    TextView basketSummaryTotalProducts;
    @BindView(R.id.tv_basketbar_total_carro)
    TextView basketSummaryTotalPrice;

    /**
     * Created only in setup; clearItems, showItemQuantity and setFavouriteState use it without a
     * check, so setup has to run before any of them.
     */
    FavouritesRVAdapter adapter;
    /**
     * Context of the parent container, captured in onCreateView. It is used to build the
     * presenter's components, the toasts, the snackbar action colour and the detail intents.
     */
    private Context appContext;

    /**
     * Null until onViewCreated builds it, which is why the click handlers check it before
     * forwarding.
     */
    private FavouritesActions presenter;

    /**
     * Refreshes both the list and the basket summary; unlike the first load in onViewCreated, it
     * calls reload instead of loadFavourites.
     */
    final void loadFavourites() {
        presenter.reload();
        presenter.refreshSummary();
    }

    /**
     * Both the basket button frame and the empty-list button frame take the tint colour of the
     * current session style, looked up by the session title.
     */
    private void applyThemeColors() {
        // Aplica el color del estilo de la sesion
        flBtnFavGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        flEmptyListFavGoTo.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
    }

    /**
     * Routes a note about a quantity change through GeneralUtils.showBasketError.
     */
    private void showMessage2(String message) {
        GeneralUtils.showBasketError(message, getContext());
    }

    /**
     * showEmptyState and showItems only toggle the empty-list panel; the RecyclerView's own
     * visibility is never changed here.
     */
    @Override
    public void showEmptyState() {
        nsvEmptyListFav.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems() {
        nsvEmptyListFav.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh is delegated to a FavouritesRefreshListener that is given this fragment.
     */
    public void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new FavouritesRefreshListener(this));
    }

    /**
     * Passes the SKU and row position to the presenter; the tap is dropped if the presenter has
     * not been created yet.
     */
    @Override
    public void onFavouriteClick(RecyclerView.ViewHolder viewHolder, String sku, int position)
    {
        if (presenter != null) {
            presenter.toggleFavourite(sku, position);
        }
    }

    /**
     * Fixed size lets the RecyclerView skip a full relayout when the adapter changes. This
     * fragment is set as the listener for every row action.
     */
    @Override
    public void setup() {
        // Setup Recycler View items
        recViewFav.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recViewFav.setLayoutManager(llm);
        adapter = new FavouritesRVAdapter();
        recViewFav.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void clearItems() {
        adapter.clearProducts();
    }

    /**
     * The request code that onItemClick passed to startActivityForResult goes to the presenter
     * whatever the result code, so the presenter knows which detail screen closed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.showItemDetail(requestCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both button handlers cast the host to MainActivity, so this fragment assumes that
     * MainActivity hosts it.
     */
    @OnClick(R.id.bt_empty_list_fav_go_to)
    public void onClickGoCatalogue(){
        ((MainActivity)getActivity()).showCatalogue();
    }

    @OnClick(R.id.btn_fav_go_basket)
    public void onClickGoBasket(){
        ((MainActivity)getActivity()).showBasket();
    }

    /**
     * Inflating with attachToRoot false leaves it to the fragment manager to attach the view to
     * the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appContext = container.getContext();
        return inflater.inflate(R.layout.fragment_favourites, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getString(R.string.ga_favourites), getActivity());
    }

    /**
     * The one-time navigation label flag is cleared and the menu progress hidden before super
     * runs; this step needs only the activity and not the bound views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Preferencia de visibilidad de mensaje informativo de item
        if (PreferencesStore.getFlag(getActivity(),"show_nav_favourites_label")) {
            PreferencesStore.saveBoolean(getActivity(), "show_nav_favourites_label", false);
            ((MainActivity)getActivity()).hideMenuProgress(R.id.nav_favourites);
        }

        // super inflates the session-styled toolbar and binds the views, so setting the toolbar
        // text, the colours and the swipe listener must follow it.
        super.onViewCreated(view, savedInstanceState);
        setToolbarText(getString(R.string.tienda_2p) + " "+ SessionData.getInstance().getCity(),getString(R.string.favourites_toolbar_title));

        applyThemeColors();
        setupSwipeRefresh();

        // Mvp setup
        presenter = new FavouritesPresenter(this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createGetFavourites(appContext),
                ComponentFactory.createProductQuery(appContext),
                ComponentFactory.createGetBasketInfo(appContext),
                ComponentFactory.createSetBasketItem(appContext),
                ComponentFactory.createSetFavouriteProduct(appContext));

        // The first load uses loadFavourites, and the summary is then requested separately.
        presenter.loadFavourites();
        presenter.refreshSummary();

    }

    @Override
    public void showError(String message) {
        Toast.makeText(appContext,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * A state of "1" selects the added-to-favourites text; any other value, null included, shows
     * the removed text.
     */
    @Override
    public void showMessage(String state) {
        int id = R.string.removed_from_favourites;
        // Muestra un mensaje "en pantalla"
        if ("1".equals(state)) {
            id = R.string.added_to_favourites;
        }
        Snackbar snackbar = Snackbar.make(flBtnFavGoBasket, id, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(ContextCompat.getColor(appContext,R.color.green_yellow)).show();
        View sbView = snackbar.getView();
        // The snackbar is already showing when its pre-draw listener is attached;
        // SnackbarPreDrawListener receives both the fragment and the snackbar, so it can act on
        // the snackbar view before it is drawn.
        ViewTreeObserver vto = sbView.getViewTreeObserver();
        vto.addOnPreDrawListener(new SnackbarPreDrawListener(this, snackbar));
    }

    /**
     * When the fragment is detached, getActivity is null and the update is dropped rather than
     * queued.
     */
    @Override
    public void setItems(List<ProductDetail> products) {
        // ******** Envolver el metodo para que siempre sea ejecutado pasado en la UI Thread *********
        if (getActivity() != null) {
            getActivity().runOnUiThread(new FavouritesListUpdater(this, products));
        }
    }

    /**
     * Hides the keyboard first, then forwards the decrease only once the presenter exists.
     */
    @Override
    public void onRemoveClick(RecyclerView.ViewHolder viewHolder, String sku, int position) {
        // Presiona boton descrementar
        GeneralUtils.hideKeyboard(getActivity(), getView());
        if (presenter != null) {
            presenter.decreaseQuantity(sku, position);
        }
    }

    /**
     * Depends on setup having created the adapter; the position is the row index the presenter
     * received.
     */
    @Override
    public void showItemQuantity(int position, int quantity) {
        adapter.updateQuantity(position, quantity);
    }

    /**
     * Example: itemsCount 3 enables the button and paints its frame with the session tint, while 0
     * or a negative count disables it and uses the session's disabled colour.
     */
    void updateBasketButton(int itemsCount) {
        if (itemsCount > 0) {
            btFavGoBasket.setEnabled(true);
            flBtnFavGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        } else {
            btFavGoBasket.setEnabled(false);
            flBtnFavGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle())));
        }
    }

    /**
     * Hands the new state string straight to the adapter for that row.
     */
    @Override
    public void setFavouriteState(int position, String state) {
        adapter.updateProductField(position, state);
    }

    /**
     * Weight, product count and price are captured in a BasketSummaryUpdater and applied on the UI
     * thread; if the fragment is detached, nothing is applied.
     */
    @Override
    public void showSummary(final double weight, final int productCount, final double price) {
        // ******** Envolver el metodo para que siempre sea ejecutado pasado en la UI Thread *********
        if (getActivity() != null) {
            getActivity().runOnUiThread(new BasketSummaryUpdater(this, weight, productCount, price));
        }
    }

    /**
     * Uses the same UI-thread repost as setItems, here through HideProgressRunnable.
     */
    @Override
    public void hideProgress() {
        // ******** Envolver el metodo para que siempre sea ejecutado pasado en la UI Thread *********
        if (getActivity() != null) {
            getActivity().runOnUiThread(new HideProgressRunnable(this));
        }
    }

    /**
     * Chooses the detail screen from showStocks and builds a shared-element transition from the
     * row's views. The SKU travels as the "SKU" extra, and requestCode comes back in
     * onActivityResult.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, String sku, boolean showStocks,
                            ImageView transitionImage, TextView transitionStock,
                            View transitionLabel, TextView transitionDiscount, int requestCode) {
        Intent intent;
        ActivityOptionsCompat transitionAnimationScene;
        // Without stocks, it opens product detail with three shared elements (image, label,
        // discount); with stocks, it opens stock detail and adds the stock text as a fourth.
        if (!showStocks) {
            intent = new Intent(appContext, DetalleProductoActivity.class);
            transitionAnimationScene = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create(transitionImage, getString(R.string.transition_name_imagen)),
                    Pair.create(transitionLabel, getString(R.string.transition_name_velo)),
                    Pair.create(transitionDiscount, getString(R.string.transition_name_descuento)));
        } else {
            intent = new Intent(appContext, DetalleStockActivity.class);
            transitionAnimationScene = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create(transitionImage, getString(R.string.transition_name_imagen)),
                    Pair.create(transitionStock, getString(R.string.transition_name_stock)),
                    Pair.create(transitionLabel, getString(R.string.transition_name_velo)),
                    Pair.create(transitionDiscount, getString(R.string.transition_name_descuento)));
        }
        intent.putExtra("SKU", sku);
        startActivityForResult(intent, requestCode, transitionAnimationScene.toBundle());
    }

    /**
     * Hides the keyboard, then asks the presenter to increase the quantity for that SKU and row,
     * if the presenter exists.
     */
    @Override
    public void onAddClick(RecyclerView.ViewHolder viewHolder, String sku, int position) {
        GeneralUtils.hideKeyboard(getActivity(), getView());
        if (presenter != null) {
            presenter.increaseQuantity(sku, position);
        }
    }

    /**
     * Any note to the user is shown first; the new quantity is then forwarded to the presenter
     * whether or not a note was needed.
     */
    @Override
    public void onQuantityChanged(RecyclerView.ViewHolder viewHolder, String sku, int position,
            int newQuantity, boolean messageToUser, String message) {
        GeneralUtils.hideKeyboard(getActivity(), getView());
        if (messageToUser) {
            showMessage2(message);
        }
        if (presenter != null) {
            presenter.setQuantity(sku, newQuantity, position);
        }
    }

}
