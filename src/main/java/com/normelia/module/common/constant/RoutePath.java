/*
 * Holds the route path strings that screens are looked up by. Each public value is either a
 * private group prefix plus a page name or one whole literal. Callers read only the public fields,
 * and the private prefixes keep each group's entries consistent. Every field is a static final
 * String built only from literals, so each value is a compile-time constant. Code that reads one
 * gets the text copied in when it is compiled, and must be rebuilt after a value here changes.
 */
package com.normelia.module.common.constant;

/**
 * All members are static constants, so the class is only ever read through its fields and never
 * needs an instance.
 */
public class RoutePath {
    //共用路由
    private static final String MAIN = "/main/";

    public static final String MAIN_LOGIN = MAIN + "login";//登录
    public static final String MAIN_START_PHONE_VERIFICATION = MAIN + "startPhoneVerification";//验证码页面
    public static final String MAIN_SPLASH = MAIN + "splash";//闪屏页
    public static final String MAIN_CHANGE_PASSWORD = MAIN + "change_password";//修改密码
    public static final String MAIN_FINGER = MAIN + "finger";//指纹界面
    public static final String MAIN_GESTURE = MAIN + "gesture";//手势界面
    /**
     * Yields "/main/Main" with a capital M, while its neighbours use names such as "login" and
     * "splash", so callers should refer to the constant instead of typing the path by hand.
     */
    public static final String MAIN_MAIN = MAIN + "Main";//首页
    public static final String MAIN_APP_NOTIFICATION = MAIN + "app_notification";//应用通知
    /**
     * Written as a whole literal rather than from a prefix, so its first segment "/app/" differs
     * from the "/main/" group it is listed with.
     */
    public static final String APP_VECTOR = "/app/vector";
    public static final String MAIN_APP_SEARCH = MAIN + "search";//搜索

    //签批路由
    public static final String COMPLAINT_Sign_File = "/complaint/SignFile";
    /**
     * This route and the ones after it up to the private routes are full literals. The "/work/"
     * ones share their first segment with WORK_MAIN ("/work/Main"), and the "/smart_emergency/"
     * ones share theirs with SMART_EMERGENCY_MAIN. Changing the WORK or SMART_EMERGENCY prefix
     * further down does not move them, so a new spelling has to be applied in both places to keep
     * one first segment.
     */
    public static final String WORK_Sign_File = "/work/SignFile";
    public static final String WORK_TRACK_SIGN = "/work/track_sign";
    public static final String WORK_REISSUE = "/work/reissue";
    public static final String WORK_DOC_SEARCH = "/work/doc_search";
    public static final String WORK_DETAIL = "/work/detail";
    public static final String WORK_BACK = "/work/back";
    public static final String SMART_EMERGENCY_Sign_File = "/smart_emergency/SignFile";
    public static final String SMART_EMERGENCY_TRACK_SIGN = "/smart_emergency/track_sign";
    public static final String SMART_EMERGENCY_REISSUE = "/smart_emergency/reissue";
    public static final String SMART_EMERGENCY_DOC_SEARCH = "/smart_emergency/doc_search";
    public static final String SMART_EMERGENCY_DETAIL = "/smart_emergency/detail";
    public static final String SMART_EMERGENCY_BACK = "/smart_emergency/back";
    //私有路由
    private static final String COMPLAINT = "/complaint/";
    /**
     * Each group below follows one pattern: a private prefix ending in "/" and public routes of
     * prefix plus page name, mostly "Main", e.g. DOCUMENT + "Detail" = "/document/Detail".
     */
    public static final String COMPLAINT_MAIN = COMPLAINT + "Main";//领导信箱
    private static final String DOCUMENT = "/document/";
    public static final String DOCUMENT_MAIN = DOCUMENT + "Main";//办公文书
    public static final String DOCUMENT_DETAIL = DOCUMENT + "Detail";//办公文书详情
    private static final String WORK = "/work/";
    public static final String WORK_MAIN = WORK + "Main";//工作计划
    private static final String WAGE = "/wage/";
    public static final String WAGE_MAIN = WAGE + "Main";//工资条
    private static final String INTERNAL_INFO = "/internalinfo/";
    public static final String INTERNAL_INFO_MAIN = INTERNAL_INFO + "Main";//内信列表
    private static final String ADDRESS = "/address/";
    public static final String ADDRESS_BOOK_MAIN = ADDRESS + "Main";//通讯录全部列表
    private static final String ATTENDANCE = "/attendance/";
    public static final String ATTENDANCE_MAIN = ATTENDANCE + "Main";//考勤签到
    private static final String HR = "/hr/";
    public static final String HR_MAIN = HR + "Main";//个人履历
    private static final String SEAL = "/seal/";
    public static final String SEAL_MAIN = SEAL + "Main";//印章管理
    private static final String CLOUDDISK = "/clouddisk/";
    public static final String CLOUDDISK_MAIN = CLOUDDISK + "Main";//网盘
    private static final String ROTA = "/rota/";
    public static final String ROTA_MAIN = ROTA + "Main";//排班仪
    /**
     * Second page under the same prefix, giving "/rota/OrderFood".
     */
    public static final String ROTA_ORDER_FOOD = ROTA + "OrderFood";//预约订餐
    private static final String ZHJ = "/zhj/";
    public static final String ZHJ_MAIN = ZHJ + "Main";//访客机
    private static final String EMERGENCY = "/emergency/";
    public static final String EMERGENCY_MAIN = EMERGENCY + "Main";//应急排班
    private static final String SCHEDULE = "/schedule/";
    public static final String SCHEDULE_MAIN = SCHEDULE + "Main";//日程安排
    private static final String MAIL = "/mail/";
    public static final String MAIL_MAIN = MAIL + "Main";//电子邮件
    private static final String HOLIDAY = "/holiday/";
    public static final String HOLIDAY_MAIN = HOLIDAY + "Main";//休假列表
    public static final String HOLIDAY_DAY = HOLIDAY + "Day";//请假时长
    private static final String LEAVE = "/leave/";
    public static final String LEAVE_MAIN = LEAVE + "Main";//请休假
    private static final String ARCHIVES = "/archives/";
    public static final String ARCHIVES_MAIN = ARCHIVES + "Main";//电子档案
    private static final String SPECIAL_SESSION = "/special_session/";
    public static final String SPECIAL_SESSION_MAIN = SPECIAL_SESSION + "Main";//两会专报
    private static final String IM = "/im/";
    /**
     * Several pages share "/im/", and some field names differ from the page text, e.g. IM_SESSION
     * is "/im/SessionList" and IM_SELECTED_MEMBER is "/im/SelectMember". A search for a path has
     * to use the value, not the field name.
     */
    public static final String IM_LOGIN = IM + "Login";
    public static final String IM_LOGIN_BACK = IM + "LoginBack";
    public static final String IM_MAIN = IM + "Main";
    public static final String IM_WORK = IM + "Work";
    public static final String IM_MINE = IM + "Mine";
    public static final String IM_CONTACT = IM + "Contact";
    public static final String IM_SESSION = IM + "SessionList";
    public static final String IM_SHOW_DIALOG = IM + "showDialog";
    public static final String IM_PS_SEARCH = IM + "PsSearch";
    public static final String IM_SELECTED_MEMBER = IM + "SelectMember";
    public static final String IM_CONTACT_SELECT = IM + "ContactSelect";

