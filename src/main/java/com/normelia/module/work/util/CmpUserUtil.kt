/*
 * Decides which work-module menu entries the signed-in user may see, and counts pending items per
 * category. Each menu check reads one permission record: oaMenu state 1 grants the entry outright,
 * otherwise the entry's own sub flag decides. A missing record or flag anywhere in the chain gives
 * false.
 */
package com.normelia.module.work.util

import com.normelia.module.common.entity.CMPUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.work.R
import com.normelia.module.work.entity.FullUser
import com.normelia.module.work.entity.InterfaceConfigInfo
import com.normelia.module.work.entity.WaitThingResBean

class CmpUserUtil {
    companion object {
        /**
         * Holds the ids rb1 through rb5, in that order.
         */
        var idList: List<Int> = arrayListOf<Int>(R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5)

        /**最新文件*/
        fun isLatestDocument(): Boolean {
            // Only state 1 short-circuits to true; any other value, or a null anywhere in the
            // chain, falls through to the entry's own flag.
            if (ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.state == 1) return true

            // The elvis turns a null at any step into false, so no record means no access.
            return if (ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.sub?.isLatestDocument
                    ?: false
            ) true else false
        }

        /**诉讼复议*/
        fun isOfficialSupervision(): Boolean {
            if (ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.state == 1) return true
            return if (ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.sub?.isOfficialSupervision ?: false) true else false
        }

        /**部门发文*/
        fun isShowDeptSendDoc(fullUser: FullUser?): Boolean {
            // The override reads the user from ConfigUtils, but the sub flag below reads the
            // passed fullUser, so the two can come from different records.
            if (ConfigUtils.getCMPUser()?.authInfo?.permissionInfo?.oaMenu?.state == 1) return true
            return if (fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.sub?.isBmfwapp
                    ?: false
            ) true else false
        }

        /**锁定业务*/
        fun isShowDirectorFile(fullUser: FullUser?): Boolean {
            // Both checks here read the passed fullUser, so a null fullUser always gives false.
            if (fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.state == 1) return true
            return if (fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.sub?.isDirectorFile
                    ?: false
            ) true else false
        }

        /**原文检索*/
        fun isOriginalDocumentSearch(fullUser: FullUser?): Boolean {
            if (fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.state == 1) return true
            return if (fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.sub?.isOriginalDocumentSearch
                    ?: false
            ) true else false
        }

        /**公平竞争查询*/
        fun isShowFairCompetitionQuery(fullUser: FullUser?): Boolean {
            if (fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.state == 1) return true
            return if (fullUser?.cmpUser?.result?.authInfo?.permissionInfo?.oaMenu?.sub?.isFairCompetitionQuery
                    ?: false
            ) true else false
        }

        /**公平竞争查询*/
        fun isShowFairCompetitionQuery(cmpUser: CMPUser?): Boolean {
            // Matches the FullUser overload but takes the CMPUser directly instead of going
            // through cmpUser.result.
            if (cmpUser?.authInfo?.permissionInfo?.oaMenu?.state == 1) return true
            return if (cmpUser?.authInfo?.permissionInfo?.oaMenu?.sub?.isFairCompetitionQuery
                    ?: false
            ) true else false
        }

        /**登陆用户是否允许收文正文专区接收 */
        fun isDemonstrationZoneReceive(cmpUser: CMPUser?) =
            if (cmpUser?.authInfo?.permissionInfo?.oaMenu?.state == 1) true else
                if (cmpUser?.authInfo?.permissionInfo?.oaMenu?.sub?.isDemonstrationZoneReceive
                            ?: false
                ) true else false

        /**检查是否有权限保存代办 */
        fun isSaveTodo(configInfo: InterfaceConfigInfo?) =
            configInfo?.saveTodoUserIds?.contains(ConfigUtils.getUserId().toString()) ?: false




        /**
         * Position 0 selects emergency items, 1 to 3 select that classification, and any other
         * value, negative ones included, selects classification 4. Light-colored items are then
         * dropped. For example, with three classification-2 items of which one is light, position
         * 2 gives 2.
         */
        fun getCount(data: List<WaitThingResBean>?, position: Int): Int {
            // The return inside this inline apply leaves getCount itself, so the 0 below is
            // reached only when data is null.
            data?.apply {
                return this.filter {
                    when (position) {
                        0 -> it.isEmergency
                        1 -> it.docClassification == 1
                        2 -> it.docClassification == 2
                        3 -> it.docClassification == 3
                        else -> it.docClassification == 4
                    }
                }.filter {
                    !it.isLightColor
                }.size
            }
            return 0
        }


        fun isZFB(): Boolean {
            // True when the current user's deptId equals either of these two ids.
            return 339 == ConfigUtils.getUser().deptId || 11914 == ConfigUtils.getUser().deptId
        }
    }
}
