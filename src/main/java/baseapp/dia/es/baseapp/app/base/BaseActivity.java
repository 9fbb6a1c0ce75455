package baseapp.dia.es.baseapp.app.base;

import android.support.v7.app.AppCompatActivity;

/*
En esta actividad base se implementaran todos los atributos comunes a todas las Activities.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * A caller that started this activity for a result receives result code 99, and then this
     * activity closes.
     */
    public void finishWithResult() {
        setResult(99);
        finish();
    }

}
