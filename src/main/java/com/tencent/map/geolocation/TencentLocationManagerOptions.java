/*
 * Keeps process-wide location settings in public static fields, so every caller shares one copy
 * and changes are seen by all later readers. Plain setters and getters cover the key, extra key,
 * library loading and navigation GPS upload flags. setExtraData routes a named option into the
 * shared extraData bundle, into a static field, or into a call on another class.
 * getExtraDataForKey reads the bundle-backed options back with a default per name.
 */
package com.tencent.map.geolocation;

import android.os.Bundle;
import android.text.TextUtils;

import c.t.m.g.c4;
import c.t.m.g.m5;
import c.t.m.g.z6;

public class TencentLocationManagerOptions {
   public static boolean loadLibraryEnabled = true;
   public static String key = "";
   public static String extraKey = "";
   public static boolean uploadGpsForNavi = false;
   /**
    * setExtraData is the only method here that writes this bundle, and it stores every value as a
    * string.
    */
   public static Bundle extraData = new Bundle();
   public static boolean isForeground = true;
   public static boolean startCoreLog = false;

   public static String getExtraKey() {
      return extraKey;
   }

   public static String getKey() {
      return key;
   }

   public static boolean isLoadLibraryEnabled() {
      return loadLibraryEnabled;
   }

   public static boolean isUploadGpsForNavi() {
      return uploadGpsForNavi;
   }

   /**
    * Only assigns c4.a; nothing in this class reads the flag back.
    */
   public static void setDebuggable(boolean debuggable) {
      c4.a = debuggable;
   }

   /**
    * Names are matched case-sensitively; an unknown or null name falls through every branch and
    * changes nothing.
    */
   public static void setExtraData(String name, String value) {
      // isBaGun also writes both listener-disable options with the same value, so after
      // setExtraData("isBaGun", "true"), getExtraDataForKey("disableNmeaListener") returns "true"
      // until that option is set again.
      if ("isBaGun".equals(name)) {
         extraData.putString("isBaGun", value);
         extraData.putString("disableNmeaListener", value);
         extraData.putString("disableStatusListener", value);
      } else {
         if ("totalLogFilesMaxSize".equals(name)) {
            // A non-numeric value throws NumberFormatException; values below 10485760 are ignored
            // and z6.j keeps its old value, so "5000000" changes nothing while "20971520" is
            // stored.
            int maxSize = Integer.parseInt(value);
            if (maxSize >= 10485760) {
               z6.j = maxSize;
            }
         } else {
            if ("foreground".equals(name)) {
               // foreground is kept in a field, not in extraData, so getExtraDataForKey returns an
               // empty string for it.
               isForeground = Boolean.parseBoolean(value);
               return;
            }

            if ("startCoreLog".equals(name)) {
               // Any value other than "true", ignoring case, parses as false, so "yes" stores
               // false and calls m5.k().c().
               boolean enabled = Boolean.parseBoolean(value);
               startCoreLog = enabled;
               if (enabled) {
                  m5.k().e();
                  return;
               }

               m5.k().c();
               return;
            }

            if ("disableNmeaListener".equals(name)) {
               extraData.putString("disableNmeaListener", value);
               return;
            }

            if ("disableStatusListener".equals(name)) {
               extraData.putString("disableStatusListener", value);
               return;
            }

            if ("disableMeasurementListener".equals(name)) {
               extraData.putString("disableMeasurementListener", value);
               return;
            }

            if ("requestCellOnlyForContinuousLocation".equals(name)) {
               extraData.putString("requestCellOnlyForContinuousLocation", value);
               return;
            }

            if ("singleLocationCacheTime".equals(name)) {
               extraData.putString("singleLocationCacheTime", value);
               return;
            }

            if ("wifiLocationOnlyForSingleLocation".equals(name)) {
               extraData.putString("wifiLocationOnlyForSingleLocation", value);
               return;
            }

            if ("turnOffSubwayLocation".equals(name)) {
               extraData.putString("turnOffSubwayLocation", value);
               return;
            }
         }

      }
   }

   public static boolean setExtraKey(String newExtraKey) {
      // Null or empty input returns false and leaves the stored value unchanged.
      if (TextUtils.isEmpty(newExtraKey)) {
         return false;
      } else {
         extraKey = newExtraKey;
         return true;
      }
   }

   public static boolean setKey(String newKey) {
      if (TextUtils.isEmpty(newKey)) {
         return false;
      } else {
         key = newKey;
         return true;
      }
   }

   public static void setLoadLibraryEnabled(boolean enabled) {
      loadLibraryEnabled = enabled;
   }

   public static void setUploadGpsForNavi(boolean enabled) {
      uploadGpsForNavi = enabled;
   }

   /**
    * Calls the c4.a method with the flag, as distinct from the c4.a field that setDebuggable
    * assigns.
    */
   public static void starRtkLog(boolean enabled) {
      c4.a(enabled);
   }

   /**
    * Only the eight bundle-backed names are answered; an absent entry yields "false", or "0" for
    * singleLocationCacheTime, and any other name, including foreground, startCoreLog and
    * totalLogFilesMaxSize, yields an empty string.
    */
   public static String getExtraDataForKey(String name) {
      if ("isBaGun".equals(name)) {
         return extraData.getString("isBaGun", "false");
      } else if ("disableNmeaListener".equals(name)) {
         return extraData.getString("disableNmeaListener", "false");
      } else if ("disableStatusListener".equals(name)) {
         return extraData.getString("disableStatusListener", "false");
      } else if ("disableMeasurementListener".equals(name)) {
         return extraData.getString("disableMeasurementListener", "false");
      } else if ("requestCellOnlyForContinuousLocation".equals(name)) {
         return extraData.getString("requestCellOnlyForContinuousLocation", "false");
      } else if ("singleLocationCacheTime".equals(name)) {
         return extraData.getString("singleLocationCacheTime", "0");
      } else if ("wifiLocationOnlyForSingleLocation".equals(name)) {
         return extraData.getString("wifiLocationOnlyForSingleLocation", "false");
      } else {
         return "turnOffSubwayLocation".equals(name) ? extraData.getString("turnOffSubwayLocation", "false") : "";
      }
   }
}
