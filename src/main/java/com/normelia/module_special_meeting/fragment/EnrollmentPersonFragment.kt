/*
 * Lists the attendees of the meeting whose id comes from the hosting activity's "arg_id" extra,
 * filtered by the text of an etSearch field in the activity's layout. initData creates the
 * presenter and asks it for the list, and the presenter answers through onGetList. That callback
 * refills the list the adapter reads, then switches between the recycler and the mask view.
 * binding is lateinit, so initLayout must run before onViewCreated or onGetList touch it.
 */
package com.normelia.module_special_meeting.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.adapter.AttendPersonAdapter
import com.normelia.module_special_meeting.databinding.SpecialMeetingFragmentEnrollmentPersonBinding
import com.normelia.module_special_meeting.model.AttendPersonListDTO
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IAttendPersonView
import kotlin.jvm.JvmStatic

class EnrollmentPersonFragment : WGAFragment<SpecialMeetingPresenter>(), IAttendPersonView {

    companion object {
        @JvmStatic
        fun newInstance(): EnrollmentPersonFragment {
            return EnrollmentPersonFragment()
        }
    }


    /**
     * Resolved once on first use and then cached. A missing activity or extra yields an empty id,
     * which is passed to the presenter unchanged.
     */
    val id: String by lazy { activity?.intent?.getStringExtra("arg_id").orEmpty() }

    lateinit var binding: SpecialMeetingFragmentEnrollmentPersonBinding

    override fun intiLayout(): Int {
        return R.layout.special_meeting_fragment_enrollment_person
    }

    override fun initLayout(): View {
        binding = SpecialMeetingFragmentEnrollmentPersonBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * This is the same instance the adapter holds. onGetList clears and refills it in place
     * instead of reassigning it, so the adapter always reads the current rows.
     */
    var list = ArrayList<AttendPersonListDTO>()

    val adapter: AttendPersonAdapter by lazy {
        AttendPersonAdapter(
            context,
            list,
        )
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        // loadData calls through mPresenter, so it has to be assigned before that call.
        mPresenter = SpecialMeetingPresenter(this)
        loadData()
    }

    /**
     * Can be called again to refresh the list with whatever search text is present at that moment.
     */
    fun loadData() {
        mPresenter.getAttendPersonList(
            id,
            activity?.findViewById<EditText>(R.id.etSearch)?.text?.toString() ?: "",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * A null result is treated like an empty one: the list is cleared, the mask is shown and the
     * recycler is hidden. For example, three items give three rows and a visible recycler.
     */
    override fun onGetList(t: List<AttendPersonListDTO>?) {
        list.clear()
        list.addAll(t ?: ArrayList())
        adapter.notifyDataSetChanged()

        if (t.isNullOrEmpty()) {
            binding.maskView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.maskView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

}
