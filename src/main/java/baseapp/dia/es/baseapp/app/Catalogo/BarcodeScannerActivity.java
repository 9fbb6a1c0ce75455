/*
 * Full-screen camera scanner that decodes only EAN-13 codes. On the first non-empty read it
 * returns the text with RESULT_OK under the key_barcode_ean extra and closes. The camera starts on
 * resume once the permission check passes, or later from the permission result, and it stops on
 * pause.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.ThemeUtils;

import com.dia.comercial.franquicias.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BarcodeScannerActivity extends android.support.v7.app.AppCompatActivity implements me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler {

    private me.dm7.barcodescanner.zxing.ZXingScannerView scannerView;

    @Override
    public void onCreate(Bundle state) {
        // The session theme is set before super.onCreate and setContentView so that it styles the
        // window and the scanner view.
        setTheme(ThemeUtils.getThemeStyle(SessionData.getInstance().getTitle()));
        super.onCreate(state);
        scannerView = new me.dm7.barcodescanner.zxing.ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no session token the activity closes.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            finish();
        }

        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.EAN_13);
        scannerView.setFormats(formats);
        scannerView.setResultHandler(this);

        // If this check fails the camera stays off here; a granted permission result starts it
        // later.
        if (GeneralUtils.checkCameraPermission(this)) {
            scannerView.startCamera(); // Start camera
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera(); // Stop camera
    }

    // Returns the scanned code, or keeps scanning when nothing was read
    @Override
    public void handleResult(Result rawResult) {
        // A null or empty read resumes the preview so scanning goes on, because the scanner view
        // pauses its preview after it hands over a result.
        if (rawResult == null || rawResult.getText().isEmpty()) {
            scannerView.resumeCameraPreview(this);
        } else {
            Intent intent = new Intent();
            intent.putExtra(getString(R.string.key_barcode_ean), rawResult.getText());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry is checked. If it is a granted camera permission the camera starts;
        // any other outcome, including empty arrays, closes the scanner.
        if (grantResults.length > 0 && permissions.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0].equals(Manifest.permission.CAMERA)) {
            scannerView.startCamera(); // Start camera
        } else {
            finish();
        }
    }
}
