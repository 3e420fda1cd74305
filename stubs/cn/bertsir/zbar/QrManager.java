// Stand-in for bertsir zbar QrManager. There is no camera decoder here: startScan opens a dialog where the code
// is entered (by a person or a test), with one button per code type the config allows; the entry comes back as
// the ScanResult.
package cn.bertsir.zbar;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Uses the config that init last stored: a QR button unless the scan type is barcode-only, and a
 * barcode button unless it is QR-only; a blank entry or Cancel never reaches the callback.
 */
public class QrManager {
    public interface OnScanResultCallback {
        void onScanSuccess(Qr.ScanResult result);
    }

    private static final QrManager INSTANCE = new QrManager();
    private QrConfig config = new QrConfig.Builder().create();

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        final QrConfig current = config;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, 0);
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        content.addView(input);
        if (current.isShowDes() && !TextUtils.isEmpty(current.getDesText())) {
            TextView des = new TextView(activity);
            des.setText(current.getDesText());
            content.addView(des);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(content).setNegativeButton("取消", null);
        if (current.getScanType() != QrConfig.TYPE_BARCODE) {
            builder.setPositiveButton("二维码", (d, w) -> deliver(callback, Qr.ScanResult.CODE_QR, input));
        }
        if (current.getScanType() != QrConfig.TYPE_QRCODE) {
            builder.setNeutralButton("条形码", (d, w) -> deliver(callback, Qr.ScanResult.CODE_BAR, input));
        }
        builder.show();
    }

    private static void deliver(OnScanResultCallback callback, int type, EditText input) {
        String text = input.getText().toString().trim();
        if (!text.isEmpty()) callback.onScanSuccess(new Qr.ScanResult(type, text));
    }
}
