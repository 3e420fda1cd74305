/*
 * A checkable text view that keeps its own checked flag, adds the checked drawable state while
 * set, and reports changes to one optional listener. Clicks toggle only while a listener is
 * attached. toggle(false) and reset(false) change state silently by detaching the listener around
 * the setChecked call.
 */
package com.melraro.va.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.TextView;

public class CheckableImageView extends CheckedTextView {
	private final static int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	/**
	 * True while the listener runs, so a setChecked made from inside the callback updates state
	 * and drawables but starts no nested callback.
	 */
	private boolean mBroadcasting;
	private boolean mChecked;
	private OnCheckedChangeListener mOnCheckedChangeListener;

	public CheckableImageView(Context context) {
		super(context);

		setClickable(true);
	}

	public CheckableImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CheckableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setClickable(true);
	}

	@Override
	public boolean isChecked() {
		return this.mChecked;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so state_checked can be merged in without overflowing the
		// array.
		int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}

		return drawableState;
	}

	@Override
	public boolean performClick() {
		if (mOnCheckedChangeListener != null) {
			toggle();
		}

		return super.performClick();
	}

	public void reset() {
		reset(true);
	}

	@Override
	public void setChecked(boolean checked) {
		// Setting the same value again does nothing, so there is no redraw and no callback.
		if (mChecked != checked) {
			mChecked = checked;

			refreshDrawableState();

			if (!mBroadcasting) {
				mBroadcasting = true;

				if (mOnCheckedChangeListener != null) {
					mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
				}

				mBroadcasting = false;
			}
		}
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}

	@Override
	public void toggle() {
		toggle(true);
	}

	public void reset(boolean notify) {
		if (isChecked()) {
			toggle(notify);
		}
	}

	public void toggle(boolean notify) {
		// The listener is saved first and restored afterwards, so a silent toggle leaves it
		// attached.
		OnCheckedChangeListener listener = mOnCheckedChangeListener;
		if (!notify) {
			mOnCheckedChangeListener = null;
		}

		setChecked(!mChecked);

		mOnCheckedChangeListener = listener;
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(TextView buttonView, boolean isChecked);
	}
}
