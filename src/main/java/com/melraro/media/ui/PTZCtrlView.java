/*
 * Acts as an on-screen joystick. A knob image from the inflated layout is dragged inside this
 * frame. A press on the knob sets mIntercapt, so onInterceptTouchEvent claims the rest of the
 * gesture and onTouchEvent moves the knob, keeping it within a circle around the center. While the
 * knob is moved, a listener is told whenever the dominant direction changes. On release the knob
 * snaps back to the center and the touch-end listener fires. mChild, mIntercapt and mDirection are
 * shared between the knob's touch listener and onTouchEvent.
 */
package com.melraro.media.ui;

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

public class PTZCtrlView extends FrameLayout {
	protected ImageView mPressPTZBtn;
	/**
	 * Stays true from a knob press until release or cancel. Both onInterceptTouchEvent and
	 * canScrollHorizontally return it.
	 */
	protected boolean mIntercapt;
	/**
	 * Holds the last direction code reported: 0x1, 0xff, 0x2 or 0xfe. The value 0 means nothing
	 * has been reported since the last release.
	 */
	protected byte mDirection;
	protected ImageView mChild;
	/**
	 * Sets both the width and the height of the knob in pixels. It is 500 unless the btnSize
	 * attribute is given.
	 */
	private int mPTZBtnSize;

	protected OnDirectionChangedListener mOnDirectionChangedListener;
	protected OnTouchEndListener mOnTouchEndListener;

	public PTZCtrlView(Context context) {
		this(context, null);
	}

