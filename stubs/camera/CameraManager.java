// Stand-in for the scanner's camera (the device): while previewing, each frame request is
// answered a frame interval later with a plain frame (uniform grey, NV21), as a camera with
// nothing in front of it delivers.
package camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class CameraManager {

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final long FRAME_INTERVAL_MS = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean previewing;

    public CameraManager(Context context) {
    }

    public synchronized void startPreview() {
        previewing = true;
    }

    public synchronized void stopPreview() {
        previewing = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public synchronized void requestPreviewFrame(final Handler handler, final int message) {
        if (!previewing || handler == null) {
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraManager.this) {
                    if (!previewing) {
                        return;
                    }
                }
                byte[] frame = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
                Arrays.fill(frame, (byte) 0x80);
                handler.obtainMessage(message, FRAME_WIDTH, FRAME_HEIGHT, frame).sendToTarget();
            }
        }, FRAME_INTERVAL_MS);
    }
}
