/*
 * A joystick-style PTZ control: a knob ImageView sits at the centre of this FrameLayout. Pressing
 * the knob records it in mChild and sets mIntercapt, so this frame intercepts the rest of the
 * gesture and handles it in onTouchEvent. While the finger moves, the knob follows it inside a
 * circle of radius mr. Beyond half that radius, one of four directions is reported, and only when
 * it changes. On release the knob snaps back to the centre, the state is reset and the touch-end
 * listener is called. The knob size, the background and the knob drawables come from the PTZCtrl
 * styleable attributes.
 */
package com.melraro.android.mcu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melraro.android.mcu.R;

/**
 * @ClassName: PTZCtrlView
 * @Description: 云台控制
 */
public class PTZCtrlView extends FrameLayout {

    public interface OnDirectionChangedListener {

        enum Direction {
            UP,
            DOWN,
            LEFT,
            RIGHT
        }

        void onDirectionChanged(Direction direction);
    }

    protected OnDirectionChangedListener mOnDirectionChangedListener;
    protected OnTouchEndListener mOnTouchEndListener;
    /**
     * True from the knob's ACTION_DOWN until the gesture ends. It drives both interception and
     * canScrollHorizontally.
     */
    protected boolean mIntercapt = false;
    protected ImageView mPressPTZBtn = null;
    /**
     * Holds the knob while a drag is active and null otherwise. onTouchEvent ignores events while
     * it is null.
     */
    protected ImageView mChild = null;
    /**
     * The last reported direction code: 0 for none, ±1 for vertical, ±2 for horizontal.
     */
    protected byte mDirection;

    /**
     * Stays 500 when btnSize is not set.
     */
    private int mPTZBtnSize = 500;
    private int mResourceNormal;
    private int mResourcePress;


