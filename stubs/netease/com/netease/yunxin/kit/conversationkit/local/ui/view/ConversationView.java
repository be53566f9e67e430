// Stand-in for the yunxin localconversationkit-ui 10.x (not served): the list of conversations.
package com.netease.yunxin.kit.conversationkit.local.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.local.ui.ILocalConversationFactory;
import com.netease.yunxin.kit.conversationkit.local.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;

import java.util.List;

public class ConversationView extends RecyclerView {
    private final ConversationAdapter adapter = new ConversationAdapter();

    public ConversationView(Context context) {
        this(context, null);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setViewHolderFactory(ILocalConversationFactory factory) {
        adapter.setFactory(factory);
    }

    public void setItemClickListener(ItemClickListener listener) {
        adapter.setItemClickListener(listener);
    }

    public void setData(List<ConversationBean> list) {
        adapter.setData(list);
    }
}
