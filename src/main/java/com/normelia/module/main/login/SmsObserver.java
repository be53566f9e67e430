/*
 * Watches SMS changes. On each change it reads the body of the newest inbox message and sends the
 * first standalone six-digit number in it to the handler. The same handler is given to the
 * ContentObserver, so onChange and the message it sends both run on that handler's thread. Nothing
 * is sent when there is no inbox row, no body, no match or no read permission.
 */
package com.normelia.module.main.login;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信监听：收到新短信时读出最新一条短信里的6位验证码，以 what=273 发给 handler
 */
public class SmsObserver extends ContentObserver {

    public static final int MSG_RECEIVED_CODE = 273;

    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    /**
     * The lookarounds require exactly six digits, so "码123456。" gives 123456, while a run such as
     * 12345678 yields nothing.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    private final Context mContext;
    private final Handler mHandler;

    public SmsObserver(Context context, Handler handler) {
        super(handler);
        mContext = context;
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // The provider also reports the raw table while a message is still being written.
        if (uri != null && "content://sms/raw".equals(uri.toString())) {
            return;
        }
        String code = readLatestCode();
        if (code != null) {
            Message message = mHandler.obtainMessage(MSG_RECEIVED_CODE, code);
            mHandler.sendMessage(message);
        }
    }

    private String readLatestCode() {
        // Sorting by date descending puts the newest message at moveToFirst, and
        // try-with-resources closes the cursor even on failure.
        try (Cursor cursor = mContext.getContentResolver().query(SMS_INBOX,
                new String[]{"body"}, null, null, "date desc")) {
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                if (body != null) {
                    Matcher matcher = CODE_PATTERN.matcher(body);
                    if (matcher.find()) {
                        return matcher.group(1);
                    }
                }
            }
        } catch (SecurityException e) {
            // READ_SMS not granted: the code has to be typed in.
        }
        return null;
    }
}
