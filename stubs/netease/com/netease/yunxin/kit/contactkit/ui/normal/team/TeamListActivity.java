// Stand-in for the yunxin contactkit-ui 10.x (not served): the teams of the logged-in account; tapping one opens its chat.
package com.netease.yunxin.kit.contactkit.ui.normal.team;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new BackTitleBar(this).setTitle("我的群聊"));
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
        List<V2NIMTeam> teams = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> XKitRouter.withKey("imkit://chat/teamChat.page")
                .withParam("chat_account_id", teams.get(position).getTeamId()).withContext(this).navigate());
        TeamRepo.getJoinedTeamList(new FetchCallback<List<V2NIMTeam>>() {
            @Override
            public void onSuccess(List<V2NIMTeam> data) {
                teams.addAll(data);
                for (V2NIMTeam team : data) {
                    adapter.add(team.getName());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Toast.makeText(TeamListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
