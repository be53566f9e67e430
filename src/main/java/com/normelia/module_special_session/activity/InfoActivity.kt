/*
 * Shows a meeting's sign-up information: the people attending, the units that signed up and the
 * units that did not, each in its own RecyclerView, plus three counts. initData asks
 * SpecialSessionPresenter for the detail of the id passed in the Intent, and the presenter answers
 * through onGetDetail. onGetDetail refills the three backing lists in place and notifies the
 * adapters. The search box runs every keystroke through all three adapters' filters at once. The
 * llAttend, llNoAttend and llPerson rows choose which list is visible.
 */
package com.normelia.module_special_session.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module_special_session.R
import com.normelia.module_special_session.adapter.DeptAdapter
import com.normelia.module_special_session.adapter.PersonalAdapter
import com.normelia.module_special_session.databinding.SpecialSessionActivityInfoBinding
import com.normelia.module_special_session.model.AttendDeptListDTO
import com.normelia.module_special_session.model.AttendDetailModel
import com.normelia.module_special_session.model.AttendPersonListDTO
import com.normelia.module_special_session.presenter.SpecialSessionPresenter
import com.normelia.module_special_session.view.IAttendDetailView

class InfoActivity : WGAActivity<SpecialSessionPresenter>(), IAttendDetailView {

    companion object {
        /**
         * Callers must open this screen through this method so that the id travels under the ID
         * key, which the lazy id property reads back.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, InfoActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

        const val ID = "arg_id"
    }

    override fun initData() {
        title = "报名信息"
        mPresenter = SpecialSessionPresenter(this)
        // Reading id here is its first access, so the lazy property resolves from the Intent at
        // this point.
        mPresenter.getAttendDetail(id)
    }

    override fun intiLayout(): Int {
        return R.layout.special_session_activity_info
    }

    override fun initLayout(): View {
        binding = SpecialSessionActivityInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        val etSearch = findViewById<EditText>(R.id.etSearch)
        etSearch.setHint("单位")
        // Only onTextChanged does work; the other two callbacks are required by TextWatcher and
        // stay empty.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // One query is sent to all three lists, whichever one is showing, so switching
                // lists later keeps the same filtered state.
                adapter.filter.filter(s)
                attendDeptAdapter.filter.filter(s)
                noAttendDeptAdapter.filter.filter(s)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.noAttendRecyclerView.adapter = noAttendDeptAdapter
        binding.noAttendRecyclerView.layoutManager = LinearLayoutManager(this)
        // A single decoration instance is shared by the two unit lists; the person list gets no
        // divider.
        val decoration = DividerItemDecoration.Builder()
            .orientation(1)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerLeftMargin(0)
            .dividerColor(R.color.special_session_divider)
            .build()
        ConfigUtils.configRecycleView(
            binding.noAttendRecyclerView, decoration
        )
        binding.attendRecyclerView.adapter = attendDeptAdapter
        binding.attendRecyclerView.layoutManager = LinearLayoutManager(this)
        ConfigUtils.configRecycleView(
            binding.attendRecyclerView, decoration
        )
        // Clicks reach onWidgetClick through the activity itself, which is passed as the listener.
        binding.llAttend.setOnClickListener(this)
        binding.llNoAttend.setOnClickListener(this)
        binding.llPerson.setOnClickListener(this)
    }

    /**
     * Each of the three header rows maps to one list and its caption; any other id falls through
     * with no effect.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.llAttend -> {
                showRecyclerView(binding.attendRecyclerView, "已报名单位")
            }
            R.id.llNoAttend -> {
                showRecyclerView(binding.noAttendRecyclerView, "未报名单位")
            }
            R.id.llPerson -> {
                showRecyclerView(binding.recyclerView, "参会人员")
            }
        }
    }

    lateinit var binding: SpecialSessionActivityInfoBinding

    /**
     * Falls back to an empty string when the extra is missing, so the presenter is still called
     * with a non-null id.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }

    /**
     * Each adapter receives the list object itself when first accessed, so onGetDetail must mutate
     * these lists rather than reassign the var properties.
     */
    val adapter by lazy {
        PersonalAdapter(
            this@InfoActivity,
            list,
            mutableListOf()
        )
    }
    val attendDeptAdapter by lazy {
        DeptAdapter(
            this@InfoActivity,
            attendDeptList,
            mutableListOf()
        )
    }
    val noAttendDeptAdapter by lazy {
        DeptAdapter(
            this@InfoActivity,
            noAttendDeptList,
            mutableListOf()
        )
    }

    var list = mutableListOf<AttendPersonListDTO>()
    var attendDeptList = mutableListOf<AttendDeptListDTO>()
    var noAttendDeptList = mutableListOf<AttendDeptListDTO>()

    /**
     * A null model leaves the lists and counts as they were. Otherwise each list is cleared and
     * refilled, the adapters are notified, and then each filter runs with an empty query to
     * rebuild what is displayed.
     */
    override fun onGetDetail(t: AttendDetailModel?) {
        t?.let {
            list.clear()
            list.addAll(it.attendPersonList)
            noAttendDeptList.clear()
            noAttendDeptList.addAll(it.noAttendDeptList)
            attendDeptList.clear()
            attendDeptList.addAll(it.attendDeptList)
            adapter.notifyDataSetChanged()
            attendDeptAdapter.notifyDataSetChanged()
            noAttendDeptAdapter.notifyDataSetChanged()
            adapter.filter.filter("")
            attendDeptAdapter.filter.filter("")
            noAttendDeptAdapter.filter.filter("")
            // A null count shows as "0"; for example, a null noAttendDeptCount sets
            // tvNoAttendDeptCount to "0".
            binding.tvAttendDeptCount.text = "${it.attendDeptCount ?: 0}"
            binding.tvNoAttendDeptCount.text = "${it.noAttendDeptCount ?: 0}"
            binding.tvAttendPersonCount.text = "${it.attendPersonCount ?: 0}"
        }
    }

    /**
     * Hides all three lists before showing the chosen one, so exactly one is visible at a time.
     * For example, passing noAttendRecyclerView leaves only that list visible and puts its caption
     * in tvTip.
     */
    fun showRecyclerView(view: RecyclerView, title: String) {
        binding.recyclerView.visibility = View.GONE
        binding.noAttendRecyclerView.visibility = View.GONE
        binding.attendRecyclerView.visibility = View.GONE
        view.visibility = View.VISIBLE
        binding.tvTip.text = title
    }

}
