/*
 * Shows a bottom tab bar of three image buttons. The selected tab is tracked in tabId, and icons
 * are swapped between on and off drawables. A user click on a different tab turns off the old
 * icon, turns on the new one and notifies the listener. setTabItem changes the selection from code
 * without any callback. EMAP has no button, so selecting it only turns off the current icon.
 */
package com.melraro.android.mcu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melraro.android.mcu.R;

public class MainBottomView extends LinearLayout {
    public static enum TAB_ID {
        PREVIEW,
        EMAP,
        STORAGER,
        SETTING
    }

    ImageButton imageButtonPreview;
    ImageButton imageButtonStorager;
    ImageButton imageButtonSetting;

    /**
     * Starts as PREVIEW without setting any image, so the first icons are whatever the inflated
     * layout shows.
     */
    private TAB_ID tabId = TAB_ID.PREVIEW;
    private OnTabChangeListener onTabChangeListener;

    public MainBottomView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout's children are added directly into this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.main_bottom_layout, this, true);

        imageButtonPreview = (ImageButton) this.findViewById(R.id.main_item_preview);
        imageButtonStorager = (ImageButton) this.findViewById(R.id.main_storager);
        imageButtonSetting = (ImageButton) this.findViewById(R.id.main_setting);

        imageButtonPreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected changes nothing and does not notify
                // the listener.
                if (tabId != TAB_ID.PREVIEW) {
                    setUnCheckImage(tabId);
                    tabId = TAB_ID.PREVIEW;
                    setCheckTap(tabId);
                }
            }
        });

        imageButtonStorager.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (tabId != TAB_ID.STORAGER) {
                    setUnCheckImage(tabId);
                    tabId = TAB_ID.STORAGER;
                    setCheckTap(tabId);
                }
            }
        });
        imageButtonSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (tabId != TAB_ID.SETTING) {
                    setUnCheckImage(tabId);
                    tabId = TAB_ID.SETTING;
                    setCheckTap(tabId);
                }
            }
        });
    }


    /**
     * Only PREVIEW, STORAGER and SETTING have buttons. EMAP falls through to default and leaves
     * every icon unchanged.
     */
    private void setCheckImage(TAB_ID id) {
        switch (id) {
            case PREVIEW:
                imageButtonPreview.setImageResource(R.drawable.tab_camera);
                break;
            case STORAGER:
                imageButtonStorager.setImageResource(R.drawable.tab_replay);
                break;
            case SETTING:
                imageButtonSetting.setImageResource(R.drawable.tab_setting);
                break;

            default:
                break;
        }
    }

    /**
     * The listener is called after the new icon is shown. This is the only path that notifies it.
     */
    private void setCheckTap(TAB_ID id){
        setCheckImage(id);
        if (onTabChangeListener != null){
            onTabChangeListener.onTabChangeListener(id);
        }
    }

    private void setUnCheckImage(TAB_ID id) {
        switch (id) {
            case PREVIEW:
                imageButtonPreview.setImageResource(R.drawable.tab_camera_off);
                break;
            case STORAGER:
                imageButtonStorager.setImageResource(R.drawable.tab_replay_off);
                break;
            case SETTING:
                imageButtonSetting.setImageResource(R.drawable.tab_setting_off);
                break;
            default:
                break;
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener){
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * Unlike the click handlers, this does not call the listener, so changing the tab from code is
     * not echoed back to whoever set it.
     */
    public void setTabItem(TAB_ID tabId){
        if (this.tabId != tabId) {
            setUnCheckImage(this.tabId);
            this.tabId = tabId;
            setCheckImage(tabId);
        }
    }

    public interface OnTabChangeListener{
        void onTabChangeListener(TAB_ID id);
    }

}
