/*
 * Loads a conversation's message history into the list panel one page at a time, and can filter
 * each page by an "isArchive" flag in each message's local extension. initFetchLoadListener builds
 * a MessageLoader, and its constructor starts the first query. Later pages come when the adapter
 * calls onFetchMoreRequested (older) or onLoadMoreRequested (newer). Each result goes through a
 * shared callback that filters the page, records where the next query must start, and hands it to
 * onMessageLoaded, which merges it with the shown items and updates the adapter. The loader reads
 * psType from the panel on every query.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.presenter.UIPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_NEW;
import static com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD;

public class PsMessageListPanelEx extends MessageListPanelEx {
    // psType 0 不过滤 1 仅非归档消息 2 仅归档消息
    private int psType = 0;

    /**
     * The filter is stored before delegating, so it is already set while the parent reloads the
     * list.
     */
    public void reload(Container container, IMMessage anchor, int psType) {
        this.psType = psType;
        super.reload(container, anchor);
    }

    public PsMessageListPanelEx(UIPresenter uiKitPresenter, Container container, View rootView, IMMessage anchor, boolean remote, boolean recordOnly) {
        super(uiKitPresenter, container, rootView, anchor, remote, recordOnly);
    }

    public PsMessageListPanelEx(Container container, View rootView, boolean remote, boolean recordOnly) {
        super(container, rootView, remote, recordOnly);
    }

    public PsMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean remote, boolean recordOnly) {
        super(container, rootView, anchor, remote, recordOnly);
    }

    @Override
    protected void initFetchLoadListener(IMMessage anchor) {
        // Creating the loader starts the first query at once. Local record-only views page both
        // ways, so the loader listens for both older and newer pages; every other mode only pages
        // toward older messages.
        MessageLoader loader = new MessageLoader(anchor, remote);
        if (recordOnly && !remote) {
            adapter.setOnFetchMoreListener(loader);
            adapter.setOnLoadMoreListener(loader);
        } else {
            adapter.setOnFetchMoreListener(loader);
        }
    }

    /**
     * Holds the paging state for one loading session: the direction of the query in flight,
     * whether the first page is still pending, and fallback anchors for pages the filter emptied.
     */
    private class MessageLoader implements BaseFetchLoadAdapter.RequestLoadMoreListener, BaseFetchLoadAdapter.RequestFetchMoreListener {

        private int loadMsgCount = NimUIKitImpl.getOptions().messageCountLoadOnce;

        /**
         * The shared callback uses this to choose between fetch and load-more handling, so each
         * load method sets it before querying.
         */
        private QueryDirectionEnum direction = null;

        private boolean remote;

        private IMMessage anchor;

        private boolean firstLoad = true;

        /**
         * Set when the last page was non-empty but the filter removed every message. The shown
         * items did not change, so anchor() must start the next query from the saved page ends
         * instead.
         */
        private boolean filterMessageIsEmpty = false;
        private IMMessage lastAnchor = null;
        private IMMessage firstAnchor = null;

        public MessageLoader(IMMessage anchor, boolean remote) {
            this.anchor = anchor;
            this.remote = remote;

            // Remote sessions start by pulling older history. Local ones page back from an empty
            // message when there is no anchor, or else load the messages after the anchor.
            if (remote) {
                loadFromRemote();
            } else {
                if (anchor == null) {
                    // 加载更早的本地消息
                    loadFromLocal(QUERY_OLD);
                } else {
                    // 加载消息的anchor上下文
                    loadAnchorContext();
                }
            }
        }

        /**
         * Uses its own callback, so this first page is not filtered by psType, and a failed query
         * changes nothing.
         */
        private void loadAnchorContext() {
            direction = QUERY_NEW;
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor(), direction, loadMsgCount, true)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> messages, Throwable e) {
                            if (code != ResponseCode.RES_SUCCESS || e != null) {
                                return;
                            }
                            onAnchorContextMessageLoaded(messages);
                        }
                    });
        }

        private void loadFromLocal(QueryDirectionEnum direction) {
            this.direction = direction;
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor(), direction, loadMsgCount, true)
                    .setCallback(callback);
        }

        private void loadFromRemote() {
            direction = QUERY_OLD;
            NIMClient.getService(MsgService.class).pullMessageHistory(anchor(), loadMsgCount, true)
                    .setCallback(callback);
        }

        /**
         * Chooses the message the next query starts from. After an all-filtered page it uses that
         * page's saved end. With no items it uses the given anchor or an empty message for this
         * session. Otherwise it uses index 0 for older pages or the last index for QUERY_NEW; for
         * example, 20 items and QUERY_NEW give index 19.
         */
        private IMMessage anchor() {
            if (psType != 0 && filterMessageIsEmpty) {
                if (direction == QUERY_NEW) {
                    return firstAnchor;
                } else {
                    return lastAnchor;
                }
            }
            if (items.size() == 0) {
                return anchor == null ? MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0) : anchor;
            } else {
                int index = 0;
                if (direction == QUERY_NEW) {
                    index = items.size() - 1;
                }

                return items.get(index);
            }
        }

        /**
         * Field initializers run before the constructor body, so the first load started there
         * already has this callback. On failure, the adapter's fetch or load-more is marked failed
         * to match the direction.
         */
        private RequestCallback<List<IMMessage>> callback = new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || exception != null) {
                    if (direction == QueryDirectionEnum.QUERY_OLD) {
                        adapter.fetchMoreFailed();
                    } else if (direction == QueryDirectionEnum.QUERY_NEW) {
                        adapter.loadMoreFail();
                    }
                    return;
                }
                // psType 1 keeps messages without a true isArchive entry, and psType 2 keeps only
                // those with one. For example, a page of 20 with 3 archived leaves 17 for type 1
                // and 3 for type 2.
                if (psType != 0) {
                    List<IMMessage> tempMessages = new ArrayList<>();
                    if (messages != null) {
                        for (IMMessage temp : messages) {
                            Map<String, Object> remote = temp.getLocalExtension();
                            if (remote != null && remote.containsKey("isArchive") && (boolean) remote.get("isArchive")) {
                                if (psType == 2) {
                                    tempMessages.add(temp);
                                }
                            } else {
                                if (psType == 1) {
                                    tempMessages.add(temp);
                                }
                            }
                        }
                        // lastAnchor is the end that is oldest once remote pages are reversed: the
                        // last element for remote pages and the first for local ones. firstAnchor
                        // is the other end.
                        if (tempMessages.isEmpty() && !messages.isEmpty()) {
                            filterMessageIsEmpty = true;
                            lastAnchor = remote ? messages.get(messages.size() - 1) : messages.get(0);
                            firstAnchor = remote ? messages.get(0) : messages.get(messages.size() - 1);
                        } else {
                            filterMessageIsEmpty = false;
                            lastAnchor = null;
                            firstAnchor = null;
                        }
                        // The end flag uses the unfiltered size, so a page the filter emptied does
                        // not stop paging.
                        onMessageLoaded(tempMessages, messages.size() < loadMsgCount);
                    }
                } else {
                    if (messages != null) {
                        onMessageLoaded(messages, messages.size() < loadMsgCount);
                    }
                }
            }
        };

        /**
         * On the first page, shown copies of incoming messages are removed and the anchor is
         * appended. Time labels and receipts are then worked out over the full future list, but
         * the adapter receives only the new page.
         */
        private void onMessageLoaded(List<IMMessage> messages, boolean end) {
            if (messages == null) {
                return;
            }

            // 逆序
            if (remote) {
                Collections.reverse(messages);
            }

            // 第一次加载
            if (firstLoad) {
                if (items.size() > 0) {
                    // 移除列表中已存在的相同消息
                    for (IMMessage message : messages) {
                        int position = 0;
                        for (IMMessage m : items) {
                            if (m.isTheSame(message)) {
                                // The inner loop stops after one removal, so each incoming message
                                // removes at most one shown copy.
                                adapter.remove(position);
                                break;
                            }

                            position++;
                        }
                    }
                }

                // 加入anchor消息到messages list中
                if (anchor != null) {
                    messages.add(anchor);
                }
            }

            // Time labels depend on neighbouring messages. The page goes after the shown items for
            // newer pages and before them for older ones.
            List<IMMessage> totalMessages = new ArrayList<>();
            totalMessages.addAll(items);
            boolean loadMore = direction == QUERY_NEW;
            if (loadMore) {
                totalMessages.addAll(messages);
            } else {
                totalMessages.addAll(0, messages);
            }

            adapter.updateShowTimeItem(totalMessages, true, firstLoad);
            updateReceipt(totalMessages);

            if (loadMore) {
                // The end variants also stop further requests in that direction.
                if (end) {
                    adapter.loadMoreEnd(messages, true);
                } else {
                    adapter.loadMoreComplete(messages);
                }
            } else {
                if (end) {
                    adapter.fetchMoreEnd(messages, true);
                } else {
                    adapter.fetchMoreComplete(messages);
                }
            }

            loadEnd(end, messages);
        }

        private void loadEnd(boolean end, List<IMMessage> messages) {
            if (firstLoad) {
                // Only the first page scrolls to the bottom and sends a read receipt.
                doScrollToBottom();

                // the last message is read
                sendReceipt();
            }

            if (container.sessionType == SessionTypeEnum.Team) {
                // refresh team's messages receipt
                NIMSDK.getTeamService().refreshTeamMessageReceipt(messages);
            }

            firstLoad = false;

            // An empty page that is not the end, with nothing shown, triggers another request for
            // older messages whatever the direction. A filtered list keeps searching until it
            // finds matches or reaches the end.
            if (!end && messages.isEmpty() && adapter.getData().isEmpty()) {
                onFetchMoreRequested();
            }
        }

        /**
         * 首次载入本地消息列表
         */
        private void onAnchorContextMessageLoaded(List<IMMessage> messages) {
            if (messages == null) {
                return;
            }

            // 逆序
            if (remote) {
                Collections.reverse(messages);
            }

            // before leaves out the anchor, so the end check counts only what the query returned.
            // For example, 12 returned when 20 were requested ends load-more with 13 items shown.
            int before = messages.size();
            if (firstLoad && anchor != null) {
                messages.add(0, anchor);
            }

            adapter.updateShowTimeItem(messages, true, firstLoad);
            updateReceipt(messages);

            // load end? 消息数目不够
            if (before < loadMsgCount) {
                adapter.loadMoreEnd(messages, true);
            } else {
                adapter.appendData(messages);
            }

            firstLoad = false;
        }

        @Override
        public void onFetchMoreRequested() {
            // 加载更早的本地或远程消息
            if (remote) {
                loadFromRemote();
            } else {
                loadFromLocal(QUERY_OLD);
            }
        }

        @Override
        public void onLoadMoreRequested() {
            // Remote sessions never page toward newer messages.
            if (remote) {
                // do nothing
            } else {
                loadFromLocal(QUERY_NEW);
            }
        }
    }
}
