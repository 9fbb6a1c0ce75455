/*
 * Checks home's banner classifications and each kind of screen a banner opens, against the local
 * server. classification goes back home every time and opens the "see more" list of one
 * classification; tap clicks a banner and reduces what happened to a comparable string, and open
 * returns the activity started. Downloads go through the download manager's shadow:
 * completeDownload creates the requested file and broadcasts the completion the app listens for.
 * pdfViewer registers a mime type and a viewing activity so that view intents resolve. banner
 * reads and edits the server's seed data; edits made before loginToMain shape what the app
 * downloads, and later edits shape the answers to later requests.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import baseapp.dia.es.baseapp.app.BannerList.BannerListFragment;
import baseapp.dia.es.baseapp.app.Basket.BasketFragment;
import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.BannerProducts.BannerProductsActivity;
import baseapp.dia.es.baseapp.app.Catalogo.CatalogoFragment;
import baseapp.dia.es.baseapp.app.DisplayDetail.DisplayDetailActivity;
import baseapp.dia.es.baseapp.app.DisplayList.DisplayListActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.YoutubeBanner.YoutubeBannerActivity;
import baseapp.dia.es.baseapp.app.banner_files.BannerFilesActivity;

import com.dia.comercial.franquicias.R;

/** Banners by classification, what each banner type opens, and the products, files and video banners. */
public class BannerTest extends AppTestBase {

    @Test
    public void classificationListsItsBannersAndAViewedBannerIsNoLongerNew() throws Exception {
        // Moving B109's start to today at midnight makes it count as new.
        banner("B109").addProperty("fecha_inicio", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00");
        MainActivity main = loginToMain();
        // The first row shows the new label and the second does not.
        RecyclerView list = classification(main, 1);
        assertEquals("[Campaña de verano, Display aceite y conservas, Aceite de oliva virgen extra, Básicos de despensa, "
                + "Especial congelados]", texts(list, R.id.tv_banner_title).toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.label_new_banner).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.label_new_banner).getVisibility());

