/*
 * Wraps a native liveness face-detection handle from LiveApi. init copies model assets into app
 * storage, creates the handle and starts a background thread; release destroys the handle and
 * stops that thread. Frames enter through pushFrame into a queue, and the DetectLoop thread takes
 * one, runs detectFace under the object lock, then empties the queue, so the ResultListener
 * receives results at the loop's pace rather than once per pushed frame. The wrappers around
 * LiveApi check handle first and report 20009 to the ErrorListener when it is 0.
 */
package cn.lansatec;

import android.content.Context;
import android.text.TextUtils;

import lansatec.live.api.LiveApi;
import lansatec.live.define.CwFaceErrcode;
import lansatec.live.define.CwImageAngle;
import lansatec.live.define.CwImageFormat;
import lansatec.live.define.CwImageMirror;

import cn.lansatec.sdk.entity.live.FaceDetectFrame;
import cn.lansatec.sdk.entity.live.FaceInfo;
import cn.lansatec.sdk.entity.live.FaceLivingImg;
import cn.lansatec.util.ImgUtil;
import cn.lansatec.util.LoggerUtil;
import cn.lansatec.util.assets.AssetsUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.PriorityBlockingQueue;

public class FaceDetector
{
	public final static String MODEL_DIR = "live_models_7_4_0_20220217";
	public final static String FACE_ANALYZE_MODEL = MODEL_DIR + File.separator + "faceanalyze_20210705_quality191.dpn";
	public final static String LIVENESS_MODEL = MODEL_DIR + File.separator + "liveness220121_attack119.dpn";
	public final static String FACE_DETECTOR_MODEL = MODEL_DIR + File.separator + "faceDetector3_27_dpn";
	public final static String KEYPOINT_DETECT_MODEL = MODEL_DIR + File.separator + "keypt_detect_model_sdm_9pts.bin";
	public final static String KEYPOINT_TRACK_MODEL = MODEL_DIR + File.separator + "keypt_track_model_sdm_9pts.bin";
	public static final int MODE_IDLE = 0;
	public static final int MODE_ACTIVE = 1;
	public static final String LOG_TAG_BASE = "FaceDetectSdk";
	/**
	 * Volatile because both the caller's thread and DetectLoop read it. While it is false,
	 * pushFrame discards frames and the loop does not take from the queue, so setRunning(true) is
	 * needed after init.
	 */
	public volatile boolean running;
	public Thread detectThread;
	public long firstFrameTime;
	/**
	 * frameCount and detectCount count the frames pushed and the frames detected in the current
	 * window starting at firstFrameTime. DetectLoop logs and resets them once the window exceeds
	 * 1000 ms.
	 */
	public int frameCount;
	public int detectCount;
	/**
	 * Frames are taken in the order defined by FaceDetectFrame's comparison, which is not
	 * necessarily arrival order.
	 */
	public final PriorityBlockingQueue<FaceDetectFrame> frameQueue  = new PriorityBlockingQueue<>();
	/**
	 * A value of 0 means no handle exists, either because it was never created or because it was
	 * already destroyed, and the wrappers below refuse to call LiveApi in that state.
	 */
	public long handle; // 检测器
	public ResultListener resultListener;
	public ErrorListener errorListener;

	public FaceDetector()
	{
	}

	public void setResultListener(ResultListener resultListener)
	{
		this.resultListener = resultListener;
	}

