package baseapp.dia.es.baseapp.app;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void oneShopUserLogsInDownloadsAndReachesMain() throws Exception {
        assertNotNull(loginToMain());
    }
}
