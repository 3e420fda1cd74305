/*
 * Drives the scan loop between the camera and a DecodeThread. Each request asks the CameraManager
 * for one preview frame, delivered to the decode thread's handler, and decode_failed requests the
 * next one at once. The state field guards restartPreviewAndDecode so that it issues a request
 * only after a success. quitSynchronously stops the camera, asks the decode thread to quit and
 * drops pending results.
 */
package cn.zenmerio.zxing.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.zenmerio.zxing.CaptureActivity;

import com.google.zxing.Result;

import ids.MessageIds;

import camera.CameraManager;

import decoding.DecodeThread;

/**
 * This class handles all the messaging which comprises the state machine for
 * capture.
 */
public class CaptureActivityHandler extends Handler {

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;
    private final CameraManager cameraManager;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeMode);
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard and issue
        // the first frame request.
        state = State.SUCCESS;
        // Start ourselves capturing previews and decoding.
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MessageIds.restart_preview) {
            restartPreviewAndDecode();

        } else if (message.what == MessageIds.decode_succeeded) {
            // State stays SUCCESS until a restart_preview message arrives, so no further frames
            // are requested while the activity handles the result.
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj, message.getData());

        } else if (message.what == MessageIds.decode_failed) {// We're
            // decoding as
            // fast as
            // possible.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), MessageIds.decode);

        } else if (message.what == MessageIds.return_scan_result) {
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        Message.obtain(decodeThread.getHandler(), MessageIds.quit).sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(MessageIds.decode_succeeded);
        removeMessages(MessageIds.decode_failed);
    }

    /**
     * A call in PREVIEW does nothing, so a restart while a request is pending does not issue a
     * second request. A call in DONE also does nothing, so none is issued after quitSynchronously.
     */
    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), MessageIds.decode);
        }
    }

}
