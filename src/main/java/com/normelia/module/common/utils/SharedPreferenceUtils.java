/*
 * Stores settings in two private SharedPreferences files reached through the app context that
 * Utils provides. Plain strings, booleans and ints go to one file. Whole objects are serialized,
 * Base64-encoded and kept as strings in the other. Reads give fixed defaults (null, false, 0) for
 * missing keys, and writes use apply, so they reach disk asynchronously.
 */
package com.normelia.module.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's stored settings. Plain values live in the "sf_config" preferences; whole objects
 * (saveDeviceData) are written with Java serialization into the "sf_device_data" preferences, so
 * what is saved must be Serializable and comes back as the same type.
 */
public class SharedPreferenceUtils {

    /**
     * File for plain values.
     */
    private static final String SF_NAME = "sf_config";
    /**
     * File for serialized objects, kept apart from the plain settings.
     */
    private static final String SF_DEVICE_DATA = "sf_device_data";

    /**
     * Looked up again on every call rather than cached; each caller reaches the file through the
     * application context.
     */
    private static SharedPreferences preferences(String name) {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores a string; null removes the key. */
    public static void SetStringSF(String key, String value) {
        if (value == null) {
            // Removing, rather than storing null, makes a later getStringSF return its null
            // default.
            preferences(SF_NAME).edit().remove(key).apply();
        } else {
            preferences(SF_NAME).edit().putString(key, value).apply();
        }
    }

    /** The stored string, or null. */
    public static String getStringSF(String key) {
        return preferences(SF_NAME).getString(key, null);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBooleanSF(String key) {
        return preferences(SF_NAME).getBoolean(key, false);
    }

    public static void setIntegerSF(String key, int value) {
        preferences(SF_NAME).edit().putInt(key, value).apply();
    }

    public static int getIntegerSF(String key) {
        // A missing key reads as 0, so a stored 0 cannot be told apart from an absent key.
        return preferences(SF_NAME).getInt(key, 0);
    }

    /**
     * Stores a Serializable object under key; null removes it. An object that can't be serialized
     * is not stored.
     */
    public static void saveDeviceData(String key, Object value) {
        if (value == null) {
            preferences(SF_DEVICE_DATA).edit().remove(key).apply();
            return;
        }
        try {
            // The object graph is written into memory first, so nothing is stored unless
            // serialization succeeds.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the object stream into the byte buffer before it is read.
            out.close();
            // NO_WRAP keeps the Base64 text on one line; getDeviceData decodes with the same flag.
            preferences(SF_DEVICE_DATA).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
                    .apply();
        } catch (Exception e) {
            // On failure the exception is only logged, and any earlier value under the key stays
            // as it was.
            e.printStackTrace();
        }
    }

    /**
     * The object stored under key, or null when there is none or it can't be read back.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(String key) {
        // A missing key returns null before any decoding is attempted.
        String data = preferences(SF_DEVICE_DATA).getString(key, null);
        if (data == null) {
            return null;
        }
        try {
            // Reverses saveDeviceData: Base64 decode, then Java deserialization of a single
            // object.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            // The cast is unchecked because of erasure; asking for the wrong T throws
            // ClassCastException where the caller assigns the result, not here.
            return (T) value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
