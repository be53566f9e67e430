/*
 * Lists the departments that received a notice, showing each one's name, contact person, phone and
 * accept time, with a retract action on every row. The rows come from a parcelable list in the
 * fragment arguments. flagId and isGw come from the host activity's intent. Retract opens a
 * confirm dialog, whose positive button builds a RetractNoticeModel and sends it through
 * WorkPresenter.singleDeptRetract. onRetractSuccess then shows a prompt and posts an EventBus
 * event. The rows are never fetched here, and the presenter is used only for retracting.
 */
package com.normelia.module.work.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.circledialog.TextDialog
import com.normelia.module.work.R
import com.normelia.module.work.databinding.FragmentTrackSignListBinding
import com.normelia.module.work.model.TrackSignModel
import com.normelia.module.work.model.TrackSignModel.RecievedeptsBean
import com.normelia.module.work.param.RetractNoticeModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ITrackSignListView
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class TrackSignListFragment : WGAFragment<WorkPresenter>(), ITrackSignListView {
    lateinit var binding: FragmentTrackSignListBinding

    val adapter by lazy {
        // The rows come from the lazy receiveDepts, so the arguments must be set before the
        // adapter is first touched in onViewCreated.
        object : CommAdapter<RecievedeptsBean>(context, R.layout.work_item_track_sign, receiveDepts) {
            override fun convert(holder: ViewHolder?, t: RecievedeptsBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvName = holder.getView<TextView>(R.id.tvName)
                    val tvUsername = holder.getView<TextView>(R.id.tvUsername)
                    val tvPhone = holder.getView<TextView>(R.id.tvPhone)
                    val tvTime = holder.getView<TextView>(R.id.tvTime)
                    val tvRetract = holder.getView<TextView>(R.id.tvRetract)
                    t?.let {
                        tvName.text = it.deptName ?: ""
                        tvUsername.text = it.contactPerson ?: ""
                        tvPhone.text = it.phone ?:""
                        // The time is cleared first because rows are reused, and a null parse
                        // result would otherwise leave the previous row's time on screen.
                        tvTime.text = ""
                        val parseServerTime = CommUtils.parseServerTime(it.acceptTime)
                        parseServerTime?.let {
                            // Here it is the parsed server time, not the bean.
                            val timeShowString = TimeUtil.getTimeShowString(it.time, true)
                            tvTime.text  = timeShowString
                        }
                        // The listener is bound again on every bind, so it captures this row's
                        // bean.
                        tvRetract.setOnClickListener {
                            showConfirmDialog(t)
                        }

                    }


                }
            }
        }
    }

    fun showConfirmDialog(model: RecievedeptsBean){
        TextDialog.Builder()
                .setTitle("提示")
                .setText("确定撤回吗？")
                .setNegative("取消", null)
                .setPositive("确定") {
                    val retractNoticeModel = RetractNoticeModel()
                        // The current user's department together with the row's department
                        // identifies the single receiving department to retract.
                        retractNoticeModel.deptId = ConfigUtils.getUser().deptId
                        retractNoticeModel.acceptDeptId = model.deptId
                        retractNoticeModel.flagId = flagId
                        retractNoticeModel.isGw = isGw
                        retractNoticeModel.isRetract = true
                    retract(retractNoticeModel )
                }
                .show(activity?.supportFragmentManager)
    }

    val receiveDepts by lazy {
        // Falls back to an empty list when there are no arguments or no list in them, and that
        // empty list then shows the mask.
        arguments?.getParcelableArrayList<RecievedeptsBean>(RECEIVE_DEPT) ?: ArrayList()
    }

    val flagId by lazy {
        // Falls back to an empty string when the fragment has no activity or the extra is absent.
        activity?.intent?.getStringExtra("flagId") ?: ""
    }

    val isGw by lazy {
        activity?.intent?.getBooleanExtra("isGw", false) ?: false
    }

    companion object {

        const val RECEIVE_DEPT = "receiveDepts"

        /**
         * Passes the list as Parcelables under RECEIVE_DEPT, the same key that receiveDepts reads.
         */
        fun newInstance(receiveDepts: ArrayList<TrackSignModel.RecievedeptsBean>) = TrackSignListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(RECEIVE_DEPT, receiveDepts)
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.fragment_track_sign_list
    }

    override fun initLayout(): View {
        binding = FragmentTrackSignListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // mPresenter is only assigned here, so retract works only after initData has run.
        mPresenter = WorkPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The empty-state mask replaces the list when there are no departments.
        if (receiveDepts.isEmpty()){
            binding.recyclerView.visibility = View.GONE
            binding.maskView.visibility = View.VISIBLE
        } else{
            binding.recyclerView.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
        }
    }

    fun retract(params: RetractNoticeModel) {
        mPresenter.singleDeptRetract(params)
    }

    override fun onRetractSuccess() {
        showSuccessPrompt("撤回成功", true)
        // Notify the list to refresh
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_POST_TRACKING_LIST))
    }
}
