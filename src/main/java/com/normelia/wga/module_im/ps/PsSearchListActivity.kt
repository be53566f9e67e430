/*
 * Shows message search results by hosting PsSearchListFragment in flContainer. start packs the
 * keyword, the start and end times in epoch milliseconds, and the account id into the intent, the
 * first three under the companion keys and the id under the literal key accid.
 */
package com.normelia.wga.module_im.ps

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.normelia.module.common.base.WGAActivity
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.presenter.IMPresenter
import com.normelia.wga.module_im.ps.fragment.PsSearchListFragment

class PsSearchListActivity : WGAActivity<IMPresenter>() {

    companion object{
        const val SEARCH_TEXT = "searchText"
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"

        fun start(context: Context, text: String, startTime: Long,endTime: Long,accid: String){
            val intent = Intent(context, PsSearchListActivity::class.java)
            intent.putExtra(SEARCH_TEXT,text)
            intent.putExtra(START_TIME,startTime)
            intent.putExtra(END_TIME,endTime)

            intent.putExtra("accid",accid)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        setTitle("搜索结果")
    }

    override fun intiLayout(): Int {
        return R.layout.im_activity_ps_search_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // commitNowAllowingStateLoss attaches the fragment synchronously and does not throw if the
        // state was already saved. newInstance gets no arguments, so the query stays only in this
        // activity's intent extras.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer,PsSearchListFragment.newInstance()).commitNowAllowingStateLoss();

    }
}
