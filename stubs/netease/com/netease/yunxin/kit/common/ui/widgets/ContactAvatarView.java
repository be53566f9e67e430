// Stand-in for the yunxin common-ui kit 10.x (not served): an avatar: the picture at the url, else the name's last characters on a coloured disc.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

public class ContactAvatarView extends FrameLayout {
    private final ImageView imageView;
    private final TextView nameView;
    private float cornerRadius = -1;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTextColor(Color.WHITE);
        addView(nameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float r = cornerRadius >= 0 ? cornerRadius : Math.min(view.getWidth(), view.getHeight()) / 2f;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
    }

    public void setData(String url, String name) {
        setData(url, name, AvatarColor.avatarColor(name));
    }

    public void setData(String url, String name, int color) {
        String shown = name == null ? "" : name.length() > 2 ? name.substring(name.length() - 2) : name;
        nameView.setText(shown);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        nameView.setBackground(bg);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            Glide.with(getContext()).load(url).into(imageView);
        }
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateOutline();
    }
}
