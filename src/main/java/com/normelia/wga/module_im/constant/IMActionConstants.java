/*
 * Holds two string action-type keys, each equal to its own constant name.
 */
package com.normelia.wga.module_im.constant;

public class IMActionConstants {

    public static final String ACTION_TYPE_BUSINESS_CARD = "ACTION_TYPE_BUSINESS_CARD";
    public static final String ACTION_TYPE_CUSTOM_FILE = "ACTION_TYPE_CUSTOM_FILE";
}
