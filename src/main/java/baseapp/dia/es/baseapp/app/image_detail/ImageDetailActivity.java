/*
 * Shows one image in a zoomable view under a toolbar coloured from the session title. onCreate
 * sets the theme before super.onCreate, binds the views and sets up the action bar. It then reads
 * three intent extras: the image URL, an optional toolbar title and a tag naming the caller.
 * Picasso loads the image and uses one default drawable as both placeholder and error image.
 * onResume sends analytics a screen name chosen from the caller tag that onCreate stored.
 */
package baseapp.dia.es.baseapp.app.image_detail;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import app.di.AppConfig;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.app.utils.TouchImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

public class ImageDetailActivity extends AppCompatActivity implements ImageDetailView {

    private ImageDetailPresenterImpl presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbarImageDetail;
    @BindView(R.id.iv_image_detail)
    TouchImageView ivImageDetail;
    /**
     * Caller tag read from the extras in onCreate; it stays null when the intent has no extras,
     * and then onResume tracks nothing.
     */
    private String tagFrom;

    public void loadImage(String resourceUrl) {
        // String.valueOf turns a null URL into the text "null", so load always receives a non-null
        // string.
        RequestCreator requestCreator = PicassoProvider.getInstance(this).load(String.valueOf(resourceUrl));
        requestCreator.placeholder(R.drawable.product_image_default);
        requestCreator.error(R.drawable.product_image_default);
        requestCreator.into(ivImageDetail);
    }

    public void applyToolbarColor() {
        // The colour resource is looked up by the same session title that picked the theme in
        // onCreate, so the toolbar matches the theme.
        ColorDrawable colorDrawable = new ColorDrawable(android.support.v4.content.ContextCompat.getColor(this, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbarImageDetail.setBackground(colorDrawable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // views pick it up.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        // Fills the toolbar and image fields; both are null until this runs, and every later step
        // uses them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbarImageDetail);
        // getSupportActionBar can return null, so the title and subtitle are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.image_detail_toolbar_title);
            // The subtitle is a string resource and the session city joined by one space.
            getSupportActionBar().setSubtitle(getString(R.string.tienda_2p)+" "+ SessionData.getInstance().getCity());
        }
        applyToolbarColor();
        toolbarImageDetail.setNavigationOnClickListener(new ToolbarBackListener(this));
        presenter = new ImageDetailPresenterImpl(this, AppConfig.getUiExecutor());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The raw bundle value is cast to String, so a value of another type under this key
            // throws ClassCastException.
            final String resourceUrl = (String) bundle.get(getString(R.string.key_image_url));
            loadImage(resourceUrl);
            String toolbarName = (String) bundle.get(getString(R.string.key_image_toolbar_title));
            // The extra title replaces the default resource title only when it is non-null and
            // non-empty.
            if (toolbarName != null && !toolbarName.isEmpty() && getSupportActionBar() != null) {
                getSupportActionBar().setTitle(toolbarName);
            }
            tagFrom = (String) bundle.get(getString(R.string.key_image_tag_from));
        }
        ivImageDetail.setOnTouchImageViewListener(new ImageTouchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks the screen according to the activity that opened it
        if (tagFrom != null) {
            // Tags are matched as exact strings; an unknown tag sends nothing. The product and
            // stock callers report the same screen name.
            switch (tagFrom) {
                case "DetalleProductoActivity":
                    AnalyticsTracker.trackScreen(getString(R.string.ga_detalle_imagen_product), this);
                    break;
                case "DisplayDetailActivity":
                    AnalyticsTracker.trackScreen(getString(R.string.ga_detalle_imagen_display), this);
                    break;
                case "DetalleStockActivity":
                    AnalyticsTracker.trackScreen(getString(R.string.ga_detalle_imagen_product), this);
                    break;
            }
        }
    }
}