    private static final String SMART_MEETING = "/smart_meeting/";
    public static final String SMART_MEETING_MAIN = SMART_MEETING + "Main";//智慧会议

    private static final String MEETING = "/meeting/";
    public static final String MEETING_MAIN = MEETING + "Main";

    /**
     * Unlike the other prefixes this one is upper-case, giving "/MEETING_MANAGEMENT/Main";
     * WORK_MANAGEMENT below likewise gives "/WORK_MANAGEMENT/Main".
     */
    private static final String MEETING_MANAGEMENT = "/MEETING_MANAGEMENT/";
    public static final String MEETING_MANAGEMENT_MAIN = MEETING_MANAGEMENT + "Main";//会务管理

    private static final String WORK_MANAGEMENT = "/WORK_MANAGEMENT/";
    public static final String WORK_MANAGEMENT_MAIN = WORK_MANAGEMENT + "Main";

    private static final String FORECAST = "/forecast/";
    public static final String FORECAST_MAIN = FORECAST + "Main";//预警防范

    private static final String SUPERVISE = "/supervise/";
    public static final String SUPERVISE_MAIN = SUPERVISE + "Main";//督查督办

    private static final String SEARCH = "/search/";
    public static final String SEARCH_MAIN = SEARCH + "Main";//信息搜索

    private static final String QZFFW = "/qzffw/";
    public static final String QZFFW_MAIN = QZFFW + "Main";//全宗复核

    /**
     * Lower-case page name, giving "/qzffw/detail", whereas DOCUMENT_DETAIL uses "Detail".
     */
    public static final String QZFFW_DETAIL = QZFFW + "detail";

    private static final String VACCINE = "/vaccine/";
    public static final String VACCINE_MAIN = VACCINE + "Main";//疫苗接种

    private static final String KPISHOW = "/kpiShow/";
    public static final String KPISHOW_MAIN = KPISHOW + "Main";//绩效考核

    private static final String ARCHIVE_MANAGEMENT = "/archive_management/";
    public static final String ARCHIVE_MANAGEMENT_MAIN = ARCHIVE_MANAGEMENT + "Main";//在线归档

    private static final String SMART_EMERGENCY = "/smart_emergency/";
    public static final String SMART_EMERGENCY_MAIN = SMART_EMERGENCY + "Main";//智能应急

    /**
     * The only prefix with two segments, so HOSPITAL_SEAL_MAIN is three levels deep:
     * "/hospital/seal/Main".
     */
    private static final String HOSPITAL_SEAL = "/hospital/seal/";
    public static final String HOSPITAL_SEAL_MAIN = HOSPITAL_SEAL + "Main";//智能用章

    private static final String SPECIAL_MEETING = "/special_meeting/";
    public static final String SPECIAL_MEETING_MAIN = SPECIAL_MEETING + "Main";//专项会议

    private static final String MEETINGNOTICE = "/meetingNotice/";
    public static final String MEETINGNOTICE_MAIN = MEETINGNOTICE + "Main";//会议通知

    private static final String DEVELOPMENT_ZONE_SEAL = "/development_zone_seal/";
    public static final String DEVELOPMENT_ZONE_SEAL_MAIN = DEVELOPMENT_ZONE_SEAL + "Main";//开发区印章

}
