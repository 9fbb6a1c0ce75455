package baseapp.dia.es.baseapp.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import baseapp.dia.es.baseapp.app.DownloadData.DownloadDataActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.login.LoginActivity;

import com.dia.comercial.franquicias.R;

/**
 * The README's start command: the host's part of running the app. Starts the replacement server
 * (AppTestBase), runs the launcher, logs in as the seed user mlopez, follows the data download to
 * the main screen and saves a PNG of each screen it passes under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        LoginActivity login = launch();
        type(login, R.id.et_user_login, "mlopez");
        type(login, R.id.et_password_login, "Tienda1101");
        save(login, "1-login");
        click(login, R.id.bt_login_login);
        DownloadDataActivity download = next(login, DownloadDataActivity.class);
        save(download, "2-download");
        MainActivity main = next(download, MainActivity.class);
        rows(main, R.id.rv_banner_categories, 1);
        save(main, "3-main");
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        save(main, "4-menu");
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
