/*
 * Searches one peer-to-peer chat's history for superior-opinion messages from the account `accid`
 * whose text contains `searchText`, and lists them newest first. Each query asks the NIM message
 * service for 20 messages older than an anchor, stopping at `startTime`. `getPs4Keyword` filters
 * each page, `onMessageLoaded` adds the matches and updates the load-more footer, and `loadEnd`
 * may start the next query at once. `anchor()` picks where each query starts, using the anchor
 * fields and the current list.
 */
package com.normelia.module_im.main.fragment

import android.os.Bundle
import android.view.View
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.emptyView.ICallback
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_im.R
import com.normelia.module_im.main.view.IPsSearchView
import com.normelia.module_im.presenter.IMPresenter
import com.normelia.module_im.session.extension.SuperiorOpinionAttachment
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import android.widget.TextView
import kotlinx.android.synthetic.main.fragment_ps_search_list.*

class PsSearchListFragment : WGAFragment<IMPresenter>(), IPsSearchView, SwipeMenuRecyclerView.LoadMoreListener {


    companion object {
        fun newInstance(): PsSearchListFragment {
            return PsSearchListFragment()
        }
    }


    // Set when the last page had raw messages but none matched, so `anchor()` resumes from the
    // oldest raw message rather than from the list's last match.
    private var filterMessageIsEmpty: Boolean = false
    private var firstAnchor: IMMessage? = null
    // Oldest raw message of the last page that had no matches; null after any page with matches.
    private var lastAnchor: IMMessage? = null
    // Counts queries since the last failure; `loadEnd` compares the list size against `loadCount *
    // 20`.
    private var loadCount: Int = 0

