/*
 * Gives the base URL of each backend service for the alpha setup, under the same names
 * HostAddressRelease uses with other values. Every value ends in a slash except
 * HOST_SFQ_FORWARD_API, so a path joined to that one must supply the slash itself. Several
 * constants share one value, so one server backs more than one service here, and editing a
 * constant changes only its own callers.
 */
package com.normelia.module.common.constant;

public interface HostAddressAlpha {
    //云盘
    String HOST_CLOUD_DISK_WEB = "http://10.37.10.63:8083/";

    //附件上传
    String HOST_ATTACH = "http://10.37.10.33:8092/";
    /**
     * No trailing slash, unlike the rest, so a path appended here has to start with one.
     */
    String HOST_SFQ_FORWARD_API = "http://10.37.10.207:2041";

    String HOST_ROTA = "http://10.37.10.207:9981/";

    String HOST_SPECIAL_SESSION = "http://10.37.10.207:9221/";
    String HOST_SPECIAL_MEETING = "http://10.37.10.33:8080/";
    String HOST_DEVELOPMENT_ZONE_SEAL = "http://10.37.10.207:9771/";//印章第二期

    String HOST_MEETING = "http://10.37.10.33:8081/";//智慧会议

    /**
     * Same value as HOST_ATTACH here, while the release set gives the two different ports.
     */
    String HOST_ATTACH2 = "http://10.37.10.33:8092/";//#附件上传服务

    //生成二维码
    String HOST_QRCODE_LOGIN = "http://10.37.10.34:9008/";

    /**
     * LOGIN and TOKEN share one base in both sets.
     */
    String HOST_LOGIN  = "http://10.37.10.207:2021/";//第三方登录
    String HOST_TOKEN  = "http://10.37.10.207:2021/";//token获取
    String HOST_WEB_APP = "http://10.37.10.207:9095/";//移动政务

    String HOST_WISDOM_FORECAST = "http://10.37.22.5:9999/";//智慧灾害预报

    String HOST_ZHJ_API = "http://10.37.10.34:9090/";//会议系统
    String HOST_OA_WEB = "http://10.37.10.207:9001/";//OA 公文
    /**
     * Identical in both sets, so switching between alpha and release leaves this service's base
     * unchanged.
     */
    String HOST_COMPLAINT_API = "http://office-a.example:9107/";//新信访地址
    String HOST_OA_API = "http://10.37.10.207:9001/";//OA公文
    String HOST_MEETING_MGT_API = "http://10.37.10.34:36684/";
    String HOST_WAGE_API = "http://10.37.21.8:5111/";//劳务工资
    String HOST_SEAL = "http://10.37.10.207:9881/";//章
    String HOST_SFQ_API = "http://10.37.10.34:2040/";//三防区
    String HOST_EMERGENCY_API = "http://10.37.22.6:8081/";//应急管理
    String HOST_VACCINE_C = "http://10.37.10.207:9777/";//指南接种地址
    String HOST_ADDRESS_BOOK = "http://10.37.22.2:8088/";//通信录
    String HOST_HOLIDAY = "http://10.37.10.207:9063/";//休假
    String HOST_ARCHIVE_MGT = "http://10.37.10.207:11910/";//移动档案管理
    String HOST_ARCHIVES = "http://10.37.22.2:10010/";//档案管理
    String HOST_INTERNAL_INFO = "http://10.37.10.207:9112/";//信息
    String HOST_WORK_MGT_API = "http://10.37.10.34:35448/";//个人事务管理
    /**
     * MAIL_NEW_API, SCHEDULE_API and HOSPITAL_MAIL_API share one base in this set.
     */
    String HOST_MAIL_NEW_API = "http://10.37.10.207:8088/";//邮件2
    String HOST_MAIL_WEB = "http://10.37.10.207:9113/";//邮件webapp
    String HOST_SUPERVISE = "http://10.37.22.6:8088/";
    String HOST_VACCINE = "http://10.37.22.2:8089/";
    String HOST_HR = "http://10.37.10.34:5089/";//人事
    String HOST_SCHEDULE_API = "http://10.37.10.207:8088/";
    /**
     * Same base as EMERGENCY_API here, though the release set separates them.
     */
    String HOST_ATTENDANCE_API = "http://10.37.22.6:8081/";//考勤
    String HOST_CLOUDDISK_API = "http://10.37.10.33:8081/";//云盘接口
    String HOST_HOSPITAL_SEAL = "http://10.37.10.207:30091/";//2期印章
    String HOST_SMART_EMERGENCY = "http://10.37.10.207:9710/";//智慧应急
    String HOST_SMART_MEETING = "http://10.37.10.207:9883/";//智慧会议
    String HOST_QZF_OA_API  = "http://10.37.10.207:8021/";//收文接口 第三方
    String HOST_WEB_APP_2  = "http://10.37.10.34:98/";

    String HOST_HOSPITAL_MAIL_API  = "http://10.37.10.207:8088/";//医院版邮件的接口

    String HOST_HOSPITAL_OA_API = "http://10.37.10.207:6395/";//OA
    String HOST_HOSPITAL_INTERNAL_INFO_API =  "http://clinic-b.example:9016/";

    String HOST_HOSPITAL_ATTACH =  "http://clinic-b.example:19023/";
}
