/*
 * The camera preview follows the activity's lifecycle. onCreate arms a one-shot decode, onResume
 * starts the camera only when the CAMERA permission is held, and onPause stops it. The permission
 * callback either starts the camera or closes the screen.
 */
package id.velnorex.velnorex.Tool;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import id.velnorex.velnorex.R;

/**
 * Scans one barcode with the camera and returns its text as RESULT_OK with extra "IMEI_CODE".
 * The camera opens once the user allows it; if he refuses, the screen closes.
 */
public class ScannerActivity extends AppCompatActivity {

    /**
     * This request code is passed to requestPermissions, but onRequestPermissionsResult does not
     * check it. That works only while this stays the single request the activity makes.
     */
    static final int CAMERA_REQUEST = 250;

    DecoratedBarcodeView barcodeView;
    /**
     * Set before requesting, so later onResume calls, such as the one after the permission dialog
     * closes, never ask a second time.
     */
    boolean askedPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        barcodeView = findViewById(R.id.barcodeScanner);
        // decodeSingle fires the callback for the first barcode only. The screen therefore returns
        // one text and finishes.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent data = new Intent();
                data.putExtra("IMEI_CODE", result.getText());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission, onResume asks at most once. The request's result then either
        // resumes the camera or finishes the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else if (!askedPermission) {
            askedPermission = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which Android delivers when the request is cancelled, counts as a
        // refusal and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground. onResume starts it again.
        barcodeView.pause();
    }
}
