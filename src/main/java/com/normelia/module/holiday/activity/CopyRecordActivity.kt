/*
 * Shows the names of the users a leave form was copied to. The leave id arrives as an Intent extra
 * set by startActivity, is read lazily, and is passed to HolidayPresenter.getHasSentCopyUsers from
 * initData. The result comes back in onGetUserSuccess, which refills the list behind the adapter
 * in place and notifies the adapter.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.holiday.R
import com.normelia.module.holiday.bean.CopyUserModel
import com.normelia.module.holiday.databinding.HolidayActivityCopyRecordBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IGetCopyUserView

/**
 * 描述：抄送单记录
 */
class CopyRecordActivity : WGAActivity<HolidayPresenter>(), IGetCopyUserView {

    companion object {
        const val LEAVE_ID = "arg_leave_id"

        /**
         * Starting the screen this way sets the LEAVE_ID extra that leaveId reads.
         */
        fun startActivity(context: Context, leaveId: String) {
            val intent = Intent(
                context,
                CopyRecordActivity::class.java
            )
            intent.putExtra(LEAVE_ID, leaveId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: HolidayActivityCopyRecordBinding

    /**
     * Passed to the adapter when the adapter is created; this file only clears and refills it and
     * never assigns a new list.
     */
    var list = mutableListOf<CopyUserModel>()

    val adapter: CommAdapter<CopyUserModel> by lazy {
        object : CommAdapter<CopyUserModel>(this, R.layout.holiday_recycler_item_opinion, list) {

            override fun convert(holder: ViewHolder?, t: CopyUserModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val tvName = holder.getTextView(R.id.tvName)
                    if (t != null) {
                        // Only the recipient name is bound, and a null name shows as empty text.
                        tvName.text = t.toUserName ?: ""
                    }
                }

            }
        }
    }


    /**
     * Read on first use in initData. It is null when the activity was started without the extra
     * and is passed on unchanged.
     */
    val leaveId by lazy {
        intent.getStringExtra(LEAVE_ID)
    }

    override fun initData() {
        title = "抄送记录"
        mPresenter = HolidayPresenter(this)
        //去请求数据
        mPresenter.getHasSentCopyUsers(leaveId)
    }

    override fun intiLayout() = R.layout.holiday_activity_copy_record

    override fun initLayout(): View {
        binding = HolidayActivityCopyRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rcvRecordList.adapter = adapter
        binding.rcvRecordList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Only a non-null empty list shows the mask. A null list falls through: list is cleared and
     * refilled with nothing, so the RecyclerView is shown with zero rows.
     */
    override fun onGetUserSuccess(list: List<CopyUserModel>?) {
        if (list != null && list.isEmpty()) {
            binding.maskView.visibility = View.VISIBLE
            binding.rcvRecordList.visibility = View.GONE
            return
        }
        binding.maskView.visibility = View.GONE
        binding.rcvRecordList.visibility = View.VISIBLE
        this.list.clear()
        this.list.addAll(list ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

}
