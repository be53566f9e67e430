package com.normelia.wga.module_im.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.cache.user.IMUserInfoCache;

/**
 * 圆形头像：有头像地址时加载图片，否则以名称末尾两个字作为文字头像
 */
public class HeadImageView extends AppCompatImageView {

    private static final String DEFAULT_BG = "#1E88E5";

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载用户头像；本地没有缓存时先从服务器获取用户资料
     */
    public void loadBuddyAvatar(String account) {
        setTag(account);
        if (TextUtils.isEmpty(account)) {
            load(null, null);
            return;
        }
        V2NIMUser user = IMUserInfoCache.getInstance().getUserInfo(account);
        if (user != null) {
            load(user.getAvatar(), user.getName());
            return;
        }
        load(null, null);
        IMUserInfoCache.getInstance().getUserInfoFromRemote(account, new FetchCallback<V2NIMUser>() {
            @Override
            public void onSuccess(@Nullable V2NIMUser data) {
                // The view may have been rebound to another account meanwhile.
                if (data != null && account.equals(getTag())) {
                    post(() -> load(data.getAvatar(), data.getName()));
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
            }
        });
    }

    /**
     * 加载群头像
     */
    public void loadTeamIconByTeam(V2NIMTeam team) {
        if (team == null) {
            load(null, null);
            return;
        }
        setTag(team.getTeamId());
        load(team.getAvatar(), team.getName());
    }

    private void load(String avatar, String name) {
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(getContext()).load(avatar).circleCrop().into(this);
        } else {
            Glide.with(getContext()).clear(this);
            setImageBitmap(createTextAvatar(name));
        }
    }

    private Bitmap createTextAvatar(String name) {
        int size = Math.max(getWidth(), Math.round(40 * getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(DEFAULT_BG));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        if (!TextUtils.isEmpty(name)) {
            String text = name.length() > 2 ? name.substring(name.length() - 2) : name;
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 3f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, size / 2f, size / 2f - (fm.ascent + fm.descent) / 2f, paint);
        }
        return bitmap;
    }
}
