/*
 * Integer view types for contact list items. FRIEND through MSG share their values with
 * IContact.Type, while LABEL and TEXT are negative.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

/**
 * 联系人Item Type
 */
public interface ItemTypes {

    int LABEL = -1;

    int TEXT = -2;

    int FUNC = 0;

    int FRIEND = 1;

    int TEAM = 2;

    int TEAM_MEMBER = 3;

    int MSG = 4;

    /**
     * 群类型
     */
    public interface TEAMS {
        int BASE = 0x20000;
        int NORMAL_TEAM = BASE + 1;
        int ADVANCED_TEAM = BASE + 2;
    }

}
