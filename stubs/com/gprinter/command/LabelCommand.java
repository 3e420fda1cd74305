// Stand-in for the Gprinter SDK (vendor jar, not served): builds a label job in TSC's TSPL
// command language (SIZE, GAP, DIRECTION ... BITMAP, PRINT), one command per line.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class LabelCommand {

    public enum DIRECTION {
        FORWARD(0), BACKWARD(1);
        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0), MIRROR(1);
        private final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum DENSITY {
        DNESITY0, DNESITY1, DNESITY2, DNESITY3, DNESITY4, DNESITY5, DNESITY6, DNESITY7,
        DNESITY8, DNESITY9, DNESITY10, DNESITY11, DNESITY12, DNESITY13, DNESITY14, DNESITY15
    }

    public enum RESPONSE_MODE {
        ON, OFF
    }

    public enum FOOT {
        F2(0), F5(1);
        private final int value;

        FOOT(int value) {
            this.value = value;
        }
    }

    private final ByteArrayOutputStream command = new ByteArrayOutputStream();

    private void add(String line) {
        byte[] bytes = (line + "\r\n").getBytes(StandardCharsets.US_ASCII);
        command.write(bytes, 0, bytes.length);
    }

    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.value + "," + mirror.value);
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addDensity(DENSITY density) {
        add("DENSITY " + density.ordinal());
    }

    public void addTear(RESPONSE_MODE mode) {
        add("SET TEAR " + mode.name());
    }

    public void addCls() {
        add("CLS");
    }

    /**
     * The bitmap scaled to nWidth dots wide, one bit a dot (0 prints: dark pixels), at x, y.
     */
    public void drawImage(int x, int y, int nWidth, Bitmap bitmap) {
        int height = Math.max(1, bitmap.getHeight() * nWidth / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, nWidth, height, true);
        int widthBytes = (nWidth + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < widthBytes * 8; col++) {
                boolean dark = false;
                if (col < nWidth) {
                    int c = scaled.getPixel(col, row);
                    int gray = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                    dark = Color.alpha(c) > 127 && gray < 128;
                }
                if (!dark) {
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        byte[] head = ("BITMAP " + x + "," + y + "," + widthBytes + "," + height + ",0,").getBytes(StandardCharsets.US_ASCII);
        command.write(head, 0, head.length);
        command.write(data, 0, data.length);
        command.write('\r');
        command.write('\n');
    }

    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n);
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval);
    }

    public void addCashdrwer(FOOT foot, int t1, int t2) {
        add("CASHDRAWER " + foot.value + "," + t1 + "," + t2);
    }

    public byte[] getCommand() {
        return command.toByteArray();
    }
}
