/*
 * Shows a list of preset opinions fetched through HolidayPresenter and hands the one the user taps
 * back to the calling activity. initData creates the presenter and asks for the opinions. The
 * answer arrives in onGetOpinions, which refills the list the adapter was built over and redraws
 * it. A tap puts the opinion text under RESULT_DATA, sets RESULT_OK and finishes, so callers must
 * open the screen through start to receive the choice.
 */
package com.normelia.module.holiday.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.holiday.R
import com.normelia.module.holiday.bean.Opinion
import com.normelia.module.holiday.databinding.HolidayActivityDefaultOpinionMainBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IDefaultOpinionView

class DefaultOpinionMainActivity : WGAActivity<HolidayPresenter>(), IDefaultOpinionView {

    lateinit var binding: HolidayActivityDefaultOpinionMainBinding
    /**
     * Passed to the adapter when it is built; onGetOpinions changes its contents in place rather
     * than assigning a new list.
     */
    var list = ArrayList<Opinion>()

    val adapter: CommAdapter<Opinion> by lazy {
        object : CommAdapter<Opinion>(mActivity, R.layout.holiday_recycler_item_opinion, list) {
            override fun convert(holder: ViewHolder, opinion: Opinion, position: Int) {
                super.convert(holder, opinion, position)

                holder.setText(R.id.tvName, opinion.opinion)
            }

            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)

                val item = getItem(position)
                val intent = Intent()
                // A missing item gives an empty string rather than a null extra, so the caller
                // always finds a String under RESULT_DATA.
                intent.putExtra(RESULT_DATA, item?.opinion ?: "")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        title = "预设意见"
        mPresenter = HolidayPresenter(this)

        mPresenter.getLeaderOpinions()
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_default_opinion_main
    }

    override fun initLayout(): View {
        binding = HolidayActivityDefaultOpinionMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ConfigUtils.configRecycleView(binding.rcvOpinionList)
        binding.rcvOpinionList.adapter = adapter
        binding.rcvOpinionList.layoutManager = LinearLayoutManager(this)
    }

    override fun onGetOpinions(datas: List<Opinion>) {
        list.clear()
        list.addAll(datas)
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val RESULT_DATA = "result_data"
        /**
         * Uses startActivityForResult, so the chosen opinion reaches the caller's onActivityResult
         * together with the requestCode given here.
         */
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, DefaultOpinionMainActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
