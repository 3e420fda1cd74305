/*
 * Turns touches on a control pane into pan/tilt/zoom command strings, which MCHelper sends over a
 * TSChannel to the resource named by a puid and index. Pressing the turn button arms the enclosing
 * MyFramelayout. It then takes over the gesture, drags the button inside a circle, and calls back
 * onDirectionChanged and onTouchEnd to start and stop turning. The zoom buttons send start and
 * stop commands on press and release. The preset buttons move to a stored position or save one,
 * and a single tap on the pane root dismisses it. Until setChannel supplies a channel and
 * resource, every command is skipped and only the label changes.
 */
package com.melraro.va.app.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melraro.android.mcu.R;
import com.melraro.channel.TSChannel;
import com.melraro.client.MCHelper;

import javax.xml.parsers.ParserConfigurationException;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
public class PTZCtrlPaneFragment extends Fragment implements
		OnDirectionChangedListener, OnTouchEndListener {
	public static final String KEY_MARGIN_BOTTOM = "key_margin_bottom";
	public static final String EXTRA_PUID = "extra_puid";
	public static final String EXTRA_RES_IDX = "extra_res_idx";

	private static final int[] STATE_NORMAL = new int[] {};
	private static final int[] STATE_PRESSED = new int[] { android.R.attr.state_pressed };

	private View view;
	private ImageButton mTurnCtrlButton;
	private ImageButton mZoomInButton;
	private ImageButton mZoomOutButton;
	private DialogInterface.OnDismissListener mOnDismissListener;
	private TextView mDesc;
	private String mOrignalDesc;
	private boolean mDragable = true;

	private TSChannel mChannel;
	private MCHelper.ResInfo mResInfo;
	private GestureDetector mGestureDetector;

	private int mBottomMargin;
	
	/**
	 * A null desc restores the text captured by setDescription; with no label set, nothing is
	 * shown.
	 */
	private void setPTZMoveDesc(String desc)
	{
		if(mDesc != null)
		{
			if(desc == null)
				mDesc.setText(mOrignalDesc);
			else
				mDesc.setText(desc);
		
		}
	}
	
	/**
	 * Dismisses by simulating a back press, so the host activity's back handling decides what
	 * closes.
	 */
	protected void dismissSelf() {
		Activity activity = getActivity();
		if (activity != null)
			activity.onBackPressed();
	}

	public boolean isDragable() {

		return mDragable;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.getArguments();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments mBottomMargin stays 0; with arguments but no key, the
		// activity_vertical_margin dimension is used.
		if (this.getArguments() != null)
			mBottomMargin = this.getArguments().getInt(
					KEY_MARGIN_BOTTOM,
					getResources().getDimensionPixelSize(
							R.dimen.activity_vertical_margin));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_ptz_ctrl_pane, container,
				false);
		View presetPosContainer = view.findViewById(R.id.preset_pos_container);
		// This cast assumes the preset container's parent in the layout is a LinearLayout; the
		// margin is set before the view is returned.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) presetPosContainer
				.getLayoutParams();
		layoutParams.bottomMargin = mBottomMargin;

		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// The listener is told of the dismissal with a null dialog, so it must not use its
		// argument.
		if (mOnDismissListener != null)
			mOnDismissListener.onDismiss(null);
	}

	/**
	 * Maps each MyFramelayout direction to a label and a start-turn command. An unknown value
	 * returns early without sending anything. Returning true makes the frame record the direction,
	 * so the same direction is not sent twice in a row.
	 */
	@Override
	public boolean onDirectionChanged(final byte direction) {
		String command = null;
		switch (direction) {
		case MyFramelayout.DIRECTION_DOWN:
			setPTZMoveDesc(getString(R.string.down));
			command = "C_PTZ_StartTurnDown";
			break;
		case MyFramelayout.DIRECTION_RIGHT:
			setPTZMoveDesc(getString(R.string.right));
			command = "C_PTZ_StartTurnRight";
			break;
		case MyFramelayout.DIRECTION_LEFT:
			setPTZMoveDesc(getString(R.string.left));
			command = "C_PTZ_StartTurnLeft";
			break;
		case MyFramelayout.DIRECTION_UP:
			setPTZMoveDesc(getString(R.string.up));
			command = "C_PTZ_StartTurnUp";
			break;

		default:
			return true;
		}
		if (mChannel != null && mResInfo != null)
			MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(),
					command);
		return true;
	}

	@Override
	public boolean onTouchEnd() {
		// Sends the stop command when the drag ends, even if no direction was ever reported.
		setPTZMoveDesc(null);
		if (mChannel != null && mResInfo != null)
			MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(),
					"C_PTZ_StopTurn");
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mTurnCtrlButton = (ImageButton) view
				.findViewById(R.id.ptz_ctrl_pane_turn_ctrl_btn);

		mZoomInButton = (ImageButton) view
				.findViewById(R.id.ptz_ctrl_pane_zoom_in_ctrl_btn);
		// The pressed state is added before the empty state set because a StateListDrawable uses
		// the first matching entry, and the empty set matches every state.
		StateListDrawable d = new StateListDrawable();
		d.addState(
				STATE_PRESSED,
				getResources().getDrawable(
						R.drawable.ptz_ctrl_pane_zoom_in_pressed));
		d.addState(
				STATE_NORMAL,
				getResources().getDrawable(R.drawable.ptz_ctrl_pane_zoom_in));
		mZoomInButton.setImageDrawable(d);

		mZoomOutButton = (ImageButton) view
				.findViewById(R.id.ptz_ctrl_pane_zoom_out_ctrl_btn);
		d = new StateListDrawable();
		d.addState(
				STATE_PRESSED,
				getResources().getDrawable(
						R.drawable.ptz_ctrl_pane_zoom_out_pressed));
		d.addState(
				STATE_NORMAL,
				getResources().getDrawable(R.drawable.ptz_ctrl_pane_zoom_out));
		mZoomOutButton.setImageDrawable(d);

		final MyFramelayout paneBg = (MyFramelayout) view
				.findViewById(R.id.ptz_ctrl_pane_bg);
		// Must happen before any touch, because the frame's onTouchEvent reads mDragable through
		// this reference.
		paneBg.setFragment(this);

		mTurnCtrlButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// On press, the frame is armed: it starts intercepting, takes this button as the
				// child to move, and resets mDirection to 0 so that the first direction reached is
				// always reported. Returning true keeps the gesture alive, so later moves reach
				// the frame's interception.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					paneBg.mIntercapt = true;
					paneBg.mChild = v;
					paneBg.mOnDirectionChangedListener = PTZCtrlPaneFragment.this;
					paneBg.mOnTouchEndListener = PTZCtrlPaneFragment.this;
					paneBg.mDirection = 0;
					((TransitionDrawable) paneBg.getBackground())
							.startTransition(200);
				}
				return true;
			}
		});

		mZoomInButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					setPTZMoveDesc(getString(R.string.move_nearly));
					if (mChannel != null && mResInfo != null)
						MCHelper.turnPTZ(mChannel, mResInfo.getPuid(),
								mResInfo.getIdx(), "C_PTZ_ZoomInPicture");
				} else if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					setPTZMoveDesc(null);
					if (mChannel != null && mResInfo != null)
						MCHelper.turnPTZ(mChannel, mResInfo.getPuid(),
								mResInfo.getIdx(), "C_PTZ_StopPictureZoom");
				}
				// Returning false lets the ImageButton's own touch handling run, which keeps the
				// pressed drawable in step with the finger.
				return false;
			}
		});

		mZoomOutButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					setPTZMoveDesc(getString(R.string.move_far));
					if (mChannel != null && mResInfo != null)
						MCHelper.turnPTZ(mChannel, mResInfo.getPuid(),
								mResInfo.getIdx(), "C_PTZ_ZoomOutPicture");
				} else if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					setPTZMoveDesc(null);
					if (mChannel != null && mResInfo != null)
						MCHelper.turnPTZ(mChannel, mResInfo.getPuid(),
								mResInfo.getIdx(), "C_PTZ_StopPictureZoom");
				}
				return false;
			}
		});

		mGestureDetector = new GestureDetector(getActivity(),
				new GestureDetector.SimpleOnGestureListener() {

					@Override
					public boolean onSingleTapConfirmed(MotionEvent e) {
						dismissSelf();
						return true;
					}
				});

		// onSingleTapConfirmed fires only after the double-tap timeout passes without a second
		// tap, so dismissal is slightly delayed.
		view.findViewById(R.id.ptz_ctrl_pane_root).setOnTouchListener(
				new View.OnTouchListener() {

					@Override
					public boolean onTouch(View view, MotionEvent event) {
						return mGestureDetector.onTouchEvent(event);
					}
				});

		final ViewGroup container = (ViewGroup) view.findViewById(R.id.preset_pos_container);
		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final CheckedTextView text = (CheckedTextView) v;
				// Each preset child's text must parse as an integer; other text throws
				// NumberFormatException here.
				final int pos = Integer.parseInt(text.getText().toString());
				text.setEnabled(false);
				String desc = String.format(getString(R.string.move_to_position_x), pos);
				setPTZMoveDesc(desc);
				if (mChannel != null && mResInfo != null)
					MCHelper.movePTZ2Position(mChannel, mResInfo.getPuid(),
							mResInfo.getIdx(), pos);
				// All presets stay disabled for 600 ms, then the runnable unchecks this one,
				// restores the label and re-enables them all.
				for (int i = 0; i < container.getChildCount(); i++)
					container.getChildAt(i).setEnabled(false);
				text.postDelayed(new Runnable() {

					@Override
					public void run() {
						text.setChecked(false);
						setPTZMoveDesc(null);
						for (int i = 0; i < container.getChildCount(); i++)
							container.getChildAt(i).setEnabled(true);
					}
				}, 600);

			}
		};
		
		View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				
				final TextView text = (TextView) v;
				final int pos = Integer.parseInt(text.getText().toString());
				// A long press asks for confirmation before saving the camera's current position
				// under this preset number.
				new AlertDialog.Builder(getActivity()).setMessage(String.format(getString(R.string.sure_to_set_preset_pos_x), pos)).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {						
						
						try {
							if (mChannel != null && mResInfo != null)
									MCHelper.setPTZPosition(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), pos);
						} catch (ParserConfigurationException e) {
							e.printStackTrace();
						}
					}
				}).setNegativeButton(R.string.cancel, null).setTitle(R.string.set_ptz_pos).show();
				return true;
			}
		};
		
		// Every child of the container gets both listeners, so the click handler's cast requires
		// each child to be a CheckedTextView.
		for (int i = 0; i < container.getChildCount(); i++)
		{
			View child = container.getChildAt(i);
			child.setOnClickListener(onClickListener);
			child.setOnLongClickListener(onLongClickListener);
		}

	}

	public void setChannel(TSChannel channel, MCHelper.ResInfo resInfo) {
		this.mChannel = channel;
		this.mResInfo = resInfo;
	}

	/**
	 * The current text becomes the label restored by setPTZMoveDesc(null); call this before
	 * touches for labels to appear.
	 */
	public void setDescription(final TextView desc) {
		mDesc = desc;
		if (desc != null)
			mOrignalDesc = (String) desc.getText();
	}

	public void setDragable(boolean dragable) {
		this.mDragable = dragable;
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		this.mOnDismissListener = listener;
	}

	public void setPresetContainerVisibility(int visibility) {
		// view is assigned only in onCreateView, so this must not be called earlier.
		View presetPosContainer = view.findViewById(R.id.preset_pos_container);
		presetPosContainer.setVisibility(visibility);
	}

	/**
	 * Acts as a joystick frame. Once armed through its fields, it intercepts the gesture, keeps
	 * the child within a circle around its centre, reports direction changes past half the radius,
	 * and recentres the child on release.
	 */
	public static class MyFramelayout extends FrameLayout {

		/**
		 * Opposite directions are negatives of each other, and 0 (set on arming) matches none of
		 * them.
		 */
		public static final byte DIRECTION_LEFT = -2; // 左
		public static final byte DIRECTION_UP = -1; // 上
		public static final byte DIRECTION_DOWN = 1; // 下
		public static final byte DIRECTION_RIGHT = 2; // 右

		protected boolean mIntercapt = false;
		protected View mChild = null;
		protected byte mDirection;
		protected OnDirectionChangedListener mOnDirectionChangedListener;
		protected OnTouchEndListener mOnTouchEndListener;
		private PTZCtrlPaneFragment mFragment;

		public MyFramelayout(Context context) {
			super(context);
		}

		public MyFramelayout(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public MyFramelayout(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}

		/**
		 * The larger axis wins, and ties go horizontal. For example, (10, -30) gives UP, (5, 5)
		 * gives RIGHT and (0, 0) gives LEFT.
		 */
		private byte getDirection(int fromX, int fromY) {

			if (Math.abs(fromY) > Math.abs(fromX)) {
				if (fromY > 0)
					return DIRECTION_DOWN;
				else
					return DIRECTION_UP;
			} else if (fromX > 0)
				return DIRECTION_RIGHT;
			else
				return DIRECTION_LEFT;
		}

		/**
		 * With no listener set, every direction counts as accepted.
		 */
		private boolean onDirectionChanged(byte direction) {

			Log.w("View", "onDirectionChanged : " + direction);
			if (mOnDirectionChangedListener == null)
				return true;
			return mOnDirectionChangedListener.onDirectionChanged(direction);
		}

		public void setFragment(PTZCtrlPaneFragment fragment) {
			this.mFragment = fragment;
		}

		@Override
		public boolean canScrollHorizontally(int direction) {

			// Both overrides return the armed flag, so once armed, the frame claims moves that the
			// child or a scrolling parent would otherwise take.
			return mIntercapt;
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent event) {

			return mIntercapt;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Events are still consumed when there is no child, or on a move while dragging is off;
			// mFragment must have been set through setFragment.
			if (mChild == null || (!mFragment.mDragable
					&& event.getAction() == MotionEvent.ACTION_MOVE))
				return true;
			LayoutParams lp = (LayoutParams) mChild.getLayoutParams();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				// 此处限定 距离移动中心 半径为 mPresetParenterRadius

				int mPresetParenterRadius = (getWidth() - mChild.getWidth()) / 2;
				int fromX = (int) (event.getX() - getWidth() / 2);
				int fromY = (int) (event.getY() - getHeight() / 2);
				float len = (float) Math
						.sqrt(Math.pow(fromX, 2) + Math.pow(fromY, 2));
				int newX, newY;
				if (len < mPresetParenterRadius) {
					newX = fromX;
					newY = fromY;
				} else {
					// Past the radius, the offset is scaled back onto the circle. With radius 100,
					// a touch 140 px right of centre gives fromX 140, len 140 and newX 100.
					newX = (int) (mPresetParenterRadius * fromX / len);
					newY = (int) (mPresetParenterRadius * fromY / len);

				}

				lp.leftMargin = newX + mPresetParenterRadius;
				lp.topMargin = newY + mPresetParenterRadius;
				// Top-left gravity makes the margins absolute offsets: with radius 100, newX 100
				// gives leftMargin 200, so the child's right edge meets the frame's edge.
				lp.gravity = Gravity.LEFT | Gravity.TOP;

				// Inside half the radius (50 px in the example) is a dead zone where no direction
				// is reported.
				if (len >= mPresetParenterRadius / 2) {
					byte direction = getDirection(fromX, fromY);
					if (direction != mDirection) {
						// If the listener rejects a direction, mDirection is left unchanged, so
						// the next move tries that direction again.
						if (onDirectionChanged(direction))
							mDirection = direction;
					}
				}
				requestLayout();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Release or cancel disarms interception, recentres the child, clears it so later
				// events are just consumed, notifies the end listener and reverses the background
				// transition started on press.
				mIntercapt = false;
				lp.topMargin = 0;
				lp.leftMargin = 0;
				lp.gravity = Gravity.CENTER;

				mChild = null;
				if (mOnTouchEndListener != null)
					mOnTouchEndListener.onTouchEnd();
				requestLayout();
				((TransitionDrawable) getBackground())
						.reverseTransition(200);

				break;
			}
			return true;

		}
	}
}
