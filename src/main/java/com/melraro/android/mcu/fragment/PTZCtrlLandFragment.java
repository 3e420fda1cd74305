/*
 * Landscape PTZ pane: inflates fragment_ptz_ctrl_land and keeps it in the inherited view field,
 * leaving the control wiring to the base class's onViewCreated.
 */
package com.melraro.android.mcu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melraro.android.mcu.R;

public class PTZCtrlLandFragment extends BasePTZCtrlPaneFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ptz_ctrl_land, container, false);

        return view;
    }

}
