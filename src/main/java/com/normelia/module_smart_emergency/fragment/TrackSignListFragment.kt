/*
 * Lists the departments that received a notice, taken from fragment arguments filled by
 * `newInstance`, and lets the user retract the notice from one department. A row's retract button
 * calls `showConfirmDialog`. On confirm, it builds a `RetractNoticeModel` from the current user's
 * department, the row's department, and `flagId`/`isGw` from the host activity's intent, then
 * sends it through `WorkPresenter.singleDeptRetract`. On success, `onRetractSuccess` shows a
 * prompt and posts a bus event so tracking lists refresh. This fragment never requests the
 * department list itself.
 */
package com.normelia.module_smart_emergency.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.circledialog.TextDialog
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyFragmentTrackSignListBinding
import com.normelia.module_smart_emergency.model.TrackSignModel
import com.normelia.module_smart_emergency.param.RetractNoticeModel
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ITrackSignListView
import org.greenrobot.eventbus.EventBus

class TrackSignListFragment : WGAFragment<WorkPresenter>(), ITrackSignListView {

    companion object {
        /**
         * Bundle key used both when writing the list in `newInstance` and when reading it back in
         * `receiveDepts`.
         */
        const val RECEIVE_DEPT = "receiveDepts"

        fun newInstance(receiveDepts: ArrayList<TrackSignModel.RecievedeptsBean>): TrackSignListFragment {
            val args = Bundle()
            args.apply {
                putParcelableArrayList(RECEIVE_DEPT, receiveDepts)
            }

            return TrackSignListFragment().apply {
                arguments = args
            }
        }
    }

    lateinit var binding: SmartEmergencyFragmentTrackSignListBinding

    /**
     * Missing arguments give an empty list, which `onViewCreated` shows as the mask instead of
     * rows.
     */
    val receiveDepts: ArrayList<TrackSignModel.RecievedeptsBean> by lazy {
        arguments?.getParcelableArrayList<TrackSignModel.RecievedeptsBean>(RECEIVE_DEPT) ?: arrayListOf()
    }

    /**
     * Read once from the host activity's intent on first access. A missing extra gives an empty
     * string, and for `isGw` it gives false.
     */
    val flagId: String by lazy {
        this.activity?.intent?.getStringExtra("flagId") ?: ""
    }
    val isGw: Boolean by lazy {
        this.activity?.intent?.getBooleanExtra("isGw", false) ?: false
    }

    /**
     * The adapter receives the same `receiveDepts` list that `onViewCreated` checks for emptiness.
     */
    val adapter: CommAdapter<TrackSignModel.RecievedeptsBean> by lazy {
        TrackSignAdapter(
            this,
            this.context,
            R.layout.smart_emergency_work_item_track_sign,
            this.receiveDepts
        )
    }

    /**
     * Depends on `mPresenter`, which `initData` assigns.
     */
    fun retract(params: RetractNoticeModel) {
        mPresenter.singleDeptRetract(params)
    }

    override fun onRetractSuccess() {
        showSuccessPrompt("撤回成功", true)
        // Other screens subscribed to this event code can reload their tracking lists after a
        // retract.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_POST_TRACKING_LIST))
    }

    internal fun showConfirmDialog(model: TrackSignModel.RecievedeptsBean) {
        TextDialog.Builder()
            .setTitle("提示")
            .setText("确定撤回吗？")
            .setNegative("取消", null)
            .setPositive("确定") {
                val params = RetractNoticeModel().apply {
                    deptId = ConfigUtils.getUser().deptId
                    acceptDeptId = model.deptId
                    // The qualified `this` is needed because inside `apply` the model's own
                    // `flagId` and `isGw` shadow the fragment's properties.
                    this.flagId = this@TrackSignListFragment.flagId
                    isGw = this@TrackSignListFragment.isGw
                    isRetract = true
                }
                retract(params)
            }
            .show(this.activity?.supportFragmentManager)
    }

    override fun intiLayout(): Int = R.layout.smart_emergency_fragment_track_sign_list

    override fun initLayout(): View {
        binding =
            SmartEmergencyFragmentTrackSignListBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        mPresenter = WorkPresenter(this)
    }

    /**
     * The adapter is attached here, after the base class has inflated `binding`. The mask is shown
     * only when no departments were passed in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        if (receiveDepts.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.maskView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
        }
    }

}
