/*
 * Searches friends and teams and shows the results. The adapter is built in onViewCreated and
 * filled by IM_SEARCH events that EventBus delivers on the main thread. A data-set observer swaps
 * the result list and the mask view, depending on whether there are results. Tapping a row opens a
 * one-to-one or team session by item type, and scrolling hides the keyboard. SearchGroupStrategy
 * puts results into labelled team and friend sections, and onViewCreated must run before any
 * search event arrives.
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
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_im.R
import com.normelia.module_im.presenter.IMPresenter
import com.normelia.module_im.session.SessionHelper

import kotlinx.android.synthetic.main.fragment_contact_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索好友或者群
 */
class ContactSearchFragment : WGAFragment<IMPresenter>(), AdapterView.OnItemClickListener {


    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun intiLayout(): Int {
        return R.layout.fragment_contact_search
    }

    /**
     * Being lateinit, reading it before onViewCreated assigns it throws, so the later !! checks
     * never meet null.
     */
    lateinit var adapter: ContactDataAdapter //搜索结果适配器


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //初始化搜索结果适配器
        val items = SearchGroupStrategy()
        // 1 = 好友, 2 = 群组
        val provider = ContactDataProvider(1, 2)
        adapter = ContactDataAdapter(context, items, provider)
        // Type -1 draws section labels, and types 1 and 2 both use ContactHolder, the same type
        // codes that belongs and onItemClick handle.
        adapter!!.addViewHolder(-1, LabelHolder::class.java)
        adapter!!.addViewHolder(1, ContactHolder::class.java)
        adapter!!.addViewHolder(2, ContactHolder::class.java)
        // Runs after each data change: a non-empty result shows the list and hides the mask, while
        // an empty one, such as a key with no matches, shows the mask instead.
        adapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                if (adapter != null && !adapter!!.isEmpty) {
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
            // Fires on every scroll state change, including the return to idle, so any
            // touch-scroll of the results dismisses the keyboard.
            override fun onScrollStateChanged(absListView: AbsListView?, scrollState: Int) {
                //滚动时隐藏键盘
                showKeyboard(false)
            }

            override fun onScroll(absListView: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }

        })
    }

    /**
     * 显示或隐藏键盘
     */
    fun showKeyboard(isShow: Boolean) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            // With nothing focused, toggleSoftInput forces the keyboard open; otherwise it is
            // shown for the focused view.
            if (activity?.currentFocus == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                imm.showSoftInput(activity?.currentFocus, 0)
            }
        } else {
            // Hiding needs a window token, taken from the focused view; with no focus nothing
            // happens.
            if (activity?.currentFocus != null) {
                val binder = activity?.currentFocus?.windowToken
                imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Rows whose type is neither 1 nor 2 fall through the when below and do nothing.
        val item = adapter!!.getItem(position) as AbsContactItem
        when (item.itemType) {
            1 -> {
                val contactItem = item as ContactItem
                val contact = contactItem.contact
                // For a friend row, contactId is the account the one-to-one session opens with.
                SessionHelper.startP2PSession(context, contact.contactId)
            }
            2 -> {
                val contactItem = item as ContactItem
                val contact = contactItem.contact
                // For a team row, contactId is the team id used to open the team session.
                SessionHelper.startTeamSession(context, contact.contactId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.IM_SEARCH -> {
                // The event value must be a String; query changes the adapter data, and the
                // observer above then updates visibility.
                val key = mainEvent.value as String
                adapter!!.query(key)
            }
        }
    }


    companion object {

        fun newInstance(): Fragment {

            return ContactSearchFragment()


        }


        /**
         * 搜索结果排序规则
         */
        class SearchGroupStrategy : ContactGroupStrategy() {
            /**
             * Type 1 maps to FRIEND, type 2 to TEAM, and null or any other type to an empty key.
             */
            override fun belongs(item: AbsContactItem?): String {
                when (item?.itemType) {
                    1 -> return GROUP_FRIEND
                    2 -> return GROUP_TEAM
                }
                return ""
            }

            companion object {

                /**
                 * These keys must match the ones registered in init so belongs places items into
                 * labelled sections.
                 */
                const val GROUP_TEAM = "TEAM"
                const val GROUP_FRIEND = "FRIEND"
            }

            init {
                // The middle number orders the sections, so teams (1) are listed before friends
                // (2).
                add("?", 0, "")
                add(GROUP_TEAM, 1, "群组")
                add(GROUP_FRIEND, 2, "好友")
            }
        }

    }
}
