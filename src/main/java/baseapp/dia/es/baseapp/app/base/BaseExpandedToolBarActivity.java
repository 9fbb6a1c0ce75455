package baseapp.dia.es.baseapp.app.base;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewStub;

import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

/*
En esta actividad base, la cual hereda todos los atributos de BaseActivity, se implementa además la Toolbar que se va a mostrar en la activity.
En este caso se muestra un titulo principal y un subtitulo debajo de este.
Esta toolbar sera igual para todas las Activities/Fragments con este layout.
 */

public abstract class BaseExpandedToolBarActivity extends BaseActivity {

    @BindView(R.id.toolbar_header)
    protected Toolbar toolbar;
    @BindView(R.id.appbarlayout_header)
    protected AppBarLayout appBarLayout;


    /**
     * Arguments are subtitle first, then title. The toolbar is null until onCreate has bound it.
     */
    protected void setToolbarText(String subtitle, String title){
        toolbar.setTitle(title);
        toolbar.setSubtitle(subtitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view holding stub_toolbar must already be set when this runs, or the stub is
        // not found.
        ViewStub stub = (ViewStub) findViewById(R.id.stub_toolbar);
        // Infla la toolbar segun el estilo de la sesion actual
        stub.setLayoutResource(StyleResources.getStyleToolbarLayoutByName(SessionData.getInstance().getTitle()));
        stub.inflate();

        // Binding must follow the stub inflation: toolbar_header and appbarlayout_header live in
        // the inflated layout, and required bindings fail when a view is absent.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
}
