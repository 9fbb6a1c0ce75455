/*
 * Handles a tap on one file row of the banner. If the file is not stored locally yet, it starts a
 * download (or, below API 19, explains that the OS version cannot download) and records two
 * tracking events. If the file is already stored, it opens it with an external app. The stored
 * state is looked up by the file's title, and the open path expects the file under that title in
 * the app's external Downloads directory.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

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
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem;

import com.dia.comercial.franquicias.R;

import java.io.File;
import java.util.List;

class DownloadClickListener implements View.OnClickListener {

    final YoutubeBannerActivity activity;
    final FileItem file;

    DownloadClickListener(YoutubeBannerActivity activity, FileItem file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        boolean fileDownloaded = activity.isFileDownloaded(file.getTitle());
        if (!fileDownloaded) {
            // API 19 is the cutoff: older devices get an informational dialog instead of a
            // download, but the tracking below still runs for them.
            if (Build.VERSION.SDK_INT < 19) {
                // The message is the first string, then the device's release name, then the second
                // string, joined with no separators.
                String dialogTitle = String.format("%s%s%s", activity.getString(R.string.version_no_permite_descargas_1), Build.VERSION.RELEASE, activity.getString(R.string.version_no_permite_descargas_2));
                new AlertDialog.Builder(activity, R.style.DiaDialogTheme)
                        .setMessage(dialogTitle)
                        .setPositiveButton(R.string.accept, null)
                        .create().show();
            } else {
                // Both views are looked up inside the tapped view, so the row layout must contain
                // them. The spinner replaces the download icon while the download runs.
                v.findViewById(R.id.pb_item_baner_youtube_file_downloading).setVisibility(View.VISIBLE);
                v.findViewById(R.id.iv_item_baner_youtube_file_download_or_view).setVisibility(View.GONE);
                activity.downloadFile(file.getUrl(), file.getTitle());
            }
            // Splitting on literal dots separates extension and base name. For "report.v2.pdf" the
            // parts are report, v2 and pdf, so the type is pdf and the name is reportv2, with the
            // inner dots dropped. A title with no dot yields one part, so the name is empty and
            // the whole title becomes the type.
            String[] name = file.getTitle().split("\\.");
            StringBuilder nameFile = new StringBuilder();
            for (int i = 0; i < name.length - 1; i++) {
                nameFile.append(name[i]);
            }

            AnalyticsTracker.trackCompleteEvent(activity.getString(R.string.ga_event_category_download), name[name.length - 1], nameFile.toString(),
                    activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle), activity.getString(R.string.ga_banner_action_head).concat(activity.getString(R.string.ga_banner_action_type_videos)),
                    activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId), activity);
            // The same type, name, element and category values are sent again as a keyed bundle
            // event.
            Bundle params = new Bundle();
            params.putString("Tipo_fichero", name[name.length - 1]);
            params.putString("Nombre_fichero", nameFile.toString());
            params.putString("ID_Elemento", activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId));
            params.putString("Categoría", activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle));
            AnalyticsTracker.trackEventWithBundle("descargar_fichero", params, activity);
        } else {
            Intent target = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            // From API 24 on, the file is exposed through the FileProvider whose authority is the
            // package name plus .fileprovider, and read access is granted to the receiving app.
            // Older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This local File shadows the FileItem field, which is why the field is reached
                // through this.file in these branches.
                File file = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), this.file.getTitle());
                fileUri = FileProvider.getUriForFile(this.activity, String.format("%s.fileprovider", "com.dia.comercial.franquicias"), file);
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                File file = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), this.file.getTitle());
                fileUri = Uri.fromFile(file);
            }
            // The MIME type is derived from the download URL, not from the local file name.
            target.setDataAndType(fileUri, YoutubeBannerActivity.getMimeType(this.file.getUrl()));
            // Checks that at least one app can handle the view intent before starting it. With
            // none, a toast is shown instead.
            List<ResolveInfo> list = this.activity.getPackageManager().queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.isEmpty()) {
                Toast.makeText(this.activity, this.activity.getString(R.string.ninguna_app_puede_abrir_el_archivo), Toast.LENGTH_LONG).show();
            } else
                this.activity.startActivity(target);
        }
    }
}
