/*
 * Renders a View off-screen into a bitmap, and saves a bitmap as a JPEG that is then added to the
 * system gallery. createBitmapByView measures the view at the full screen width and at most the
 * screen height, lays it out, and draws it over white. saveBitmapToAlbum writes the file to an
 * image folder under the app's external cache directory, inserts it into MediaStore, then
 * broadcasts a media scan for it.
 */
package com.normelia.module.common.pdf;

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
     * 根据view 获取Bitmap
     *
     * @param v
     * @param context
     * @return
     */
    public static Bitmap createBitmapByView(View v, Activity context) {


        // 得到屏幕的宽和高
        WindowManager wm = context.getWindowManager();
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaysMetrics);
        int screenWidth = displaysMetrics.widthPixels;
        int screenHeight = displaysMetrics.heightPixels;

        // The width is forced to the screen width, while the height may be anything up to the
        // screen height.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        // Layout is needed so that getWidth and getHeight below return the measured size; a view
        // that was never laid out reports 0, and createBitmap rejects a zero size.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        // 生成相同大小的图片
        Bitmap temBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temBitmap);
        // The canvas is filled white first, so transparent parts of the view have a solid
        // background, since JPEG stores no alpha.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return temBitmap;
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap
     * @param context
     */
    public static void saveBitmapToAlbum(Bitmap bitmap, Activity context) {
        // 首先保存图片
        File appDir = new File(context.getExternalCacheDir(), "image");
        // mkdir creates only the last folder level and its result is not checked; if it fails, the
        // FileOutputStream below throws and the catch swallows the error.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The timestamp name keeps saves apart unless two happen in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // JPEG quality is 90 out of 100; the finally block closes the stream even when
                // compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the caller gets no signal that the save
            // failed.
            e.printStackTrace();
        }


    }


}
