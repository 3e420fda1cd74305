/*
 * Turns touches on a direction pad and two zoom buttons into PTZ command strings sent through
 * MCHelper.turnPTZ for the channel and resource given to setChannel. A direction press sends a
 * start-turn command and lifting the finger sends one stop command; each zoom button sends its
 * zoom command on press and a stop-zoom command on release or cancel. Until setChannel has
 * supplied both a channel and a resource, every handler sends nothing. Subclasses inflate the
 * layout, which must contain the zoom_in, zoom_out and pcv_ctrl views that onViewCreated looks up.
 */
package com.melraro.android.mcu.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melraro.android.mcu.R;
import com.melraro.android.mcu.view.PTZCtrlView;
import com.melraro.channel.TSChannel;
import com.melraro.client.MCHelper;

public class BasePTZCtrlPaneFragment extends Fragment implements PTZCtrlView.OnDirectionChangedListener, PTZCtrlView.OnTouchEndListener {

    protected View view;

    /**
     * Target of every command; both this and mResInfo are read on each touch, so a later
     * setChannel redirects the controls at once.
     */
    protected TSChannel mChannel;

    protected MCHelper.ResInfo mResInfo;

    private ImageButton imageButtonZoomIn;

    private ImageButton imageButtonZoomOut;

    private PTZCtrlView ptzCtrlView;

    @Override
    public void onDirectionChanged(PTZCtrlView.OnDirectionChangedListener.Direction direction) {

        // Only the four listed directions map to a command name.
        String cmd = null;

        if (PTZCtrlView.OnDirectionChangedListener.Direction.UP == direction) {
            cmd = "C_PTZ_StartTurnUp";
        } else if (PTZCtrlView.OnDirectionChangedListener.Direction.DOWN == direction) {
            cmd = "C_PTZ_StartTurnDown";
        } else if (PTZCtrlView.OnDirectionChangedListener.Direction.LEFT == direction) {
            cmd = "C_PTZ_StartTurnLeft";
        } else if (PTZCtrlView.OnDirectionChangedListener.Direction.RIGHT == direction) {
            cmd = "C_PTZ_StartTurnRight";
        }

        // Nothing is sent until setChannel has supplied both values.
        if (null != mChannel && null != mResInfo) {
            MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), cmd);
        }
    }

    @Override
    public void onTouchEnd() {
        // One stop command ends whatever turn the last direction started.
        if (null != mChannel && null != mResInfo) {
            MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), "C_PTZ_StopTurn");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageButtonZoomIn = view.findViewById(R.id.zoom_in);
        imageButtonZoomOut = view.findViewById(R.id.zoom_out);
        ptzCtrlView = view.findViewById(R.id.pcv_ctrl);

        // This fragment is both listeners, so the pad's direction changes and touch ends arrive in
        // the two methods above.
        ptzCtrlView.setDirectionChangedListener(this);
        ptzCtrlView.setTouchEndListener(this);

        imageButtonZoomOut.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press starts zooming; release or cancel (for example when a parent takes over
                // the gesture) stops it, so the camera never keeps zooming after the finger
                // leaves.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // action down
                    if (null != mChannel && null != mResInfo) {
                        MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), "C_PTZ_ZoomOutPicture");
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (null != mChannel && null != mResInfo) {
                        MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), "C_PTZ_StopPictureZoom");
                    }
                }

                // Returning false leaves the event unconsumed, so the button's own pressed-state
                // handling still runs.
                return false;
            }
        });

        imageButtonZoomIn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // action down
                    if (null != mChannel && null != mResInfo) {
                        MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), "C_PTZ_ZoomInPicture");
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (null != mChannel && null != mResInfo) {
                        MCHelper.turnPTZ(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), "C_PTZ_StopPictureZoom");
                    }
                }
                return false;
            }
        });

    }

    /**
     * Either argument may be null, which disables sending again.
     */
    public void setChannel(TSChannel channel, MCHelper.ResInfo resInfo) {
        this.mChannel = channel;
        this.mResInfo = resInfo;
    }
}
