/*
 * Result screen for a private chat search. The companion's start method packs the keyword, the
 * time range in milliseconds and the account id into the intent. The activity itself only sets its
 * title and places PsSearchListFragment in its container.
 */
package com.normelia.module_im.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.normelia.module.common.base.WGAActivity
import com.normelia.module_im.R
import com.normelia.module_im.main.fragment.PsSearchListFragment
import com.normelia.module_im.presenter.IMPresenter

/**
 * 私聊搜索列表
 */
class PsSearchListActivity : WGAActivity<IMPresenter>() {

    companion object {
        const val SEARCH_TEXT = "searchText"
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"

        /**
         * Extras use the constants above plus the literal "accid" key, the same key
         * PsSearchActivity reads, so the readers must use these names.
         */
        fun start(context: Context, text: String, startTime: Long, endTime: Long, accid: String) {
            val intent = Intent(context, PsSearchListActivity::class.java)
            intent.putExtra(SEARCH_TEXT, text)
            intent.putExtra(START_TIME, startTime)
            intent.putExtra(END_TIME, endTime)
            intent.putExtra("accid", accid)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        title = "搜索结果"
    }

    override fun intiLayout(): Int = R.layout.activity_ps_search_list

    override fun initView(savedInstanceState: Bundle?) {
        // commitNowAllowingStateLoss runs the replace at once, so the fragment is attached before
        // initView returns.
        supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, PsSearchListFragment.newInstance())
                .commitNowAllowingStateLoss()
    }
}
