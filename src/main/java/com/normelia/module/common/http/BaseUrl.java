/*
 * Maps short service key strings to base URLs from HostAddress, and lets callers switch some of
 * those URLs between a default host and a hospital host at runtime. Each key string appears as a
 * constant, inside a "urlName:key" header constant, and in VALUES, whose positions the MAP
 * initializer reads by index. getBaseUrl reads the single shared static map, so a setHospital...
 * or setDefault... call changes the result of every later lookup for the keys it touches, until
 * the matching call reverses it.
 */
package com.normelia.module.common.http;

import com.normelia.module.common.constant.HostAddress;

import java.util.HashMap;
import java.util.Map;

public class BaseUrl {
    /**
     * Name half of every HEADER_ constant; the part after the colon is a key that getBaseUrl
     * accepts.
     */
    public static final String KEY = "urlName";
    public static final String TOKEN = "token";
    public static final String OA = "oa";
    public static final String LOGIN = "login";
    public static final String MAIL_NEW_API = "new_mail";
    public static final String CLOUDDISK = "clouddisk";
    public static final String QRCODE_LOGIN = "qrcode_login";
    public static final String HOLIDAY = "holiday";
    public static final String ATTENDANCE = "attendance";
    public static final String EMERGENCY = "emergency";
    public static final String WAGE = "wage";
    public static final String DOCUMENT = "document";
    public static final String ATTACH = "attach";
    public static final String INTERNAL_INFO = "internal_info";
    public static final String COMPLAINT = "complaint";
    public static final String OA_ATTACH = "oa_attach";
    public static final String MAIL_ATTACH = "mail_attach";
    public static final String SCHEDULE = "schedule";
    public static final String COMMON_ATTACH = "common_attach";
    public static final String WEB_APP = "web_app";
    public static final String ROTA = "rota";
    public static final String SEAL = "seal";
    public static final String DEVELOPMENT_ZONE_SEAL = "development_zone_seal";
    public static final String MEETING = "meeting";
    public static final String SMART_MEETING = "smart_meeting";
    public static final String WISDOM_FORECAST = "wisdom_forecast";
    public static final String SMART_EMERGENCY = "smart_emergency";
    public static final String SPECIAL_SESSION = "special_session";
    public static final String ARCHIVES = "archives";
    public static final String SPECIAL_MEETING = "special_meeting";
    public static final String VACCINE = "vaccine";
    public static final String ADDRESS_BOOK = "address_book";
    public static final String VACCINE_C = "vaccine_c";
    public static final String SUPERVISE = "supervise";
    public static final String HOSPITAL_SEAL = "hospital_seal";
    public static final String ARCHIVE_MGA = "archive_mgt";
    public static final String HR = "hr";
    public static final String WEB_APP_2 = "web_app2";
    public static final String SFQ = "sfq";
    public static final String SFQ_FORWARD = "sfq_forward";
    public static final String ZHJ = "zhj";
    public static final String QZF_OA = "qzf_oa";
    public static final String WORK_MGT = "work_mgt";
    public static final String MEETING_MGT = "meeting_mgt";
    /**
     * Each header string is KEY, a colon, then the service key, for example "urlName:oa" for OA.
     * OA_ATTACH and MAIL_ATTACH have no header constant here.
     */
    public static final String HEADER_TOKEN = KEY + ":" + TOKEN;
    public static final String HEADER_OA = KEY + ":" + OA;
    public static final String HEADER_LOGIN = KEY + ":" + LOGIN;
    public static final String HEADER_MAIL_NEW_API = KEY + ":" + MAIL_NEW_API;
    public static final String HEADER_CLOUDDISK = KEY + ":" + CLOUDDISK;
    public static final String HEADER_QRCODE_LOGIN = KEY + ":" + QRCODE_LOGIN;
    public static final String HEADER_ATTENDANCE = KEY + ":" + ATTENDANCE;
    public static final String HEADER_HOLIDAY = KEY + ":" + HOLIDAY;
    public static final String HEADER_EMERGENCY = KEY + ":" + EMERGENCY;
    public static final String HEADER_WAGE = KEY + ":" + WAGE;
    public static final String HEADER_DOCUMENT = KEY + ":" + DOCUMENT;
    public static final String HEADER_ATTACH = KEY + ":" + ATTACH;
    public static final String HEADER_INTERNAL_INFO = KEY + ":" + INTERNAL_INFO;
    public static final String HEADER_COMPLAINT = KEY + ":" + COMPLAINT;
    public static final String HEADER_SCHEDULE = KEY + ":" + SCHEDULE;
    public static final String HEADER_COMMON_ATTACH = KEY + ":" + COMMON_ATTACH;
    public static final String HEADER_WEB_APP = KEY + ":" + WEB_APP;
    public static final String HEADER_ROTA = KEY + ":" + ROTA;
    public static final String HEADER_SEAL = KEY + ":" + SEAL;
    public static final String HEADER_DEVELOPMENT_ZONE_SEAL = KEY + ":" + DEVELOPMENT_ZONE_SEAL;
    public static final String HEADER_MEETING = KEY + ":" + MEETING;
    public static final String HEADER_SMART_MEETING = KEY + ":" + SMART_MEETING;
    public static final String HEADER_SMART_EMERGENCY = KEY + ":" + SMART_EMERGENCY;
    public static final String HEADER_SPECIAL_SESSION = KEY + ":" + SPECIAL_SESSION;
    public static final String HEADER_WISDOM_FORECAST = KEY + ":" + WISDOM_FORECAST;
    public static final String HEADER_ARCHIVES = KEY + ":" + ARCHIVES;
    public static final String HEADER_SPECIAL_MEETING = KEY + ":" + SPECIAL_MEETING;
    public static final String HEADER_VACCINE = KEY + ":" + VACCINE;
    public static final String HEADER_ADDRESS_BOOK = KEY + ":" + ADDRESS_BOOK;
    public static final String HEADER_VACCINE_C = KEY + ":" + VACCINE_C;
    public static final String HEADER_SUPERVISE = KEY + ":" + SUPERVISE;
    public static final String HEADER_HOSPITAL_SEAL = KEY + ":" + HOSPITAL_SEAL;
    public static final String HEADER_ARCHIVE_MGA = KEY + ":" + ARCHIVE_MGA;
    public static final String HEADER_HR = KEY + ":" + HR;
    public static final String HEADER_WEB_2 = KEY + ":" + WEB_APP_2;
    public static final String HEADER_SFQ = KEY + ":" + SFQ;
    public static final String HEADER_SFQ_FORWARD = KEY + ":" + SFQ_FORWARD;
    public static final String HEADER_ZHJ = KEY + ":" + ZHJ;
    public static final String HEADER_QZF_OA = KEY + ":" + QZF_OA;
    public static final String HEADER_WORK_MGT = KEY + ":" + WORK_MGT;
    public static final String HEADER_MEETING_MGT = KEY + ":" + MEETING_MGT;


