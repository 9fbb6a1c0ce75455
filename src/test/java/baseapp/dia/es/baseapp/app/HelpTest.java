/*
 * Checks the help screen: the tutorials and videos list, the FAQ tab with its categories and
 * questions, and the help-detail pager opened from a tutorial. openHelp logs in, opens help from
 * the drawer and waits until all three lists have rows. tapRow and openVideo tap rows by their
 * visible text. Started intents are read through Robolectric's shadow activity, and a YouTube app
 * is made present by giving the shadow package manager a resolver for the YouTube intent.
 */
package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.help_detail.HelpDetailActivity;

import com.dia.comercial.franquicias.R;

/** Help: the tutorials and videos, the FAQs, the help-detail pages. */
public class HelpTest extends AppTestBase {

    private static MainActivity openHelp() throws Exception {
        MainActivity main = loginToMain();
        openDrawerItem(main, R.id.nav_help);
        View decor = main.getWindow().getDecorView();
        // The three lists are looked up from the window's decor view, and the wait lasts until
        // every one of them is filled.
        waitFor(() -> filled(decor, R.id.rv_help) && filled(decor, R.id.rv_help_faqs_questions)
                && filled(decor, R.id.rv_help_faqs_categories));
        return main;
    }

    /** Taps the row of a list whose text is the given one. */
    private static void tapRow(MainActivity main, int listId, int textId, String text, int clickableId) {
        RecyclerView list = main.findViewById(listId);
        // Laying out first gives the list child views to scan; only the rows laid out are
        // searched.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // Every row whose text matches is tapped, and nothing happens if none does.
            if (t.getText().toString().equals(text)) list.getChildAt(i).findViewById(clickableId).performClick();
        }
    }

    /** Taps a video and answers the leave-the-app dialog; returns what the app started. */
    private static Intent openVideo(MainActivity main, String title, int button) throws Exception {
        tapRow(main, R.id.rv_help, R.id.tv_help_list_item_title, title, R.id.fl_help_list_item_clickable);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        press(button);
        // Robolectric returns null here when nothing was started, which the cancel case relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void helpListsTutorialsAndVideosAndOpensTheChosenVideo() throws Exception {
        MainActivity main = openHelp();
        // Each entry gives two texts, the title and then its kind.
        assertEquals(List.of("Surtido Adicional", "Tutorial", "Etiquetado", "Tutorial", "Cómo hacer un pedido", "Vídeo",
                "Surtido adicional paso a paso", "Vídeo"), texts(main.findViewById(R.id.rv_help)));

        // No YouTube app here: the video opens in the browser.
        Intent video = openVideo(main, "Surtido adicional paso a paso", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://www.youtube.com/watch?v=Ts9LkW2cXbN", video.getDataString());
    }

    @Test
    public void videoOpensInTheYouTubeAppWhenThereIsOneAndNotAtAllWhenCancelled() throws Exception {
        MainActivity main = openHelp();
        assertNull(openVideo(main, "Cómo hacer un pedido", DialogInterface.BUTTON_NEGATIVE));

        // Registering a resolver for this view intent and package makes the YouTube app appear
        // installed for the second tap.
        Intent youtube = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:")).setPackage("com.google.android.youtube");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.google.android.youtube";
        app.activityInfo.name = "WatchActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(youtube, app);
        Intent video = openVideo(main, "Cómo hacer un pedido", DialogInterface.BUTTON_POSITIVE);
        // Now the video opens through the vnd.youtube scheme with its id, aimed at the app's
        // package.
        assertEquals("vnd.youtube:Qm3vR8tYpZa", video.getDataString());
        assertEquals("com.google.android.youtube", video.getPackage());
    }

    @Test
    public void tutorialOpensTheHelpDetailPages() throws Exception {
        MainActivity main = openHelp();
        tapRow(main, R.id.rv_help, R.id.tv_help_list_item_title, "Surtido Adicional", R.id.fl_help_list_item_clickable);
        HelpDetailActivity detail = next(main, HelpDetailActivity.class);
        View pager = detail.findViewById(R.id.view_pager_help_detail);
        List<String> shown = texts(pager);
        // The first page shows "Surtido adicional", and "Seguimiento" only appears on a later
        // page.
        assertTrue(shown.contains("Surtido adicional") && !shown.contains("Seguimiento"));

        // Two Next taps reach the last page, which must show "Seguimiento" before OK closes the
        // activity.
        for (int id : new int[]{R.id.btn_next, R.id.btn_next, R.id.btn_ok}) {
            if (id == R.id.btn_ok) assertTrue(texts(pager).contains("Seguimiento"));
            click(detail, id);
        }
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aShopWithoutTheAssortmentHasNoAssortmentTutorial() throws Exception {
        JsonArray menu = server.data.getAsJsonArray("shops").get(0).getAsJsonObject().getAsJsonArray("menuitems");
        // The entry is removed from the first shop's menu items before login, so the assortment
        // tutorial is left out and "Etiquetado" comes first.
        menu.remove(new JsonPrimitive("mobile.comercial.adicional"));
        MainActivity main = openHelp();
        List<String> rows = texts(main.findViewById(R.id.rv_help));
        assertFalse(rows.contains("Surtido Adicional"));
        assertEquals("Etiquetado", rows.get(0));
    }

    @Test
    public void faqCategoriesNarrowTheQuestionsAndAQuestionShowsItsAnswer() throws Exception {
        MainActivity main = openHelp();
        ((TabLayout) main.findViewById(R.id.tabs_help_container)).getTabAt(1).select();
        assertEquals(List.of("Pedidos", "Cuenta y acceso", "Campañas y displays"),
                texts(main.findViewById(R.id.rv_help_faqs_categories)));
        assertEquals(5, questions(main).size());

        // Choosing a category narrows the 5 questions to its 2.
        tapRow(main, R.id.rv_help_faqs_categories, R.id.tv_faq_category_list_item_name, "Cuenta y acceso", R.id.rl_faq_category_list_item_clickable);
        waitFor(() -> questions(main).size() == 2);
        assertEquals(List.of("He olvidado mi contraseña", "¿Cómo cambio mi correo electrónico?"), questions(main));
        // Tapping a question shows its answer as an extra text inside the questions list.
        tapRow(main, R.id.rv_help_faqs_questions, R.id.tv_item_help_faq_question_title, "He olvidado mi contraseña", R.id.rl_faq_list_item_clickable);
        assertTrue(texts(main.findViewById(R.id.rv_help_faqs_questions)).contains(
                "Pulsa ¿Has olvidado tu contraseña? en la pantalla de acceso y recibirás una contraseña temporal por correo."));

        // Tapping the chosen category again lists every question.
        tapRow(main, R.id.rv_help_faqs_categories, R.id.tv_faq_category_list_item_name, "Cuenta y acceso", R.id.rl_faq_category_list_item_clickable);
        waitFor(() -> questions(main).size() == 5);
    }

    private static List<String> questions(MainActivity main) {
        // Only the question titles are read, so the answers shown do not change the count.
        return texts(main.findViewById(R.id.rv_help_faqs_questions), R.id.tv_item_help_faq_question_title);
    }
}
