/*
 * Stores and opens downloaded files in the app's external Downloads folder. Each file is named
 * city + "_" + a file name that gets an extension from the MIME type when it has none. Because
 * isDownloaded, downloadFile and openFile use the same naming rule, they refer to the same file.
 * Downloads go through the system DownloadManager, and an optional listener hears the next
 * completion broadcast.
 */
package baseapp.dia.es.baseapp.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import app.session.SessionData;

import java.io.File;
import java.util.List;

public class DownloadUtils {
    /**
     * Checks by name with an empty url, so the extension comes from format. For example, filename
     * "tarifa" with format "pdf" looks for "<city>_tarifa.pdf".
     */
    public static boolean isDownloaded(Context context, String filename, String format) {
        final File file = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                SessionData.getInstance().getCity()
                        + "_"
                        + buildFileName("", filename, format));

        return file.exists();
    }

    /**
     * Uses the extension found in the url and falls back to format when there is none. The result
     * is null when MimeTypeMap does not know the extension.
     */
    public static String getMimeType(String url, String format) {
        final String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        return !TextUtils.isEmpty(extension)
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(format);
    }

    public static String buildFileName(String url, String filename, String format) {
        // The pattern accepts names that end in a dot plus at least one non-backslash character.
        // So "a.pdf" is kept, while "a" becomes "a." plus the extension mapped from the MIME type.
        return !filename.matches(".*(\\.[^\\\\]+)$")
                ? filename + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(getMimeType(url, format))
                : filename;
    }

    public static void downloadFile(
            Context context,
            String url,
            String filename,
            String format,
            DownloadCompleteListener listener) {
        // Registering before enqueueing means the completion broadcast cannot arrive first. The
        // receiver reacts to whichever download completes next.
        if (listener != null) {
            registerDownloadListener(context, listener);
        }

        final String builtFileName = SessionData.getInstance().getCity()
                + "_"
                + buildFileName(url, filename, format);

        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                builtFileName)
                .setTitle(builtFileName)
                .setMimeType(getMimeType(url, format))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        downloadManager.enqueue(request);
    }

    public static void registerDownloadListener(Context context, DownloadCompleteListener listener) {
        context.registerReceiver(new DownloadCompleteReceiver(listener), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public static void openFile(Context context, String filename, String url, String format, String message) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        final String builtFileName = SessionData.getInstance().getCity() + "_" + buildFileName(url, filename, format);
        final Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final File file = new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    builtFileName);
            uri = FileProvider.getUriForFile(context, String.format("%s.fileprovider", "com.dia.comercial.franquicias"), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    builtFileName));
        }
        intent.setDataAndType(uri, getMimeType(url, format));
        // The intent is started only when some activity can handle it, which avoids
        // ActivityNotFoundException. Otherwise the caller's message is shown as a long toast.
        final List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!list.isEmpty()) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public interface DownloadCompleteListener {
        void onDownloadComplete();
    }
}
