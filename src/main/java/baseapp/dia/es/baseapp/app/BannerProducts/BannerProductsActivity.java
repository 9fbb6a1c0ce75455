/*
 * Hosts the banner-products screen, applying the session's style theme before the activity is
 * created and then inflating its layout.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.session.SessionData;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import com.dia.comercial.franquicias.R;

public class BannerProductsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SessionData session = SessionData.getInstance();
        int layout = StyleResources.getStyleTheme(session.getTitle());
        // The theme goes in before super.onCreate so that the window and the views inflated next
        // pick it up; setting it afterwards would leave the default theme in place.
        this.setTheme(layout);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_products);
    }
}
