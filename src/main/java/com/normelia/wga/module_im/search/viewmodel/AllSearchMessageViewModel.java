/*
 * Runs a keyword message search through LocalChatRepo and posts each outcome as a FetchResult on
 * searchLiveData, while relaying team member changes through userChangeLiveData. searchMessage
 * registers the member listener on the first non-empty keyword, builds a single-keyword query, and
 * turns each returned item into AllChatSearchBean rows. One-to-one conversations yield one row per
 * matched message, and other conversation types yield one summary row per conversation. onCleared
 * unregisters the listener when the ViewModel is discarded.
 */
package com.normelia.wga.module_im.search.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.cache.TeamUserChangedListener;
import com.netease.yunxin.kit.chatkit.ui.cache.TeamUserManager;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.repo.LocalChatRepo;
import com.normelia.wga.module_im.search.model.AllChatSearchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AllSearchMessageViewModel extends BaseViewModel {
  private static final String TAG = "SearchMessageViewModel";
  private final MutableLiveData<FetchResult<List<ChatSearchBean>>> searchLiveData =
      new MutableLiveData();
  private final MutableLiveData<FetchResult<List<String>>> userChangeLiveData = new MutableLiveData<>();
  /**
   * Set by addListener and never reset, so the member listener is added at most once however many
   * searches run.
   */
  private boolean haveAddListener = false;

  public MutableLiveData<FetchResult<List<ChatSearchBean>>> getSearchLiveData() {
    return searchLiveData;
  }

  public MutableLiveData<FetchResult<List<String>>> getUserChangeLiveData() {
    return userChangeLiveData;
  }

  public void searchMessage(String keyWord) {
    ALog.d(
        "ConversationKit-UI",
        TAG,
        "searchMessage:" + keyWord);
    // A null or empty keyword skips the query and posts Success with an empty list, which clears
    // the shown results without registering the listener.
    if (TextUtils.isEmpty(keyWord)) {
      FetchResult<List<ChatSearchBean>> backResult =
          new FetchResult<>(LoadStatus.Success);
      backResult.setData(new ArrayList<>());
      searchLiveData.postValue(backResult);
      return;
    }

    // Later calls return early through haveAddListener, so repeated searches do not stack
    // listeners.
    addListener();
    List<String> keywordList = new ArrayList<>();
    keywordList.add(keyWord);
    // The query carries only this one keyword and passes a limit of 100 to the SDK search.
    V2NIMMessageSearchExParams v2NIMMessageSecuritySearchParams =
        V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder
            .builder()
            .withKeywordList(keywordList)
            .withLimit(100)
            .build();

    LocalChatRepo.getInstance()
        .searchMessages(
            v2NIMMessageSecuritySearchParams,
            new FetchCallback<List<V2NIMMessageSearchResult.V2NIMMessageSearchItem>>() {
              @Override
              public void onError(int errorCode, String errorMsg) {
                ALog.d(
                    "ConversationKit-UI",
                    TAG,
                    "searchMessage,onError:" + errorCode + ",errorMsg:" + errorMsg);
                FetchResult<List<ChatSearchBean>> backResult =
                    new FetchResult<>(LoadStatus.Error);
                backResult.setError(new FetchResult.ErrorMsg(errorCode, errorMsg));
                searchLiveData.postValue(backResult);
              }

              @Override
              public void onSuccess(
                  List<V2NIMMessageSearchResult.V2NIMMessageSearchItem> data) {
                // No hits is reported as Error with code 1 and an empty message, not as an empty
                // Success, so observers see a no-match search through the error path.
                if (data == null || data.isEmpty()) {
                  FetchResult<List<ChatSearchBean>> backResult =
                      new FetchResult<>(LoadStatus.Error);
                  backResult.setError(new FetchResult.ErrorMsg(1, ""));
                  searchLiveData.postValue(backResult);
                  return;
                }
                FetchResult<List<ChatSearchBean>> backResult =
                    new FetchResult<>(LoadStatus.Success);
                List<ChatSearchBean> list = new ArrayList<>();
                for (V2NIMMessageSearchResult.V2NIMMessageSearchItem item : data) {
                  // P2P conversations expand into one bean per matched message, so three hits in
                  // one chat give three rows.
                  if (V2NIMConversationIdUtil.conversationType(item.getConversationId())
                      == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                    List<IMMessageInfo> infos = item.getMessages().stream().map(IMMessageInfo::new).collect(Collectors.toList());
                    for (IMMessageInfo info : infos){
                      list.add(new AllChatSearchBean(info.getMessage(),keyWord));
                    }
                  } else {
                    // Other conversation types collapse into one bean built from the first
                    // message, holding the hit count, conversation id and all matched messages as
                    // records. An item whose count is 0 adds no row.
                    int signalCount = item.getCount();
                    if (signalCount>0) {
                      V2NIMMessage message = item.getMessages().get(0);
                      AllChatSearchBean chatSearchBean = new AllChatSearchBean(new IMMessageInfo(message).getMessage(), keyWord);
                      chatSearchBean.setCount(signalCount);
                      chatSearchBean.setConversationId(item.getConversationId());
                      chatSearchBean.setRecords(item.getMessages());
                      list.add(chatSearchBean);
                    }
                  }
                }
                backResult.setData(list);
                searchLiveData.postValue(backResult);
              }
            });
  }

  /**
   * Only member changes are forwarded, posted as Success with the changed accounts. Additions and
   * deletions are ignored.
   */
  private final TeamUserChangedListener cacheUserChangedListener = new TeamUserChangedListener() {
    @Override
    public void onUsersAdd(List<String> accounts) {
    }

    @Override
    public void onUserDelete(List<String> accounts) {

    }

    @Override
    public void onUsersChanged(List<String> accounts) {
      FetchResult<List<String>> backResult =
              new FetchResult<>(LoadStatus.Success);
      backResult.setData(accounts);
      userChangeLiveData.postValue(backResult);
    }
  };

  private void addListener(){
    if (haveAddListener){
      return;
    }
    TeamUserManager.getInstance().addMemberChangedListener(cacheUserChangedListener);
    haveAddListener = true;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // The listener field is final, so the instance removed here is the same one that addListener
    // registered.
    TeamUserManager.getInstance().removeMemberChangedListener(cacheUserChangedListener);
  }
}
