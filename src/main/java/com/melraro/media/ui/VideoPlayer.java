/*
 * Turns a FrameLayout into a video screen: it inflates a layout holding a TSTextureView, an
 * AngleView, a waiting spinner and a cover image, and feeds the texture's Surface to an attached
 * MediaPlayer. Playback starts when both the surface and the player exist; whichever of
 * attachMediaPlayer and onSurfaceTextureAvailable runs second calls setSurface and start. Player
 * info callbacks toggle the spinner and bind a PhotoViewAttacher for pan and zoom, and each matrix
 * change maps the horizontal pan onto the AngleView's progress. Surface destruction or a player
 * error stops the player and drops it. It also captures frames to JPEG files, asks the media
 * scanner to index them, and goes fullscreen in landscape.
 */
package com.melraro.media.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.melraro.media.MediaPlayer;
import com.melraro.media.R;
import com.melraro.media.widget.AngleView;
import com.melraro.media.widget.TSTextureView;
import com.melraro.media.widget.photoview.PhotoViewAttacher;

import java.io.FileOutputStream;
import java.io.IOException;

public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "VideoPlayer";
    /**
     * Size of this view saved when the device turns landscape and restored in portrait; both stay
     * 0 until the first landscape change.
     */
    private int mOrigWidth = 0;
    private int mOrigHeight = 0;

    private AngleView mAngleView;
    private TSTextureView mVideoRender;
    private ProgressBar mWaitting;
    private MediaPlayer mMediaPlayer;

    private PhotoViewAttacher mAttacher;

    private GestureDetector.OnDoubleTapListener mOnDoubleTapListener;
    private PhotoViewAttacher.OnPhotoTapListener mOnPhotoTapListener;
    private PhotoViewAttacher.OnViewTapListener mOnSingleTapListener;

    /**
     * Video size used by getSurfaceBitmap and reapplied on portrait surface changes; set by
     * setVideoSize and overwritten by landscape surface-size changes.
     */
    private int mVideoWidth;
    private int mVideoHeight; //视频尺寸
    /**
     * Scanner connection opened by saveBitmapInFile; non-null until the scan of its own file
     * completes, and while set, later saves use the static scanFile call instead.
     */
    private MediaScannerConnection mScanner;
    private ImageView mRenderCover;
    private boolean mTakepictureInProgress;//抓图是否正在进行中

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor nothing is inflated, so every view field stays null.
        if (isInEditMode())
            return;
        LayoutInflater.from(context).inflate(R.layout.fl_video_player, this);
        initView();
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode())
            return;
        LayoutInflater.from(context).inflate(R.layout.fl_video_player, this);
        initView();
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is ignored; this delegates to the three-argument constructor.
        this(context, attrs, defStyleAttr);
    }


    public void bindViewAttacher() {
        // Cleans up any previous attacher first, because this runs on every render-start info
        // event and would otherwise stack attachers on the same view.
        unbindViewAttacher();
        // Attach PhotoViewAttacher
        PhotoViewAttacher tmp = mAttacher = new PhotoViewAttacher(mVideoRender);
        tmp.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                View view = mVideoRender;
                // Maps the pan to roughly -50..50: with a 1000 px view at left 0 zoomed to a 2000
                // px rect, diff is 1000; rect.left -500 gives centers 500 and 500, so 0; rect.left
                // -1000 gives rectCenter 0, so -(0-500)*100/1000 = 50; rect.left 0 gives -50.
                float diff = rect.width() - view.getWidth();
                float viewCenterX = view.getWidth() * 0.5f + view.getLeft();
                float rectCenterX = rect.width() * 0.5f + rect.left;
                int current = -(int) ((rectCenterX - viewCenterX) * 100 / diff);
                mAngleView.setCurrentProgress(current);
            }
        });
        // Zoom is capped at 5x.
        tmp.setMaximumScale(5);
        if (mVideoRender instanceof TSTextureView) {
            ((TSTextureView) mVideoRender).setAttacher(mAttacher);
        }
        // Reapplies listeners stored by the setters, so ones set before binding still take effect.
        tmp.setOnDoubleTapListener(mOnDoubleTapListener);
        tmp.setOnPhotoTapListener(mOnPhotoTapListener);
        tmp.setOnViewTapListener(mOnSingleTapListener);
    }

    public Surface getSurface() {
        return mVideoRender.getSurface();
    }

    /**
     * Returns null until both video dimensions are positive; TextureView.getBitmap scales the
     * current frame to fill the bitmap, so the result has the stored video size, not the view
     * size.
     */
    public Bitmap getSurfaceBitmap() {
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            Bitmap bitmap = Bitmap.createBitmap(mVideoWidth, mVideoHeight, Bitmap.Config.ARGB_8888);
            mVideoRender.getBitmap(bitmap);
            return bitmap;
        }
        return null;
    }

    public void initView() {
        mVideoRender = (TSTextureView) findViewById(R.id.tv_video_display);
        mVideoRender.setSurfaceTextureListener(this);
        mAngleView = (AngleView) findViewById(R.id.render_angle_view);
        mWaitting = (ProgressBar) findViewById(R.id.waiting);
        mRenderCover = (ImageView) findViewById(R.id.render_cover);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape is treated as fullscreen and portrait as windowed.
        boolean isfullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (isfullscreen) {
            // Saves the windowed size before the layout params switch to MATCH_PARENT, so portrait
            // can restore it.
            if (mOrigHeight != getHeight() || mOrigWidth != getWidth()) {
                mOrigWidth = getWidth();
                mOrigHeight = getHeight();
            }
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The existing layout params object is edited in place.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (isfullscreen) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = mOrigWidth;
            lp.height = mOrigHeight;
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        Log.d(TAG, "onSurfaceTextureAvailable");
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mVideoRender.getSurface());
            mMediaPlayer.start();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Log.d(TAG, "onSurfaceTextureDestroyed");
        unattachMediaPlayer();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        Log.d(TAG, "onSurfaceTextureSizeChanged");
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mVideoRender.setVideoSize(mVideoWidth, mVideoHeight);
        } else {
            mVideoHeight = mVideoRender.getVideoHeight();
            mVideoWidth = mVideoRender.getVideoWidth();
            mVideoRender.setVideoSize(i, i1);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }


    public void setAngleViewVisibility(int visibility) {
    }

    /**
     * Kept in a field so bindViewAttacher can reapply it to later attachers; also forwarded to the
     * current attacher if one exists.
     */
    public void setOnDoubleTabListener(GestureDetector.OnDoubleTapListener onDoubleTabListener) {
        mOnDoubleTapListener = onDoubleTabListener;
        if (mAttacher != null) {
            mAttacher.setOnDoubleTapListener(onDoubleTabListener);
        }
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener) {
        mOnPhotoTapListener = onPhotoTapListener;
        if (mAttacher != null) {
            mAttacher.setOnPhotoTapListener(onPhotoTapListener);
        }
    }

    public void setOnSingleTapListener(PhotoViewAttacher.OnViewTapListener onSingleTapListener) {
        mOnSingleTapListener = onSingleTapListener;
        if (mAttacher != null) {
            mAttacher.setOnViewTapListener(onSingleTapListener);
        }
    }

    public void setRenderCoverVisibility(int visible) {
        mRenderCover.setVisibility(visible);
    }

    public void setScaleMode(int scale) {
        mVideoRender.setScaleMode(scale);
    }

    /**
     * A TextureView holds one listener, so this replaces the VideoPlayer itself and its surface
     * callbacks above stop running.
     */
    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        mVideoRender.setSurfaceTextureListener(listener);
    }

    public void setVideoSize(int width, int height) {
        // Stores the new size in the fields before applying it, so getSurfaceBitmap uses the
        // current dimensions.
        mVideoHeight = height;
        mVideoWidth = width;
        mVideoRender.setVideoSize(width, height);
    }

    public void setWaittingVisibility(int waitingVisibility) {
        mWaitting.setVisibility(waitingVisibility);
    }

    /**
     * Only one capture runs at a time: the flag is set once the flash animation starts and cleared
     * when it ends. The bitmap uses the render view's video size and is recycled right after
     * saving. Any exception, including the IllegalStateException saveBitmapInFile throws on an IO
     * error, is printed and skips the flash.
     */
    public void takePicture(String fileName) {
        try {
            if (mTakepictureInProgress) {
                Toast.makeText(getContext(), "抓拍正在进行中，请稍后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(mVideoRender.getVideoWidth(), mVideoRender.getVideoHeight(), Bitmap.Config.ARGB_8888);
            mVideoRender.getBitmap(bitmap);
            saveBitmapInFile(fileName, bitmap);
            bitmap.recycle();

            mRenderCover.setImageDrawable(new ColorDrawable(getResources().getColor(android.R.color.white)));
            mRenderCover.setVisibility(View.VISIBLE);
            mRenderCover.setAlpha(1f);
            // Cancels any running fade on the cover before starting a new one from full opacity.
            ViewCompat.animate(mRenderCover).cancel();
            // White flash fades from 1 to 0.3 alpha, then the cover hides and a new capture is
            // allowed.
            ViewCompat.animate(mRenderCover).alpha(0.3f).setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    super.onAnimationEnd(view);
                    mRenderCover.setVisibility(View.GONE);
                    mTakepictureInProgress = false;
                }
            });
            mTakepictureInProgress = true;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The player must be non-null. Each call registers a new set of listeners on the player passed
     * in. If the texture is already available, playback starts here and the cover hides; otherwise
     * onSurfaceTextureAvailable starts it.
     */
    public void attachMediaPlayer(MediaPlayer player) {
        this.mMediaPlayer = player;
        this.mMediaPlayer.registerInfoListener(new MyInfoListener());
        this.mMediaPlayer.registerCompletionListener(new MyCompletionListener());
        this.mMediaPlayer.registerVideoSizeChangedListener(new MyVideoSizeChangedListener());
        this.mMediaPlayer.registerErrorListener(new MyErrorListener());
        this.mMediaPlayer.registerPreparedListener(new MyPreparedListener());
        // reattach surface
        if (mVideoRender.isAvailable()) {
            mMediaPlayer.setSurface(mVideoRender.getSurface());
            mMediaPlayer.start();
            mRenderCover.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the player, hides the spinner and shows a black cover over the last frame; the
     * reference is cleared even when no player was attached.
     */
    public void unattachMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mWaitting.setVisibility(View.GONE);
            mRenderCover.setImageDrawable(new ColorDrawable(getResources().getColor(android.R.color.black)));
            mRenderCover.setVisibility(View.VISIBLE);
        }

        mMediaPlayer = null;
    }

    /**
     * Resets the angle indicator to centre (0) after the attacher's cleanup.
     */
    public void unbindViewAttacher() {
        if (mAttacher != null) {
            mAttacher.cleanup();
            mAngleView.setCurrentProgress(0);
        }
    }

    /**
     * Writes a JPEG at quality 90. An IOException is rethrown as IllegalStateException so
     * takePicture skips the flash. The first save opens a scanner connection that scans this file
     * once connected and disconnects when that path completes.
     */
    private void saveBitmapInFile(String fileName, Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // 通知图库更新
            if (mScanner == null) {
                MediaScannerConnection connection = new MediaScannerConnection(getContext(), new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                        mScanner.scanFile(fileName, null);
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // Only the scan of the file this connection was made for ends it.
                        if (path.equals(fileName)) {
                            mScanner.disconnect();
                            mScanner = null;
                        }
                    }
                });
                try {
                    connection.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Assigned right after connect(); the connected callback reads it through this
                // field.
                mScanner = connection;
            } else {
                MediaScannerConnection.scanFile(getContext(), new String[]{fileName}, null, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // Closes the stream whether compression and scanner setup succeeded or not.
            try {
                if (out != null) {
                    out.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private class MyCompletionListener implements MediaPlayer.OnCompletionListener {
        public void onCompletion(MediaPlayer mp) {
            Log.d(TAG, "onCompletion......");
        }
    }

    private class MyErrorListener implements MediaPlayer.OnErrorListener {
        /**
         * Stops and drops the player, hides the spinner and unbinds the attacher, so a later
         * render start must come from a newly attached player.
         */
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.d(TAG, "onError......");

            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer = null;
            }
            setAngleViewVisibility(View.INVISIBLE);
            setWaittingVisibility(View.INVISIBLE);
            unbindViewAttacher();
            return false;
        }
    }

    private class MyInfoListener implements MediaPlayer.OnInfoListener {
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            Log.d(TAG, "onInfo......");
            // 3: video rendering started, 4: buffering started
            if (what == 3) {
                setWaittingVisibility(INVISIBLE);
                setAngleViewVisibility(VISIBLE);
                // Rebinds pan and zoom each time rendering starts.
                bindViewAttacher();
            } else if (what == 4) {
                setAngleViewVisibility(INVISIBLE);
                setWaittingVisibility(VISIBLE);
            }
            // Reports every info code as handled, whatever its value.
            return true;
        }
    }

    private class MyPreparedListener implements MediaPlayer.OnPreparedListener {
        public void onPrepared(MediaPlayer mp) {
            Log.d(TAG, "onPrepared...... " + mp.getVideoWidth() + "x" + mp.getVideoHeight());
            // Only the render view gets the prepared size; mVideoWidth and mVideoHeight keep their
            // earlier values.
            mVideoRender.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
        }
    }

    private class MyVideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            Log.d(TAG, "onVideoSizeChanged......");
        }
    }
}
