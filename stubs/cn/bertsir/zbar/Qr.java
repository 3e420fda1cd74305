// Stand-in for bertsir zbar (QrCodeScan) Qr: holds the ScanResult type.
package cn.bertsir.zbar;

public class Qr {
    /** What a scan returned: its code type (1 = QR code, 2 = barcode) and content. */
    public static class ScanResult {
        public static final int CODE_QR = 1;
        public static final int CODE_BAR = 2;

        private final int type;
        private final String content;

        public ScanResult(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public int getType() { return type; }
        public String getContent() { return content; }
    }
}
