package com.normelia.wga.module_im.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地消息检索
 */
public class LocalChatRepo {

    public static LocalChatRepo getInstance() {
        return RepoHolder.instance;
    }

    private static class RepoHolder {
        public static final LocalChatRepo instance = new LocalChatRepo();
    }

    /**
     * The result items are grouped by conversation; a result without items is passed on as an
     * empty list.
     */
    public void searchMessages(V2NIMMessageSearchExParams params,
                               FetchCallback<List<V2NIMMessageSearchResult.V2NIMMessageSearchItem>> callback) {
        NIMClient.getService(V2NIMMessageService.class).searchLocalMessages(params,
                result -> callback.onSuccess(result == null || result.getItems() == null
                        ? new ArrayList<>() : result.getItems()),
                error -> callback.onError(error.getCode(), error.getDesc()));
    }
}
