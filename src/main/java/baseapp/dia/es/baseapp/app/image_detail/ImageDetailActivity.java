package baseapp.dia.es.baseapp.app.image_detail;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.m;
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
import com.squareup.picasso.J;

public class ImageDetailActivity extends m implements ImageDetailView {

    private ImageDetailPresenterImpl presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbarImageDetail;
    @BindView(R.id.iv_image_detail)
    TouchImageView ivImageDetail;
    private String tagFrom;

    public void loadImage(String resourceUrl) {
        J requestCreator = PicassoProvider.getInstance(this).a(String.valueOf(resourceUrl));
        requestCreator.a(R.drawable.product_image_default);
        requestCreator.b(R.drawable.product_image_default);
        requestCreator.a(ivImageDetail);
    }

    public void applyToolbarColor() {
        ColorDrawable colorDrawable = new ColorDrawable(android.support.v4.content.a_2.a(this, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbarImageDetail.setBackground(colorDrawable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        a(toolbarImageDetail);
        if (lb() != null) {
            lb().c(true);
            lb().d(true);
            lb().c(R.string.image_detail_toolbar_title);
            lb().a(getString(R.string.tienda_2p)+" "+ SessionData.getInstance().getCity());
        }
        applyToolbarColor();
        toolbarImageDetail.setNavigationOnClickListener(new ToolbarBackListener(this));
        presenter = new ImageDetailPresenterImpl(this, AppConfig.getTaskExecutor());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String resourceUrl = (String) bundle.get(getString(R.string.key_image_url));
            loadImage(resourceUrl);
            String toolbarName = (String) bundle.get(getString(R.string.key_image_toolbar_title));
            if (toolbarName != null && !toolbarName.isEmpty() && lb() != null) {
                lb().b(toolbarName);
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
