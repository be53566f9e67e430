/*
 * Holiday-module helpers that resolve file paths against the holiday host and turn selected
 * contacts into a comma-joined id string or a User list.
 */
package com.normelia.module.holiday.util

import com.blankj.utilcode.util.RegexUtils
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.holiday.params.User

/**
 * 描述：HolidayUtils
 */

object Utils {

    /**
     * 获取url
     */
    fun getUrl(filePath: String?): String {
        var url = if (filePath == null) "" else filePath
        // Drops one leading slash so the host prefix joins cleanly, e.g. "/a/b.png" becomes
        // HOST_HOLIDAY + "a/b.png"; a null path yields the bare host.
        url = if (url.startsWith("/")) url.substring(1) else url
        return if (RegexUtils.isURL(url)) url else HostAddress.HOST_HOLIDAY + url
    }

    /**
     * userList转String
     */
    fun userList2IdString(list: List<ContactsDeptUser>): String {
        return list.joinToString(",") { it.userId.toString() }
    }

    /**
     * contactList2UserList
     */
    fun contactList2UserList(list: List<ContactsDeptUser>): List<User> {
        // Keeps list order, copying userGuid and name into each User.
        return list.map { User(it.userGuid, it.name) }
    }
}
