/*
 * Runs a looper on a dedicated thread and decodes camera frames there with ZXing. The constructor
 * turns the mode bits into the reader's POSSIBLE_FORMATS hint. run() then creates the reader and
 * handler on this thread and opens the latch. getHandler() blocks on that latch, so it returns
 * only once start() has run the thread this far. Each frame is decoded by the same reader, which
 * is reset after every attempt. The result goes to whatever handler the activity holds at that
 * moment.
 */
package decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.zenmerio.zxing.CaptureActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import ids.MessageIds;

/**
 * Decodes the camera's preview frames on its own looper. A decode message carries the frame
 * (YUV, luminance first) in obj and its width and height in arg1 and arg2; the outcome goes to the
 * activity's handler as decode_succeeded (with the Result) or decode_failed.
 */
public final class DecodeThread extends Thread {

    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    /**
     * ALL_MODE is the OR of the two bits, so both constructor tests pass; for example, 0x300 &
     * 0x100 is 0x100.
     */
    public static final int ALL_MODE = 0x300;

    private final CaptureActivity activity;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(CaptureActivity activity, int decodeMode) {
        this.activity = activity;
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODABAR, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E));
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    }

    /**
     * Waits until the thread's looper is running.
     */
    public Handler getHandler() {
        try {
            // If this wait is interrupted, the handler returned can still be null.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        // prepare() must come before the Handler below, which binds to Looper.myLooper().
        Looper.prepare();
        // The reader is created and used only on this thread, so no frame shares it with another
        // thread.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // The field is set before countDown(), so a caller released by the latch sees the handler.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MessageIds.decode) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == MessageIds.quit) {
                    // Quitting ends Looper.loop() below, so run() returns and the thread ends.
                    Looper.myLooper().quit();
                }
            }
        };
        handlerInitLatch.countDown();
        Looper.loop();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        Result rawResult = null;
        // The crop is the whole frame: offset 0,0 with the full width and height, and no
        // horizontal flip.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // decodeWithState keeps the hints set in run() instead of taking new ones for each
            // frame.
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // no code in this frame
        } finally {
            // This runs whether or not the decode worked, so each frame starts from a clean
            // reader.
            reader.reset();
        }
        Handler target = activity.getHandler();
        // If the activity has no handler at this moment, the outcome of this frame is dropped.
        if (target == null) {
            return;
        }
        if (rawResult != null) {
            Message message = Message.obtain(target, MessageIds.decode_succeeded, rawResult);
            message.setData(new Bundle());
            message.sendToTarget();
        } else {
            // A frame with no code still gets an answer, decode_failed with no payload.
            Message.obtain(target, MessageIds.decode_failed).sendToTarget();
        }
    }
}
