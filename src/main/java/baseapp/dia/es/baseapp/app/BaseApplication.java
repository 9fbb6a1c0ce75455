/*
 * Installs MultiDex as soon as the base context attaches, so classes kept in secondary dex files
 * can be loaded on older Android versions.
 */
package baseapp.dia.es.baseapp.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class BaseApplication extends MultiDexApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
