// Stand-in for the yunxin contactkit-ui 10.x (not served): holds the contact page config; the contact kit's routes.
package com.netease.yunxin.kit.contactkit.ui;

import com.netease.yunxin.kit.contactkit.ui.normal.addfriend.AddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.selector.forward.ForwardSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.team.TeamListActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.verify.VerifyListActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ContactKitClient {
    private static ContactUIConfig contactUIConfig;

    public static void setContactUIConfig(ContactUIConfig config) {
        contactUIConfig = config;
    }

    public static ContactUIConfig getContactUIConfig() {
        return contactUIConfig;
    }

    /** The kit's contact pages (the app may register its own over them). */
    public static void registerRoutes() {
        XKitRouter.registerRouter("imkit://contact/addFriend.page", AddFriendActivity.class);
        XKitRouter.registerRouter("imkit://contact/verifyList.page", VerifyListActivity.class);
        XKitRouter.registerRouter("imkit://contact/teamList.page", TeamListActivity.class);
        XKitRouter.registerRouter("imkit://contact/tab/selector.page", ForwardSelectorActivity.class);
    }
}
