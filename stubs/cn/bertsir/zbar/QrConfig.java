// Stand-in for bertsir zbar QrConfig: the scan settings (which code types, the text under the scan area, ...).
package cn.bertsir.zbar;

/**
 * Only the description text, its visibility and the scan type are kept; the other setters ignore
 * their argument, unlike the real library, whose scan screen uses them.
 */
public class QrConfig {
    public static final int TYPE_QRCODE = 1;
    public static final int TYPE_BARCODE = 2;
    public static final int TYPE_ALL = 3;

    private String desText = "";
    private boolean showDes = true;
    private int scanType = TYPE_ALL;

    public String getDesText() { return desText; }
    public boolean isShowDes() { return showDes; }
    public int getScanType() { return scanType; }

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String text) { config.desText = text; return this; }
        public Builder setShowDes(boolean show) { config.showDes = show; return this; }
        public Builder setShowLight(boolean show) { return this; }
        public Builder setShowTitle(boolean show) { return this; }
        public Builder setShowAlbum(boolean show) { return this; }
        public Builder setLineColor(int color) { return this; }
        public Builder setCornerColor(int color) { return this; }
        public Builder setLineSpeed(int speed) { return this; }
        public Builder setScanType(int type) { config.scanType = type; return this; }
        public Builder setScanViewType(int type) { return this; }
        public Builder setPlaySound(boolean play) { return this; }
        public Builder setNeedCrop(boolean crop) { return this; }
        public Builder setIsOnlyCenter(boolean onlyCenter) { return this; }
        public Builder setAutoZoom(boolean autoZoom) { return this; }

        public QrConfig create() { return config; }
    }
}
