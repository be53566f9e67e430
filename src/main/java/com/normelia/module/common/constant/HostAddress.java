/*
 * Builds each host constant once, when the class loads, by passing the release address through
 * host(). Without the oa.host property every constant equals its release value. With it, host()
 * keys each address by scheme, host and port in MOVED and hands out an address on the setting's
 * host with the next free port. The results therefore depend on the order in which the constants
 * are declared. Nothing changes after loading, so setting the property later has no effect.
 */
package com.normelia.module.common.constant;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * The hosts of the back-end services, those of {@link HostAddressRelease}.
 * <p>
 * The system property {@code oa.host} (e.g. {@code http://127.0.0.1:40000/}) points every host at
 * that address instead, such as a local stand-in server. The hosts keep apart by port: the first
 * distinct host below gets the port of the setting, the next one that port + 1, and so on. So hosts
 * that are the same here stay the same, and hosts that differ stay different (TokenInterceptor and
 * the hospital switches of BaseUrl tell services apart by their hosts).
 */
public final class HostAddress {

    /**
     * Read once, at class load; null or empty leaves every address unchanged.
     */
    private static final String SETTING = System.getProperty("oa.host");

    /** Each distinct host already met ("scheme://host:port") and the address it moved to. */
    private static final Map<String, String> MOVED = new HashMap<>();

    /**
     * Static fields initialise in text order, so SETTING and MOVED must stay declared above these
     * constants or host() would see them unset. This declaration order also fixes the ports: the
     * first distinct origin below gets the setting's port, the next distinct one that port plus
     * one.
     */
    public static final String HOST_LOGIN = host(HostAddressRelease.HOST_LOGIN);
    public static final String HOST_TOKEN = host(HostAddressRelease.HOST_TOKEN);
    public static final String HOST_WORK_MGT_API = host(HostAddressRelease.HOST_WORK_MGT_API);
    public static final String HOST_QZF_OA_API = host(HostAddressRelease.HOST_QZF_OA_API);
    public static final String HOST_WEB_APP = host(HostAddressRelease.HOST_WEB_APP);
    public static final String HOST_WISDOM_FORECAST = host(HostAddressRelease.HOST_WISDOM_FORECAST);
    public static final String HOST_ZHJ_API = host(HostAddressRelease.HOST_ZHJ_API);
    public static final String HOST_OA_WEB = host(HostAddressRelease.HOST_OA_WEB);
    public static final String HOST_COMPLAINT_API = host(HostAddressRelease.HOST_COMPLAINT_API);
    public static final String HOST_OA_API = host(HostAddressRelease.HOST_OA_API);
    public static final String HOST_MEETING_MGT_API = host(HostAddressRelease.HOST_MEETING_MGT_API);
    public static final String HOST_WAGE_API = host(HostAddressRelease.HOST_WAGE_API);
    public static final String HOST_SEAL = host(HostAddressRelease.HOST_SEAL);
    public static final String HOST_SFQ_API = host(HostAddressRelease.HOST_SFQ_API);
    public static final String HOST_EMERGENCY_API = host(HostAddressRelease.HOST_EMERGENCY_API);
    public static final String HOST_VACCINE_C = host(HostAddressRelease.HOST_VACCINE_C);
    public static final String HOST_VACCINE = host(HostAddressRelease.HOST_VACCINE);
    public static final String HOST_ADDRESS_BOOK = host(HostAddressRelease.HOST_ADDRESS_BOOK);
    public static final String HOST_HOLIDAY = host(HostAddressRelease.HOST_HOLIDAY);
    public static final String HOST_ARCHIVE_MGT = host(HostAddressRelease.HOST_ARCHIVE_MGT);
    public static final String HOST_ARCHIVES = host(HostAddressRelease.HOST_ARCHIVES);
    public static final String HOST_INTERNAL_INFO = host(HostAddressRelease.HOST_INTERNAL_INFO);
    public static final String HOST_MAIL_NEW_API = host(HostAddressRelease.HOST_MAIL_NEW_API);
    public static final String HOST_MAIL_WEB = host(HostAddressRelease.HOST_MAIL_WEB);
    public static final String HOST_SUPERVISE = host(HostAddressRelease.HOST_SUPERVISE);
    public static final String HOST_HR = host(HostAddressRelease.HOST_HR);
    public static final String HOST_SCHEDULE_API = host(HostAddressRelease.HOST_SCHEDULE_API);
    public static final String HOST_ATTENDANCE_API = host(HostAddressRelease.HOST_ATTENDANCE_API);
    public static final String HOST_CLOUDDISK_API = host(HostAddressRelease.HOST_CLOUDDISK_API);
    public static final String HOST_ATTACH = host(HostAddressRelease.HOST_ATTACH);
    public static final String HOST_ATTACH2 = host(HostAddressRelease.HOST_ATTACH2);
    public static final String HOST_SPECIAL_SESSION = host(HostAddressRelease.HOST_SPECIAL_SESSION);
    public static final String HOST_SPECIAL_MEETING = host(HostAddressRelease.HOST_SPECIAL_MEETING);
    public static final String HOST_SFQ_FORWARD_API = host(HostAddressRelease.HOST_SFQ_FORWARD_API);
    public static final String HOST_ROTA = host(HostAddressRelease.HOST_ROTA);
    public static final String HOST_DEVELOPMENT_ZONE_SEAL = host(HostAddressRelease.HOST_DEVELOPMENT_ZONE_SEAL);
    public static final String HOST_HOSPITAL_INTERNAL_INFO_API = host(HostAddressRelease.HOST_HOSPITAL_INTERNAL_INFO_API);
    public static final String HOST_HOSPITAL_OA_API = host(HostAddressRelease.HOST_HOSPITAL_OA_API);
    public static final String HOST_MEETING = host(HostAddressRelease.HOST_MEETING);
    public static final String HOST_QRCODE_LOGIN = host(HostAddressRelease.HOST_QRCODE_LOGIN);
    public static final String HOST_SMART_EMERGENCY = host(HostAddressRelease.HOST_SMART_EMERGENCY);
    public static final String HOST_SMART_MEETING = host(HostAddressRelease.HOST_SMART_MEETING);
    public static final String HOST_HOSPITAL_MAIL_API = host(HostAddressRelease.HOST_HOSPITAL_MAIL_API);
    public static final String HOST_HOSPITAL_SEAL = host(HostAddressRelease.HOST_HOSPITAL_SEAL);
    public static final String HOST_WEB_APP_2 = host(HostAddressRelease.HOST_WEB_APP_2);
    /** HostAddressRelease names this host HOST_HOSPITAL_ATTACH. */
    public static final String HOST_HOSPITAL_ATTACH_API = host(HostAddressRelease.HOST_HOSPITAL_ATTACH);

    private HostAddress() {
    }

    /** The address as the setting moves it (the address itself without the setting). */
    public static String host(String address) {
        if (SETTING == null || SETTING.isEmpty()) {
            return address;
        }
        // URI.create throws IllegalArgumentException on a malformed address, which would fail
        // class loading. An address without an explicit port gives -1 here, so it keys apart from
        // the same host written with its port.
        URI code = URI.create(address);
        // The key leaves out the path, so two addresses on one server with different paths map to
        // the same moved address.
        String origin = code.getScheme() + "://" + code.getHost() + ":" + code.getPort();
        String moved = MOVED.get(origin);
        if (moved == null) {
            URI to = URI.create(SETTING);
            // MOVED.size() counts the origins already moved and gives the port offset. Example:
            // with setting port 40000, the first origin sees size 0 and gets port 40000, and the
            // second distinct origin gets 40001. The first origin again returns 40000 from the
            // map. The moved address keeps only the setting's scheme, host and port and always
            // ends in "/".
            moved = to.getScheme() + "://" + to.getHost() + ":" + (to.getPort() + MOVED.size()) + "/";
            MOVED.put(origin, moved);
        }
        return moved;
    }
}
