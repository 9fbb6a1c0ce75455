/*
 * Shows a paged tutorial picked by a help type passed in the intent extras. onCreate applies the
 * session theme, binds views, fills four parallel per-page arrays (layout, image, title, text) for
 * that type, and then creates the presenter, whose constructor calls back into setupPager.
 * setupPager hands the arrays to the adapter and builds one indicator dot per page;
 * HelpDetailPageListener later updates those dots and the buttons. The screen closes when extras
 * are absent, the type is unknown, the session token is empty, or OK or close is pressed.
 */
package baseapp.dia.es.baseapp.app.help_detail;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.di.AppConfig;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.options.ProductOption;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import org.apache.commons.lang.StringUtils;

public class HelpDetailActivity extends AppCompatActivity implements HelpDetailView {

    @BindView(R.id.view_pager_help_detail)
    ViewPager viewPager;

    //PAGER INDICATOR
    int pageCount;
    ImageView dots[];
    @BindView(R.id.ll_count_dots)
    LinearLayout pager_indicator;

    @BindView(R.id.btn_previous)
    Button btnPrevious;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_clear)
    ImageButton btnClear;

    @BindView(R.id.rl_help_detail_bottom_bar)
    RelativeLayout rlHelpDetailBottomBar;


    //View Pager Data
    private HelpDetailPagerAdapter pagerAdapter;
    private ProductOption helpType;
    private int layouts[];
    private int images[];
    private String titles[];
    private String texts[];
    private HelpDetailPresenter presenter;


    /**
     * Marks a page that uses its own layout; the adapter fills image and text only for
     * item_help_detail, so the -1 and nulls here are never read.
     */
    private void setSlotLayout(int position, int layout){
        layouts[position]   = layout;
        images[position]    = -1;
        titles[position]    = null;
        texts[position]     = null;
    }

    private void setBottomBarColor(){
        rlHelpDetailBottomBar.setBackgroundColor(getResources().getColor(StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
    }
    /**
     * Adds one unselected dot per page to the indicator, then marks dot 0 selected to match the
     * pager starting at item 0.
     */
    private void createPageDots(){
        //PAGER INDICATOR
        pageCount = pagerAdapter.getCount();
        dots = new ImageView[pageCount];

       for (int i = 0; i < pageCount; ++i) {
            dots[i] = new ImageView(HelpDetailActivity.this);
            Drawable item_dot_nonselected;

            item_dot_nonselected = ResourcesCompat.getDrawable(LocaleResources.getResources(), R.drawable.item_dot_nonselected, null);

            dots[i].setImageDrawable(item_dot_nonselected);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(4, 0, 4, 0);

            pager_indicator.addView(dots[i], params);
        }
        //PRIMERA POSICIÓN SELECCIONADA
        Drawable item_dot_selected;

        item_dot_selected = ResourcesCompat.getDrawable(LocaleResources.getResources(),R.drawable.item_dot_selected,null);
        dots[0].setImageDrawable(item_dot_selected);

    }
    @Override
    public void setupPager(){
        pagerAdapter = new HelpDetailPagerAdapter(this, layouts,images,titles,texts);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new HelpDetailPageListener(this));

        createPageDots();

    }

    @OnClick({R.id.btn_previous, R.id.btn_next, R.id.btn_ok, R.id.btn_clear})
    public void onClickButtons(View view){
        switch (view.getId()) {
            case R.id.btn_previous:
                // The current item is always below pageCount, so this requests one page back, e.g.
                // from 1 to 0 in a three-page tutorial.
                viewPager.setCurrentItem(viewPager.getCurrentItem() < pageCount ? viewPager.getCurrentItem() - 1 : 0);
                break;
            case R.id.btn_next:
                // Same test, one page forward: from 1 to 2 in a three-page tutorial.
                viewPager.setCurrentItem(viewPager.getCurrentItem() < pageCount ? viewPager.getCurrentItem() + 1 : 0);
                break;
            case R.id.btn_ok:
                finish();
                break;
            case R.id.btn_clear:
                finish();
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate so views are inflated with it.
        int theme =  StyleResources.getStyleTheme(SessionData.getInstance().getTitle());
        setTheme(theme);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help_detail);

        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // Runs after ButterKnife.bind because it colours a bound view.
        setBottomBarColor();
        if(extras != null){
            helpType = ProductOption.findByLabel(extras.getString(getString(R.string.help_detail_type)));
            // Must precede creating the presenter, whose constructor builds the pager from the
            // arrays filled here.
            configureForType(helpType);
            presenter = new HelpDetailPresenterImpl(this,AppConfig.getUiExecutor());
        }else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An empty or null session token closes the screen; otherwise the view is reported with a
        // dimension made by joining the help category and tutorial type strings.
        if(StringUtils.isEmpty(SessionData.getInstance().getToken())){
            finish();
        }else{

            AnalyticsTracker.trackScreenWithDimension(
                    getString(R.string.ga_help_detail_view),
                    getString(R.string.ga_help_category).concat(getString(R.string.ga_help_tutorial_type)),
                    this);

        }
    }

    /**
     * SURTIDO_ADICIONAL sizes every page from an image resource array, all using the standard item
     * layout; ETIQUETADO has three pages, the first standard and the other two with custom
     * layouts; any other type closes the screen.
     */
    private void configureForType(ProductOption helpType){

        switch (helpType){
            case SURTIDO_ADICIONAL:
                TypedArray stringIds_sa;
                stringIds_sa = getResources().obtainTypedArray(R.array.images_surtido_adicional);

                layouts = new int[stringIds_sa.length()];
                images = new int[stringIds_sa.length()];


                // The adapter indexes titles and texts by page, so these string arrays need at
                // least as many entries as the image array.
                titles = getResources().getStringArray(R.array.title_surtido_adicional);
                texts = getResources().getStringArray(R.array.text_surtido_adicional);

                for (int i = 0; i < stringIds_sa.length(); i++) {
                    // Slots that are not resource references get -1.
                    images[i] = stringIds_sa.getResourceId(i, -1);

                    layouts[i] = R.layout.item_help_detail;
                }
                // The TypedArray is returned to the framework's pool once its ids are copied.
                stringIds_sa.recycle();
                break;
            case ETIQUETADO:
                layouts     = new int[3];
                images      = new int[3];
                titles      = new String[3];
                texts       = new String[3];
                setSlot(0,R.drawable.img_help_etiquetado,getString(R.string.help_etiqueta_title),getString(R.string.help_etiqueta_text));
                setSlotLayout(1, R.layout.help_tags_02);
                setSlotLayout(2, R.layout.help_tags_03);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Fills one page with the standard item layout and its image, title and text.
     */
    private void setSlot(int position, int image, String title,String text){
        layouts[position] = R.layout.item_help_detail;
        images[position]  = image;
        titles[position]  = title;
        texts[position]   = text;
    }
}
