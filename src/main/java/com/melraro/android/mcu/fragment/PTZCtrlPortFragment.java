/*
 * Lets the user send a PTZ camera to a numbered preset or store its current position as a preset,
 * either from the buttons inside the preset container or from a popup window. onCreateView
 * inflates the layout into the inherited view field, and onViewCreated then wires every child of
 * the preset container: a tap moves the camera, and a long press asks for confirmation before
 * storing. The popup calls back through onMovePTZ2Position and onSetPTZPosition, so both paths end
 * in movePresetPos and setPresetPos. Commands go out only when the inherited mChannel and mResInfo
 * are both set.
 */
package com.melraro.android.mcu.fragment;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.melraro.android.mcu.R;
import com.melraro.android.mcu.view.PresetPositionPopWindow;
import com.melraro.client.MCHelper;

import javax.xml.parsers.ParserConfigurationException;

/**
 * @ClassName: PTZCtrlPortFragment
 * @Description: 云台预置位控制视图
 */
public class PTZCtrlPortFragment extends BasePTZCtrlPaneFragment implements View.OnClickListener, PresetPositionPopWindow.OnPtzPositionListener {
    private Button presetPosMoreBtn;// 预置位更多按钮
    private PresetPositionPopWindow popWindow;// 预置位点位弹出窗口

    /**
     * 初始化预置位
     */
    private void initPtzPos() {
        // Every child of this container must be a Button whose label is a plain integer, because
        // both listeners parse the label as the preset number. The container is final because the
        // listeners below capture it.
        final ViewGroup container = this.view.findViewById(R.id.preset_pos_container);

        presetPosMoreBtn = this.view.findViewById(R.id.preset_pos_more);
        presetPosMoreBtn.setOnClickListener(this);

        View.OnClickListener moveClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button btn = (Button) v;
                // A button labelled "3", for example, moves the camera to preset 3.
                final int pos = Integer.parseInt(btn.getText().toString());// 要移动到的预置位编号
                btn.setEnabled(false);
                movePresetPos(pos);

                // Every preset button is disabled and greyed, so a second move cannot be sent
                // during the next second.
                for (int i = 0; i < container.getChildCount(); i++) {
                    Button btn2 = (Button) container.getChildAt(i);
                    btn2.setEnabled(false);
                    btn2.setTextColor(getResources().getColor(R.color.disabled_text));
                }

                // After 1000 ms every child is re-enabled and recoloured. The colour is read
                // through the container's resources rather than the fragment's, because the
                // fragment may have been detached by then.
                btn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < container.getChildCount(); i++) {
                            Button btn2 = (Button) container.getChildAt(i);
                            btn2.setEnabled(true);
                            btn2.setTextColor(container.getResources().getColor(R.color.holo_blue_light));
                        }
                    }
                }, 1000);
            }
        };

        // Returning true consumes the long press, so the tap listener does not also fire and move
        // the camera.
        View.OnLongClickListener setPresetClick = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TextView btn = (TextView) v;
                setPresetPos(Integer.parseInt(btn.getText().toString()));
                return true;
            }
        };
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            v.setOnClickListener(moveClick);
            v.setOnLongClickListener(setPresetClick);
        }
    }

    /**
     * 移动至预置位
     *
     * @param pos 预置位编号
     */
    private void movePresetPos(int pos) {
        // The toast is shown even when no channel or resource is set and nothing is sent.
        Toast.makeText(getActivity(), String.format(getString(R.string.move_to_position_x), pos), Toast.LENGTH_SHORT).show();

        if (mChannel != null && mResInfo != null) {
            MCHelper.movePTZ2Position(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), pos);
        }
    }

    /**
     * 设置预置位
     *
     * @param pos 预置位编号
     */
    private void setPresetPos(final int pos) {
        // Only the OK button stores the preset. The null listener on Cancel just closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(String.format(getString(R.string.sure_to_set_preset_pos_x), pos));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if (mChannel != null && mResInfo != null) {
                        MCHelper.setPTZPosition(mChannel, mResInfo.getPuid(), mResInfo.getIdx(), pos);
                    }
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.setTitle(R.string.set_preset_pos);
        builder.show();
    }


    @Override
    public void onSetPTZPosition(int pos) {
        setPresetPos(pos);
    }

    @Override
    public void onMovePTZ2Position(int pos) {
        movePresetPos(pos);
    }

    @Override
    public void onClick(View v) {
        // The popup is created on the first click and reused afterwards, with this fragment as its
        // listener.
        if (popWindow == null) {
            popWindow = new PresetPositionPopWindow(getActivity());
            popWindow.setOnPtzPositionListener(this);
        }
        popWindow.showPopupWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a switch to landscape closes an open popup. Turning back to portrait leaves it as
        // it is.
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape && popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in the inherited view field, which initPtzPos reads in
        // onViewCreated, after this method has run.
        view = inflater.inflate(R.layout.fragment_ptz_ctrl_port, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPtzPos();
    }
}
