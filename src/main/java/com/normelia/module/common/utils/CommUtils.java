/*
 * Static helpers that the other modules share. init must run first with the Application: it keeps
 * the application context for getContext and initialises Utils, which getContext falls back to.
 * Downloaded attachments live in the download folder under their MD5 names, while picked files go
 * through PickActivity, whose Uris the caller turns into paths with getRealPathFromURI or
 * uriToTempFile; every cached copy's source Uri is recorded in URIS. Both watermark variants draw
 * through drawMark, and the remaining helpers are independent of one another.
 */
package com.normelia.module.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelia.module.common.R;
import com.normelia.module.common.constant.CommEnum;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.model.param.ParamAttach;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers shared by every module: files and attachments, pickers, passwords, users, text and
 * device facts.
 */
public class CommUtils {

    /**
     * Set by init; until then getContext uses Utils.getApp().
     */
    private static Context sContext;

    /** Picked content Uris by the path they were copied to. */
    private static final Map<String, Uri> URIS = new HashMap<>();

    public static void init(Application application) {
        sContext = application.getApplicationContext();
        Utils.init(application);
    }

    public static Context getContext() {
        return sContext != null ? sContext : Utils.getApp();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static boolean isAppDebug() {
        return AppUtils.isAppDebug();
    }

    public static int dip2px(float dp) {
        // Uses the system display density, not a context's; the + 0.5 rounds positive values to
        // the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // ---------------------------------------------------------------- passwords

    /** The MD5 digest of the password as lower-case hex; "" for null. */
    public static String getPasswordMD5(String password) {
        if (password == null) {
            return "";
        }
        try {
            // Each byte is masked to 0..255 and printed as two lower-case hex digits, so the
            // 16-byte digest gives 32 characters; any exception gives "".
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The form in which the password digest is sent to the token and user services: the MD5 hex
     * of getPasswordMD5 in upper case. This is no cipher; the services compare it as they get it.
     */
    public static String encrypt(String passwordMD5) {
        // Locale.ROOT keeps the upper-casing independent of the device language.
        return passwordMD5 == null ? "" : passwordMD5.toUpperCase(Locale.ROOT);
    }

    /** A password is strong enough with 8 to 20 characters holding both letters and digits. */
    public static boolean verifyPwdIsLegitimacy(String password) {
        if (password == null || password.length() < 8 || password.length() > 20) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        // Characters that are neither digits nor letters are allowed but count for nothing;
        // Character.isLetter accepts any script, so "密码密码1234" (8 characters) passes.
        for (char c : password.toCharArray()) {
            if (Character.isDigit(c)) {
                digit = true;
            } else if (Character.isLetter(c)) {
                letter = true;
            }
        }
        return letter && digit;
    }

    /**
     * Whether signing in skips the chat (IM) login; the "jump_login_im" setting, off unless set.
     */
    public static boolean isJumpLoginIM() {
        return SharedPreferenceUtils.getBooleanSF("jump_login_im");
    }

    // ---------------------------------------------------------------- device

    /** The phone's maker as a CommEnum.RomType. */
    public static int getManufacturer() {
        // Matched by substring of the lower-cased maker name in the order listed; a null maker and
        // any unmatched name give Other.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (manufacturer.contains("xiaomi")) {
            return CommEnum.RomType.Xiaomi;
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return CommEnum.RomType.Huawei;
        } else if (manufacturer.contains("meizu")) {
            return CommEnum.RomType.Meizu;
        }
        return CommEnum.RomType.Other;
    }

    /** The device's first IPv4 address that is not the loopback one; "" when there is none. */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and addresses are walked in the order the system lists them, and the
            // first non-loopback IPv4 address wins whichever network it belongs to; any exception
            // is printed and gives "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // ---------------------------------------------------------------- folders and files

    /** The app's cache folder. */
    public static String getAppCacheDir(Context context) {
        // The external cache is null while shared storage is unavailable, so the internal cache is
        // used then.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** The app's own folder on the external storage (the internal one when there is none). */
    public static String getExternalPrivateRootDirectory() {
        File dir = getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** Where downloaded files are kept, ending with '/'; the folder is made when missing. */
    public static String getFileRootDirectory() {
        // mkdirs' result isn't checked; the trailing separator lets getFileAbsolutePath simply
        // append a name.
        File dir = new File(getExternalPrivateRootDirectory(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getFileAbsolutePath(String fileName) {
        return getFileRootDirectory() + fileName;
    }

    public static boolean isFileExists(String fileName) {
        // A null or empty name is false without touching the disk.
        return !TextUtils.isEmpty(fileName) && new File(getFileAbsolutePath(fileName)).exists();
    }

    /** Where an attachment is downloaded to: its MD5 name in the download folder. */
    public static String getFileAbsolutePath(ParamAttach attach) {
        // attach must not be null here; isFileExists checks it first.
        return getFileAbsolutePath(attach.getMD5Name());
    }

    public static boolean isFileExists(ParamAttach attach) {
        return attach != null && new File(getFileAbsolutePath(attach)).exists();
    }

    /** Where the PDF made of an attachment is kept. */
    public static String getFilePDFAbsolutePath(ParamAttach attach) {
        return getFileAbsolutePath(attach.getMD5PDFName());
    }

    public static boolean isFilePDFExists(ParamAttach attach) {
        return attach != null && new File(getFilePDFAbsolutePath(attach)).exists();
    }

    /** The extension after the last '.' of a name or address (without a query); "" when none. */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        String name = fileName;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "";
    }

    /** The name without its extension. */
    public static String getFileNameNoEx(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a name that only starts with a dot, such as ".log", whole.
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    public static boolean isImage(String extension) {
        if (extension == null) {
            return false;
        }
        // Lower-cased first, so "PNG" matches too.
        switch (extension.toLowerCase(Locale.ROOT)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return true;
            default:
                return false;
        }
    }

    /** The CommEnum.FileType of an extension. */
    public static int extensionNameToFileType(String extension) {
        // Lower-cased once so every case below matches whatever the extension's case; pictures are
        // found through isImage first.
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ROOT);
        if (isImage(ext)) {
            return CommEnum.FileType.PICTURE;
        }
        switch (ext) {
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pdf":
            case "txt":
            case "ceb":
            case "wps":
                return CommEnum.FileType.DOCUMENT;
            case "mp4":
            case "3gp":
            case "avi":
            case "mov":
            case "mkv":
            case "wmv":
                return CommEnum.FileType.VIDEO;
            case "mp3":
            case "wav":
            case "aac":
            case "amr":
            case "m4a":
            case "ogg":
                return CommEnum.FileType.MUSIC;
            case "apk":
                return CommEnum.FileType.APPLICATION;
            case "zip":
            case "rar":
            case "7z":
                return CommEnum.FileType.PACKAGE;
            default:
                return CommEnum.FileType.OTHER;
        }
    }

    /** The icon of a file type, from its extension or a whole file name. */
    public static int getAttachmentIconRes(String nameOrExtension) {
        String ext = nameOrExtension == null ? "" : nameOrExtension;
        // A value with a '.' is taken as a file name: "report.DOCX" gives "DOCX", then "docx" and
        // the Word icon; a bare "PDF" is used as the extension itself.
        if (ext.contains(".")) {
            ext = getExtensionName(ext);
        }
        ext = ext.toLowerCase(Locale.ROOT);
        switch (ext) {
            case "doc":
            case "docx":
            case "wps":
                return R.drawable.comm_icon_attach_word;
            case "xls":
            case "xlsx":
                return R.drawable.comm_icon_attach_excel;
            case "ppt":
            case "pptx":
                return R.drawable.comm_icon_attach_ppt;
            case "pdf":
                return R.drawable.comm_icon_attach_pdf;
            case "txt":
                return R.drawable.comm_icon_attach_txt;
            case "ceb":
                return R.drawable.comm_icon_attach_ceb;
            default:
                break;
        }
        // Types without their own icon above go by file type; packages and unknown extensions get
        // the unknown icon.
        switch (extensionNameToFileType(ext)) {
            case CommEnum.FileType.PICTURE:
                return R.drawable.comm_icon_attach_picture;
            case CommEnum.FileType.VIDEO:
                return R.drawable.comm_icon_attach_video;
            case CommEnum.FileType.MUSIC:
                return R.drawable.comm_icon_attach_music;
            case CommEnum.FileType.APPLICATION:
                return R.drawable.comm_icon_attach_app;
            default:
                return R.drawable.comm_icon_attach_unknow;
        }
    }

    public static Drawable getAttachmentIcon(Context context, String nameOrExtension) {
        return ContextCompat.getDrawable(context, getAttachmentIconRes(nameOrExtension));
    }

    /** A size in bytes as "0", "512 B", "1.5 KB", "2.3 MB" … */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // group is the whole part of the base-1024 logarithm: 512 gives 0 ("512 B"), 1536 gives
        // 1.06, so 1 ("1.5 KB"); it is capped at TB.
        int group = (int) (Math.log10(size) / Math.log10(1024));
        group = Math.min(group, units.length - 1);
        // One decimal at most with grouping separators, both following the default locale.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** A thumbnail of the picture at path, or null when it can't be read. */
    public static Bitmap getImageThumbnail(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size, so nothing is loaded to choose the sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = 1;
        if (options.outWidth > 0 && options.outHeight > 0) {
            // The smaller ratio of picture to target, at least 1, with the target sides kept at
            // least 1 so nothing divides by zero: 4000 by 3000 into 200 by 200 gives min(20, 15) =
            // 15, which the decoder rounds down to 8.
            scale = Math.max(1, Math.min(options.outWidth / Math.max(width, 1), options.outHeight / Math.max(height, 1)));
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Scales and centre-crops to exactly width by height and recycles the decoded bitmap.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /** A content Uri for the file, given out through CommFileProvider. */
    public static Uri getFileUri(Context context, File file) {
        return CommFileProvider.getUriForFile(context, file);
    }

    /** Opens the file with an app that views its type; tells the user when there is none. */
    public static void openFile(Context context, File file) {
        if (file == null || !file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        String extension = getExtensionName(file.getName()).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getFileUri(context, file), mime != null ? mime : "*/*");
        // The read grant lets the viewer open the content Uri; NEW_TASK allows a context that
        // isn't an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }

    /** Remembers the content Uri a picked file came from. */
    public static void putUri(String path, Uri uri) {
        URIS.put(path, uri);
    }

    /**
     * A path on the device for a picked Uri: a file Uri's path, the media store's path when it
     * gives one, else a copy in the app's cache.
     */
    public static String getRealPathFromURI(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Media store's DATA column is often missing or unreadable; every failure here falls
        // through to copying, and a path is returned only if it can be read.
        try (Cursor cursor = getContext().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                        return path;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        File file = uriToTempFile(uri);
        return file != null ? file.getAbsolutePath() : null;
    }

    /**
     * Copies the content of a Uri into the app's cache under its display name; null when it can't
     * be read.
     */
    public static File uriToTempFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = null;
        // The display name is preferred; without it the last path segment's final name is used,
        // and failing that "file_" plus the current milliseconds.
        try (Cursor cursor = getContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file_" + System.currentTimeMillis();
        }
        File dir = new File(getContext().getCacheDir(), "picked");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // getName drops any folder part of the name so the copy always lands in "picked"; a later
        // file of the same name overwrites it.
        File file = new File(dir, new File(name).getName());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Records where the copy came from, keyed by its path.
        putUri(file.getAbsolutePath(), uri);
        return file;
    }

    /**
     * The address to download an attachment from: a full address is kept; a path gets the host of
     * the module it belongs to (CommEnum.Module names).
     */
    public static String getDownloadUrl(String url, String module) {
        // null and full http(s) addresses come back unchanged.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String host = "";
        if (module != null) {
            switch (module) {
                case "OnlineOA":
                case "SmartEmergency":
                    // The two modules share one case, and the ternary picks the host.
                    host = "SmartEmergency".equals(module) ? HostAddress.HOST_SMART_EMERGENCY : HostAddress.HOST_OA_API;
                    break;
                case "Email":
                case "IM":
                    host = HostAddress.HOST_MAIL_NEW_API;
                    break;
                case "WangPan":
                    host = HostAddress.HOST_CLOUDDISK_API;
                    break;
                case "xinfang":
                    host = HostAddress.HOST_COMPLAINT_API;
                    break;
                case "Interinfo":
                    host = HostAddress.HOST_INTERNAL_INFO;
                    break;
                case "Meeting_MGT":
                    host = HostAddress.HOST_MEETING_MGT_API;
                    break;
                case "Attendance":
                    host = HostAddress.HOST_ATTENDANCE_API;
                    break;
                case "Emergency":
                    host = HostAddress.HOST_EMERGENCY_API;
                    break;
                case "HospitalOnlineOA":
                    host = HostAddress.HOST_HOSPITAL_OA_API;
                    break;
                case "HospitalMail":
                    host = HostAddress.HOST_HOSPITAL_MAIL_API;
                    break;
                case "YYNBXX":
                    host = HostAddress.HOST_HOSPITAL_INTERNAL_INFO_API;
                    break;
                default:
                    break;
            }
        }
        // A null or unknown module leaves the path as it was.
        if (host.isEmpty()) {
            return url;
        }
        // Joins with exactly one '/' in the two cases that need it: host "h/" with "/a" gives
        // "h/a", and "h" with "a" gives "h/a"; one slash on either side is concatenated as it is.
        if (host.endsWith("/") && url.startsWith("/")) {
            return host + url.substring(1);
        }
        if (!host.endsWith("/") && !url.startsWith("/")) {
            return host + "/" + url;
        }
        return host + url;
    }

    /** The current time "yyyyMMddHHmmss" that the preview service takes as its encrypt parameter. */
    public static String getDateTime4Sm4() {
        // 14 digits, year down to second, in the device's default time zone; a new formatter per
        // call shares no state between threads.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- pickers

    /** Request code of photo picks; the Uris come back under "SELECTED_PHOTOS". */
    public static final int REQUEST_CODE_PHOTO = 233;
    /** Request code of document picks; the Uris come back under "SELECTED_DOCS". */
    public static final int REQUEST_CODE_DOC = 234;

    /** Lets the user pick up to max pictures (the system picker). */
    public static void onPickPhoto(Activity activity, ArrayList<String> selected, int max) {
        // selected only reduces how many may be picked; its entries aren't handed to the picker.
        PickActivity.start(activity, REQUEST_CODE_PHOTO, "SELECTED_PHOTOS", new String[]{"image/*"}, max, selected);
    }

    /** Lets the user pick up to max pictures or videos. */
    public static void onPickPhotoVideo(Activity activity, ArrayList<String> selected, int max) {
        PickActivity.start(activity, REQUEST_CODE_PHOTO, "SELECTED_PHOTOS", new String[]{"image/*", "video/*"}, max, selected);
    }

    /** Lets the user pick up to max documents. */
    public static void onPickDoc(Activity activity, ArrayList<String> selected, int max) {
        PickActivity.start(activity, REQUEST_CODE_DOC, "SELECTED_DOCS", new String[]{"*/*"}, max, selected);
    }

    /**
     * Opens the system document picker and answers its caller with the picked Uris (at most
     * "max", less those already selected) as a list under the result key, which
     * WGAActivity/WGAFragment.onActivityResult turn into paths. Registered in the manifest.
     */
    public static class PickActivity extends Activity {

        private static final String KEY = "key";
        private static final String MIMES = "mimes";
        private static final String MAX = "max";
        private static final int REQUEST_PICK = 1;

        /**
         * Starts the picker for result under requestCode, so the answer reaches activity's
         * onActivityResult.
         */
        static void start(Activity activity, int requestCode, String key, String[] mimes, int max, ArrayList<String> selected) {
            // Room left is max less those already selected: max 9 with 3 selected allows 6; no
            // room shows a toast and starts nothing.
            int room = max - (selected != null ? selected.size() : 0);
            if (room <= 0) {
                ToastUtils.showShort(String.format("最多选择%s个文件", max));
                return;
            }
            Intent intent = new Intent(activity, PickActivity.class);
            intent.putExtra(KEY, key);
            intent.putExtra(MIMES, mimes);
            intent.putExtra(MAX, room);
            activity.startActivityForResult(intent, requestCode);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After a recreation the system picker has already been launched, so it isn't launched
            // again; its result still reaches onActivityResult.
            if (savedInstanceState != null) {
                return;
            }
            String[] mimes = getIntent().getStringArrayExtra(MIMES);
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType(mimes != null && mimes.length == 1 ? mimes[0] : "*/*");
            if (mimes != null && mimes.length > 1) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
            }
            // Multiple choice is offered only when more than one file still fits.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MAX, 1) > 1);
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("没有可用的文件选择器");
                setResult(RESULT_CANCELED);
                finish();
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            if (resultCode == RESULT_OK && data != null) {
                int max = getIntent().getIntExtra(MAX, 1);
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // A multiple pick comes as ClipData, cut off at the room left; a single pick
                    // may come only as getData.
                    for (int i = 0; i < clipData.getItemCount() && uris.size() < max; i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            // A cancel or an empty pick answers RESULT_CANCELED with no data.
            if (uris.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                Intent result = new Intent();
                // The Uris go under the key start was given, such as "SELECTED_PHOTOS" or
                // "SELECTED_DOCS".
                result.putParcelableArrayListExtra(getIntent().getStringExtra(KEY), uris);
                setResult(RESULT_OK, result);
            }
            finish();
        }
    }

    // ---------------------------------------------------------------- users

    /**
     * The users' ids (type 1), guids (type 2) or names (type 3), joined with ','.
     */
    public static String getUserGuidList(int type, List<ContactsDeptUser> users) {
        List<String> values = new ArrayList<>();
        if (users != null) {
            for (ContactsDeptUser user : users) {
                // Any type other than 1 or 2 gives names.
                if (type == 1) {
                    values.add(String.valueOf(user.getUserId()));
                } else if (type == 2) {
                    values.add(user.getUserGuid());
                } else {
                    values.add(user.getName());
                }
            }
        }
        // A null or empty list gives "".
        return TextUtils.join(",", values);
    }

    /** The users' ids joined with ','. */
    public static String getUserIds(List<ContactsDeptUser> users) {
        return getUserGuidList(1, users);
    }

    /** The users' names joined with '、'. */
    public static String getUserNames(List<SysUser> users) {
        List<String> names = new ArrayList<>();
        if (users != null) {
            for (SysUser user : users) {
                names.add(user.getC_Name());
            }
        }
        return TextUtils.join("、", names);
    }

    /** Removes repeated users (by ContactsDeptUser.equals), keeping the first of each. */
    public static void removeDuplicate(List<ContactsDeptUser> users) {
        if (users == null) {
            return;
        }
        // LinkedHashSet keeps the first of each equal user in list order, using ContactsDeptUser's
        // equals and hashCode; the list must be modifiable.
        LinkedHashSet<ContactsDeptUser> set = new LinkedHashSet<>(users);
        users.clear();
        users.addAll(set);
    }

    // ---------------------------------------------------------------- text and views

    public static boolean isEmpty(TextView textView) {
        // Text that is only whitespace counts as empty.
        return textView == null || TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /** The text without spaces, tabs and line breaks. */
    public static String replaceBlank(String text) {
        // \s already covers tabs, carriage returns and line feeds, so every whitespace character
        // goes; the empty matches of \s* are replaced by nothing.
        return text == null ? "" : text.replaceAll("\\s*|\t|\r|\n", "");
    }

    /**
     * A server time for lists: "刚刚", "n分钟前", "n小时前", "昨天", "前天", "n天前" (within a week),
     * else its day "yyyy-MM-dd"; the text itself when it can't be read.
     */
    public static String friendlyTime(String time) {
        Date date = TimeUtil.parse(time);
        if (date == null) {
            return time;
        }
        // Ages are elapsed 24-hour spans, not calendar days: 90 minutes gives "1小时前", 47 hours
        // "昨天", 5 days "5天前"; a time in the future shows its date.
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < 0) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        } else if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 2 * day) {
            return "昨天";
        } else if (diff < 3 * day) {
            return "前天";
        } else if (diff < 7 * day) {
            return diff / day + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** A server time as a Date; null when it can't be read. */
    public static Date parseServerTime(String time) {
        return TimeUtil.parse(time);
    }

    /** A "yyyy-M-d H:m" time as a Date; null when it can't be read. */
    public static Date parseYmdHm(String time) {
        try {
            // Single-letter fields also accept two digits; a null or unreadable text throws inside
            // the try and gives null.
            return new SimpleDateFormat("yyyy-M-d H:m", Locale.CHINA).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /** Puts the drawable in front of the text (which starts with spaces to make room). */
    public static void setTextLeftImage(String text, TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable == null || TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        // Intrinsic bounds starting at 0 are what CenterAlignImageSpan centres by.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString spannable = new SpannableString(text);
        // The span covers the first character and the drawable is drawn in its place, so the
        // text's first character must be a placeholder.
        spannable.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /** Gives the view a rounded background of the colour resource. */
    public static void setBackgroundTintList(android.view.View view, int colorRes, int radius) {
        GradientDrawable background = new GradientDrawable();
        // The radius is used as pixels, as given.
        background.setCornerRadius(radius);
        background.setColor(ContextCompat.getColor(view.getContext(), colorRes));
        view.setBackground(background);
    }

    public static void setImageTintList(ImageView imageView, int colorRes) {
        imageView.setImageTintList(ContextCompat.getColorStateList(imageView.getContext(), colorRes));
    }

    /**
     * A transparent watermark as big as the screen: the text (and today's date) repeated in slanted
     * grey lines. The module name does not change the picture.
     */
    public static Bitmap getMarkTextBitmap(Context context, String text, int width, int height, String module) {
        String mark = text + " " + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // 14 dp text, 40 dp gaps between repeats, 80 dp between lines, alpha 40 of 255.
        return drawMark(mark, width, height, dip2px(14), dip2px(40), dip2px(80), 40);
    }

    /**
     * The same watermark with only the text, in the text size and gap (dp) and the opacity (0..1)
     * given.
     */
    public static Bitmap getMarkTextBitmap(Context context, String text, int width, int height, int textSize, int gap, float alpha) {
        // alpha is clamped to 0..1 and scaled to 0..255: 0.3 gives 76.5, rounded to 77; lines are
        // text size plus gap apart.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return drawMark(text, width, height, dip2px(textSize), dip2px(gap), dip2px(textSize + gap), a);
    }

    private static Bitmap drawMark(String mark, int width, int height, float textSize, float gapX, float stepY, int alpha) {
        // At least 1 px on each side, because createBitmap rejects a zero size.
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(alpha, 128, 128, 128));
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(mark);
        canvas.save();
        // Rotated -30 degrees about the centre; the grid runs from -w to 2w and from -h to 2h so
        // the slanted lines still reach every corner.
        canvas.rotate(-30, w / 2f, h / 2f);
        // Repeats are one text width plus the gap apart.
        float stepX = textWidth + gapX;
        for (float y = -h; y < 2 * h; y += stepY) {
            for (float x = -w; x < 2 * w; x += stepX) {
                canvas.drawText(mark, x, y, paint);
            }
        }
        canvas.restore();
        return bitmap;
    }

    /** Loads a picture that its server only gives out with the user's token. */
    public static void loadPicWithAuthorization(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The token is read from ConfigUtils when the load starts and sent as the Authorization
        // header.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Authorization", ConfigUtils.getBearerToken())
                .build());
        // Glide.with the view's context ties the load to that context's lifecycle.
        Glide.with(imageView.getContext()).load(glideUrl).into(imageView);
    }

    // ---------------------------------------------------------------- data

    /** The non-null fields of the object (and its superclasses) by name, e.g. for query maps. */
    public static Map<String, Object> objectToMap(Object object) {
        Map<String, Object> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        Class<?> type = object.getClass();
        // Walks up to, but not into, Object; a subclass field wins over a same-named superclass
        // field because containsKey is checked first.
        while (type != null && type != Object.class) {
            for (Field field : type.getDeclaredFields()) {
                // Static and compiler-made fields, such as an inner class's outer reference, are
                // left out.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    // setAccessible lets private fields be read; a field that still can't be read
                    // is skipped.
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value != null && !map.containsKey(field.getName())) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
            type = type.getSuperclass();
        }
        return map;
    }

    /** A JSON array of objects as a list of maps. */
    public static List<Map<String, Object>> getListForJson(String json) {
        // Gson turns JSON numbers in these maps into Double; null or "null" input gives an empty
        // list, and malformed JSON throws JsonSyntaxException.
        List<Map<String, Object>> list = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }

    /** Appends "time level/tag: message" to today's log file in the app's "log" folder. */
    public static void writeLog2File(String level, String tag, String message) {
        try {
            File dir = new File(getExternalPrivateRootDirectory(), "log");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Date now = new Date();
            // One file per day named by "yyyy-MM-dd" and opened for appending; any I/O failure is
            // only printed.
            File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now) + ".log");
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(now)
                        + " " + level + "/" + tag + ": " + message + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
