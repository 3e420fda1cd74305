/*
 * Inflates a layout that holds a TimeLineScrollView and a TimeLineView, and wires the scroller so
 * that it reports its scrolling to the time line. The public methods pass their work straight to
 * the scroller. initView must have run before them, which happens only outside edit mode.
 */
package com.melraro.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melraro.media.R;
import com.melraro.media.widget.TimeLineScrollView;
import com.melraro.media.widget.TimeLineView;

public class TimeLineViewGroup extends FrameLayout {
	private TimeLineScrollView mScrollView;
	private TimeLineView mTimeLine;
	private TimeLineScrollView.TimeLineScrollChangeListener mListener;

	public TimeLineViewGroup(Context context) {
		super(context);
		if (isInEditMode())
			return;
		LayoutInflater.from(context).inflate(R.layout.tlv_time_line, this);
		initView();
	}

	public TimeLineViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In edit mode, mScrollView stays null. The public
		// methods below then throw NullPointerException.
		if (isInEditMode())
			return;
		LayoutInflater.from(context).inflate(R.layout.tlv_time_line, this);
		initView();
	}

	public TimeLineViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (isInEditMode())
			return;
		LayoutInflater.from(context).inflate(R.layout.tlv_time_line, this);
		initView();
	}

	/**
	 * defResStyle is dropped.
	 */
	public TimeLineViewGroup(Context context, AttributeSet attrs, int defStyle,
			int defResStyle) {
		this(context, attrs, defStyle);
	}

	private void initView() {
		mScrollView = (TimeLineScrollView) findViewById(R.id.time_line_scroller);
		mTimeLine = (TimeLineView) findViewById(R.id.time_line);
		// Gives the time line as the first scroll listener and no second listener. The caller's
		// listener is added later by setOnScrollChangeListener.
		mScrollView.setOnScrollChangeListener(mTimeLine, null);

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	public void addTimeSpan(int begin, int end) {
		// Always passes true as the third argument to the scroller.
		mScrollView.addTimeSpan(begin, end, true);
	}

	public void clearAllTimeSpan() {
		mScrollView.clearAllTimeSpan();
	}

	public void setOnScrollChangeListener(TimeLineScrollView.TimeLineScrollChangeListener listener) {
		mListener = listener;
		// Passes mTimeLine again along with the caller's listener, so the time line stays wired
		// when a caller listener is set.
		mScrollView.setOnScrollChangeListener(mTimeLine, listener);
	}

	public void setPointerPos(int second) {
		// Moves the pointer by calling jumpToSecond with false as its second argument.
		mScrollView.jumpToSecond(second, false);
	}
}