	public void setErrorListener(ErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	public void pushFrame(FaceDetectFrame frame)
	{
		// A push while stopped, before init or with a null frame also drops every queued frame, so
		// stale frames are not detected after a restart.
		if(!running || null==detectThread || null==frame)
		{
			frameQueue.clear();
			return;
		}

		if( 0==firstFrameTime )
			firstFrameTime = System.currentTimeMillis();

		frameCount++;
		frameQueue.put(frame);
	}

	public int init(Context ctx, String groupID, String licenseKey)
	{
		// Models are copied under the app's files directory, and the native model paths below are
		// built from the same prefix plus MODEL_DIR.
		String modelDir = ctx.getFilesDir().getAbsolutePath() + File.separator;
		AssetsUtil.copyAsset(ctx, MODEL_DIR, modelDir);

		// Re-initialising destroys the old handle first. release also interrupts the old loop
		// thread and clears both listeners, so listeners must be set again after a repeated init.
		if(0 != handle)
			release();

		String faceDetectorModel = modelDir+FACE_DETECTOR_MODEL;
		String faceAnalyzeModel = modelDir+FACE_ANALYZE_MODEL;
		String faceLivenessModel = modelDir+LIVENESS_MODEL;
		String keyptDetectModel = modelDir+KEYPOINT_DETECT_MODEL;
		String keyptTrackModel = modelDir+KEYPOINT_TRACK_MODEL;

		CwFaceErrcode errcode = new CwFaceErrcode();
		handle = LiveApi.getInstance().cwCreateHandle(errcode, 0, groupID, ctx.getPackageName(), licenseKey, faceDetectorModel, keyptDetectModel, keyptTrackModel, faceAnalyzeModel, faceLivenessModel);
		LoggerUtil.w("cm_init",0 != handle ? "success" : String.format("cwErrCode(%d)",errcode.getValue()));
		// Either a zero handle or a nonzero error code counts as failure. The native code is
		// returned, which may be 0 if only the handle was zero, and no thread is started.
		if( 0==handle || 0 != errcode.getValue())
		{
			reportError(errcode.getValue(), "cwCreateHandle", "cwCreateDetector");
			return errcode.getValue();
		}

		detectThread = new Thread(new DetectLoop(), "cwFaceDetect");
		detectThread.start();
		return 0;
	}

	/**
	 * Synchronized with the detectFace call in DetectLoop, so the handle cannot be destroyed
	 * mid-detection. Returns true only when a handle existed and was destroyed.
	 */
	public synchronized boolean release()
	{
		setRunning(false);
		if( null!=detectThread)
			detectThread.interrupt();

		if(0 != handle)
		{
			LiveApi.getInstance().cwDestroyHandle(handle);
			handle = 0;

			setResultListener(null);
			setErrorListener(null);
			return true;
		}
		else
			reportError(20009, "cwDestroyHandle", "NULL");

		return false;
	}

	public boolean resetLivenessTarget()
	{
		if (0 != handle) {
			LiveApi.getInstance().cwResetLivenessTarget(handle);
			return true;
		} else
			reportError(20009, "cwResetLivenessTarget", "");

		return false;
	}

	public boolean verifyBestFace()
	{
		if (0 != handle) {
			ParamValue paramInfo = new ParamValue();
			int errCode = LiveApi.getInstance().cwVerifyBestFace(handle, paramInfo);
			return (errCode == 0);
		} else
			reportError(20009, "cwVerifyBestFace", "");

		return false;
	}

	public int setParam(String name, float value) {
		if(0 != handle)
		{
			CwFaceErrcode errcode = LiveApi.getInstance().cwSetParam(handle, name, new ParamValue(value));
			if( null!=errcode && 0==errcode.getValue() )
				return 0;

			reportError( null!=errcode ? errcode.getValue() : -1, "cwSetParams", "cwSetParam");
			return  null!=errcode ? errcode.getValue() : -1;
		}
		else
			reportError(20009, "cwSetParams", "NULL");

		return -1;
	}

	/**
	 * The directory is created first, and a failed mkdirs returns false before the handle is
	 * checked. An empty or null path skips creation and is still passed to cwSetLog.
	 */
	public boolean setLogPath(String log_path) {
		if (!TextUtils.isEmpty(log_path)) {
			File file = new File(log_path);
			if (!file.exists()) {
				if (!file.mkdirs()) return false;
			}
		}

		if (0 != handle) {
			LiveApi.getInstance().cwSetLog(handle, true, log_path, true);
			return true;
		} else {
			reportError(20009, "cwSetLog", "");
			return false;
		}
	}

	public CwFaceErrcode screenCheck(List<FrameInput> inputs, ScreenChecker resultDesc) {
		if (0 != handle) {
			return LiveApi.getInstance().cwScreenCheck(handle, inputs, resultDesc);
		} else {
			reportError(20009, "cwScreenCheck", "");
			return null;
		}
	}

	/**
	 * Returns null on a zero handle, on a native error, and also on success when the sample has
	 * neither an image nor a thumbnail.
	 */
	public FaceLivingImg getLivingImage(int type, int szmax, int qmax) {
		if (0 != handle) {
			LivingImageSample img = new LivingImageSample();
			CwFaceErrcode errCode = LiveApi.getInstance().cwGetLivingImageSample(handle, type, img, szmax, qmax);
			if( errCode.getValue() == 0) {
				if (img.image == null && img.thumbnail == null)
					return null;
				else
					return new FaceLivingImg(img);
			} else {
				reportError(errCode.getValue(), "cwGetLivingImageSample", "NULL");
				return null;
			}
		} else {
			reportError(20009, "cwFaceDetect", "NULL");
			return null;
		}
	}

	public Float getParam(String name) {
		if(0 != handle)
		{
			ParamValue value = new ParamValue();
			CwFaceErrcode errcode = LiveApi.getInstance().cwGetParam(handle, name, value);
			if( null!=errcode && 0==errcode.getValue() )
				return value.getValue();
			reportError( null!=errcode ? errcode.getValue() : -1, "cwGetParams", "cwGetParam");
		}
		else
			reportError(20009, "cwGetParams", "NULL");

		return null;
	}

	public String getVersion() {
		if (0 != handle)
			return LiveApi.getInstance().cwGetVersion(handle);
		else
			reportError(20009, "cwGetVersion", "");

		return null;
	}

	public String buildBackendInfo(CwFaceErrcode result, int taskTiming) {
		if (0 != handle)
			return LiveApi.getInstance().cwInformationToTheBackend(handle, result, taskTiming);

		reportError(20009, "cwInfoToTheBackend", "");
		return "";
	}

	/**
	 * Runs on the cwFaceDetect thread until interrupted. take blocks while the queue is empty, and
	 * the interrupt from release lands in the catch below.
	 */
	public class DetectLoop implements Runnable
	{
		public void run() {
			while(!Thread.currentThread().isInterrupted())
			{
				if( !running )
					continue;

				try{
					final FaceDetectFrame nextFrame = frameQueue.take();
					// YV12 frames (-1) are converted to NV21 (5) before detection
					if(nextFrame.getFormat() == -1 ) {
						// The format is switched before the data, so detectFace's length check
						// applies the width*height*3/2 rule to the converted buffer.
						nextFrame.setFormat(5);
						nextFrame.setData(ImgUtil.YV12toNV21(nextFrame.getData(), nextFrame.getWidth(), nextFrame.getHeight()));
					}

					synchronized (FaceDetector.this) {
						detectFace(handle, nextFrame.getData(), nextFrame.getTimestamp(), nextFrame.getWidth(), nextFrame.getHeight(),
								nextFrame.getFormat(), nextFrame.getAngle(), nextFrame.getMirror(), nextFrame.getOps(),
								nextFrame.getStage(),nextFrame.getMaxFaceNum());
					}
					detectCount++;

					final long currentTime = System.currentTimeMillis();
					// Example: if 30 frames are pushed and 12 detected within 1.2 s, the log shows
					// 30 and 12, and then all three fields restart.
					if(currentTime - firstFrameTime > 1000)
					{
						LoggerUtil.i(LOG_TAG_BASE, String.format(Locale.CHINA, "每秒推帧率：%d，每秒检测帧率：%d",frameCount,detectCount));
						firstFrameTime = System.currentTimeMillis();
						frameCount = 0;
						detectCount = 0;
					}

					// Frames pushed while detectFace ran are discarded, so the next take waits for
					// a frame pushed after this result.
					frameQueue.clear();
				} catch (InterruptedException e) {
					// keep the interrupt so the loop ends after release()
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	private void notifyResult(int stage, int errCode, int faceCount, FaceInfo[] faces, FaceDetectFrame frame)
	{
		if( null!=resultListener )
			resultListener.onResult(stage, errCode, faceCount, faces, frame);
	}

	private void reportError(int errCode, String command, String other) {
		if( null!=errorListener )
			errorListener.onError(1, errCode, command, other);
	}

	/**
	 * Returns 20009, 20000 or 20001 for a zero detector, null data or a size mismatch, after
	 * calling reportError and without notifying a result. Otherwise it returns cwFaceDetectTrack's
	 * code.
	 */
	public int detectFace(long detector, byte[] pixData, long timeStamp, int width, int height,
							int format, int rotation, int mirror, int ops, int stage,int maxFaceNum)
	{
		int errCode = 0;
		if(0 == detector)
			errCode = 20009;
		else if( null==pixData )
			errCode = 20000;
		else
		{
			// the buffer length has to match the image size for the known formats
			int pixLen = pixData.length;
			// Example for 640x480: format 0 needs 307200 bytes, 1 needs 921600, 2 needs 1228800,
			// and 3, 4 and 5 need 460800. Any other format skips the check.
			if((format == 0 && pixLen != width * height)
					|| (format == 1 && pixLen != width * height * 3)
					|| (format == 2 && pixLen != width * height * 4)
					|| ((format == 3 || format == 4 || format == 5) && pixLen != width * height * 3 / 2))
				errCode = 20001;
		}

		if( errCode!=0 )
		{
			reportError(errCode, "cwFaceDetect", "NULL");
			return errCode;
		}

		FrameInput data = new FrameInput();
		data.format = new CwImageFormat(format);
		data.mirror = new CwImageMirror(mirror);
		data.angle = new CwImageAngle(rotation);
		data.width = width;
		data.height = height;
		data.data = pixData;
		data.length = pixData.length;
		data.reserved = 0;
		data.stage = stage;
		data.timestamp = timeStamp;

		FaceParams[] outParams = new FaceParams[maxFaceNum];
		IntResult outFaceNum = new IntResult(0);
		IntResult toNextStage = new IntResult(0);
		CwFaceErrcode errcode = LiveApi.getInstance().cwFaceDetectTrack(detector, data, outParams,maxFaceNum,outFaceNum, toNextStage,ops);
		LoggerUtil.i("cm_cwFaceDetectTrack",
					"face="+outFaceNum.value+" err="+errcode.getValue()+" to_next_stage = "+toNextStage.value);

		FaceInfo[] faces = null;
		// faces stays null when no face is found, so listeners get null rather than an empty
		// array. Only the first outFaceNum entries of outParams are wrapped.
		if(outFaceNum.getValue() > 0)
		{
			faces = new FaceInfo[outFaceNum.getValue()];
			for(int i = 0; i < outFaceNum.getValue(); i++)
			{
				faces[i] = new FaceInfo(outParams[i]);
			}
		}

		FaceDetectFrame frame = new FaceDetectFrame(pixData, pixData.length, width, height, mirror, format, rotation, ops, stage,maxFaceNum);
		//notify application if necessary
		notifyResult(toNextStage.getValue(), errcode.getValue(), outFaceNum.getValue(), faces, frame);
		return errcode.getValue();
	}

	public void setRunning(boolean running) {this.running = running;}
}
