/*
 * Runs a full-screen camera screen that photographs an ID card, passes the picture to the
 * recognition engine and returns the parsed fields to the calling activity. The surface callbacks
 * open the camera and, through initCamera, start the preview. A Handler on the main thread then
 * drives each camera step by message code: repeated focusing while previewing, focus then shoot
 * after the button tap, and decoding of the JPEG. The result goes back as a CardInfo extra under
 * "key_item", which obtainResult reads. The engine, the CardInfo and the last bitmap are static,
 * so every instance shares them and they outlive the activity.
 */
package cn.bradelin.gzdeliverylogistics.idcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenmerio.mvplibrary.router.Router;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.idcard.model.CardInfo;

import com.idcard.Demo;
import com.idcard.a;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.List;

/**
 * Title:身份证识别界面
 */
@Deprecated
public class RectPhotoActivity2 extends Activity implements
        SurfaceHolder.Callback {

    private static final String tag = "yan";

    // 对焦后拍照
    private static final int auto_focus = 111;
    // 拍照操作
    private static final int take_pic_ok = 222;
    // 显示数据
    private static final int get_data_ok = 333;

    /**
     * True only from the end of initCamera until the shutter button is tapped (set again if that
     * focus fails) or the camera is released. The button checks it, so taps before the preview
     * starts are ignored.
     */
    private boolean isPreview = false;// 是否在浏览中
    private SurfaceView mPreviewSV = null;// 显示一个Surface的视图类
    private SurfaceHolder mySurfaceHolder = null;// 抽象接口，监听surface的状态

    private Button mPhotoImgBtn = null;
    private Button mCloseBtn = null;

    // 相机类
    private Camera myCamera = null;
    // mBitmap是本次拍照后解码得到的Bitmap
    private Bitmap mBitmap = null;

    public static String mCurrentPhotoFile;

    /**
     * Message code for focusing without taking a picture; it is handled with myAutoFocusCallback1,
     * which decides whether to post this code again.
     */
    public final static int only_auto_focus = 110;
    /**
     * Focus callback for the shutter path: success schedules take_pic_ok, and failure sets
     * isPreview so the button works again.
     */
    private Camera.AutoFocusCallback myAutoFocusCallback = null;
    /**
     * Focus callback for the preview loop; it reposts only_auto_focus after every failure, but
     * after a success only while the success count is still 1.
     */
    private Camera.AutoFocusCallback myAutoFocusCallback1 = null;
    List<Camera.Size> mSupportedPreviewSizes;

    /**
     * Counts successful preview focuses and is reset in onCreate; for example, success 1 reposts
     * only_auto_focus and success 2 ends the loop, though a screen touch can still start another
     * focus.
     */
    int issuccessfocus = 0;


    /**
     * 用于识别的身份证照片
     */
    public static Bitmap rectBitmap;

    /**
     * Starts this screen for a result with the given request code through the Router; on success
     * the returned data carries the CardInfo under "key_item".
     */
    public static void launch(Activity from, int requestCode) {
        Router.newIntent(from)
                .to(RectPhotoActivity2.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * Reads back the CardInfo put under "key_item" on success; the close button and back key set
     * results without that extra, so for those this returns null.
     */
    public static CardInfo obtainResult(Intent data) {
        return data.getParcelableExtra("key_item");
    }
    /**
     * Camera steps are posted here so they run one after another on the main thread, including
     * steps that camera callbacks trigger.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case only_auto_focus:
                /*
                 * 自动对焦
				 */
                    if (myCamera != null)
                        myCamera.autoFocus(myAutoFocusCallback1);
                    break;
                case auto_focus:
                /*
                 * 自动对焦——拍照
				 */
                    if (myCamera != null)
                        myCamera.autoFocus(myAutoFocusCallback);
                    break;
                case take_pic_ok:
				/*
				 * 拍照
				 */
                    logtxt.setText("请稍后,正在识别中...");
                    // Only shutter and JPEG callbacks are passed, with null for raw data, so the
                    // compressed image is the only picture data that reaches myJpegCallback.
                    if (myCamera != null)
                        myCamera.takePicture(myShutterCallback, null,
                                myJpegCallback);
                    break;
                case get_data_ok:
                /*
				 * 显示识别后的数据
				 */

                    byte[] data = (byte[]) msg.obj;
                    // On null data the preview, which myJpegCallback stopped, is restarted and a
                    // single preview focus is started so the user can try again.
                    if (data == null) {

                        Toast.makeText(RectPhotoActivity2.this.getApplicationContext(),
                                "拍照数据获取失败，请手动对焦", 0).show();
                        myCamera.startPreview();
                        myCamera.autoFocus(myAutoFocusCallback1);
                    } else {

                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        // RGB_565 uses 2 bytes per pixel instead of 4; for example, a 1080x1920
                        // picture takes about 4.1 MB instead of 8.3 MB.
                        opt.inPreferredConfig = Bitmap.Config.RGB_565;
                        mBitmap = BitmapFactory.decodeByteArray(data, 0,
                                data.length, opt);
                        // The decoded picture is also kept in the static rectBitmap, which
                        // onCreate recycles the next time this screen opens.
                        rectBitmap = mBitmap;

                        // Only a return of 1 leads to reading the fields; any other value goes to
                        // setNull, and in both cases the screen still finishes with RESULT_OK.
                        int isIdCard = engineDemo.a(rectBitmap);
                        if(isIdCard==1)
                        {

                            // Each string comes from the same engine call with a different
                            // constant of a, and each is stored with the matching CardInfo setter
                            // below.
                            String name = engineDemo.a(a.a);
                            String sex = engineDemo.a(a.b);
                            String folk = engineDemo.a(a.c);
                            String birthday = engineDemo.a(a.d);
                            String address = engineDemo.a(a.e);
                            String num = engineDemo.a(a.f);
                            String agency = engineDemo.a(a.g);
                            String validdate = engineDemo.a(a.h);
                            cardInfo.setName(name);
                            cardInfo.setSex(sex);
                            cardInfo.setFolk(folk);
                            cardInfo.setAddress(address);
                            cardInfo.setBirthDay(birthday);
                            cardInfo.setCardNum(num);
                            cardInfo.setIssue(agency);
                            cardInfo.setPeriod(validdate);

                            byte[] headImg = Demo.GetHeadImgBuf();
                            int headImgSize = Demo.GetHeadImgBufSize();
                            // The head image is cleared first so an earlier scan's picture cannot
                            // stay in the shared cardInfo; it is decoded only when both the
                            // reported size and the buffer are non-empty, with the reported size
                            // used as the length.
                            cardInfo.setHeadBit(null);
                            if(headImgSize > 0 &&  headImg != null && headImg.length > 0){
                                cardInfo.setHeadBit(BitmapFactory.decodeByteArray(headImg, 0, headImgSize));
                            }
                        }
                        else
                        {
                            cardInfo.setNull();
                        }

                        // The camera is released here before finish, so surfaceDestroyed and
                        // onDestroy find myCamera null and skip their own release.
                        if (myCamera != null) {
                            myCamera.setPreviewCallback(null);// 一定要加上这一行
                            myCamera.stopPreview();// 关闭预览并释放资源
                            isPreview = false;
                            myCamera.release();
                            myCamera = null;
                        }

                        Intent data1 = new Intent();
                        data1.putExtra("key_item", cardInfo);
                        setResult(RESULT_OK, data1);
                        finish();

                    }
                    break;
            }
        }

    };

    Camera.ShutterCallback myShutterCallback = new Camera.ShutterCallback() {

        public void onShutter() {

            Logger.i(tag, "myShutterCallback:onShutter...");
        }
    };

    Camera.PictureCallback myRawCallback = new Camera.PictureCallback() {

        public void onPictureTaken(byte[] rawData, Camera camera) {

            Logger.i(tag, "myRawCallback:onPictureTaken...");

        }
    };

    /**
     * Receives the JPEG bytes, stops the preview and posts the bytes as get_data_ok; clearing
     * isPreview makes taps and touches ignored from then on.
     */
    Camera.PictureCallback myJpegCallback = new Camera.PictureCallback() {

        public void onPictureTaken(byte[] data, Camera camera) {

            Logger.i(tag, "myJpegCallback:onPictureTaken...");

            if (null != data) {

                myCamera.stopPreview();
                Message msg = mHandler.obtainMessage();
                msg.what = get_data_ok;
                msg.obj = data;
                mHandler.sendMessage(msg);
                isPreview = false;
            }
        }
    };

    /**
     * Starts the focus-then-shoot path only while previewing; clearing isPreview first turns
     * further taps into no-ops until a focus failure sets it back.
     */
    public class PhotoOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (isPreview) {

                if (null != myCamera) {
                    isPreview = false;
                    mHandler.sendEmptyMessage(auto_focus);// 点击拍照的时候给内部类对象发送消息，然后内部类调用方法重写..到达自动对焦再拍照的目的

                }

            }
        }

    }

    private WindowManager manager;
    private Display display;
    private RelativeLayout.LayoutParams Params;
    private TextView logtxt;

    /**
     * The window and engine are set up first; if the boot result is 100 or anything other than 1,
     * the screen finishes before the surface callback and buttons are registered, so the camera is
     * never opened.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        manager = (WindowManager) getBaseContext().getSystemService(
                Context.WINDOW_SERVICE);// manager是一个Windows管理器
        display = manager.getDefaultDisplay();
        setContentView(R.layout.activity_rect_photo2);
        bootret =engineDemo.a(this);
        Demo.SetParam(a.j, 1);

        if (bootret == 100)
        {
            Toast.makeText(this.getApplicationContext(), "引擎过期！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        else if (bootret != 1)
        {
            {
                Toast.makeText(this.getApplicationContext(), "引擎初始化失败！", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

        }
        // 绑定顶层的TextView
        logtxt = new TextView(getBaseContext());
        Point outSize = new Point();
        display.getSize(outSize);// 创建一个Point对象，再由display来填充相关成员
        // The hint text is half the screen width, for example 540 px on a 1080 px wide display,
        // and is centred in TxtLayout.
        int tvWid = outSize.x / 2;
        Params = new RelativeLayout.LayoutParams(tvWid,
                RelativeLayout.LayoutParams.WRAP_CONTENT);// 构造参数
        Params.addRule(RelativeLayout.CENTER_IN_PARENT);// 设置TextView的位置
        logtxt.setText("请将身份证置于预览区中,尽量使身份证区域足够大!");
        // 重置对焦成功次数
        issuccessfocus = 0;

        // Recycles the picture from an earlier scan, because the static rectBitmap would otherwise
        // keep its pixels alive between screens.
        if (null != rectBitmap){
            rectBitmap.recycle();
            rectBitmap = null;
        }

        logtxt.setGravity(Gravity.CENTER);// 显示居中
        logtxt.setTextSize(16);// 字体大小为16
        logtxt.setTextColor(Color.WHITE);// 字体颜色为白色
        logtxt.setLayoutParams(Params);// 将此参数传给logtxt
        RelativeLayout mRelativeLayout = (RelativeLayout) findViewById(R.id.TxtLayout);// 必须在上面设置了RelativeLayout.LayoutParams
        mRelativeLayout.addView(logtxt);// 再将布局放到了上面
        mPreviewSV = (SurfaceView) findViewById(R.id.previewSV);
        mPreviewSV.setZOrderOnTop(false);

        mySurfaceHolder = mPreviewSV.getHolder();// 获取mPreviewSV的holer
        mySurfaceHolder.setFormat(PixelFormat.TRANSPARENT);// 使Surface支持透明度
        mySurfaceHolder.addCallback(this);// 给Surfaceholder添加回调接口
        // Camera preview needs this type on old Android versions; newer versions set it
        // automatically and ignore the call.
        mySurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // 自动对焦——拍照
        myAutoFocusCallback = new Camera.AutoFocusCallback() {
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {

                    Logger.i(tag, "myAutoFocusCallback: success...");
                    // 对焦成功则给内部类对象发消息
                    mHandler.sendEmptyMessageDelayed(take_pic_ok, 300);
                } else {

                    Logger.i(tag, "myAutoFocusCallback: 失败");
                    // Focus failed, so the button is enabled again and the user can tap once more.
                    isPreview = true;
                }
            }
        };
        // 自动对焦
        myAutoFocusCallback1 = new Camera.AutoFocusCallback() {
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    issuccessfocus++;
                    if (issuccessfocus <= 1) {
                        mHandler.sendEmptyMessage(only_auto_focus);// 聚焦成功了，则切回调函数
                    }

                    Logger.i(tag, "myAutoFocusCallback1: success..."
                            + issuccessfocus);

                } else {

                    // Failures repost without limit, so the preview keeps refocusing until a
                    // success; the handler skips the call once myCamera is null, which ends the
                    // loop after release.
                    mHandler.sendEmptyMessage(only_auto_focus);// 聚焦不成功，切回调函数
                    Logger.i(tag, "myAutoFocusCallback1: 失败...");
                }
            }
        };
        mPhotoImgBtn = (Button) findViewById(R.id.photoImgBtn);
        mPhotoImgBtn.setOnClickListener(new PhotoOnClickListener());// 给button按钮添加监听器
        mCloseBtn = (Button) findViewById(R.id.closeBtn);
        // Closing returns RESULT_CANCELED with an empty intent.
        mCloseBtn.setOnClickListener(new View.OnClickListener() {//监听关闭事件
            public void onClick(View v) {
                Intent backIntent = new Intent();
                setResult(RESULT_CANCELED, backIntent);
                finish();
            }
        });

        // This first focus request runs 100 ms later and does nothing if surfaceCreated has not
        // opened the camera yet; initCamera posts the same code again once the preview starts.
        mHandler.sendEmptyMessageDelayed(only_auto_focus, 100);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch refocuses with the preview-loop callback, so a success also raises
        // issuccessfocus; touches are ignored while shooting or before the preview starts.
        if (myCamera != null && isPreview)
            myCamera.autoFocus(myAutoFocusCallback1);// 触摸屏幕时重新对焦
        return true;
    }

    // 当surface发生改变时
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

        Logger.i(tag, "SurfaceHolder.Callback:surfaceChanged!");
        // Runs after surfaceCreated and again on every size or format change, and each run applies
        // the parameters again and restarts the preview.
        initCamera();
    }

    // 当Surface第一次创建后会立即调用该函数
    public void surfaceCreated(SurfaceHolder holder) {

        try {
            // Camera.open with no argument opens the first back-facing camera and returns null
            // when there is none; a null result or an exception, such as when the camera is busy,
            // closes the screen.
            myCamera = Camera.open();
            if (myCamera == null) {
                finish();
                return;
            }
        } catch (Exception e) {

            finish();
            return;
        }

        try {
            myCamera.setPreviewDisplay(mySurfaceHolder);// 通过surfaceview显示取景画面

            Logger.i(tag, "SurfaceHolder.Callback: surfaceCreated!");

        } catch (IOException e) {
            if (myCamera != null) {
                myCamera.release();
                myCamera = null;
            }
            e.printStackTrace();
        }

    }

    // 当Surface被摧毁前会调用该函数，该函数被调用后就不能继续使用Surface
    public void surfaceDestroyed(SurfaceHolder holder) {

        Logger.i(tag, "SurfaceHolder.Callback：Surface Destroyed");
        // Releases the camera whenever the surface goes away, for example when the app goes to the
        // background; it is opened again only when surfaceCreated runs.
        if (myCamera != null) {
            myCamera.setPreviewCallback(null);// 一定要加上这一行
            myCamera.stopPreview();// 停止预览并且释放资源
            isPreview = false;
            myCamera.release();
            myCamera = null;
        }

    }

    // 屏幕尺寸
    static int height;
    static int width;

    /**
     * 初始化照相机
     */
    public void initCamera() {

        // A running preview is stopped before its parameters change, because the camera requires
        // that before it changes the preview size.
        if (isPreview) {

            myCamera.stopPreview();// 停止预览
        }
        if (null != myCamera) {

            Camera.Parameters myParam = myCamera.getParameters();// 得到相机的参数
            myParam.setPictureFormat(PixelFormat.JPEG);// 设置照片格式为JPEG
            myParam.setJpegQuality(100);// 设置照片的品质
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;/* 获取屏幕宽度 */
            height = dm.heightPixels;/* 获取屏幕高度 */
            // Preview and picture use the screen pixel size, e.g. 1080x1920. If the camera rejects
            // it, setParameters throws, and the other settings are applied again without the sizes.
            myParam.setPreviewSize(width, height);// 设置分辨率
            myParam.setPictureSize(width, height);// 设置照片的大小
            // Rotation 0 for the JPEG and orientation 0 for the display keep both in the sensor's
            // own orientation.
            myParam.set("rotation", 0);
            myCamera.setDisplayOrientation(0);

            try {
                myCamera.setParameters(myParam);
            } catch (Exception e) {
                e.printStackTrace();
                // Parameters are read again so the rejected sizes are dropped; if this second
                // attempt also fails, the camera keeps its earlier settings and the preview still
                // starts.
                myParam = myCamera.getParameters();
                myParam.setPictureFormat(PixelFormat.JPEG);
                myParam.setJpegQuality(100);
                myParam.set("rotation", 0);
                try {
                    myCamera.setParameters(myParam);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            myCamera.startPreview();// 开始预览
            // The focus loop is restarted 100 ms after the preview starts, and isPreview is set
            // last, which enables the button and touch focus.
            mHandler.sendEmptyMessageDelayed(only_auto_focus, 100);
            isPreview = true;

        }

    }

    @Override
    public void onBackPressed()
    {
        Intent data = new Intent();
        data.putExtra("Result", "识别结果：" + "null" + "    时间:"
                + 0 + "ms");
        // Back returns result code 1, which equals RESULT_FIRST_USER rather than RESULT_OK or
        // RESULT_CANCELED, with a text extra "Result" and no "key_item".
        setResult(1, data);
        finish();
        super.onBackPressed();
    }

    /**
     * Result of the engine start in onCreate; only 1 lets the screen continue.
     */
    private int bootret =0;
    @Override
    protected void onDestroy()// 活动销毁
    {
        // Releases the camera if it is still held, as when the screen closes before a shot; the
        // no-argument engine call then follows, and any return other than 1 shows a message.
        if (myCamera != null) {
            myCamera.stopPreview();// 停止预览并释放camera资源
            isPreview = false;
            myCamera.release();
            myCamera = null;
        }

        if (engineDemo.a() != 1) {
            Toast.makeText(this, "引擎释放失败", Toast.LENGTH_SHORT).show();
        }
        super.onDestroy();
    }


    /**
     * Static, so one engine and one CardInfo are shared by all instances; every scan writes into
     * the same CardInfo object that earlier results were returned with.
     */
    public static Demo engineDemo = new Demo();
    public static CardInfo cardInfo = new CardInfo();
}
