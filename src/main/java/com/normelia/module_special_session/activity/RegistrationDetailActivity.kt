/*
 * Shows one meeting's detail: its name, end time, attachments and the current sign-up list. It
 * also offers a button that opens the application form. Loading goes through
 * SpecialSessionPresenter.getMeetingDetail, and the result comes back in
 * onGetDetail(MeetingDetailModel), which fills the header views and refills the attachment and
 * person lists in place. An EventBus event reporting a successful application triggers the same
 * load again, so the screen refreshes after a form is submitted. The AttendDetailModel callback
 * from the second view interface does nothing.
 */
package com.normelia.module_special_session.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_special_session.R
import com.normelia.module_special_session.adapter.AttachAdapter
import com.normelia.module_special_session.databinding.SpecialSessionActivityRegistrationDetailBinding
import com.normelia.module_special_session.model.AttachesDTO
import com.normelia.module_special_session.model.AttendDetailModel
import com.normelia.module_special_session.model.AttendPersonListDTO
import com.normelia.module_special_session.model.MeetingDetailModel
import com.normelia.module_special_session.presenter.SpecialSessionPresenter
import com.normelia.module_special_session.view.IAttendDetailView
import com.normelia.module_special_session.view.IMeetingDetailView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegistrationDetailActivity : WGAActivity<SpecialSessionPresenter>(), IMeetingDetailView,
    IAttendDetailView {

    override fun initData() {
        title = "详情"
        mPresenter = SpecialSessionPresenter(this)
        loadData()
    }

    /**
     * This is the single load path, used both on start and when the apply-success event arrives.
     */
    private fun loadData() {
        mPresenter.getMeetingDetail(id)
    }

    override fun intiLayout(): Int {
        return R.layout.special_session_activity_registration_detail
    }

    lateinit var binding: SpecialSessionActivityRegistrationDetailBinding

    var detail: MeetingDetailModel? = null

    override fun initLayout(): View {
        binding = SpecialSessionActivityRegistrationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.tvApply.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.personRecyclerView.adapter = adapter
        binding.personRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvClose -> {
                finish()
            }
            R.id.tvApply -> {
                // detail stays null until onGetDetail has delivered a model, and in that case the
                // form is opened with null.
                ApplicationFormActivity.start(this, detail)
            }
        }
    }

    /**
     * A null id passed to start is stored as a null extra and resolves here to an empty string.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }

    val attachAdapter by lazy { object : AttachAdapter(this@RegistrationDetailActivity, attachList) {} }

    var attachList = mutableListOf<AttachesDTO>()

    /**
     * Binds one sign-up row per AttendPersonListDTO, with every nullable text field shown as an
     * empty string.
     */
    val adapter by lazy {
        object :
            CommAdapter<AttendPersonListDTO>(
                this@RegistrationDetailActivity,
                R.layout.special_session_item_person,
                list
            ) {
            override fun convert(
                holder: ViewHolder?,
                t: AttendPersonListDTO?,
                position: Int
            ) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvName = it.getTextView(R.id.tvName)
                    val tvState = it.getTextView(R.id.tvState)
                    val tvPosition = it.getTextView(R.id.tvDuty)
                    val tvPhone = it.getTextView(R.id.tvPhone)
                    val tvTime = it.getTextView(R.id.tvTime)
                    t?.let {
                        tvName.text = it.attendUserName ?: ""
                        // Only attendType 0 gives the first label; any other value, null included,
                        // gives the second.
                        tvState.text = if (t.attendType == 0) "参会" else "代会"
                        tvPosition.text = it.duty ?: ""
                        tvPhone.text = it.attendContact ?: ""
                        tvTime.text = it.createTime ?: ""
                    }
                }
            }
        }
    }
    /**
     * Shared with the adapter above, so it is refilled with clear/addAll rather than replaced.
     */
    var list = mutableListOf<AttendPersonListDTO>()

    /**
     * The result is stored even when null, which is what tvApply later forwards. A non-null model
     * also makes the apply and close buttons visible.
     */
    override fun onGetDetail(t: MeetingDetailModel?) {
        detail = t
        detail?.let {
            // The time row is hidden when endTime is null, so an empty label is never shown.
            binding.llTime.visibility = if (it.endTime == null) View.GONE else View.VISIBLE
            binding.tvTime.text = it.endTime ?: ""
            binding.tvApply.visibility = View.VISIBLE
            binding.tvClose.visibility = View.VISIBLE
            binding.tvName.text = it.meetingName ?: ""
            attachList.clear()
            attachList.addAll(it.attaches)
            attachAdapter.notifyDataSetChanged()
            // The person section is hidden when currentReportList is null or empty. The list is
            // still cleared in that case, so stale rows from an earlier load are dropped.
            binding.llContainer.visibility =
                if (it.currentReportList.isNullOrEmpty()) View.GONE else View.VISIBLE
            list.clear()
            list.addAll(it.currentReportList ?: mutableListOf())
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on the main thread, so it can touch views and call the presenter directly; event codes
     * other than apply-success are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.SPECIAL_SESSION_APPLY_SUCCESS -> {
                loadData()
            }
        }
    }

    override fun useEventBus() = true

    companion object {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, RegistrationDetailActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

        const val ID = "arg_id"
    }

    /**
     * This detail is never requested by this screen, so the callback has no work to do.
     */
    override fun onGetDetail(t: AttendDetailModel?) {

    }
}