    /**
     * Order matters: the MAP initializer pairs hosts with keys by position, so inserting or moving
     * an entry here shifts every later key onto the wrong host. The array holds 43 keys, indices 0
     * to 42.
     */
    public static final String[] VALUES = {
            TOKEN,
            OA,
            LOGIN,
            MAIL_NEW_API,
            CLOUDDISK,
            QRCODE_LOGIN,
            HOLIDAY,
            ATTENDANCE,
            EMERGENCY,
            WAGE,
            DOCUMENT,
            ATTACH,
            INTERNAL_INFO,
            COMPLAINT,
            OA_ATTACH,
            MAIL_ATTACH,
            SCHEDULE,
            COMMON_ATTACH,
            WEB_APP,
            ROTA,
            SEAL,
            DEVELOPMENT_ZONE_SEAL,
            MEETING,
            SMART_MEETING,
            WISDOM_FORECAST,
            SMART_EMERGENCY,
            SPECIAL_SESSION,
            ARCHIVES,
            SPECIAL_MEETING,
            VACCINE,
            ADDRESS_BOOK,
            VACCINE_C,
            SUPERVISE,
            HOSPITAL_SEAL,
            ARCHIVE_MGA,
            HR,
            WEB_APP_2,
            SFQ,
            SFQ_FORWARD,
            ZHJ,
            QZF_OA,
            WORK_MGT,
            MEETING_MGT
    };

