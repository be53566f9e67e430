/*
 * Collects the app's fixed codes as source-retained annotation types: each interface holds the
 * constants, and its @StringDef or @IntDef lets lint flag any value outside the list when it is
 * passed to a parameter or field carrying that annotation. Module keys name app modules, SysCode
 * holds system codes, and the int sets cover office levels, ROM vendors, file categories,
 * selection modes and attendance kinds. With SOURCE retention the annotations are dropped after
 * compilation, so nothing checks the values at runtime.
 */
package com.normelia.module.common.constant;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommEnum {
    /**
     * Only constants named in this list pass the lint check; Emergency and Schedule are declared
     * below but not listed, so passing them where a Module is expected is flagged.
     */
    @StringDef({Module.MAIN, Module.ARCHIVES, Module.GongWen, Module.MEETING, Module.OA, Module.SEAL,
            Module.SUPERVISE, Module.MEETING_MGT, Module.SPECIAL_SESSION, Module.INTERNAL_INFO, Module.Kpishow,
            Module.IM, Module.Email, Module.LEAVE, Module.HOLIDAY, Module.Attendance, Module.CloudDisk,
            Module.MeetingRoom, Module.HR, Module.COMPLAINT, Module.MeetingNotice, Module.MAIN,
            Module.THIRD, Module.VACCINE,
            Module.ARCHIVE_MGT, Module.SMART_EMERGENCY, Module.SMART_MEETING, Module.TokenType,
            Module.HospitalInternalInfo, Module.HospitalMail, Module.HospitalOA, Module.HospitalSeal, Module.HospitalGongwen,
            Module.WISDOM_FORECAST, Module.SearchAll, Module.NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Module {
        // Module and SysCode agree on some values (GongWen, OnlineOA, Interinfo, huiyishi,
        // WangPan) and differ on others (seal here, SmartSeal in SysCode), so one set cannot stand
        // in for the other in general.
        String MAIN = "Main";
        String MeetingNotice ="MeetingNotice";
        //公文
        String GongWen = "GongWen";
        //信息
        String INTERNAL_INFO = "Interinfo";
        //会议
        String MEETING = "Meeting";
        //OA
        String OA = "OnlineOA";
        //印章管理
        String SEAL = "seal";
        // Capitalised here but lowercase in SysCode.Kpishow, so the two strings are never equal.
        String Kpishow= "Kpishow";
        //督查督办
        String SUPERVISE = "supervise";
        //邮件
        String Email = "Email";
        String IM = "IM";
        //请假
        String LEAVE = "Leave";
        //专题会议
        String SPECIAL_SESSION = "SpecialSession";
        String THIRD = "Third";
        //假期
        String HOLIDAY = "leader_leave";
        //智慧接种
        String VACCINE = "vaccine";
        //考勤
        String Attendance = "Attendance";
        //云盘
        String CloudDisk = "WangPan";
        //会议室
        String MeetingRoom = "huiyishi";
        //人力资源
        String HR = "hr";
        //信访系统
        String COMPLAINT = "xinfang";
        //档案管理
        String ARCHIVE_MGT = "archive_mgt";
        //会议管理
        String MEETING_MGT = "Meeting_MGT";
        String ARCHIVES = "Archives";
        //应急管理
        String SMART_EMERGENCY = "SmartEmergency";
        //紧急信息
        String Emergency = "Emergency";
        //智慧会议
        String SMART_MEETING = "SmartMeeting";
        //日程安排
        String Schedule = "Schedule";

        // NONE is in the allowed set, so passing it where a Module is expected raises no lint
        // warning.
        String NONE = "none";

        String TokenType = "TokenType";
        //医院分支
        String HospitalMail = "HospitalMail";
        // Hospital keys are strings distinct from their general counterparts, such as
        // HospitalOnlineOA versus OnlineOA, so each branch is matched separately.
        String HospitalOA = "HospitalOnlineOA";
        String HospitalSeal = "HospitalSeal";
        // These two equal SysCode.HospitalGongwen and SysCode.HospitalInternalInfo, so either
        // constant matches the same string.
        String HospitalGongwen = "YYGWJH";
        String HospitalInternalInfo = "YYNBXX";
        //灾害预报
        String WISDOM_FORECAST = "WisdomForecast";
        //全局搜索
        String SearchAll = "SearchAll";
    }

    @StringDef({ContactType.Organization, ContactType.Person, ContactType.Office, ContactType.All, ContactType.GROUP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactType {
        // Stored values differ from the constant names (Organization is org, GROUP is conGroup),
        // so compare against the constants rather than the names.
        String Organization = "org";//组织机构
        String Person = "person";//人员
        String Office = "office";//部门
        String All = "ptAll";//全部
        String GROUP = "conGroup";//自定义组
    }

    //系统代码，用户查询权限菜单
    @StringDef({SysCode.GongWen, SysCode.MEETING, SysCode.SUPERVISE,
            SysCode.OA, SysCode.SEAL, SysCode.Attendance, SysCode.CloudDisk, SysCode.Email, SysCode.Kpishow,
            SysCode.Qj, SysCode.Cgnwgl, SysCode.Czjnbwz, SysCode.Gongwuyongche, SysCode.SPECIAL_MEETING,
            SysCode.Wage, SysCode.HR, SysCode.HOLIDAY, SysCode.MEETING, SysCode.COMPLAINT, SysCode.MeetingRoom,
            SysCode.SearchAll, SysCode.InternalInfo, SysCode.MeetingNotice, SysCode.QZFFW,SysCode.Qj,SysCode.SPECIAL_SESSION,
            SysCode.HospitalInternalInfo, SysCode.HospitalMail, SysCode.HospitalOA, SysCode.HospitalGongwen, SysCode.HospitalSEAL,
            SysCode.SMART_FORECAST, SysCode.VACCINE, SysCode.Zdxmjzqk, SysCode.ZHJ, SysCode.ROTA, SysCode.Gongwuyongche, SysCode.Czjnbwz, SysCode.ARCHIVES,
            SysCode.ARCHIVE_MANAGEMENT, SysCode.SMART_MEETING, SysCode.WORK_MANAGEMENT, SysCode.DEVELOPMENT_ZONE_SEAL, SysCode.SMART_EMERGENCY,
            SysCode.SPECIAL_MEETING, SysCode.ORDER,SysCode.ADDRESS_BOOK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SysCode {
        //公文
        String GongWen = "GongWen";
        //信息
        String InternalInfo = "Interinfo";
        //信息
        String HospitalInternalInfo = "YYNBXX";
        //会议
        String MEETING = "smart_meet_notice";
        //会议智慧会议
        String ZHJ = "meetingSystem";
        //会议室预定
        String MeetingRoom = "huiyishi";
        //oa
        String OA = "OnlineOA";
        String HospitalOA = "HospitalOnlineOA";
        //seal
        String SEAL = "SmartSeal";
        //公务员调查系统
        String HR = "gzrsxt";
        //督查督办
        String SUPERVISE = "zfdbxtshow";
        //考勤
        String Attendance = "kaoqin";
        //云盘
        String CloudDisk = "WangPan";
        //邮件
        String Email = "Emali";
        String HospitalMail = "HospitalMail";
        //紧急信息
        String Emergency = "jinjixinxi";
        String Kpishow = "kpishow";
        //休假
        String Qj = "qingjia";
        //会议管理
        String QW_MEETING_SYSTEM = "QW_Meeting_System";
        String Cgnwgl = "cgnwgl";
        String Czjnbwz = "czjnbwz";
        //公务用车
        String Gongwuyongche = "gongwuyongche";
        //年度重点项目
        String Zdxmjzqk = "zdxmjzqk";
        //会议
        String MeetingNotice = "meetingNotice";
        // The value here is smartingMeeting, while Module.SMART_MEETING is SmartMeeting, so the
        // two never match each other.
        String SMART_MEETING = "smartingMeeting";
        //智能接种
        String VACCINE = "natsystem";

        //日程安排
        String Schedule = "Schedule";
        // Contact, Schedule, Emergency, Apply and QW_MEETING_SYSTEM are declared but absent from
        // the list above, so they work as plain strings and are flagged where a SysCode is
        // expected.
        String Contact = "Contect";
        //全局搜索
        String SearchAll = "SerachAll";

        //劳务工资
        String Wage = "WjqWages";

        //休假
        String HOLIDAY = "leader_leave";
        //通讯录
        String ADDRESS_BOOK = "contactBook";

        //批阅管理 (个人会议管理）
        String WORK_MANAGEMENT = "meetingSystem";
        //信访系统
        String COMPLAINT="xinfang";
        //开发区章
        String DEVELOPMENT_ZONE_SEAL = "KFQSmartSeal";
        //待处理申请
        String Apply = "APPLY";
        //专题会议
        String SPECIAL_MEETING = "SpecialMeeting";
        String ORDER = "orderingManage";
        //档案管理
        String ARCHIVES = "archiveFile";
        //档案管理系统
        String ARCHIVE_MANAGEMENT = "ArchiveManager";
        //智慧应急
        String SMART_EMERGENCY = "SmartEmergency";
        // Equal to SPECIAL_MEETING, just as ZHJ equals WORK_MANAGEMENT, so at runtime a code
        // string cannot tell either pair apart.
        String SPECIAL_SESSION = "SpecialMeeting";
        //智慧预报
        String SMART_FORECAST = "smartForecast";
        //排班
        String ROTA = "scheduleSystem";

        //政府收文签章
        String QZFFW = "GovSendDoc";

        //医院分支
        String HospitalSEAL = "WJWSmartSeal";
        String HospitalGongwen = "YYGWJH";

    }

    /**
     * Any int other than 1 or 2 is flagged by lint but still accepted at runtime.
     */
    @IntDef({OfficeType.Dept, OfficeType.Section})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OfficeType {
        int Dept = 1;
        int Section = 2;
    }

    @IntDef({RomType.Xiaomi, RomType.Huawei, RomType.Meizu, RomType.Other})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RomType {
        // Other sits at 99, apart from the vendor values 1 to 3.
        int Huawei = 1;
        int Xiaomi = 2;
        int Meizu = 3;
        int Other = 99;
    }

    @IntDef({FileType.APPLICATION, FileType.DOCUMENT, FileType.MUSIC,
            FileType.OTHER, FileType.PACKAGE, FileType.PICTURE, FileType.VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType {
        // Values run from 1 to 6 and then OTHER jumps to 10, so they are codes, not a dense
        // zero-based index.
        int PICTURE = 1;
        int DOCUMENT = 2;
        int VIDEO = 3;
        int MUSIC = 4;
        int APPLICATION = 5;
        int PACKAGE = 6;
        int OTHER = 10;
    }

    @IntDef({UserSelectType.TYPE_SINGLE, UserSelectType.TYPE_MULTI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserSelectType {
        // Zero is not a selection mode, so an unset int field holds no valid value.
        int TYPE_SINGLE = 1;
        int TYPE_MULTI = 2;
    }

    //考勤请假
    @IntDef({AttendanceType.TYPE_ATTENDANCE, AttendanceType.TYPE_LEAVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AttendanceType {
        // Attendance is 0, so a default-initialised int field reads as attendance rather than
        // leave.
        int TYPE_ATTENDANCE = 0;
        int TYPE_LEAVE = 1;
    }
}