        // Opening the first banner marks it as viewed.
        assertEquals("DisplayListActivity campaign_id=2407", tap(main, list, 0));
        // classification rebuilds home and the list, so the label is read from a list drawn after
        // the visit.
        list = classification(main, 1);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.label_new_banner).getVisibility());
    }

    /**
     * tap reports a started screen as its short class name plus its extras in key order, a shown
     * fragment by class name, or a dialog by its message. An external web link asks first in a
     * dialog and opens the address only after the positive button.
     */
    @Test
    public void eachBannerTypeOpensWhatItsCodeOpens() throws Exception {
        MainActivity main = loginToMain();
        assertEquals("CatalogoFragment", tap(main, classification(main, 0), 0));
        assertTrue(((CatalogoFragment) shown(main))
                .getArguments().containsKey(main.getString(R.string.key_filter)));
        assertEquals("dialog " + main.getString(R.string.punto_fuga_enlace_web_externa), tap(main, classification(main, 0), 1));
        press(DialogInterface.BUTTON_POSITIVE);
        // The positive button starts a view intent with the banner's address as its data.
        assertEquals("https://portal.franquicias.example/noticias", shadowOf(main).getNextStartedActivity().getDataString());

        assertEquals("DisplayDetailActivity display_id=D701", tap(main, classification(main, 1), 1));
        assertEquals("DetalleProductoActivity SKU=100234 banner_product=true", tap(main, classification(main, 1), 2));
        assertEquals("BannerProductsActivity banner_id=B104 banner_title=Básicos de despensa banner_type=4", tap(main, classification(main, 1), 3));
        assertEquals("BannerProductsActivity banner_id=B106 banner_title=Especial congelados banner_type=6", tap(main, classification(main, 1), 4));

        assertEquals("BannerFilesActivity banner_category_title=Formación banner_id=B107 banner_title=Manual de tienda", tap(main, classification(main, 2), 0));
        assertEquals("YoutubeBannerActivity banner_category_title=Formación banner_id=B108 banner_title=Formación: colocación del lineal",
                tap(main, classification(main, 2), 1));
        assertEquals("WebViewActivity banner_title=Normativa de etiquetado url=https://portal.franquicias.example/normativa", tap(main, classification(main, 2), 2));
    }

    /**
     * Row 2 of classification 0 is a leaflet: tapping it queues a download, and the file is opened
     * only once that download completes.
     */
    @Test
    public void leafletIsDownloadedAndOpened() throws Exception {
        MainActivity main = loginToMain();
        // The viewer is registered before the tap, so the view intent for the finished file can
        // resolve.
        pdfViewer();
        tap(main, classification(main, 0), 2);
        completeDownload("https://portal.franquicias.example/folletos/quincena.pdf");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // A later download, of any file, does not open the leaflet again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void expiredLeafletIsNotOpened() throws Exception {
        // With an end date already past, the finished download is not opened and a dialog explains
        // why.
        banner("B110").getAsJsonObject("folleto").addProperty("fecha_fin", "01_01_2020");
        MainActivity main = loginToMain();
        pdfViewer();
        tap(main, classification(main, 0), 2);
        completeDownload("https://portal.franquicias.example/folletos/quincena.pdf");
        assertEquals("El folleto no está disponible", dialogMessage());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /**
     * The basket bar counts products added: one after the plus button and two after the typed
     * quantity. Quantities, favourites and the search filter are then checked on the same list.
     */
    @Test
    public void bannerProductsTakeQuantitiesFavouritesAndASearch() throws Exception {
        MainActivity main = loginToMain();
        BannerProductsActivity screen = open(main, 1, 3, BannerProductsActivity.class);
        RecyclerView list = rows(screen, R.id.rv_banner_product, 3);
        assertEquals("Arroz redondo 1 kg", text(row(list, 0), R.id.tv_product_name));

        row(list, 0).findViewById(R.id.bt_product_mas).performClick();
        waitFor(() -> "1".equals(text(screen, R.id.tv_basketbar_products_added)));
        assertEquals("1", text(row(list, 0), R.id.et_product_cantidad));

        // A typed quantity above the product's maximum bulks is cut down to it, with a warning.
        EditText quantity = row(list, 1).findViewById(R.id.et_product_cantidad);
        // The typed quantity is committed when the field loses focus, so focus moves to it first
        // and then back to the list.
        quantity.requestFocus();
        quantity.setText("99");
        list.requestFocus();
        waitFor(() -> "2".equals(text(screen, R.id.tv_basketbar_products_added)));
        // 99 is cut to the product's maximum of 15, and the warning dialog names the product.
        assertEquals("15", text(row(list, 1), R.id.et_product_cantidad));
        assertTrue(dialogMessage().contains("Espaguetis 500 g"));
        press(DialogInterface.BUTTON_POSITIVE);

        row(list, 2).findViewById(R.id.ib_product_favourite).performClick();
        assertEquals("Añadido a favoritos", snackbar(screen));
        // The heart icon is checked through the drawable resource it was created from.
        assertEquals(R.drawable.ic_favourite, shadowOf(((ImageView) row(list, 2).findViewById(R.id.ib_product_favourite)).getDrawable()).getCreatedFromResId());

        click(screen, R.id.fab_banner_products_filter);
        waitFor(() -> screen.findViewById(R.id.viewpager_filtro) != null && ((ViewPager) screen.findViewById(R.id.viewpager_filtro)).getAdapter() != null);
        type(screen, R.id.et_search_text, "Tomate");
        click(screen, R.id.btn_filtros_accepted);
        // The same RecyclerView is reused; only its adapter's contents change after the filter.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Tomate triturado 400 g", text(row(list, 0), R.id.tv_product_name));

        // A barcode is a digit-only search too long to read as a number: it finds no code.
        click(screen, R.id.fab_banner_products_filter);
        waitFor(() -> screen.findViewById(R.id.viewpager_filtro) != null && ((ViewPager) screen.findViewById(R.id.viewpager_filtro)).getAdapter() != null);
        type(screen, R.id.et_search_text, "8412345002342");
        click(screen, R.id.btn_filtros_accepted);
        // No row matches, so the empty-products view is shown instead.
        waitFor(() -> screen.findViewById(R.id.nsv_empty_products).getVisibility() == View.VISIBLE);
    }

    /**
     * Banner row 4 of classification 1 (banner_type 6 in the test above) lists the products of its
     * categories, here two rows.
     */
    @Test
    public void categoryBannerListsItsCategoriesProducts() throws Exception {
        MainActivity main = loginToMain();
        BannerProductsActivity screen = open(main, 1, 4, BannerProductsActivity.class);
        RecyclerView list = rows(screen, R.id.rv_banner_product, 2);
        assertEquals("Filetes de merluza congelada 400 g", text(row(list, 0), R.id.tv_product_name));
        assertEquals("Guisantes finos congelados 1 kg", text(row(list, 1), R.id.tv_product_name));
    }

    /**
     * The files banner shows two files and one image. A first tap downloads a file, and once the
     * download completes its icon becomes the eye. A tap with no PDF app shows a toast; after
     * pdfViewer the same tap starts a pdf view intent. Confirming the subscription disables and
     * relabels the button, and the server records state 2.
     */
    @Test
    public void bannerFilesAreDownloadedViewedAndSubscribed() throws Exception {
        MainActivity main = loginToMain();
        BannerFilesActivity screen = open(main, 2, 0, BannerFilesActivity.class);
        waitFor(() -> ((ViewGroup) screen.findViewById(R.id.llBanerFilesFilesContainer)).getChildCount() == 2);
        ViewGroup files = screen.findViewById(R.id.llBanerFilesFilesContainer);
        assertEquals("2", text(screen, R.id.tvBanerFilesFilesAvailableNumber));
        assertEquals("Manual de recepción de mercancía", text(files.getChildAt(0), R.id.tvItemBanerFilesFileTitle));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.llFilesImagesContainer)).getChildCount());

        files.getChildAt(0).findViewById(R.id.llBanerFilesFileItem).performClick();
        completeDownload("https://portal.franquicias.example/docs/recepcion.pdf");
        assertEquals(R.drawable.ic_eye, shadowOf(((ImageView) files.getChildAt(0).findViewById(R.id.iv_item_baner_files_download_or_view)).getDrawable()).getCreatedFromResId());
        // With no app for PDF files, the file cannot be viewed.
        files.getChildAt(0).findViewById(R.id.llBanerFilesFileItem).performClick();
        assertEquals("Ninguna aplicación puede abrir el archivo", ShadowToast.getTextOfLatestToast());
        pdfViewer();
        files.getChildAt(0).findViewById(R.id.llBanerFilesFileItem).performClick();
        assertEquals("application/pdf", shadowOf(screen).getNextStartedActivity().getType());

        assertEquals("Estoy interesado", text(screen, R.id.btBannerFilesSubscription));
        click(screen, R.id.btBannerFilesSubscription);
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !screen.findViewById(R.id.btBannerFilesSubscription).isEnabled());
        assertEquals("Suscripción solicitada", text(screen, R.id.btBannerFilesSubscription));
        assertEquals(2, banner("B107").get("subscriptionstate").getAsInt());
    }

    /**
     * The video banner shows its player fragment under the "youtube" tag, one file and one image.
     * The file downloads like the files banner, and the image opens its address. With subscription
     * state 0 on the server the request is refused and the button stays enabled; the snackbar's
     * action retries after the state changes to 1.
     */
    @Test
    public void videoBannerPlaysItsVideoWithFilesLinksAndSubscription() throws Exception {
        MainActivity main = loginToMain();
        YoutubeBannerActivity screen = open(main, 2, 1, YoutubeBannerActivity.class);
        waitFor(() -> ((ViewGroup) screen.findViewById(R.id.llYoutubeFilesContainerDesplegable)).getChildCount() == 1);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("youtube"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.flYoutubeContainer).getVisibility());
        assertEquals("1", text(screen, R.id.tvYoutubeFilesAvailableNumber));
        ViewGroup files = screen.findViewById(R.id.llYoutubeFilesContainerDesplegable);
        assertEquals("Guía del lineal", text(files.getChildAt(0), R.id.tvItemYoutubeFileTitle));
        files.getChildAt(0).findViewById(R.id.llYoutubeFileItem).performClick();
        completeDownload("https://portal.franquicias.example/docs/lineal.pdf");
        assertEquals(R.drawable.ic_eye, shadowOf(((ImageView) files.getChildAt(0).findViewById(R.id.iv_item_baner_youtube_file_download_or_view)).getDrawable()).getCreatedFromResId());

        ((ViewGroup) screen.findViewById(R.id.llYoutubeImagesContainer)).getChildAt(0).findViewById(R.id.ivItemYoutubeImage).performClick();
        assertEquals("https://portal.franquicias.example/formacion", shadowOf(screen).getNextStartedActivity().getDataString());

        // The server refuses a subscription it does not offer; the retry goes through once it does.
        banner("B108").addProperty("subscriptionstate", 0);
        click(screen, R.id.btBannerYoutubeSubscription);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("No se ha podido enviar la solicitud", snackbar(screen));
        assertTrue(screen.findViewById(R.id.btBannerYoutubeSubscription).isEnabled());
        banner("B108").addProperty("subscriptionstate", 1);
        screen.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> !screen.findViewById(R.id.btBannerYoutubeSubscription).isEnabled());
        assertEquals("Suscripción solicitada", text(screen, R.id.btBannerYoutubeSubscription));
    }

    /**
     * One press of plus and then request sends quantity 1; the server's record of display D701 for
     * shop 1101 must then hold "1".
     */
    @Test
    public void displayBannerOpensItsDisplayToOrder() throws Exception {
        MainActivity main = loginToMain();
        DisplayDetailActivity detail = open(main, 1, 1, DisplayDetailActivity.class);
        waitFor(() -> "Display aceite y conservas".equals(text(detail, R.id.tvDisplayDetailTitle)));
        assertEquals("C2407-D701", text(detail, R.id.tvDisplayDetailCode));
        click(detail, R.id.ibDisplayDetailFooterMas);
        click(detail, R.id.bDisplayDetailFooterSolicitar);
        waitFor(() -> "Tu solicitud se ha enviado correctamente.".equals(dialogMessage()));
        for (JsonElement d : server.data.getAsJsonArray("displays")) {
            JsonObject o = d.getAsJsonObject();
            if ("D701".equals(o.get("item_id").getAsString()) && o.get("_shop").getAsInt() == 1101) assertEquals("1", o.get("quantity").getAsString());
        }
    }

    @Test
    public void displayBannerOfACampaignWithNoEndListsItsDisplays() throws Exception {
        // Every display loses its end field before login, so the app downloads campaigns with no
        // end.
        for (JsonElement d : server.data.getAsJsonArray("displays")) d.getAsJsonObject().remove("periodo_fin");
        MainActivity main = loginToMain();
        DisplayListActivity displays = open(main, 1, 0, DisplayListActivity.class);
        rows(displays, R.id.rv_campaigns_detail_list, 2);
        // With no end, the request-date field shows the product_null text.
        assertEquals(main.getString(R.string.product_null), text(displays, R.id.tv_campaign_detail_date_solicitud));
    }

    /**
     * Here the banner is tapped on home itself: row 2 of the nested list inside classification row
     * 1.
     */
    @Test
    public void productBannerOnHomeLeadsToTheBasket() throws Exception {
        MainActivity main = loginToMain();
        RecyclerView banners = row(rows(main, R.id.rv_banner_categories, 3), 1).findViewById(R.id.rv_banners);
        row(banners, 2).findViewById(R.id.rl_banner_item).performClick();
        DetalleProductoActivity detail = next(main, DetalleProductoActivity.class);
        click(detail, R.id.btn_detalle_go_basket);
        // The detail screen finishes with a result; handing it back to main is what switches main
        // to the basket.
        returnResult(main, detail);
        waitFor(() -> shown(main) instanceof BasketFragment);
        // Exactly one basket fragment may exist, so the result must not add a second one.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BasketFragment).count());
    }

    /** The seed banner as the server holds it for the test user's shop. */
    private JsonObject banner(String id) {
        // A banner counts only when its id and shop 1101 both match. The element returned is the
        // live object inside server.data, so addProperty on it changes what the server answers.
        for (JsonElement b : server.data.getAsJsonArray("banners")) {
            JsonObject o = b.getAsJsonObject();
            if (id.equals(o.get("banner_id").getAsString()) && o.get("_shop").getAsInt() == 1101) return o;
        }
        // A missing banner fails the test here, naming the id, instead of passing a null on.
        throw new AssertionError(id);
    }

    /** Home's "see more" of classification i: its banner list. */
    private static RecyclerView classification(MainActivity main, int i) throws Exception {
        // Going home first makes each call start from the classification rows, whatever the
        // previous tap left on screen; rows waits for at least three classifications.
        openDrawerItem(main, R.id.nav_home);
        row(rows(main, R.id.rv_banner_categories, 3), i).findViewById(R.id.view_more_banners).performClick();
        waitFor(() -> shown(main) instanceof BannerListFragment);
        // The banner list of the shown BannerListFragment, once it holds a row.
        return rows(main, R.id.rv_home_fragment, 1);
    }

    /** Taps banner i of classification c and returns the screen it opens. */
    private static <T extends Activity> T open(MainActivity main, int c, int i, Class<T> type) throws Exception {
        row(classification(main, c), i).findViewById(R.id.rl_banner_item).performClick();
        return next(main, type);
    }

    /** Taps banner i and tells what opened: a screen with its extras, a fragment, or a dialog. */
    private static String tap(MainActivity main, RecyclerView list, int i) throws Exception {
        // The wait ends on whichever comes first: a started activity, a showing dialog, a fragment
        // other than the banner list, or a queued download.
        row(list, i).findViewById(R.id.rl_banner_item).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || dialogMessage() != null
                || !(shown(main) instanceof BannerListFragment)
                || shadowDownloads().getRequestCount() > 0);
        // Outcomes are checked in order: a started screen first, then a dialog, then the shown
        // fragment. After a download with nothing else, the name returned is BannerListFragment.
        Intent started = shadowOf(main).getNextStartedActivity();
        if (started != null) {
            // The greedy pattern keeps only what follows the last dot, so a name ending in
            // "Main.MainActivity" gives "MainActivity".
            StringBuilder out = new StringBuilder(started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // A TreeSet sorts the extra keys, so the string is the same whatever the Bundle's
            // order.
            for (String key : new java.util.TreeSet<>(started.getExtras().keySet())) out.append(' ').append(key).append('=').append(started.getExtras().get(key));
            return out.toString();
        }
        if (dialogMessage() != null) return "dialog " + dialogMessage();
        return shown(main).getClass().getSimpleName();
    }

    private static ShadowDownloadManager shadowDownloads() {
        // Shadow of the application's download-manager service, which records each request the app
        // enqueues.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** The download manager (a platform service) finishes the last download of the url. */
    private static void completeDownload(String url) throws Exception {
        ShadowDownloadManager downloads = shadowDownloads();
        DownloadManager.Request request = null;
        // Ids are scanned from 0 up to the request count inclusive, and getRequest gives null for
        // ids with no request. A later match overwrites an earlier one, so a url requested twice
        // resolves to its latest request.
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request r = downloads.getRequest(id);
            if (r != null && url.equals(shadowOf(r).getUri().toString())) request = r;
        }
        assertNotNull(url, request);
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        // The empty file stands at the request's destination, and createNewFile must return true,
        // so the file did not exist before.
        assertTrue(file.createNewFile());
        // Idling the main looper after the broadcast delivers it to the app's receiver before the
        // test checks the result.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device knows PDF files and has an app that views them. */
    private static void pdfViewer() throws Exception {
        // FileProvider keeps its roots in a static cache; a previous test's files directory is gone.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Lets the platform map the .pdf extension to application/pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        // An activity with a VIEW filter, the DEFAULT category and the pdf type, so implicit view
        // intents for PDF files resolve to it.
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // addDataType declares a checked exception, which is rethrown as a test failure.
        try {
            filter.addDataType("application/pdf");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }
}
