/*
 * Formats byte counts as KB, MB or GB text, and reads file lengths, mapping null, missing or
 * non-regular files to -1 or 0.
 */
package com.normelia.module.common.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {


  public static String formatFileSize(long size) {
    DecimalFormat df = new DecimalFormat("0.00");
    String fileSizeString = "";
    // Zero gets a fixed prompt text instead of a size, and 1536 gives 1.50KB. A negative size also
    // lands in the KB branch.
    if (size == 0) {
      fileSizeString = "点击预览附件";
    } else if (size < 1024 * 1024) {
      fileSizeString = df.format((double) size / 1024) + "KB";
    } else if (size < 1024 * 1024 * 1024) {
      fileSizeString = df.format((double) size / (1024 * 1024)) + "MB";
    } else {
      fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + "GB";
    }
    return fileSizeString;
  }

  public static String formatFileSizeM(long size) {
    DecimalFormat df = new DecimalFormat("#0.00");
    String fileSizeString = "";
    if (size >= 0 && size < 1024 * 1024) {
      fileSizeString = "0M";
    } else if (size < 1024 * 1024 * 1000) {
      fileSizeString = df.format((double) size / (1024 * 1024)) + "M";
    } else {
      fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + "G";
    }
    return fileSizeString;
  }

  /**
   * 获取指定文件的大小
   *
   * @return 文件大小 如果文件为null返回0
   */
  public static long getFileSize(File file) {
    // Turns the -1 that getFileLength returns for null, missing or directory into 0.
    long size = getFileLength(file);
    if (size == -1) {
      size = 0;
    }

    return size;
  }

  public static long getFileLength(File file) {
    if (!isFile(file)) {
      return -1;
    }

    return file.length();
  }


  public static boolean isFile(File file) {
    return (file != null && file.exists() && file.isFile());
  }
}
