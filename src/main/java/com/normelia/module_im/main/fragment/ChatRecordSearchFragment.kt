/*
 * Shows global chat search results in a sectioned ListView and opens a chat or message view when
 * one is tapped. A MainEvent with code IM_SEARCH passes its String term to
 * ContactDataAdapter.query. The adapter pulls data from ContactDataProvider and groups items into
 * sections with SearchGroupStrategy. A DataSetObserver on the adapter swaps between the result
 * list and maskView whenever the data changes. Because adapter is lateinit and set in
 * onViewCreated, a search event handled before the view exists throws
 * UninitializedPropertyAccessException.
 */
package com.normelia.module_im.main.fragment

import android.content.Context
import android.database.DataSetObserver
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.item.ContactItem
import com.netease.nim.uikit.business.contact.core.item.MsgItem
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder
import com.netease.nim.uikit.business.contact.core.viewholder.MsgHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_im.R
import com.normelia.module_im.main.activity.GlobalSearchDetailActivity2
import com.normelia.module_im.presenter.IMPresenter
import com.normelia.module_im.session.SessionHelper
import com.normelia.module_im.session.search.DisplayMessageActivity

import kotlinx.android.synthetic.main.fragment_chat_record_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRecordSearchFragment : WGAFragment<IMPresenter>(), AdapterView.OnItemClickListener {

    companion object {
        fun newInstance(): Fragment {
            return ChatRecordSearchFragment()
        }

        /**
         * Defines the sections of the result list. Each add registers a key with an order index
         * and a label: "?" at 0 with no label, then teams, friends and chat records at 1, 2 and 3.
         */
        class SearchGroupStrategy : ContactGroupStrategy() {
            companion object {
                const val GROUP_FRIEND = "FRIEND"
                const val GROUP_TEAM = "TEAM"
                const val GROUP_MSG = "MSG"
            }

            init {
                add("?", 0, "")
                add(GROUP_TEAM, 1, "群组")
                add(GROUP_FRIEND, 2, "好友")
                add(GROUP_MSG, 3, "聊天记录")
            }

            /**
             * Maps an item to its section by itemType: 1 goes to FRIEND, 2 to TEAM, 4 to MSG. Any
             * other type, or a null item, returns "".
             */
            override fun belongs(item: AbsContactItem?): String {
                when (item?.itemType) {
                    1 -> return GROUP_FRIEND
                    2 -> return GROUP_TEAM
                    4 -> return GROUP_MSG
                    else -> return ""
                }
            }
        }
    }

    lateinit var adapter: ContactDataAdapter
    override fun intiLayout() = R.layout.fragment_chat_record_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 搜索结果
        val strategy = SearchGroupStrategy()
        val provider = ContactDataProvider(4)
        adapter = ContactDataAdapter(context, strategy, provider)
        // Type -1 rows (section labels) use LabelHolder, and type 4 rows use MsgHolder.
        adapter.addViewHolder(-1, LabelHolder::class.java)
        adapter.addViewHolder(4, MsgHolder::class.java)
        // Runs after every data change, so each query result updates which of the list and mask is
        // shown.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                // A non-empty result shows the list and hides the mask. An empty result does the
                // opposite, with both views keeping their layout space.
                if (adapter != null && !adapter.isEmpty) {
                    searchResultList.visibility = View.VISIBLE
                    maskView.visibility = View.INVISIBLE
                } else {
                    searchResultList.visibility = View.INVISIBLE
                    maskView.visibility = View.VISIBLE
                }
            }
        })
        searchResultList.adapter = adapter
        searchResultList.onItemClickListener = this

        searchResultList.setOnScrollListener(object : AbsListView.OnScrollListener {
            // Any change of scroll state, including the start of a drag, hides the soft keyboard
            // so it does not cover results.
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                showKeyboard(false)
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
    }

    override fun initData() {

    }

    /**
     * 显示键盘
     */
    fun showKeyboard(isShow: Boolean) {
        // When showing: with no focused view it forces the keyboard on with toggleSoftInput,
        // otherwise it shows the keyboard for the focused view. When hiding: it acts only if a
        // view has focus, since that view's window token is needed.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            if (activity?.getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                imm.showSoftInput(activity?.getCurrentFocus(), 0)
            }
        } else {
            if (activity?.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity?.getCurrentFocus()?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Dispatches on itemType, matching belongs. Types 1 and 2 are contacts and open a P2P or
        // team session by contactId.
        val item = adapter.getItem(position) as AbsContactItem
        when (item.itemType) {
            1 -> {
                val contact = (item as ContactItem).contact
                SessionHelper.startP2PSession(context, contact.contactId)
            }
            2 -> {
                val contact = (item as ContactItem).contact
                SessionHelper.startTeamSession(context, contact.contactId)
            }
            4 -> {
                val record = (item as MsgItem).record
                val count = record.count
                // A record grouping several hits opens the detail list. For example, count 3 opens
                // GlobalSearchDetailActivity2, while count 1 opens the single message directly.
                if (count > 1) {
                    GlobalSearchDetailActivity2.start(context, record)
                } else {
                    DisplayMessageActivity.start(context, record.message)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    /**
     * Registers the fragment with EventBus so that search events reach onMainThreadEvent.
     */
    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            //搜索
            MainEvent.IM_SEARCH -> {
                // The event value must be a String. The adapter runs the query, and the observer
                // above then updates the views.
                adapter.query(mainEvent.value as String)
            }
        }
    }

}
