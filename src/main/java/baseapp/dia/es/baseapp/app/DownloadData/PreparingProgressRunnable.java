/*
 * Writes a progress line into the activity's info TextView. With current 3 and total 10 the text
 * is the preparando_tienda string, a tab, 3 / 10, a space and the completado string.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.di.LocaleResources;

import com.dia.comercial.franquicias.R;

class PreparingProgressRunnable implements Runnable {
    final DownloadDataActivity activity;
    final int total;
    final int current;

    PreparingProgressRunnable(DownloadDataActivity activity, int current, int total) {
        this.activity = activity;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        // A fixed Spanish locale keeps the number formatting independent of the device locale.
        String format = String.format(LocaleResources.createSpanishLocale(),
                "%s\t%d / %d %s",
                activity.getString(R.string.preparando_tienda),
                current,
                total,
                activity.getString(R.string.completado));
        activity.tvDownloadDataActivityInfo.setText(format);
    }
}
