/*
 * Builds a full-width popup that opens at the bottom of the activity's window and holds a grid of
 * preset numbers 1 to PRESET_COUNT. A tap or a long press on a cell first dismisses the popup,
 * then passes the cell's number to the listener set by setOnPtzPositionListener. showPopupWindow
 * opens and closes it in turn.
 */
package com.melraro.android.mcu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.melraro.android.mcu.R;

/**
 * Popup with all preset positions of a camera: a tap moves the camera to the position, a long
 * press stores the current view as that position.
 */
public class PresetPositionPopWindow extends android.widget.PopupWindow {

    /**
     * Grid positions 0 to 31 become preset numbers 1 to 32, so the listener never gets 0.
     */
    public static final int PRESET_COUNT = 32;

    public interface OnPtzPositionListener {
        void onSetPTZPosition(int pos);

        void onMovePTZ2Position(int pos);
    }

    private final View conentView;
    private final View mParent;
    private OnPtzPositionListener mListener;

    public PresetPositionPopWindow(Activity context) {
        mParent = context.getWindow().getDecorView();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the width and height set below size the popup.
        conentView = inflater.inflate(R.layout.preset_position_popup, null);
        this.setContentView(conentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // The popup is focusable and has a background, so it takes touches; the colour is a
        // translucent black.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        Integer[] positions = new Integer[PRESET_COUNT];
        for (int i = 0; i < PRESET_COUNT; i++) {
            // Labels are 1-based: the cell at position 0 shows 1.
            positions[i] = i + 1;
        }
        GridView grid = conentView.findViewById(R.id.preset_pos_grid);
        grid.setAdapter(new ArrayAdapter<Integer>(context, R.layout.preset_position_item, positions));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes even when no listener is set.
                dismiss();
                if (mListener != null) {
                    // For example, tapping the third cell (position 2) moves the camera to preset
                    // 3.
                    mListener.onMovePTZ2Position(position + 1);
                }
            }
        });
        grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (mListener != null) {
                    mListener.onSetPTZPosition(position + 1);
                }
                // Returning true uses up the long press, so the tap listener does not also fire
                // for it.
                return true;
            }
        });
    }

    public void setOnPtzPositionListener(OnPtzPositionListener listener) {
        mListener = listener;
    }

    /**
     * Works as a toggle: calling it while the popup is shown closes it.
     */
    public void showPopupWindow() {
        if (isShowing()) {
            dismiss();
        } else {
            // Anchored to the decor view taken in the constructor, centred at the bottom with no
            // offset.
            showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
