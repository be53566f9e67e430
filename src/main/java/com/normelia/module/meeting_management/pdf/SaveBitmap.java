/*
 * Renders a View into a bitmap and saves bitmaps as JPEG files that the system gallery can list.
 * createBitmapByView lays the view out at the screen width, with its height capped at the screen
 * height, and then draws it over white. saveBitmapToAlbum writes the image under the app's
 * external cache and registers it with MediaStore.
 */
package com.normelia.module.meeting_management.pdf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;

public class SaveBitmap {

    /**
     * 按屏幕宽度测量并绘制View，生成白色背景的Bitmap
     */
    public static Bitmap createBitmapByView(final View v, Activity activity) {

        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Width is forced to the screen width, while height may shrink to fit the content but
        // never exceeds the screen, so taller content is cut off in the bitmap.
        v.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Filling white first gives transparent areas of the view a white background in the saved
        // image.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return b;
    }

    public static void saveBitmapToAlbum(Bitmap bitmap, Activity activity) {
        File appDir = new File(activity.getExternalCacheDir(), "image");
        if (!appDir.exists()) {
            // mkdir creates only the last directory level, so the external cache directory itself
            // has to exist.
            appDir.mkdir();
        }
        // Files are named by the current time in milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // The stream is closed in finally, so a failed compress still releases the file before
            // the exception reaches the outer catch.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            // 最后通知图库更新
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), fileName, null);
            //通知媒体扫描该文件
            activity.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file.getPath()))));

        } catch (Exception e) {
            // Any failure, from writing the file to the MediaStore insert, is printed and the
            // method returns normally.
            e.printStackTrace();
        }
    }
}
