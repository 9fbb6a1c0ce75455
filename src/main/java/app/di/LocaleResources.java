/*
 * Exposes the application's Resources through a static accessor and builds a Locale for the
 * Spanish language in the Spain region.
 */
package app.di;

import android.content.res.Resources;

import baseapp.dia.es.baseapp.app.FranquiciadosApplication;

import java.util.Locale;

public class LocaleResources {

    public static Resources getResources() {
        return FranquiciadosApplication.getAppResources();
    }

    public static Locale createSpanishLocale() {
        // A new Locale object is created on every call.
        return new Locale("es", "ES");
    }

}
