/*
 * Runs a scan screen whose content is a plain hint text. The camera manager is made once in
 * onCreate, while a CaptureActivityHandler in ALL_MODE is created on each resume and stopped
 * synchronously on each pause. A decoded Result arrives in handleDecode, which packs its text into
 * an Intent and posts it to the current handler.
 */
package cn.zenmerio.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenmerio.zxing.utils.CaptureActivityHandler;

import com.google.zxing.Result;

import camera.CameraManager;
import decoding.DecodeThread;
import ids.MessageIds;

/**
 * Scans a QR code or barcode with the camera and returns its text as the activity result (read it
 * with obtainResult).
 */
public class CaptureActivity extends AppCompatActivity {

    /**
     * The extra key written by handleDecode and read by obtainResult.
     */
    private static final String EXTRA_RESULT = "extra_scan_result";

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;

    public static String obtainResult(Intent data) {
        // A null intent gives null instead of throwing.
        return data == null ? null : data.getStringExtra(EXTRA_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText("将二维码/条码放入取景范围内，即可自动扫描");
        setContentView(hint);
        cameraManager = new CameraManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler = new CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE);
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            // The handler is dropped after quitting, so getHandler returns null until the next
            // onResume.
            handler = null;
        }
        super.onPause();
    }

    public Handler getHandler() {
        return handler;
    }

    public void handleDecode(Result result, Bundle bundle) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, result.getText());
        Message.obtain(handler, MessageIds.return_scan_result, data).sendToTarget();
    }
}