    /**
     * defStyleRes is dropped; this only delegates to the three-argument constructor.
     */
    public PTZCtrlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    /**
     * The two- and three-argument constructors read the same attributes. A missing drawable or
     * background attribute yields 0, and setBackgroundResource(0) leaves no background.
     */
    public PTZCtrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ptz_ctrl, this);
        mPressPTZBtn = (ImageView) findViewById(R.id.btn);

        TypedArray attributes = null;
        try {
            attributes = context
                    .obtainStyledAttributes(attrs, R.styleable.PTZCtrl);
            mPTZBtnSize = attributes.getDimensionPixelSize(R.styleable.PTZCtrl_btnSize, mPTZBtnSize);
            setBackgroundResource(attributes.getResourceId(R.styleable.PTZCtrl_ptzBg, 0));

            mResourceNormal = attributes.getResourceId(R.styleable.PTZCtrl_ctrlNormalSrc, 0);
            mResourcePress = attributes.getResourceId(R.styleable.PTZCtrl_ctrlPressSrc, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling sits in finally, so the TypedArray is released even if a read throws.
            if (attributes != null)
                attributes.recycle();
        }

        initView();
    }

    public PTZCtrlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ptz_ctrl, this);

        TypedArray attributes = null;
        try {
            attributes = context
                    .obtainStyledAttributes(attrs, R.styleable.PTZCtrl);
            mPTZBtnSize = attributes.getDimensionPixelSize(R.styleable.PTZCtrl_btnSize, mPTZBtnSize);
            setBackgroundResource(attributes.getResourceId(R.styleable.PTZCtrl_ptzBg, 0));

            mResourceNormal = attributes.getResourceId(R.styleable.PTZCtrl_ctrlNormalSrc, 0);
            mResourcePress = attributes.getResourceId(R.styleable.PTZCtrl_ctrlPressSrc, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (attributes != null)
                attributes.recycle();
        }

        initView();
    }

    public PTZCtrlView(Context context) {
        this(context, null);
    }

    /**
     * 不让ScrollView拦截事件
     */
    public boolean canScrollHorizontally(int direction) {
        // A scrolling ancestor sees this view as horizontally scrollable only during a drag, so it
        // does not take the gesture away.
        return mIntercapt;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once the knob has received ACTION_DOWN, this returns true, so the frame takes over the
        // following events from the knob, and they arrive in onTouchEvent.
        return mIntercapt;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setDirectionChangedListener(OnDirectionChangedListener listener) {
        mOnDirectionChangedListener = listener;
    }

    public void setTouchEndListener(OnTouchEndListener listener) {
        mOnTouchEndListener = listener;
    }

    /**
     * 初始化云台控制按钮
     */
    private void initView() {
        mPressPTZBtn = (ImageView) findViewById(R.id.btn);
        mPressPTZBtn.setImageResource(mResourceNormal);
        mPressPTZBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                // Only ACTION_DOWN is acted on. Returning true for every action makes the knob the
                // target of the gesture, which lets interception begin.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mIntercapt = true;
                    mChild = (ImageView) v;
                    mPressPTZBtn.setImageResource(mResourcePress);
                }

                return true;
            }
        });
        LayoutParams lp = (LayoutParams) mPressPTZBtn.getLayoutParams();
        // The knob is made square at mPTZBtnSize pixels, for example 500 by 500 when btnSize is
        // unset.
        lp.width = lp.height = mPTZBtnSize;
        mPressPTZBtn.requestLayout();
    }

    private byte getDirection(int x, int y) {
        byte d = 0;
        // The dominant axis wins, and a tie goes horizontal. For x=30 and y=-50, the result is -1,
        // which maps to UP because screen y grows downward.
        if (Math.abs(y) > Math.abs(x)) {
            d = (y > 0) ? (byte) 1 : -1;
        } else {
            d = (x > 0) ? (byte) 2 : -2;
        }
        return d;
    }

    private void onDirectionChanged(byte direction) {
        Log.w("View", "onDirectionChanged : " + direction);
        // UP is only a fallback. getDirection never returns a value outside ±1 and ±2.
        OnDirectionChangedListener.Direction d = OnDirectionChangedListener.Direction.UP;
        switch (direction) {
            case 1:
                d = OnDirectionChangedListener.Direction.DOWN;
                break;
            case -1:
                d = OnDirectionChangedListener.Direction.UP;
                break;
            case -2:
                d = OnDirectionChangedListener.Direction.LEFT;
                break;
            case 2:
                d = OnDirectionChangedListener.Direction.RIGHT;
                break;
            default:
                break;
        }
        if (mOnDirectionChangedListener != null) {
            mOnDirectionChangedListener.onDirectionChanged(d);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChild == null) {
            // Events that arrive without a pressed knob are consumed and ignored.
            return true;
        }
        LayoutParams lp = (LayoutParams) mChild.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                mChild.setImageResource(mResourcePress);
                // mr is the largest offset of the knob's centre from the frame's centre. For a 600
                // px frame and a 200 px knob, mr = 200.
                int mr = (getWidth() - mChild.getWidth()) / 2;
                // x and y are the finger's offset from the frame's centre.
                int x = (int) (event.getX() - getWidth() / 2);
                int y = (int) (event.getY() - getHeight() / 2);
                int mx = lp.leftMargin - (mChild.getWidth() / 2) + getWidth() / 2;
                int my = lp.topMargin - (mChild.getHeight() / 2) + getHeight() / 2;
                float distance = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
                int fx, fy;
                // Outside the circle, the offset is scaled back onto its edge. With mr=200 and a
                // finger at (300,400), distance is 500, so fx=120 and fy=160.
                if (distance < mr) {
                    fx = x;
                    fy = y;
                } else {
                    fx = (int) ((float) mr * x / distance);
                    fy = (int) ((float) mr * y / distance);
                }
                // With top-left gravity, a margin of offset+mr puts the knob's centre at the frame
                // centre plus the offset. topMargin also uses mr, which is computed from widths.
                lp.leftMargin = fx + mr;
                lp.topMargin = fy + mr;
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                // A dead zone of mr/2 in integer math: with mr=200, no direction is reported until
                // the finger is at least 100 px from the centre.
                if (distance >= mr / 2) {
                    byte d = getDirection(x, y);
                    // The listener fires only when the direction changes, not on every move.
                    if (d != mDirection) {
                        onDirectionChanged(d);
                        mDirection = d;
                    }
                }
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling ends the drag: interception stops and the knob returns
                // to the centre with its normal image.
                mIntercapt = false;
                lp.topMargin = 0;
                lp.leftMargin = 0;
                lp.gravity = Gravity.CENTER;
                mChild.setImageResource(mResourceNormal);
                // Clearing mChild makes onTouchEvent ignore further events until the knob is
                // pressed again.
                mChild = null;
                // The code resets to 0, so the next drag reports its first direction even if it
                // matches the last one.
                mDirection = 0;
                if (mOnTouchEndListener != null) {
                    mOnTouchEndListener.onTouchEnd();
                }
                requestLayout();
                break;
        }
        return true;
    }

    public interface OnTouchEndListener {
        public void onTouchEnd();
    }

}
