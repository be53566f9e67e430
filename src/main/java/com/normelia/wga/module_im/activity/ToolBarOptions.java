/*
 * Plain holder for toolbar title, navigation and logo settings.
 */
package com.normelia.wga.module_im.activity;

public class ToolBarOptions {
    public String titleString;
    public int navigateId;
    public boolean isNeedNavigate;
    public int titleId;
    public int logoId;
}
