/*
 * Shows the results of a chat-record keyword search in a list and opens the matching chat or app
 * page when a result is tapped. Keywords arrive as IM_SEARCH events on the main thread. The
 * handler clears the list and asks AllSearchMessageViewModel to search. The view model's
 * searchLiveData feeds results back into SearchMessageAdapter and switches between the list and
 * the empty mask, while userChangeLiveData pushes user updates into the same adapter. bindingView,
 * called from onViewCreated, creates the adapter, and the observers dereference it, so it must
 * exist before any result is delivered.
 */
package com.normelia.wga.module_im.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatSearchItemLayoutBinding
import com.netease.yunxin.kit.chatkit.ui.page.adapter.SearchMessageAdapter
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.netease.yunxin.kit.common.utils.KeyboardUtils
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.normelia.module.common.activity.WebActivity
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.config.AppCache
import com.normelia.module.common.entity.CMPUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.common.ConversationManager
import com.normelia.wga.module_im.databinding.ImFragmentChatRecordSearchBinding
import com.normelia.wga.module_im.presenter.IMPresenter
import com.normelia.wga.module_im.search.model.AllChatSearchBean
import com.normelia.wga.module_im.search.viewholder.AllSearchMessageViewHolder
import com.normelia.wga.module_im.search.viewmodel.AllSearchMessageViewModel
import com.normelia.wga.module_im.utils.IMUtils
import com.orhanobut.logger.Logger

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRecordSearchFragment : WGAFragment<IMPresenter>() {



    /**
     * Inflated in initLayout, which also sets searchRV and emptyLayout from it; bindingView and
     * showEmpty rely on those fields being set first.
     */
    lateinit var binding: ImFragmentChatRecordSearchBinding

   protected var searchRV: RecyclerView? = null
    protected var emptyLayout: View? = null
    protected var searchAdapter: SearchMessageAdapter? = null
    protected var viewModel: AllSearchMessageViewModel? = null

    override fun initLayout(): View {
        binding = ImFragmentChatRecordSearchBinding.inflate(layoutInflater)
        // bindingView builds the adapter only when this is non-null.
        searchRV = binding.searchRv
        emptyLayout = binding.maskView
        return binding.root
    }

    override fun intiLayout(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView()
    }

    override fun initData() {
        // Scoped to this fragment, so the same view model instance is kept while the fragment
        // lives.
        viewModel = ViewModelProvider(this).get(
            AllSearchMessageViewModel::class.java
        )
        viewModel!!.searchLiveData.observe(
            this
        ) { fetchResult ->
            if (fetchResult.loadStatus == LoadStatus.Success) {
                // A null list and a list of size 0 both count as empty; for example, three results
                // give isEmpty false and show the list.
                val isEmpty: Boolean = if (fetchResult.data == null) {
                    true
                } else {
                    (fetchResult.data as List<*>).size < 1
                }
                showEmpty(isEmpty)
                Logger.i("searchMessage size:" + (fetchResult.data as List<*>?)?.size)
                // Null data is passed through to the adapter as well, after the mask has already
                // been shown.
                searchAdapter!!.setData(fetchResult.data)
            } else if (fetchResult.loadStatus == LoadStatus.Error && fetchResult.error != null) {
                // Only an error with code 414 gets a reaction: a short toast, then the host
                // activity is finished. Any other error leaves the screen unchanged.
                if (fetchResult.error!!.code == 414) {
                    Toast.makeText(
                        requireContext(),
                        R.string.chat_team_error_tip_content,
                        Toast.LENGTH_SHORT
                    ).show()
                    requireActivity().finish()
                }
            }
        }
        viewModel!!.userChangeLiveData.observe(
            this
        ) { fetchResult ->
            if (fetchResult.loadStatus == LoadStatus.Success && fetchResult.data != null) {
                // Lets the adapter refresh the user details shown on results it already holds,
                // without running the search again.
                searchAdapter!!.updateUserList(fetchResult.data)
            }
        }
    }


    /**
     * 绑定View
     */
    fun bindingView() {
        //初始化 RV
        if (searchRV != null) {
            val layoutManager = LinearLayoutManager(requireContext())
            // A vertical list by default, since LinearLayoutManager is created without an
            // orientation.
            searchRV!!.layoutManager = layoutManager
            searchAdapter = SearchMessageAdapter()
            searchRV!!.adapter = searchAdapter
        }
        searchAdapter!!.setViewHolderClickListener(object : ViewHolderClickListener {
            override fun onClick(v: View?, data: BaseBean, position: Int): Boolean {
                val activity: FragmentActivity = requireActivity()
                // The keyboard is hidden before any navigation, so it does not stay open over the
                // next page.
                KeyboardUtils.hideKeyboard(activity)
                if (data is AllChatSearchBean) {
                    // Every conversation type other than P2P goes to the per-conversation search
                    // list. It receives the target id taken from the conversation id and the
                    // original keyword, so that page can repeat the search inside that one
                    // conversation.
                    if (V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P != data.message.conversationType) {
                        XKitRouter.withKey("imkit://chat/searchListMessage.page")
                            .withParam(
                                "chat_account_id",
                                V2NIMConversationIdUtil.conversationTargetId(
                                    data.conversationId
                                )
                            )
                            .withParam("searchKey", data.keyword)
                            .withContext(AppCache.getContext()).navigate()
                        return true
                    }
                    // The routes below are checked in order, and the first match returns: a router
                    // path registered for the sender, then a web app registered for the sender,
                    // then the plain P2P chat.
                    val senderId: String = data.message.senderId
                    // chat peer: the sender, unless the message was sent by the current account
                    var session: String = data.message.receiverId
                    // For example, if the current account is a and the message went from a to b,
                    // session stays b; if it went from b to a, session becomes b. Either way the
                    // peer is opened.
                    if (senderId != IMUtils.getAccount()) {
                        session = senderId
                    }
                    val routerPath: String? =
                        ConversationManager.getRouterPath(senderId)
                    // Senders with a registered router path open that native page through ARouter,
                    // and the "/im/Main" flag is set to true.
                    if (routerPath != null) {
                        ARouter.getInstance().build(routerPath).withBoolean(
                            "/im/Main", true
                        ).navigation()
                        return true
                    }
                    if (ConversationManager.getWebApp().containsKey(senderId)) {
                        // The sender maps to a sysCode, which is matched against the links in the
                        // signed-in user's auth info. Each link whose sysCode equals it starts
                        // WebActivity with that link's name, URL, type id and client id.
                        val sysCode: String? = ConversationManager.getWebApp()[senderId]
                        val user: CMPUser? = ConfigUtils.getCMPUser()
                        if (user != null && user.authInfo != null && user.authInfo.links != null) {
                            for (bean in user.authInfo.links) {
                                if (bean.sysCode == sysCode) {
                                    WebActivity.start(
                                        context,
                                        bean.name,
                                        bean.appUrl,
                                        sysCode,
                                        bean.typeId,
                                        bean.clientId
                                    )
                                }
                            }
                        }
                        // The click is consumed even when no user, auth info or matching link is
                        // found, so nothing opens in that case.
                        return true
                    }
                    XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam("chat_account_id", session)
                        .withContext(AppCache.getContext()).navigate()
                    XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam(
                            "chat_message_info", IMMessageInfo(data.param as V2NIMMessage)
                        )
                        .withParam("chat_account_id", session)
                        .withContext(AppCache.getContext()).navigate()
                }
                return true
            }

            override fun onLongClick(v: View?, data: BaseBean?, position: Int): Boolean {
                return false
            }
        })
        // Every row uses the same view holder whatever its view type, since the second lambda
        // argument is ignored.
        searchAdapter!!.setViewHolderFactory { parent, _ ->
            AllSearchMessageViewHolder(
                ChatSearchItemLayoutBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * 软键盘显示隐藏
     *
     * @param isShow 是否显示
     */
    fun showKeyboard(isShow: Boolean) {
        // The cast assumes the fragment is attached; context is null when it is not.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            // Without a focused view, showSoftInput has no target, so the forced toggle is used
            // instead.
            if (activity?.getCurrentFocus() == null) {
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            } else {
                imm.showSoftInput(activity?.getCurrentFocus() ?: null, 0)
            }
        } else {
            // Hiding only happens when a view has focus, because its window token is needed.
            if (activity?.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                    activity?.getCurrentFocus()?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 设置空布局显示
     * @param show
     */
    protected fun showEmpty(show: Boolean) {
        // The mask and the list are always toggled together, so exactly one of them is visible.
        if (show) {
            emptyLayout!!.visibility = View.VISIBLE
            searchRV!!.visibility = View.GONE
        } else {
            emptyLayout!!.visibility = View.GONE
            searchRV!!.visibility = View.VISIBLE
        }
    }

    
    companion object {
        /**
         * Takes no arguments; keywords reach the new fragment only through IM_SEARCH events.
         */
        fun newInstance() : Fragment{
            return ChatRecordSearchFragment()
        }
    }

    /**收到关键字*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        // Events with any other code are ignored; value is cast to String without a check, so an
        // IM_SEARCH event must carry a String.
        if (mainEvent.code == MainEvent.IM_SEARCH) {
            val keyWords:String = mainEvent.value as String
            // Old results are cleared right away, so they do not stay on screen while the new
            // search runs; the new results arrive through searchLiveData.
            searchAdapter!!.setData(ArrayList<AllChatSearchBean>())
            viewModel?.searchMessage(keyWords)
        }
    }

    /**
     * Returns true because onMainThreadEvent depends on this fragment receiving EventBus events.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
