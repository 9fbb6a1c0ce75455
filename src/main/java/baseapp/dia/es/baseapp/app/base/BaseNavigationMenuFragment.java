package baseapp.dia.es.baseapp.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import app.session.SessionData;

import baseapp.dia.es.baseapp.app.Main.MainBaseView;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

/*
En esta Fragment base, la cual hereda todos los atributos de BaseFragment, se implementa además la Toolbar que se va a mostrar en la activity.
En este caso se muestra un titulo principal y un subtitulo debajo de este.
Esta toolbar sera igual para todas las Activities/Fragments con este layout.
 */

public abstract class BaseNavigationMenuFragment extends BaseFragment {

    @BindView(R.id.toolbar_header)
    protected Toolbar toolbar;
    @BindView(R.id.appbarlayout_header)
    protected AppBarLayout appBarLayout;

    /**
     * Stays null when the host activity does not implement MainBaseView.
     */
    protected MainBaseView navigationListener;


    /**
     * Arguments are subtitle first, then title. Only usable after onViewCreated has bound the
     * toolbar.
     */
    protected void setToolbarText(String subtitle, String title){
        toolbar.setTitle(title);
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(getActivity() instanceof MainBaseView){
            navigationListener = (MainBaseView) getActivity();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home is reported as handled even when there is no listener to notify.
            case android.R.id.home:
                if(navigationListener != null){
                    navigationListener.refreshView();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar layout depends on the session style, so every style layout must define
        // toolbar_header and appbarlayout_header. Binding comes after inflation for that reason.
        ViewStub stub = (ViewStub) view.findViewById(R.id.stub_toolbar);
        // Infla la toolbar segun el estilo de la sesion actual
        stub.setLayoutResource(StyleResources.getStyleToolbarLayoutByName(SessionData.getInstance().getTitle()));
        stub.inflate();

        ButterKnife.bind(this,view);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if(ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Without this, the fragment never receives onOptionsItemSelected, so the home tap would
        // not reach navigationListener.
        setHasOptionsMenu(true);
    }


}
