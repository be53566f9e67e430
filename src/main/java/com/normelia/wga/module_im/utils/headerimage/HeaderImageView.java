package com.normelia.wga.module_im.utils.headerimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 群组合头像：最多 9 位成员按九宫格拼成一张图（有头像用头像，否则名称末两字加背景色），
 * 保存为缓存目录中的 PNG 文件，并显示在本控件上。
 */
public class HeaderImageView extends AppCompatImageView {

    private static final int SIZE = 300;
    private static final int GAP = 6;
    private static final int MAX_COUNT = 9;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HeaderImageView(Context context) {
        super(context);
    }

    public HeaderImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在后台线程生成图片；完成后在主线程回调文件路径，失败时为 null
     */
    public void getPhotoPath(List<HeaderInfo> infos, InvalidateListener listener) {
        new Thread(() -> {
            String path = null;
            Bitmap bitmap = null;
            try {
                bitmap = compose(infos);
                File file = new File(getContext().getCacheDir(), "team_header_" + System.currentTimeMillis() + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                path = file.getAbsolutePath();
            } catch (Exception e) {
                path = null;
            }
            final String result = path;
            final Bitmap shown = bitmap;
            mainHandler.post(() -> {
                if (shown != null) {
                    setImageBitmap(shown);
                }
                listener.getPhotoPath(result);
            });
        }).start();
    }

    private Bitmap compose(List<HeaderInfo> infos) {
        int count = Math.min(infos.size(), MAX_COUNT);
        int columns = count <= 1 ? 1 : (count <= 4 ? 2 : 3);
        int rows = (count + columns - 1) / columns;
        int cell = (SIZE - GAP * (columns + 1)) / columns;
        Bitmap result = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#DDDDDD"));
        int top = (SIZE - rows * cell - (rows - 1) * GAP) / 2;
        // The first row takes the remainder and is centred; the other rows are full.
        int firstRow = count - (rows - 1) * columns;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : columns;
            int left = (SIZE - inRow * cell - (inRow - 1) * GAP) / 2;
            int y = top + row * (cell + GAP);
            for (int column = 0; column < inRow; column++) {
                int x = left + column * (cell + GAP);
                canvas.drawBitmap(tile(infos.get(index++), cell), null, new Rect(x, y, x + cell, y + cell), null);
            }
        }
        return result;
    }

    private Bitmap tile(HeaderInfo info, int size) {
        if (!TextUtils.isEmpty(info.getAvatar())) {
            try {
                return Glide.with(getContext()).asBitmap().load(info.getAvatar()).submit(size, size).get();
            } catch (Exception ignored) {
                // Falls back to the text tile.
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int bg;
        try {
            bg = Color.parseColor(info.getBgColor());
        } catch (RuntimeException e) {
            bg = Color.GRAY;
        }
        canvas.drawColor(bg);
        String name = info.getName();
        if (!TextUtils.isEmpty(name)) {
            String text = name.length() > 2 ? name.substring(name.length() - 2) : name;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 3f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, size / 2f, size / 2f - (fm.ascent + fm.descent) / 2f, paint);
        }
        return bitmap;
    }

    public interface InvalidateListener {
        void getPhotoPath(String path);
    }
}
