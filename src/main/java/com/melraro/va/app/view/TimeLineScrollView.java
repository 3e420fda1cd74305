/*
 * A horizontal scroll view that turns touch-driven scrolling into begin, change and finish
 * callbacks. ACTION_DOWN marks a gesture, and the first scroll change during a gesture reports
 * onScrollBegin. Every scroll change is forwarded. Each scroll change after begin, and each touch
 * up or cancel, reschedules a runnable that reports onScrollFinish 800 ms later, so fling motion
 * keeps delaying it until scrolling stops.
 */
package com.melraro.va.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.melraro.log.Log;

public class TimeLineScrollView extends HorizontalScrollView {

	private static final String TAG = "TimeLineScrollView";
	TimeLineScrollChangeListener mScrollChangeListener;
	private boolean mGuestureBegin;
	private boolean mFling;
	private boolean mScrollBegin;

	public TimeLineScrollView(Context context) {
		this(context, null);
	}

	public TimeLineScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TimeLineScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void fling(int velocityX) {
		super.fling(velocityX);
		this.mFling = true;
	}

	public TimeLineScrollChangeListener getScrollChangeListener() {
		return this.mScrollChangeListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Overscroll effects are disabled each time the view attaches.
		setOverScrollMode(OVER_SCROLL_NEVER);
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
			boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		Log.d(TAG, String.format("%d,%d,%s,%s",
						scrollX, scrollY, String.valueOf(clampedX),
						String.valueOf(clampedY)));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (mScrollChangeListener != null) {
			// Scroll changes with no finger down are forwarded without a begin callback.
			if (mGuestureBegin && !mScrollBegin) {
				mScrollBegin = true;
				mScrollChangeListener.onScrollBegin();
			}
			mScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
		}

		if (mScrollBegin 
			&& mScrollChangeListener != null) {
			// Removing before posting keeps only one pending detector, so finish fires 800 ms
			// after the last scroll change.
			removeCallbacks(mScrollFinishDetector);
			postDelayed(mScrollFinishDetector, 800);
		}
	}

	private Runnable mScrollFinishDetector = new Runnable() {
		@Override
		public void run() {
			// Clearing the flag lets the next gesture report onScrollBegin again.
			mScrollBegin = false;
			TimeLineScrollChangeListener listener = mScrollChangeListener;
			if (listener != null)
				listener.onScrollFinish();
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean ret = super.onTouchEvent(ev);
		// Masking drops the pointer index bits so multi-touch events match the plain action
		// constants.
		int action = ev.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mGuestureBegin = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mGuestureBegin = false;
			// Up or cancel always schedules finish, so a tap without scrolling still gets
			// onScrollFinish with no onScrollBegin.
			removeCallbacks(mScrollFinishDetector);
			postDelayed(mScrollFinishDetector, 800);
			break;
		default:
			break;
		}

		return ret;
	}

	public void setOnTimeLineScrollChangeListener(
			TimeLineScrollChangeListener scrollChangeListener) {
		mScrollChangeListener = scrollChangeListener;
		if (scrollChangeListener == null) {
			removeCallbacks(mScrollFinishDetector);
		}
	}

	public interface TimeLineScrollChangeListener {
		void onScrollBegin();

		void onScrollChanged(int l, int t, int oldl, int oldt);

		void onScrollFinish();
	}
}
