/*
 * Handles a tap on one banner file row by starting a download of the file or opening the copy
 * already downloaded. The activity is asked whether the file is present by the file's title, which
 * also names the local file in the app's external downloads folder. A new download shows the row's
 * progress bar in place of its icon and is reported to analytics. A file already present is opened
 * by a view intent, through a content URI from Android 7.0 on and a file URI before that.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFileItem;

import com.dia.comercial.franquicias.R;

import java.io.File;
import java.util.List;

class FileClickListener implements View.OnClickListener {

    final BannerFilesActivity activity;
    final BannerFileItem file;

    FileClickListener(BannerFilesActivity activity, BannerFileItem file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFileDownloaded(file.getTitle())) {

            int osVersion = Build.VERSION.SDK_INT;

            // Below Android 4.4 no download starts; an alert built from two strings around the
            // release name is shown instead.
            if (osVersion < android.os.Build.VERSION_CODES.KITKAT) {
                String texto = String.format(
                        "%s%s%s",
                        activity.getString(R.string.version_no_permite_descargas_1),
                        Build.VERSION.RELEASE,
                        activity.getString(R.string.version_no_permite_descargas_2)
                );

                new AlertDialog.Builder(activity, R.style.DiaDialogTheme)
                        .setMessage(texto)
                        .setPositiveButton(R.string.accept, null)
                        .create()
                        .show();
            } else {

                // Both views are found inside the tapped view, so v must be the file row.
                View downloadProgressbar = v.findViewById(R.id.pb_item_baner_files_downloading);
                downloadProgressbar.setVisibility(View.VISIBLE);

                View iconView = v.findViewById(R.id.iv_item_baner_files_download_or_view);
                iconView.setVisibility(View.GONE);

                activity.downloadFile(file.getUrl(), file.getTitle());
            }

            // The title is split on dots: the last piece is the file type and the rest are joined
            // without dots as the name. For example, "plan.v2.pdf" gives type "pdf" and name
            // "planv2", and a title with no dot gives the whole title as type and an empty name.
            // This runs after both branches above, so a tap refused below Android 4.4 is still
            // tracked.
            String[] split = file.getTitle().split("\\.");
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < split.length - 1; i++) {
                builder.append(split[i]);
            }

            // The category, element and action labels are each a string-resource prefix joined to
            // the activity's categoryTitle, its bannerId or the files action type.
            AnalyticsTracker.trackCompleteEvent(
                    activity.getString(R.string.ga_event_category_download),
                    split[split.length - 1],
                    builder.toString(),
                    activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle),
                    activity.getString(R.string.ga_banner_action_head).concat(activity.getString(R.string.ga_banner_action_type_files)),
                    activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId),
                    activity
            );

            // The same type, name, element and category are sent again as a bundle-based event.
            Bundle params = new Bundle();
            params.putString("Tipo_fichero", split[split.length - 1]);
            params.putString("Nombre_fichero", builder.toString());
            params.putString("ID_Elemento", activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId));
            params.putString("Categoría", activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle));

            AnalyticsTracker.trackEventWithBundle("descargar_fichero", params, activity);
        } else {
            // ===== Abrir el archivo con una aplicación externa =====
            Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // Si la versión es mayor o igual que la versión que incluye Nougat (7.0)...
                File newFileToWatch = new File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        file.getTitle()
                );
                // From Android 7.0 a plain file URI can't be handed to another app. The file is
                // shared through the app's FileProvider authority instead, and the reading app
                // gets temporary read permission.
                uri = FileProvider.getUriForFile(
                        activity,
                        String.format("%s.fileprovider", "com.dia.comercial.franquicias"),
                        newFileToWatch
                );
                openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Si la versión es menor que la versión que incluye Nougat (7.0)...
                uri = Uri.fromFile(new File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        file.getTitle()
                ));
            }

            // The MIME type is taken from the remote URL, not from the local file name.
            openFileIntent.setDataAndType(uri, BannerFilesActivity.getMimeType(file.getUrl()));
            PackageManager manager = activity.getPackageManager();
            // The intent is started only when some activity can resolve it, which avoids the
            // exception an unresolved ACTION_VIEW raises. Otherwise a long toast says no app can
            // open the file.
            List<ResolveInfo> infos = manager.queryIntentActivities(openFileIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!infos.isEmpty()) {
                activity.startActivity(openFileIntent);
            } else {
                Toast.makeText(activity, activity.getString(R.string.ninguna_app_puede_abrir_el_archivo), Toast.LENGTH_LONG).show();
            }
        }
    }

}
