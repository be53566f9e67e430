/*
 * Shows a paged list of instruction messages from one peer account whose document content contains
 * a search keyword, taking the keyword, the peer account and the time bounds from the hosting
 * activity's intent. Loading runs from loadData to getPs4Keyword, which searches local messages
 * through the NIM V2 message service with a page token. It keeps only SuperiorOpinionAttachment
 * messages sent by that account whose docContent contains the keyword. onMessageLoaded appends
 * these to the shared list and updates the footer, then loadEnd fetches again until the list fills
 * the requested number of pages. The RecyclerView's load-more callback requests further pages, and
 * tapping an item routes to a document page.
 */
package com.normelia.wga.module_im.ps.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams
import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.common.ConversationManager
import com.normelia.wga.module_im.databinding.ImFragmentPsSearchListBinding
import com.normelia.wga.module_im.extention.SuperiorOpinionAttachment
import com.normelia.wga.module_im.main.view.IPsSearchView
import com.normelia.wga.module_im.presenter.IMPresenter
import com.normelia.wga.module_im.utils.IMUtils
import com.orhanobut.logger.Logger
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

/**
 * 接收批示消息搜索 页面
 */
class PsSearchListFragment : WGAFragment<IMPresenter>(), IPsSearchView,
    SwipeMenuRecyclerView.LoadMoreListener
{
    // Assigned in initLayout; onActivityCreated and every load callback read it, so initLayout
    // must have run before them.
    lateinit var binding: ImFragmentPsSearchListBinding
    // Number of pages the list should hold: loadData sets it to 1 on refresh and adds 1 on each
    // load-more, and loadEnd compares the list size against loadMsgCount times this value.
    private var loadCount = 0

    companion object {
        fun newInstance(): PsSearchListFragment {
            return PsSearchListFragment()
        }
    }

    override fun intiLayout(): Int {
        return  R.layout.im_fragment_ps_search_list
    }

    override fun initLayout(): View {
        binding = ImFragmentPsSearchListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter is created before the first load is started.
        mPresenter = IMPresenter(this)
        loadData(true)
    }

    // Built on first access, which happens in onActivityCreated, and given the fragment's list;
    // the load code mutates that list and then calls notifyDataSetChanged.
    val adapter: CommAdapter<V2NIMMessage> by lazy {
        object : CommAdapter<V2NIMMessage>(context, R.layout.im_ps_search_item, list) {
            override fun convert(holder: ViewHolder?, t: V2NIMMessage?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvTime = it.getView<TextView>(R.id.tvTime)
                    val tvContent = it.getView<TextView>(R.id.tvContent)
                    t?.let {
                        // The raw attachment is parsed again on every bind; any other attachment
                        // type leaves the content text empty.
                        val attachment =
                            ChatCustomMsgFactory.getCustomParse()?.parse(it.attachment.raw)
                        tvTime.text = TimeUtil.getTimeShowString(it.createTime, true)
                        tvContent.text =
                            (attachment as? SuperiorOpinionAttachment)?.docContent ?: ""
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Reads the message from the fragment's list by adapter position rather than from
                // the bound item.
                val msg = this@PsSearchListFragment.list[position]
                val attachment =
                    ChatCustomMsgFactory.getCustomParse()?.parse(msg.attachment.raw)
                if (attachment is SuperiorOpinionAttachment) {
                    // Uses the router path for the peer account, falling back to "/work/Main" when
                    // getRouterPath returns null, and passes the document id, title, type and the
                    // two origin flags.
                    ARouter.getInstance().build(ConversationManager.getRouterPath(accid) ?: "/work/Main")
                        .withString("Id", attachment.docId)
                        .withString("Title", attachment.title)
                        .withInt("DocType", attachment.docType)
                        .withBoolean("is_from_im", true)
                        .withBoolean("is_from_ps", ConversationManager.isEmergency(accid))
                        .navigation()
                }
            }

        }
    }
    // Holds the results of every page loaded so far; only the error callbacks clear it.
    var list: MutableList<V2NIMMessage> = ArrayList()

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val manager = LinearLayoutManager(context)
        val loadMoreView = LoadMoreFootView(context)
        // The same footer view is both the visible footer and the load-more indicator.
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = manager
        // Starts in the not-empty, has-more state so that the load-more listener can fire.
        binding.recyclerView.loadMoreFinish(false, true)

    }

    // Each value is read lazily from the activity intent, so a missing extra becomes "" or 0; an
    // empty searchText makes every docContent match, because contains("") is true.
    val searchText by lazy {   activity?.intent?.getStringExtra("searchText")?:""}
    val startTime by lazy {   activity?.intent?.getLongExtra("startTime",0)?:0L}
    val endTime by lazy {   activity?.intent?.getLongExtra("endTime",0)?:0L}
    val accid by lazy {   activity?.intent?.getStringExtra("accid")?:""}

    override fun onFailure() {
        binding.maskView.visibility = View.VISIBLE
        // The retry lambda is empty, so the mask only reports the failure.
        binding.maskView.showLoadFailMask {
        }
    }

    override fun onSuccess(
        list: List<IMMessage>?,
        originList: List<IMMessage>?
    ) {
    }

    // A refresh resets the page target to one page, while a load-more raises it by one; the actual
    // request happens in getPs4Keyword.
    fun loadData(refresh: Boolean) {
        if (refresh) {
            loadCount = 1
        } else {
            loadCount++
        }

        getPs4Keyword()
    }

    // Fetches up to loadMsgCount messages of the P2P conversation through ChatRepo, setting the
    // begin and end times only when they are positive. It applies the same attachment, keyword and
    // sender filter as getPs4Keyword.
    fun getCloudPs4Keyword()
    {
        val conversationId = IMUtils.getConversationId(accid,V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P)
        val builder =
            V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId).withLimit(loadMsgCount)
        if (startTime > 0)
        {
            builder.withBeginTime(startTime)
        }
        if (endTime > 0)
        {
            builder.withEndTime(endTime)
        }

        ChatRepo.getMessageList(builder.build(), callback = object :FetchCallback<List<IMMessageInfo>>{
            override fun onError(errorCode: Int, errorMsg: String?) {
                list.clear()
                adapter.notifyDataSetChanged()
                onFailure()
            }

            override fun onSuccess(data: List<IMMessageInfo>?) {
                val list1 = ArrayList<V2NIMMessage>()
                if (data.isNullOrEmpty())
                {
                    onMessageLoaded(list1, true)
                }
                else
                {
                    for (info in data)
                    {
                        val message = info.message
                        val customMessage = ChatCustomMsgFactory.getCustomParse()?.parse(message.attachment.raw)
                        val senderId = message?.senderId
                        if (customMessage is SuperiorOpinionAttachment)
                        {
                            val docContent = customMessage.docContent
                            if (docContent != null && docContent.contains(searchText) && accid == senderId)
                            {
                                list1.add(message)
                            }
                        }
                    }

                    // End of data is judged from the raw count: 20 messages returned with 3
                    // matches gives noMoreMessage false, so loadEnd can request again.
                    onMessageLoaded(list1, if (data.size >= loadMsgCount) false else true)

                }

            }

        })
    }

    // pageToken 让下一次加载从上一页之后继续
    private var pageToken = ""
    val loadMsgCount = 20
    private var firstLoad = true

    fun getPs4Keyword()
    {
        val keyWords = ArrayList<String>()
        keyWords.add(searchText)
        // The same id is used both to scope the search and to filter the returned conversation
        // results.
        var conversationId = IMUtils.getConversationId(accid,V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P)
        val params = V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder.builder()
            .withConversationId(conversationId)
            .withSenderAccountIds(mutableListOf(accid))
            .withPageToken(pageToken)
            .withSearchStartTime(endTime)
            .withSearchTimePeriod(endTime-startTime)
			.withLimit(loadMsgCount)
            .build()

        NIMClient.getService(V2NIMMessageService::class.java).searchLocalMessages(params,{
            // The next page token is stored before filtering, so the following call continues
            // after this page even when nothing here matches.
            pageToken = it.nextPageToken
            Logger.i("----------"+it.items.size)
            val list = ArrayList<V2NIMMessage>()
            it?.items?.filter { item ->
                item.conversationId == conversationId
            }?.apply {
                //过滤后只取第一条会话结果，逐条解析消息，只保留包含关键字的批示消息
                if(!isNullOrEmpty())
                {

                    get(0)?.apply {
                        Logger.i("----------"+conversationId)
                        Logger.i("----------"+messages.size)

                        for (i in messages)
                        {
                            // Messages without an attachment or raw payload are skipped before
                            // parsing.
                            if (i.attachment!=null&&i.attachment.raw!=null)
                            {
                                val attachment = ChatCustomMsgFactory.getCustomParse()?.parse(i.attachment?.raw)
                                val senderId = i?.senderId
                                Logger.i("attach"+attachment)
                                if (attachment is SuperiorOpinionAttachment)
                                {
                                    val docContent = attachment.docContent
                                    if (docContent != null && docContent.contains(searchText) && accid == senderId)
                                    {
                                        list.add(i)
                                    }
                                }
                            }

                        }
                        // The end of data is decided by the number of messages in the first
                        // conversation result, not by matches: 20 messages with 2 matches means
                        // more may remain.
                        onMessageLoaded(list, messages.size < loadMsgCount)
                    }
                }
                else
                {
                    // No result for this conversation is treated as the end of data.
                    onMessageLoaded(list, true)
                }

            }





        },{
            Logger.i("----------"+it.code+it.desc)
            // A failed search empties the shown list before the failure mask appears.
            list.clear()
            adapter.notifyDataSetChanged()
            onFailure()
        })
    }
    // Updates the list and footer from one page of matches; control reaches loadEnd only when
    // items is not empty, or when it is empty but more data may remain.
    private fun onMessageLoaded(items: List<V2NIMMessage>, noMoreMessage: Boolean) {
        // Nothing was loaded at all, so the footer shows the empty state with no further loading.
        if (items.isEmpty() && list.isEmpty() && noMoreMessage) {
            //没有数据
            binding.recyclerView.loadMoreFinish(true, false)
            return
        } else if (items.isEmpty() && noMoreMessage) {
            //没有新数据但是有已经添加的消息
            binding.recyclerView.loadMoreFinish(false, false)
            return
        } else if (items.isNotEmpty()) {
            //有数据
            list.addAll(items)
            // The adapter is refreshed after the matches are appended, and the footer keeps
            // load-more enabled unless the source reported the end.
            adapter.notifyDataSetChanged()
            binding.recyclerView.loadMoreFinish(false, !noMoreMessage)
        }
        loadEnd(noMoreMessage, items)
    }

    private fun loadEnd(noMoreMessage: Boolean, items: List<V2NIMMessage>) {
        // Marks that at least one page has been processed.
        firstLoad = false

        //当数据没有填满当前页数时继续拉取
        if (!noMoreMessage && list.size < loadMsgCount * loadCount) {
            getPs4Keyword()
        }
    }
    override fun onLoadMore() {
        // Each load-more raises the page target by one and fetches the next page.
        loadData(false)
    }


}
