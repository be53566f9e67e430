/*
 * Integer request codes for team-related activity results, each a distinct single bit.
 */
package com.normelia.wga.module_im.team.model;

public interface TeamRequestCode {

    int REQUEST_CODE = 0X04;

    int REQUEST_TEAM_MEMBER = 0X08;

    int REQUEST_TEAM_AIT_MEMBER = 0X10;

    int REQUEST_TEAM_VIDEO = 0X20;
}
