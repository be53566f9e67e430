/*
 * Derives a device identifier by hashing ANDROID_ID joined with Build.SERIAL, and formats a
 * brand-model name.
 */
package com.normelia.module.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 设备工具类
 */
public class DeviceUtils {

  /**
   * 获取设备唯一标识符。<p>
   * <p>
   * 由android_id和硬件序列号拼接后取MD5生成，如果MD5不可用，则直接返回拼接结果。<p>
   */
  public static String getUniqueId(Context context) {
    // 获取android_id（唯一的64位数字串）
    String andriodId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    // 返回设备的硬件序列号
    String serialNumber = Build.SERIAL;
    // String concatenation turns a null part into the text null, so a missing value still yields a
    // string.
    String deviceUniqueId = andriodId + serialNumber;
    try {
      return toMD5(deviceUniqueId);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

    // Reached only when MD5 is unavailable; the unhashed concatenation is returned.
    return deviceUniqueId;
  }



  /**
   * 获取设备名称
   * 例如：samsung-SM-G6100
   *
   * @return 设备名称字符串
   */
  public static String getDeviceName() {
    return String.format("%s-%s", Build.BRAND, Build.MODEL);
  }

  /**
   * md5加码
   *
   * @param value 要加码的值
   * @return 加码完的值
   * @throws NoSuchAlgorithmException
   */
  private static String toMD5(String value) throws NoSuchAlgorithmException {
    MessageDigest md5 = MessageDigest.getInstance("MD5");
    byte[] digest = md5.digest(value.getBytes());
    StringBuilder stringBuffer = new StringBuilder();
    for (int i = 0; i < digest.length; i++) {
      // Masking with 0xff stops negative bytes from sign-extending. The zero pad keeps two digits
      // per byte, giving 32 lowercase hex characters.
      String hex = Integer.toHexString(0xff & digest[i]);
      if (hex.length() < 2) {
        stringBuffer.append(0);
      }
      stringBuffer.append(hex);
    }
    return stringBuffer.toString();
  }

}
