// Stand-in for the yunxin contactkit-ui 10.x (not served): the friend requests the logged-in account received; tapping one accepts it.
package com.netease.yunxin.kit.contactkit.ui.normal.verify;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class VerifyListActivity extends Activity {
    private ArrayAdapter<String> adapter;
    private final List<V2NIMFriendAddApplication> applications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new BackTitleBar(this).setTitle("验证消息"));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // In this stub a tap accepts the request at once, and there is no way to reject one. The
        // kit's own friend-request page gives each row separate accept and reject buttons.
        list.setOnItemClickListener((parent, view, position, id) ->
                ContactRepo.acceptAddApplication(applications.get(position), new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        Toast.makeText(VerifyListActivity.this, "已同意", Toast.LENGTH_SHORT).show();
                        load();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Toast.makeText(VerifyListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }));
        root.addView(list);
        setContentView(root);
        load();
    }

    private void load() {
        ContactRepo.getAddApplicationList(new FetchCallback<List<V2NIMFriendAddApplication>>() {
            @Override
            public void onSuccess(List<V2NIMFriendAddApplication> data) {
                applications.clear();
                applications.addAll(data);
                adapter.clear();
                for (V2NIMFriendAddApplication a : data) {
                    String name = MessageHelper.getChatMessageUserNameByAccount(a.getApplicantAccountId(), null);
                    adapter.add(a.getPostscript() == null ? name : name + "：" + a.getPostscript());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Toast.makeText(VerifyListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
