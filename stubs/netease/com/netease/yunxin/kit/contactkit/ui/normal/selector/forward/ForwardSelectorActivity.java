// Stand-in for the yunxin contactkit-ui 10.x (not served): picks the conversation to forward to; result extra "conversationIds" (ArrayList of one id).
package com.netease.yunxin.kit.contactkit.ui.normal.selector.forward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class ForwardSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择");
        ListView list = new ListView(this);
        setContentView(list);
        LocalConversationRepo.getConversationList(new FetchCallback<List<V2NIMLocalConversation>>() {
            @Override
            public void onSuccess(List<V2NIMLocalConversation> conversations) {
                List<String> names = new ArrayList<>();
                for (V2NIMLocalConversation c : conversations) {
                    names.add(c.getName());
                }
                list.setAdapter(new ArrayAdapter<>(ForwardSelectorActivity.this,
                        android.R.layout.simple_list_item_1, names));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(conversations.get(position).getConversationId());
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("conversationIds", ids));
                    finish();
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                finish();
            }
        });
    }
}
