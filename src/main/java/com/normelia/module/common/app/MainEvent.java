/*
 * Defines a generic event that pairs an int code with an optional payload of type T, plus the
 * catalogue of int codes it can carry. The codes are grouped into numeric bands by feature, for
 * example 10 to 30 for cloud disk, 101 to 131 for IM, 400 to 421 for OA and 1800 to 1807 for HR.
 * The nested Code annotation lists the codes lint should accept. A sender builds a MainEvent with
 * a code and, when needed, a value, and a receiver reads getCode() to tell events apart and
 * getValue() for the payload. Nothing ties the payload type to the code, so sender and receiver
 * must agree on T for each code.
 */
package com.normelia.module.common.app;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * T is chosen per instance by whoever constructs it. Because of erasure, a receiver that declares
 * a different T than the sender used fails with a ClassCastException only where the value is
 * assigned or used as that type, not when the event itself is read.
 */
public class MainEvent<T> {
    @IntDef(value = {EXIT_MULTIPLE_CHOICE,
            ENTER_MULTIPLE_CHOICE,
            DELETE_MULTI_MAIL,
            CHECKED_DEPT_USER,
            SET_ALL_SELECTED,
            CHANGE_MAIL_SELECTED_COUNT,
            SELECTED_COUNT,
            MAIL_TYPE,
            DEPARTMENT_ID,
            REFRESH_LIST,

            DEPARTMENT_IDS,
            CLOUDDISK_MUILT_SELECTED,
            CLOUDDISK_CLICK_ALL_SELECTED,
            CLOUDDISK_SELECTED_COUNT,
            CLOUDDISK_REFRESH_LIST,
            CLOUDDISK_STATE_ALL_SELECTED,
            CLOUDDISK_EXIT_ALL_SELECTED,
            CLOUDDISK_MOVE_SUCCESS,
            CLOUDDISK_DEPARTMENTDISK_MOVE2_ALLFILE_SUCCESS,
            CLOUDDISK_DEPARTMENTDISK_MOVE2_DEPARTMENTDISK_SUCCESS,
            CLOUDDISK_MINE_FILE_MULTI_DELETE,
            CLOUDDISK_MINE_FILE_MULTI_MOVE,
            CLOUDDISK_TIME_SORT,
            CLOUDDISK_NAME_SORT,
            CLOUDDISK_ALL_DELETE_SUCCESS,
            CLOUDDISK_UPLOAD_FILE,
            CLOUDDISK_MINE_FILE_MOVE2_MINE_FILE_SUCCESS,
            CLOUDDISK_DEPARTMENTDISK_MULTI_MOVE2_DEPARTMENTDISK_SUCCESS,
            CLOUDDISK_WHETHER_CAN_ENTER_COMPILE_STATE,





            ENTER_MULTIPLE_CHOICE_OA,
            EXIT_MULTIPLE_CHOICE_OA,
            OA_HANDLE_ALL_SELECT,
            OA_HANDLE_ALL_SIGN,
            OA_HANDLE_SELECTED_COUNT,
            OA_HANDLE_IS_ALL_SELECTED,
            OA_HANDLE_FRAGMENT_EXIT_COMPILE,

            OA_SELECT_DEPT_MEMBER,
            OA_REFRESH_DETAIL_LIST,
            OA_REFRESH_LIST,
            OA_INTERAL_DISTRIBUTION,
            OA_BACK_SUCCESS,
            OA_REFRESH_POST_TRACKING_LIST,
            OA_REFRESH_DOC_DETAIL,
            OA_REFRESH_DOC_DETAIL_File_NUM,
            OA_REFRESH_DOC_DETAIL_File_TITLE,
            OA_REFRESH_DETAIL,
            OA_EDIT_OPINION_SUCCESS,
            OA_REFRESH_WAIT_READ_LIST,

            ENTER_MULTIPLE_CHOICE_INTERNAL_INFO,
            EXIT_MULTIPLE_CHOICE_INTERNAL_INFO,

            INTERNAL_INFO_HANDLE_ALL_SELECT,
            INTERNAL_INFO_HANDLE_ALL_SIGN,
            INTERNAL_INFO_HANDLE_SELECTED_COUNT,
            INTERNAL_INFO_HANDLE_IS_ALL_SELECTED,
            INTERNAL_INFO_HANDLE_FRAGMENT_EXIT_COMPILE,





            COMMON,
            RE_DOWNLOAD,
            MAIL_IS_READ,
            MARK_MULTI_MAIL,
            IM_BOTTOM_UNREAD_MESSAGE_COUNT,
            IM_BOTTOM_UNREAD_SYSTEM_NOTIFICATION_COUNT,
            IM_TEAM_AIT_TEAMMEMBER,
            IM_QRCODE_LOGIN,
            IM_ADD_FRIEND,
            IM_SELECT_DEPT_MEMBER,
            IM_NEW_CREATE_TEAM,
            ARCHIVES_APPLY_SUCCESS,
            ARCHIVES_APPROVAL_SUCCESS,
            SCHEDULE_REFRESH_CALENDAR,


            ROTA_SCHEDULE_CHANGE_TO_MONTH,
            ROTA_ADD_EXCHANGE_SUCCESS,
            ROTA_UPDATE_EXCHANGE_SUCCESS,
            ROTA_ADD_RECORD_SUCCESS,
            ROTA_DELETE_RECORD_SUCCESS,
            ROTA_ADD_HOLIDAY_SUCCESS,
            ROTA_SCHEDULE_LOAD_COMPLETE,
            ROTA_APPROVAL_SUCCESS,
            ROTA_SELECT_USER,

            SEAL_APPLY_SUCCESS,
            SEAL_SEARCH,
            SEAL_APPROVE_SUCCESS,
            SEAL_SEARCH_APPROVE,


            ARCHIVES_APPLY_SUCCESS,
            ARCHIVES_APPROVAL_SUCCESS,




            REFRESH_APPROVE_LIST,
            REFRESH_CLOCK_INFO,


            IM_REFRESH_WEB_APP,
            IM_CHANGE_PHONE_NUMBER,
            IM_CUSTOMER_SERVICE,
            IM_SEARCH,
            IM_CLEAR_WEB_VIEW_COUNT,
            IM_FORWARD_TO_PERSON,


            IM_CLEAR_UNREAD_COUNT,
            IM_PS_TYPE_ALL,
            IM_PS_TYPE_UNARCHIVE,
            IM_PS_TYPE_ARCHIVE,


            WAGE_PICKER_CANCEL,
            WAGE_PICKER_DATE_CHANGE,


            LOGIN_VALIDATE_CODE_SUCCESS,

            // 所有工作计划
            WORK_MGT_APPLY_SUCCESS,
            WORK_MGT_APPROVE_SUCCESS,
            WORK_MGT_SEARCH_APPROVE,


            //督办相关
            SUPERVISE_APPROVAL_SUCCESS,
            SUPERVISE_FINISH_DETAIL,
            SUPERVISE_SELECT_PERSON_MUL,
            SUPERVISE_UPDATE_DETAIL,
            //选择人操作
            SUPERVISE_SELECT_PERSON,


            //档案管理
            ARCHIVE_MGT_APPLY_SUCCESS,
            ARCHIVE_MGT_CHOOSE_FILE,
            ARCHIVE_MGT_SUBMIT_SUCCESS,
            ARCHIVE_MGT_DELETE_SUCCESS,
            ARCHIVE_MGT_ARCHIVE_SUCCESS,


            //智汇预报
            WISDOM_FORECAST_VISIT_CREATE_SUCCESS,
            WISDOM_FORECAST_INVITE_CREATE_SUCCESS,
            WISDOM_FORECAST_PLAN_CREATE_SUCCESS,
            WISDOM_FORECAST_PLAN_SEARCH,
            WISDOM_FORECAST_PLAN_DATE_SEARCH,
            WISDOM_FORECAST_UPDATE_SUCCESS,


            // 特别会议
            SPECIAL_SESSION_EDIT_SUCCESS,
            SPECIAL_SESSION_APPLY_SUCCESS,
            SPECIAL_SESSION_CANCEL_SUCCESS,
            SPECIAL_SESSION_ADD_CONTACT_SUCCESS,

            //会议管理
            MEETING_ADD_NOTICE_SUCCESS,
            MEETING_REFRESH_LIST,


            // MeetingMgtActivity 相关
            MEETING_MGT_REFRESH_LIST,

            //人事
            HR_AUDIT_SUCCESS,
            HR_FILTER_INFO,
            HR_FILTER_TRANSFER,
            HR_FILTER_PLAN,
            HR_FILTER,
            HR_FILTER_APPROVAL,
            HR_TRANSFER_AUDIT_SUCCESS,
            HR_FILTER_PERSONAL_SCALE_APPROVAL,
            //智慧会议
            SMART_MEETING_SET_STEP_SUCCESS,
            SMART_MEETING_REFRESH_LIST,
            SMART_MEETING_REFRESH_MEETING_LIST,


            ROTA_SCHEDULE_CHANGE_TO_MONTH,
            ROTA_ADD_EXCHANGE_SUCCESS,
            ROTA_UPDATE_EXCHANGE_SUCCESS,
            ROTA_ADD_RECORD_SUCCESS,
            ROTA_DELETE_RECORD_SUCCESS,
            ROTA_ADD_HOLIDAY_SUCCESS,
            ROTA_SCHEDULE_LOAD_COMPLETE,

            HOLIDAY_ASK_FOR_LEAVE,
            HOLIDAY_SELECT_NEXT_USER_ONE,
            HOLIDAY_SELECT_NEXT_USER_TWO,
            HOLIDAY_CLOSE_HOLIDAY_DETAIL,
            HOLIDAY_REFRESH_HOLIDAY_LIST,
            HOLIDAY_REFRESH_REPORT_LIST,
            HOLIDAY_REFRESH_HOLIDAY_DETAIL,
            HOLIDAY_REFRESH_REPORT_DETAIL,
            HOLIDAY_LEADER_APPROVE_SUCCESS,
            HOLIDAY_SELECT_USER,
            HOLIDAY_ADD_OR_UPDATE_USER,
            HOLIDAY_SELECT_DEPT_MEMBER,
            HOLIDAY_CLEARANCE_SUCCESS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {

    }


    /**
     * Codes -1 to -4 (COMMON, RE_DOWNLOAD, MAIL_IS_READ, DEPARTMENT_ID) sit below zero, outside
     * every positive feature band, so they cannot clash with any band's range.
     */
    public static final int COMMON = -1;

    public static final int EXIT_MULTIPLE_CHOICE = 1;

    public static final int ENTER_MULTIPLE_CHOICE = 2;

    public static final int DELETE_MULTI_MAIL = 3;

    /**
     * 0 is also the default value of an int field, but both constructors assign code. An event
     * therefore carries 0 only when 0 is passed explicitly or set through setCode.
     */
    public static final int CHECKED_DEPT_USER = 0;

    public static final int SET_ALL_SELECTED = 4;

    public static final int CHANGE_MAIL_SELECTED_COUNT = 5;

    public static final int SELECTED_COUNT = 6;

    public static final int MAIL_TYPE = 7;

    public static final int REFRESH_LIST = 8;

    public static final int RE_DOWNLOAD = -2;

    public static final int MAIL_IS_READ = -3;

    /*执行刷新的用户id*/
    public static final int DEPARTMENT_ID = -4;

    /**
     * At 9 this completes the consecutive run of codes from 0 to 9.
     */
    public static final int DEPARTMENT_IDS = 9;
    
    /**
     * Cloud disk codes run consecutively from 10 to 26, then jump to 30 for
     * CLOUDDISK_WHETHER_CAN_ENTER_COMPILE_STATE. No constant in the class uses 27 to 29.
     */
    public static final int CLOUDDISK_MUILT_SELECTED = 10;
    public static final int CLOUDDISK_CLICK_ALL_SELECTED = 11;
    public static final int CLOUDDISK_SELECTED_COUNT = 12;
    public static final int CLOUDDISK_REFRESH_LIST = 13;
    public static final int CLOUDDISK_STATE_ALL_SELECTED = 14;
    public static final int CLOUDDISK_EXIT_ALL_SELECTED = 15;
    public static final int CLOUDDISK_MOVE_SUCCESS = 16;
    public static final int CLOUDDISK_DEPARTMENTDISK_MOVE2_ALLFILE_SUCCESS = 17;
    public static final int CLOUDDISK_DEPARTMENTDISK_MOVE2_DEPARTMENTDISK_SUCCESS = 18;
    public static final int CLOUDDISK_MINE_FILE_MULTI_DELETE = 19;
    public static final int CLOUDDISK_MINE_FILE_MULTI_MOVE = 20;
    public static final int CLOUDDISK_TIME_SORT = 21;
    public static final int CLOUDDISK_NAME_SORT = 22;
    public static final int CLOUDDISK_ALL_DELETE_SUCCESS = 23;
    public static final int CLOUDDISK_UPLOAD_FILE = 24;
    public static final int CLOUDDISK_MINE_FILE_MOVE2_MINE_FILE_SUCCESS = 25;
    public static final int CLOUDDISK_DEPARTMENTDISK_MULTI_MOVE2_DEPARTMENTDISK_SUCCESS = 26;
    public static final int CLOUDDISK_WHETHER_CAN_ENTER_COMPILE_STATE=30;


    /**
     * OA codes occupy 400 to 421, and no constant uses 402. Declaration order does not follow
     * value order (408 is declared before 403, and 419 before 418), which has no effect because
     * only the numeric value distinguishes events.
     */
    public static final int ENTER_MULTIPLE_CHOICE_OA=400;
    public static final int EXIT_MULTIPLE_CHOICE_OA = 401;
    public static final int OA_SELECT_DEPT_MEMBER=408;





    public static final int OA_HANDLE_ALL_SELECT=403;
    public static final int OA_HANDLE_ALL_SIGN = 404;
    public static final int OA_HANDLE_SELECTED_COUNT=405;
    public static final int OA_HANDLE_IS_ALL_SELECTED=406;
    public static final int OA_HANDLE_FRAGMENT_EXIT_COMPILE=407;

    public static final int OA_REFRESH_DETAIL_LIST=409;
    public static final int OA_REFRESH_LIST=410;
    public static final int OA_INTERAL_DISTRIBUTION=411;
    public static final int OA_BACK_SUCCESS=412;
    public static final int OA_REFRESH_POST_TRACKING_LIST=413;
    public static final int OA_REFRESH_DOC_DETAIL=414;
    public static final int OA_REFRESH_DOC_DETAIL_File_NUM=415;
    public static final int OA_REFRESH_DOC_DETAIL_File_TITLE=416;
    public static final int OA_REFRESH_DETAIL=417;
    public static final int OA_EDIT_OPINION_SUCCESS=419;
    public static final int OA_REFRESH_WAIT_READ_LIST=418;

    /**
     * These two extend the OA band to its top value of 421.
     */
    public static final int OA_CLASSIFY_SUCCESS=420;
    public static final int OA_REGISTER_SUCCESS=421;



    /**
     * The internal info codes copy the OA layout shifted by 200. Enter and exit sit at 600 and
     * 601, and the handle codes 603 to 607 match OA's 403 to 407 name for name, with 602 left
     * unused just as 402 is.
     */
    public static final int ENTER_MULTIPLE_CHOICE_INTERNAL_INFO=600;
    public static final int EXIT_MULTIPLE_CHOICE_INTERNAL_INFO = 601;

    public static final int INTERNAL_INFO_HANDLE_ALL_SELECT=603;
    public static final int INTERNAL_INFO_HANDLE_ALL_SIGN = 604;
    public static final int INTERNAL_INFO_HANDLE_SELECTED_COUNT=605;
    public static final int INTERNAL_INFO_HANDLE_IS_ALL_SELECTED=606;
    public static final int INTERNAL_INFO_HANDLE_FRAGMENT_EXIT_COMPILE=607;



    /**
     * At 45 this stands apart from the other low codes, which stop at 9.
     */
    public static final int MARK_MULTI_MAIL = 45;


    /**
     * IM
     */
    /*通知底部消息未读数*/
    public static final int IM_BOTTOM_UNREAD_MESSAGE_COUNT = 101;
    /*通知底部系统通知未读数*/
    public static final int IM_BOTTOM_UNREAD_SYSTEM_NOTIFICATION_COUNT = 102;
    /*添加团队成员@团队成员*/
    public static final int IM_TEAM_AIT_TEAMMEMBER = 103;

    /**
     * IM codes are spread over several declarations in the class and take values from 101 to 131
     * with gaps. For example, 105 and 109 are used by no constant.
     */
    public static final int IM_QRCODE_LOGIN = 104;

    public static final int IM_ADD_FRIEND = 106;

    public static final int IM_SELECT_DEPT_MEMBER = 107;

    public static final int IM_NEW_CREATE_TEAM = 108;
    /**
     * At 99 this lies between the low codes ending at 45 and the IM band starting at 101.
     */
    public static final int LOCAL_DEPT_USER = 99;

    /**
     * Archive application codes use 1500 and 1501, separate from the archive management band 1700
     * to 1705 declared further down.
     */
    public static final int ARCHIVES_APPLY_SUCCESS=1500;
    public static final int ARCHIVES_APPROVAL_SUCCESS=1501;

    public static final int SCHEDULE_REFRESH_CALENDAR=201;


    /**
     * Rota codes run from 900 to 908 without gaps.
     */
    public static final int ROTA_SCHEDULE_CHANGE_TO_MONTH = 900;
    public static final int ROTA_ADD_EXCHANGE_SUCCESS = 901;
    public static final int ROTA_UPDATE_EXCHANGE_SUCCESS = 902;
    public static final int ROTA_ADD_RECORD_SUCCESS = 903;
    public static final int ROTA_DELETE_RECORD_SUCCESS = 904;
    public static final int ROTA_ADD_HOLIDAY_SUCCESS = 905;
    public static final int ROTA_SCHEDULE_LOAD_COMPLETE = 906;
    public static final int ROTA_APPROVAL_SUCCESS = 907;
    public static final int ROTA_SELECT_USER = 908;

    /**
     * Seal codes take 1000 to 1003 consecutively.
     */
    public static final int SEAL_APPLY_SUCCESS=1000;
    public static final int SEAL_SEARCH=1001;
    public static final int SEAL_APPROVE_SUCCESS=1002;
    public static final int SEAL_SEARCH_APPROVE=1003;

    /**
     * The approval list and clock info codes share the 500 band.
     */
    public static final int REFRESH_APPROVE_LIST=500;
    public static final int REFRESH_CLOCK_INFO=501;



    /**
     * These continue the IM band out of value order: IM_CLEAR_UNREAD_COUNT at 110 is declared
     * after 113, 114 and 122. Reading the band needs the numbers, not the declaration order.
     */
    public static final int IM_CHANGE_PHONE_NUMBER=113;
    public static final int IM_CUSTOMER_SERVICE=114;
    public static final int IM_SEARCH=122;
    public static final int IM_CLEAR_UNREAD_COUNT=110;
    public static final int IM_PS_TYPE_ALL=129;
    public static final int IM_PS_TYPE_UNARCHIVE=130;
    public static final int IM_PS_TYPE_ARCHIVE=131;

    /**
     * The wage picker pair takes 800 and 801.
     */
    public static final int WAGE_PICKER_CANCEL=800;
    public static final int WAGE_PICKER_DATE_CHANGE=801;


    //刷新网页app
    public static final int IM_REFRESH_WEB_APP=127;
    /**
     * Together with 127 above, these fill IM values between 122 and 129, leaving 123, 126 and 128
     * unused.
     */
    public static final int IM_CLEAR_WEB_VIEW_COUNT=124;
    public static final int IM_FORWARD_TO_PERSON=125;


    /**
     * 700 is the only code in the 700 band.
     */
    public static final int LOGIN_VALIDATE_CODE_SUCCESS=700;


    //  所有工作计划
    public static final int WORK_MGT_APPLY_SUCCESS=1900;
    /**
     * Work management codes cover 1900 to 1903. WORK_MGT_SEARCH at 1901 is declared last.
     */
    public static final int WORK_MGT_APPROVE_SUCCESS=1902;
    public static final int WORK_MGT_SEARCH_APPROVE=1903;
    public static final int WORK_MGT_SEARCH=1901;

    // 督办相关
    public static final int SUPERVISE_SELECT_PERSON=1600;
    /**
     * Together with SUPERVISE_SELECT_PERSON above, supervise codes cover 1600 to 1604 without
     * gaps.
     */
    public static final int SUPERVISE_APPROVAL_SUCCESS=1601;
    public static final int SUPERVISE_FINISH_DETAIL=1602;
    public static final int SUPERVISE_SELECT_PERSON_MUL=1603;
    public static final int SUPERVISE_UPDATE_DETAIL=1604;




    // 档案管理
    public static final int ARCHIVE_MGT_APPLY_SUCCESS=1702;
    /**
     * With ARCHIVE_MGT_SEARCH at 1700 declared further down, archive management covers 1700 to
     * 1705 without gaps.
     */
    public static final int ARCHIVE_MGT_CHOOSE_FILE=1701;
    public static final int ARCHIVE_MGT_SUBMIT_SUCCESS=1703;
    public static final int ARCHIVE_MGT_DELETE_SUCCESS=1704;
    public static final int ARCHIVE_MGT_ARCHIVE_SUCCESS=1705;

    // 特别会议
    public static final int SPECIAL_SESSION_EDIT_SUCCESS=1400;
    /**
     * Special session codes take 1400 to 1403.
     */
    public static final int SPECIAL_SESSION_APPLY_SUCCESS=1401;
    public static final int SPECIAL_SESSION_CANCEL_SUCCESS=1402;
    public static final int SPECIAL_SESSION_ADD_CONTACT_SUCCESS=1403;

    // 人事相关
    public static final int HR_AUDIT_SUCCESS = 1800;
    /**
     * HR codes run consecutively from 1800 to 1807.
     */
    public static final int HR_FILTER_INFO = 1801;
    public static final int HR_FILTER_TRANSFER = 1802;
    public static final int HR_FILTER_PLAN = 1803;
    public static final int HR_FILTER = 1804;
    public static final int HR_FILTER_APPROVAL = 1805;
    public static final int HR_TRANSFER_AUDIT_SUCCESS = 1806;
    public static final int HR_FILTER_PERSONAL_SCALE_APPROVAL = 1807;

    //档案管理
    public static final int ARCHIVE_MGT_SEARCH = 1700;

    // 智汇预报

    public static final int WISDOM_FORECAST_VISIT_CREATE_SUCCESS = 1300;

    /**
     * Wisdom forecast codes take 1300 to 1305 consecutively.
     */
    public static final int WISDOM_FORECAST_INVITE_CREATE_SUCCESS = 1301;

    public static final int WISDOM_FORECAST_PLAN_CREATE_SUCCESS = 1302;

    public static final int WISDOM_FORECAST_PLAN_SEARCH = 1303;

    public static final int WISDOM_FORECAST_PLAN_DATE_SEARCH = 1304;

    public static final int WISDOM_FORECAST_UPDATE_SUCCESS = 1305;


    /**
     * Holiday codes run from 301 to 313 without gaps, in the 300 band between the schedule code
     * 201 and the OA band at 400.
     */
    public static final int HOLIDAY_ASK_FOR_LEAVE = 301;
    public static final int HOLIDAY_SELECT_NEXT_USER_ONE = 302;
    public static final int HOLIDAY_SELECT_NEXT_USER_TWO = 303;
    public static final int HOLIDAY_CLOSE_HOLIDAY_DETAIL = 304;
    public static final int HOLIDAY_REFRESH_HOLIDAY_LIST = 305;
    public static final int HOLIDAY_REFRESH_REPORT_LIST = 306;
    public static final int HOLIDAY_REFRESH_HOLIDAY_DETAIL = 307;
    public static final int HOLIDAY_REFRESH_REPORT_DETAIL = 308;
    public static final int HOLIDAY_LEADER_APPROVE_SUCCESS = 309;
    public static final int HOLIDAY_SELECT_USER = 310;
    public static final int HOLIDAY_ADD_OR_UPDATE_USER = 311;
    public static final int HOLIDAY_SELECT_DEPT_MEMBER = 312;
    public static final int HOLIDAY_CLEARANCE_SUCCESS = 313;



    //会议管理
    public static final int MEETING_ADD_NOTICE_SUCCESS = 1100;
    /**
     * MEETING_MGT_REFRESH_LIST at 2001 is the only code above 1999 and stands apart from the
     * meeting band at 1100 and 1101.
     */
    public static final int MEETING_REFRESH_LIST = 1101;
    public static final int MEETING_MGT_REFRESH_LIST = 2001;


    //智慧会议
    public static final int SMART_MEETING_SET_STEP_SUCCESS = 1200;
    /**
     * Smart meeting codes take 1200 to 1202.
     */
    public static final int SMART_MEETING_REFRESH_LIST = 1201;
    public static final int SMART_MEETING_REFRESH_MEETING_LIST=1202;

    /**
     * This is the event's discriminator, so two constants sharing a value could not be told apart
     * through getCode(). Every value declared in this class is distinct, and a new constant must
     * keep it so.
     */
    private int code;
    /**
     * Stays null when the one-argument constructor is used and no setValue follows. A receiver
     * must therefore handle a null payload for codes that are sent without one.
     */
    private T value;

    /**
     * Used for codes that carry no data, leaving value null.
     */
    public MainEvent(int code){
        this.code = code;
    }

    /**
     * value may be any T, including null. Passing null gives the same state as the one-argument
     * constructor.
     */
    public MainEvent(int code, T value){
        this.code = code;
        this.value = value;
    }

    /**
     * Returns the code exactly as stored; it is never checked against the Code list.
     */
    public int getCode() {
        return code;
    }

    /**
     * Changing the code after creation changes how every later reader of this same instance
     * classifies it.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference directly, so changes to a mutable payload are seen by everyone
     * holding the event.
     */
    public T getValue() {
        return value;
    }

    /**
     * Replaces the payload in place, and nothing checks that the new value suits the current code.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