    /**
     * Filled once at class load; the setter methods below overwrite entries in this same instance
     * later.
     */
    private static final Map<String, String> MAP = new HashMap<String, String>() {
        {
            put(VALUES[0], HostAddress.HOST_TOKEN);
            // OA and DOCUMENT (index 10) both start on HOST_OA_API, and the OA setters always move
            // them together.
            put(VALUES[1], HostAddress.HOST_OA_API);
            put(VALUES[2], HostAddress.HOST_LOGIN);
            put(VALUES[3], HostAddress.HOST_MAIL_NEW_API);
            put(VALUES[4], HostAddress.HOST_CLOUDDISK_API);
            put(VALUES[5], HostAddress.HOST_QRCODE_LOGIN);
            put(VALUES[6], HostAddress.HOST_HOLIDAY);
            put(VALUES[7], HostAddress.HOST_ATTENDANCE_API);
            put(VALUES[8], HostAddress.HOST_EMERGENCY_API);
            put(VALUES[9], HostAddress.HOST_WAGE_API);
            put(VALUES[10], HostAddress.HOST_OA_API);
            // ATTACH and COMMON_ATTACH (index 17) start on different hosts, HOST_ATTACH2 and
            // HOST_ATTACH, though the hospital setter points both at one host.
            put(VALUES[11], HostAddress.HOST_ATTACH2);
            put(VALUES[12], HostAddress.HOST_INTERNAL_INFO);
            put(VALUES[13], HostAddress.HOST_COMPLAINT_API);
            // The two attachment keys at indices 14 and 15 point at web hosts rather than API
            // hosts.
            put(VALUES[14], HostAddress.HOST_OA_WEB);
            put(VALUES[15], HostAddress.HOST_MAIL_WEB);
            put(VALUES[16], HostAddress.HOST_SCHEDULE_API);
            put(VALUES[17], HostAddress.HOST_ATTACH);
            put(VALUES[18], HostAddress.HOST_WEB_APP);
            put(VALUES[19], HostAddress.HOST_ROTA);
            put(VALUES[20], HostAddress.HOST_SEAL);
            put(VALUES[21], HostAddress.HOST_DEVELOPMENT_ZONE_SEAL);
            put(VALUES[22], HostAddress.HOST_MEETING);
            put(VALUES[23], HostAddress.HOST_SMART_MEETING);
            put(VALUES[24], HostAddress.HOST_WISDOM_FORECAST);
            put(VALUES[25], HostAddress.HOST_SMART_EMERGENCY);
            put(VALUES[26], HostAddress.HOST_SPECIAL_SESSION);
            put(VALUES[27], HostAddress.HOST_ARCHIVES);
            put(VALUES[28], HostAddress.HOST_SPECIAL_MEETING);
            put(VALUES[29], HostAddress.HOST_VACCINE);
            put(VALUES[30], HostAddress.HOST_ADDRESS_BOOK);
            put(VALUES[31], HostAddress.HOST_VACCINE_C);
            put(VALUES[32], HostAddress.HOST_SUPERVISE);
            put(VALUES[33], HostAddress.HOST_HOSPITAL_SEAL);
            put(VALUES[34], HostAddress.HOST_ARCHIVE_MGT);
            put(VALUES[35], HostAddress.HOST_HR);
            put(VALUES[36], HostAddress.HOST_WEB_APP_2);
            put(VALUES[37], HostAddress.HOST_SFQ_API);
            put(VALUES[38], HostAddress.HOST_SFQ_FORWARD_API);
            put(VALUES[39], HostAddress.HOST_ZHJ_API);
            put(VALUES[40], HostAddress.HOST_QZF_OA_API);
            put(VALUES[41], HostAddress.HOST_WORK_MGT_API);
            put(VALUES[42], HostAddress.HOST_MEETING_MGT_API);
        }
    };

    /**
     * Returns whatever the map holds now, or null for a key that was never put, since HashMap.get
     * returns null for absent keys; for example "document" gives HOST_OA_API until
     * setHospitalOAApi runs.
     */
    public static final String getBaseUrl(String key) {
        return MAP.get(key);
    }

    /**
     * Points both OA and DOCUMENT at the hospital OA host.
     */
    public static final void setHospitalOAApi() {
        MAP.put(OA, HostAddress.HOST_HOSPITAL_OA_API);
        MAP.put(DOCUMENT, HostAddress.HOST_HOSPITAL_OA_API);
    }

    /**
     * Restores the two entries exactly as the initializer set them.
     */
    public static final void setDefaultOAApi() {
        MAP.put(OA, HostAddress.HOST_OA_API);
        MAP.put(DOCUMENT, HostAddress.HOST_OA_API);
    }

    /**
     * Only MAIL_NEW_API changes; the other mail key keeps HOST_MAIL_WEB.
     */
    public static final void setHospitalMailApi() {
        MAP.put(MAIL_NEW_API, HostAddress.HOST_HOSPITAL_MAIL_API);
    }

    /**
     * Puts back the initial HOST_MAIL_NEW_API value.
     */
    public static final void setDefaultMailApi() {
        MAP.put(MAIL_NEW_API, HostAddress.HOST_MAIL_NEW_API);
    }

    /**
     * Replaces the internal-info host for every later lookup.
     */
    public static final void setHospitalInternalApi() {
        MAP.put(INTERNAL_INFO, HostAddress.HOST_HOSPITAL_INTERNAL_INFO_API);
    }

    /**
     * Restores the initializer's HOST_INTERNAL_INFO value.
     */
    public static final void setDefaultInternalApi() {
        MAP.put(INTERNAL_INFO, HostAddress.HOST_INTERNAL_INFO);
    }

    /**
     * After this call ATTACH and COMMON_ATTACH resolve to the same hospital host.
     */
    public static final void setHospitalAttachApi() {
        MAP.put(ATTACH, HostAddress.HOST_HOSPITAL_ATTACH_API);
        MAP.put(COMMON_ATTACH, HostAddress.HOST_HOSPITAL_ATTACH_API);
    }

    /**
     * Restores the two different initial hosts, HOST_ATTACH2 for ATTACH and HOST_ATTACH for
     * COMMON_ATTACH.
     */
    public static final void setDefaultAttachApi() {
        MAP.put(ATTACH, HostAddress.HOST_ATTACH2);
        MAP.put(COMMON_ATTACH, HostAddress.HOST_ATTACH);
    }
}
