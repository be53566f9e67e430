/*
 * Defines nine int keys, numbered 1 through 9 with no gaps or repeats, so each key value matches
 * exactly one constant name.
 */
package com.normelia.wga.module_im.constant;

public class UserConstant {


      public static final int KEY_NICKNAME = 1;

      public static final int KEY_GENDER = 2;

      public static final int KEY_BIRTH = 3;

      public static final int KEY_PHONE = 4;

      public static final int KEY_EMAIL = 5;

      public static final int KEY_SIGNATURE = 6;

      public static final int KEY_ALIAS = 7;

      public static final int KEY_TELEPHONE = 8;

      public static final int KEY_AVATAR = 9;
}
