// Stand-in for the yunxin contactkit-ui 10.x (not served): find an account by its id and open its profile (where it can be added as friend).
package com.netease.yunxin.kit.contactkit.ui.normal.addfriend;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.Collections;

public class AddFriendActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new BackTitleBar(this).setTitle("添加好友"));
        EditText input = new EditText(this);
        input.setHint("请输入账号");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(input.getText().toString().trim());
            return true;
        });
        root.addView(input);
        setContentView(root);
    }

    private void search(String account) {
        if (account.isEmpty()) {
            return;
        }
        NIMClient.getService(V2NIMUserService.class).getUserList(Collections.singletonList(account), users -> {
            if (users.isEmpty()) {
                Toast.makeText(this, "该用户不存在", Toast.LENGTH_SHORT).show();
            } else {
                XKitRouter.withKey("imkit://contact/userInfo.page").withParam("contact_accountId", account)
                        .withContext(this).navigate();
            }
        }, error -> Toast.makeText(this, error.getDesc(), Toast.LENGTH_SHORT).show());
    }
}
