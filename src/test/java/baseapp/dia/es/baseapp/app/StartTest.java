package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertNotNull;

import baseapp.dia.es.baseapp.app.DownloadData.DownloadDataActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.login.LoginActivity;

import com.dia.comercial.franquicias.R;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void oneShopUserLogsInDownloadsAndReachesMain() throws Exception {
        LoginActivity login = launch();
        type(login, R.id.et_user_login, "mlopez");
        type(login, R.id.et_password_login, "Tienda1101");
        click(login, R.id.bt_login_login);
        DownloadDataActivity download = next(login, DownloadDataActivity.class);
        MainActivity main = next(download, MainActivity.class);
        assertNotNull(main);
    }
}