	public PTZCtrlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mIntercapt = false;
		mPressPTZBtn = null;
		mChild = null;
		mPTZBtnSize = 500;
		TypedArray ar = null;
		// The layout must be inflated first, because initView looks up the R.id.btn child that it
		// supplies.
		LayoutInflater.from(context).inflate(R.layout.ptz_ctrl, this);
		try {
			ar = context.obtainStyledAttributes(attrs, R.styleable.PTZCtrl);
			// Without btnSize the default 500 is kept.
			mPTZBtnSize = ar.getDimensionPixelSize(R.styleable.PTZCtrl_btnSize,
					mPTZBtnSize);
		} catch (Exception e) {
			// If reading the attributes fails, the 500-pixel default is kept and construction
			// continues.
			e.printStackTrace();
		} finally {
			if (ar != null) {
				ar.recycle();
			}
		}
		initView();
	}

	public PTZCtrlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mIntercapt = false;
		mPressPTZBtn = null;
		mChild = null;
		mPTZBtnSize = 500;
		TypedArray ar = null;

		LayoutInflater.from(context).inflate(R.layout.ptz_ctrl, this);
		try {
			ar = context.obtainStyledAttributes(attrs, R.styleable.PTZCtrl);
			mPTZBtnSize = ar.getDimensionPixelSize(R.styleable.PTZCtrl_btnSize,
					mPTZBtnSize);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ar != null) {
				ar.recycle();
			}
		}
		initView();
	}

	/**
	 * defStyleRes is dropped.
	 */
	public PTZCtrlView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		this(context, attrs, defStyleAttr);
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		return mIntercapt;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mIntercapt;
	}

	private void initView() {
		mPressPTZBtn = (ImageView) findViewById(R.id.btn);
		mPressPTZBtn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FrameLayout.LayoutParams lp = (LayoutParams) v
						.getLayoutParams();
				// Only ACTION_DOWN is handled here. Once mIntercapt is true, onInterceptTouchEvent
				// takes the following events for this frame's onTouchEvent.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// start intercepting so the drag is handled by onTouchEvent
					mIntercapt = true;
					mChild = (ImageView) v;
					mPressPTZBtn.setImageResource(R.drawable.contrl_pre9);
				}
				return true;
			}
		});
		setBackgroundResource(R.drawable.contrlbg5);

		// Makes the knob square, using mPTZBtnSize for both sides.
		LayoutParams lp = (LayoutParams) mPressPTZBtn.getLayoutParams();
		lp.width = lp.height = mPTZBtnSize;
		mPressPTZBtn.requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that did not start on the knob are consumed and ignored.
		if (mChild == null)
			return true;
		FrameLayout.LayoutParams lp = (LayoutParams) mChild.getLayoutParams();
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP :
			case MotionEvent.ACTION_CANCEL :
				mIntercapt = false;
				// Clearing the margins and restoring CENTER gravity snaps the knob back to the
				// middle.
				lp.topMargin = 0;
				lp.leftMargin = 0;
				lp.gravity = Gravity.CENTER;
				mChild.setImageResource(R.drawable.contrl9);
				mChild = null;
				// mDirection is reset on every release, so the next drag fires a change.
				mDirection = 0;
				if (mOnTouchEndListener != null) {
					mOnTouchEndListener.onTouchEnd();
				}
				requestLayout();
				break;
			case MotionEvent.ACTION_MOVE : {
				// r is the largest offset of the knob's center from the frame center, and x and y
				// are the finger's offset from that center. Example: frame 600 wide, knob 200, so
				// r = 200. A finger at (300, 400) gives d = 500, ux = 120 and uy = 160, so the
				// margins become 320 and 360.
				int r = (getWidth() - mChild.getWidth()) / 2;
				int x = (int) (event.getX() - getWidth() / 2);
				int y = (int) (event.getY() - getHeight() / 2);
				mChild.setImageResource(R.drawable.contrl_pre9);
				float d = (float) Math.sqrt((Math.pow(x, 2) + Math.pow(y, 2)));
				// keep the knob inside the circle of radius r
				int ux = (int) (r * x / d);
				int uy = (int) (r * y / d);
				// At d = 0 the division above gives NaN, but when r is positive this branch
				// replaces it with the raw 0 offsets.
				if (d < r) {
					ux = x;
					uy = y;
				}
				lp.leftMargin = ux + r;
				lp.topMargin = uy + r;
				lp.gravity = Gravity.TOP | Gravity.LEFT;
				// This is a dead zone. Direction is reported only once the finger is at least r/2
				// (integer division) from the center, which is 100 for r = 200.
				if (d >= r / 2) {
					byte direction = getDirection(x, y);
					if (direction != mDirection) {
						onDirectionChanged(direction);
						mDirection = direction;
					}
				}
				requestLayout();
			}
				break;
			case MotionEvent.ACTION_DOWN :
				break;
			default :
				break;
		}
		return true;
	}

	/**
	 * Picks the dominant axis. Because view y grows downward, positive y gives 0x1. Ties,
	 * including (0, 0), go to the horizontal branch, giving 0x2 for positive x and 0xfe otherwise.
	 */
	private byte getDirection(int x, int y) {
		if (Math.abs(y) > Math.abs(x)) {
			return (byte) (y > 0 ? 0x1 : 0xff);
		}
		return (byte) (x > 0 ? 0x2 : 0xfe);
	}

	/**
	 * 0xff is not matched by any case, so it stays as the initial UP. Each change is also logged.
	 */
	private void onDirectionChanged(byte direction) {
		OnDirectionChangedListener.Direction d = OnDirectionChangedListener.Direction.UP;
		Log.w("View", "onDirectionChanged : " + direction);
		switch (direction) {
			case (byte) 0xfe :
				d = OnDirectionChangedListener.Direction.LEFT;
				break;
			case 0x1 :
				d = OnDirectionChangedListener.Direction.DOWN;
				break;
			case 0x2 :
				d = OnDirectionChangedListener.Direction.RIGHT;
		}
		if (mOnDirectionChangedListener != null) {
			mOnDirectionChangedListener.onDirectionChanged(d);
		}
	}

	public void setDirectionChangedListener(
			OnDirectionChangedListener listener) {
		mOnDirectionChangedListener = listener;
	}

	public void setTouchEndListener(OnTouchEndListener listener) {
		mOnTouchEndListener = listener;
	}

	public interface OnTouchEndListener {
		void onTouchEnd();
	}

	public interface OnDirectionChangedListener {
		enum Direction {
			UP, DOWN, LEFT, RIGHT
		}

		void onDirectionChanged(Direction d);
	}
}
