package com.normelia.wga.module_im.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关：用户拨动时回调 OnChangedListener；setCheck 只改状态，不回调
 */
public class SwitchButton extends SwitchCompat {

    private OnChangedListener onChangedListener;
    private boolean settingByCode;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!settingByCode && onChangedListener != null) {
                onChangedListener.OnChanged(SwitchButton.this, isChecked);
            }
        });
    }

    public void setCheck(boolean check) {
        settingByCode = true;
        setChecked(check);
        settingByCode = false;
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.onChangedListener = listener;
    }

    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }
}
