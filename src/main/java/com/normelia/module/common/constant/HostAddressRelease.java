/*
 * Gives the base URL of each backend service for release builds, under exactly the names
 * HostAddressAlpha declares, so code written against those names works with either set. Every
 * value ends in a slash except HOST_SFQ_FORWARD_API. Many constants repeat a value, with one
 * server answering for several services, and the hospital constants and a few others point to
 * hosts other than the main one.
 */
package com.normelia.module.common.constant;

public interface HostAddressRelease {
    String HOST_LOGIN = "http://office-a.example:9006/";  //第三方登录
    String HOST_TOKEN = "http://office-a.example:9006/";  //token获取
    /**
     * WORK_MGT_API and QZF_OA_API share one base here, though they differ in the alpha set.
     */
    String HOST_WORK_MGT_API = "http://office-a.example:8021/";//个人事务管理
    String HOST_QZF_OA_API  = "http://office-a.example:8021/";//收文接口 第三方
    String HOST_WEB_APP = "http://office-a.example:9031/";//移动政务
    String HOST_WISDOM_FORECAST = "http://office-a.example:8700/";//智慧灾害预报
    String HOST_ZHJ_API = "http://office-a.example:9090/";//会议系统
    String HOST_OA_WEB = "http://portal-c.example:9025/";//OA 公文
    String HOST_COMPLAINT_API = "http://office-a.example:9107/";//新信访地址
    String HOST_OA_API = "http://office-a.example:9009/";//oa 公文
    String HOST_MEETING_MGT_API = "http://office-a.example:12102/";//云会议
    String HOST_WAGE_API = "http://office-a.example:9200/";//劳务工资
    String HOST_SEAL = "http://office-a.example:9881/";//章
    String HOST_SFQ_API = "http://office-a.example:9110/";//三防区
    String HOST_EMERGENCY_API = "http://office-a.example:9021/";//应急管理
    String HOST_VACCINE_C = "http://office-a.example:9777/";//指南接种地址
    String HOST_VACCINE = "http://office-a.example:22121/";//指南接种地址
    String HOST_ADDRESS_BOOK = "http://office-a.example:22114/";//通信录
    String HOST_HOLIDAY = "http://office-a.example:9010/";//休假
    String HOST_ARCHIVE_MGT = "http://office-a.example:11910/";//移动档案管理
    String HOST_ARCHIVES = "http://203.0.113.10:8083/";//档案管理
    String HOST_INTERNAL_INFO = "http://office-a.example:9209/";//信息
    /**
     * MAIL_NEW_API and SCHEDULE_API share one base, as they do in the alpha set.
     */
    String HOST_MAIL_NEW_API = "http://office-a.example:9007/";//邮件
    String HOST_MAIL_WEB = "http://portal-c.example:9024/";//邮件webapp
    String HOST_SUPERVISE = "http://office-a.example:22115/";
    String HOST_HR = "http://203.0.113.10:9533/";//人事
    String HOST_SCHEDULE_API = "http://office-a.example:9007/";
    /**
     * ATTENDANCE_API and CLOUDDISK_API share one base here but not in the alpha set.
     */
    String HOST_ATTENDANCE_API = "http://office-a.example:9019/";//考勤
    String HOST_CLOUDDISK_API = "http://office-a.example:9019/";//云盘接口
    String HOST_ATTACH = "http://office-a.example:9022/";//附件上传服务
    /**
     * Unlike in alpha, ATTACH2 and ATTACH have different ports here.
     */
    String HOST_ATTACH2 = "http://office-a.example:1118/";//#附件上传服务
    /**
     * SPECIAL_SESSION and SPECIAL_MEETING share one base here, while the alpha set gives them
     * different servers.
     */
    String HOST_SPECIAL_SESSION = "http://office-a.example:9221/";
    String HOST_SPECIAL_MEETING = "http://office-a.example:9221/";
    /**
     * The only base with no trailing slash, so an appended path must begin with one.
     */
    String HOST_SFQ_FORWARD_API = "http://office-a.example:9112/";
    String HOST_ROTA = "http://office-a.example:9036/";
    String HOST_DEVELOPMENT_ZONE_SEAL = "http://office-a.example:9771/";//印章第二期

    /**
     * The hospital constants use a host of their own, apart from the main services.
     */
    String HOST_HOSPITAL_INTERNAL_INFO_API = "http://203.0.113.20:9016/";//医院版信息

    String HOST_HOSPITAL_OA_API = "http://203.0.113.20:9011/";//OA
    String HOST_CLOUD_DISK_WEB = "http://portal-c.example:9018/";
    String HOST_MEETING = "http://office-a.example:9891/";//智慧会议
    String HOST_QRCODE_LOGIN = "http://office-a.example:9008/";//生成二维码
    String HOST_SMART_EMERGENCY = "http://office-a.example:9773/";//智慧应急
    String HOST_SMART_MEETING = "http://office-a.example:9884/";//智慧会议
    String HOST_HOSPITAL_MAIL_API = "http://203.0.113.20:9008/";//医院版的邮件接口
    String HOST_HOSPITAL_SEAL = "http://203.0.113.20:10091/";//2期印章
    String HOST_HOSPITAL_ATTACH = "http://203.0.113.20:19023/";
    String HOST_WEB_APP_2  = "http://203.0.113.30:9033/";
}
