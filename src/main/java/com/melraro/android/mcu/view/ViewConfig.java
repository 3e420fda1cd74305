/*
 * Settings row inflated from view_config and set up from ViewConfig XML attributes: label text,
 * top and bottom divider lines, an optional toggle switch and an optional icon. When the switch is
 * shown, a tap anywhere on the row flips it. Listeners added through setOnCheckedChangeListener
 * see changes from row taps and from setToggleCheck alike.
 */
package com.melraro.android.mcu.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.melraro.android.mcu.R;

public class ViewConfig extends RelativeLayout implements View.OnClickListener{
    View viewTop, viewBottom;
    TextView textView;
    ToggleButton toggleButton;
    ImageView imageView;

    public ViewConfig(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(R.layout.view_config, this, true);

        this.viewTop = this.findViewById(R.id.view_line_top);
        this.viewBottom = this.findViewById(R.id.view_line_bottom);
        this.imageView = this.findViewById(R.id.view_image);
        this.textView = this.findViewById(R.id.view_text);
        this.toggleButton = this.findViewById(R.id.view_switch);

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ViewConfig);
        textView.setText(array.getString(R.styleable.ViewConfig_configText));
        // The top line defaults to visible and the bottom line to hidden when the attributes are
        // absent.
        if (array.getBoolean(R.styleable.ViewConfig_configTopLine, true)) {
            viewTop.setVisibility(VISIBLE);
        } else {
            viewTop.setVisibility(GONE);
        }

        if (array.getBoolean(R.styleable.ViewConfig_configBottomLine, false)) {
            viewBottom.setVisibility(VISIBLE);
        } else {
            viewBottom.setVisibility(GONE);
        }

        if (array.getBoolean(R.styleable.ViewConfig_configSwitchView, false)) {
            toggleButton.setVisibility(VISIBLE);
            // The row-click handler is registered only in this branch, so rows without a switch
            // ignore taps.
            setOnClickListener(this);
        } else {
            toggleButton.setVisibility(GONE);
        }

        if (array.getBoolean(R.styleable.ViewConfig_comfigImageVisible, true)) {
            imageView.setVisibility(VISIBLE);
            // A missing configImage attribute yields resource id 0.
            imageView.setImageResource(array.getResourceId(R.styleable.ViewConfig_configImage, 0));
        } else {
            imageView.setVisibility(GONE);
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
            // With the icon gone, the text gets a 19sp left margin. At a scaled density of 2.0
            // this is 38 px.
            layoutParams.setMargins((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, dm), 0, 0, 0);
        }
        // Recycled after the last attribute read; the array cannot be used after this.
        array.recycle();
    }

    @Override
    public void onClick(View view) {
        // Flipping the state fires any checked-change listener on the toggle.
        toggleButton.setChecked(!toggleButton.isChecked());
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        toggleButton.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Fires the checked-change listener too when the state actually changes.
     */
    public void setToggleCheck(boolean isCheck) {
        toggleButton.setChecked(isCheck);
    }
}
