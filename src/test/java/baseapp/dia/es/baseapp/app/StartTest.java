package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void oneShopUserLogsInDownloadsAndReachesMain() throws Exception {
        assertNotNull(loginToMain());
    }

    @Test
    public void storedUserLogsInByItself() throws Exception {
        loginToMain();
        // The launcher, opened again, logs the stored user in from the saved session.
        next(launch(), baseapp.dia.es.baseapp.app.Main.MainActivity.class);
    }
}