    // Binds `list` to rows showing the message time and the attachment text, which is empty when
    // the attachment is not a `SuperiorOpinionAttachment`.
    val adapter: CommAdapter<IMMessage> by lazy {
        object : CommAdapter<IMMessage>(context, R.layout.im_ps_search_item, list) {
            override fun convert(holder: ViewHolder?, t: IMMessage?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvTime: TextView = it.getView(R.id.tvTime)
                    val tvContent: TextView = it.getView(R.id.tvContent)
                    t?.let {
                        val attachment = t.attachment as? SuperiorOpinionAttachment
                        tvTime.text = TimeUtil.getTimeShowString(t.time, true)
                        tvContent.text = attachment?.content ?: ""
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // A tap routes to the message activity path for `accid`, passing the attachment's
                // doc id, title and doc type; rows without such an attachment do nothing.
                val attachment = list[position].attachment as? SuperiorOpinionAttachment
                attachment?.let {
                    ARouter.getInstance().build(BaseMessageActivity.getRoutePath(accid)).withString("Id", it.docId).withString("Title", it.title)
                        .withInt("DocType", it.docType).withBoolean("is_from_ps", BaseMessageActivity.isEmergency(accid)).navigation()
                }
            }
        }
    }

    // Each extra is read once from the host activity's intent; a missing intent or extra yields ""
    // or 0.
    val searchText: String by lazy {
        activity?.intent.run {
            this?.getStringExtra("searchText") ?: ""
        }
    }

    // Oldest time the query reaches; the service stops paging at this bound.
    val startTime: Long by lazy {
        activity?.intent.run {
            this?.getLongExtra("startTime", 0) ?: 0
        }
    }

    // Newest time searched; it seeds the first anchor in `anchor()`.
    val endTime: Long by lazy {
        activity?.intent.run {
            this?.getLongExtra("endTime", 0) ?: 0
        }
    }

    val accid: String by lazy {
        activity?.intent.run {
            this?.getStringExtra("accid") ?: ""
        }
    }

    private var firstLoad = true

    var list: MutableList<IMMessage> = mutableListOf()
    override fun onSuccess(list: List<IMMessage>, originList: List<IMMessage>) {

    }


    override fun intiLayout(): Int {
        return R.layout.fragment_ps_search_list
    }

    override fun initData() {
        mPresenter = IMPresenter(this)
        getPs4Keyword()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        val footView = LoadMoreFootView(context)
        recyclerView.addFooterView(footView)
        recyclerView.setLoadMoreView(footView)
        recyclerView.setLoadMoreListener(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        // The footer starts in the "more to load" state before any page arrives.
        recyclerView.loadMoreFinish(false, true)
    }


    override fun onFailure() {
        maskView.visibility = View.VISIBLE
        maskView.showLoadFailMask(object : ICallback {
            override fun onCallback() {

            }
        })
    }

    fun getPs4Keyword() {
        // Counted before the query runs, so a page that adds nothing still raises the target in
        // `loadEnd`.
        loadCount++
        NIMClient.getService(MsgService::class.java).queryMessageListExTime(anchor(), startTime, QueryDirectionEnum.QUERY_OLD, 20)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, messages: List<IMMessage>?, exception: Throwable?) {
                    // Only code 200 with no exception counts as success; any other result clears
                    // the list and shows the failure mask.
                    if (code == 200 && exception == null) {
                        if (messages == null) return
                        val filterMessages = mutableListOf<IMMessage>()
                        messages?.forEach { imMessage ->
                            val attachment = imMessage?.attachment
                            val fromAccid = imMessage?.fromAccount
                            attachment?.let { _ ->
                                if (attachment is SuperiorOpinionAttachment) {
                                    attachment.content?.let {
                                        // A message is kept only if its content contains the
                                        // search text and its sender is `accid`; an empty
                                        // `searchText` matches every content.
                                        if (it.contains(searchText) && accid == fromAccid) {
                                            filterMessages.add(imMessage)
                                        }
                                    }
                                }
                            }
                        }
                        // Raw messages arrived but none matched, so the next query must skip past
                        // this page using its oldest message.
                        if (filterMessages.isEmpty() && messages != null && messages.isNotEmpty()) {
                            filterMessageIsEmpty = true
                            lastAnchor = messages[messages.size - 1]
                            firstAnchor = messages[0]
                        } else {
                            filterMessageIsEmpty = false
                            lastAnchor = null
                            firstAnchor = null
                        }
                        // A page shorter than the limit of 20 means no older history remains
                        // before `startTime`.
                        onMessageLoaded(filterMessages, messages.size < 20)
                    } else {
                        list.clear()
                        loadCount = 0
                        filterMessageIsEmpty = false
                        adapter.notifyDataSetChanged()
                        onFailure()
                    }
                }
            })
    }

    private fun onMessageLoaded(messages: MutableList<IMMessage>, nomore: Boolean) {
        // Nothing found at all and nothing left: the footer shows the empty state. Matches already
        // shown and nothing new and nothing left: the footer shows the end. In both cases
        // `loadEnd` is skipped.
        if (messages.isEmpty() && list.isEmpty() && nomore) {
            recyclerView.loadMoreFinish(true, false)
            return
        } else if (messages.isEmpty() && nomore) {
            recyclerView.loadMoreFinish(false, false)
            return
        } else {
            // An empty but full page adds nothing and leaves the footer as it is; `loadEnd` below
            // then queries again.
            if (!messages.isEmpty()) {
                list.addAll(messages)
                adapter.notifyDataSetChanged()
                recyclerView.loadMoreFinish(false, !nomore)
            }
        }

        loadEnd(nomore, messages)

    }

    private fun loadEnd(nomore: Boolean, messages: List<IMMessage>) {
        firstLoad = false
        // Keeps querying until about 20 matches per query issued. For example, after one query
        // with 5 matches, 5 < 20 triggers a second query. After one query with 20 matches, 20 < 20
        // is false, so it waits for the next scroll.
        if (!nomore && list.size < loadCount * 20) {
            getPs4Keyword()
        }
    }

    // Resumes from the last page's oldest message when that page had no matches, otherwise from
    // the last listed match.
    private fun anchor(): IMMessage? {
        if (filterMessageIsEmpty) {
            return lastAnchor
        }
        if (list.size == 0) {
            // With nothing listed yet, an empty message stamped at `endTime` makes the first query
            // start at `endTime` and move older.
            return MessageBuilder.createEmptyMessage(accid, SessionTypeEnum.P2P, endTime)
        } else {
            return list[list.size - 1]
        }
    }

    // Scrolling to the footer fetches the next older page from the anchor.
    override fun onLoadMore() {
        getPs4Keyword()
    }

}
