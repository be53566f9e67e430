/*
 * Shows a list of statistics rows for the filter set passed in its Intent, read with the same
 * extra keys as PersonListActivity. initData creates the VaccinePresenter and requests the data
 * once; the presenter answers through onGetStatistics, which refills the list the adapter was
 * built on and notifies it.
 */
package com.normelia.module_vaccine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.adapter.StatisticsAdapter
import com.normelia.module_vaccine.databinding.VaccineActivityStatisticsBinding
import com.normelia.module_vaccine.model.QueryStatisticsModel
import com.normelia.module_vaccine.presenter.VaccinePresenter
import com.normelia.module_vaccine.view.IQueryStatisticsView

class StatisticsActivity : WGAActivity<VaccinePresenter>(), IQueryStatisticsView {
    lateinit var binding: VaccineActivityStatisticsBinding

    val keyWords by lazy { intent.getStringExtra(KEY_WORDS) }
    val serviceDept by lazy { intent.getStringExtra(SERVICE_DEPT) }
    /**
     * A missing extra and 0 both read as null, as do queryType and frequencyType below.
     */
    val deptId by lazy {
        val deptId = intent.getIntExtra(DEPT_ID, 0)
        if (deptId == 0) null else deptId
    }
    val userTypeIds by lazy {
        intent.getStringExtra(USER_TYPE_ID)
    }
    val queryType by lazy {
        val queryType = intent.getIntExtra(QUERY_TYPE, 0)
        if (queryType == 0) null else queryType
    }
    val frequencyType by lazy {
        val frequencyType = intent.getIntExtra(FREQUENCY_TYPE, 0)
        if (frequencyType == 0) null else frequencyType
    }

    /**
     * Handed to the adapter's constructor, so it is mutated in place rather than replaced, keeping
     * the adapter on the current rows.
     */
    var list = ArrayList<QueryStatisticsModel>()

    companion object {
        const val KEY_WORDS = "key_words"
        const val SERVICE_DEPT = "service_dept"
        const val DEPT_ID = "dept_id"
        const val USER_TYPE_ID = "user_type_id"
        const val QUERY_TYPE = "query_type"
        const val FREQUENCY_TYPE = "frequency_type"

        fun start(
            context: Context, keyWords: String?,
            serviceDept: String?,
            deptId: Int?,
            userTypeIds: String?,
            queryType: Int?,
            frequencyType: Int?
        ) {
            val intent = Intent(context, StatisticsActivity::class.java)
            intent.putExtra(KEY_WORDS, keyWords)
            intent.putExtra(SERVICE_DEPT, serviceDept)
            intent.putExtra(DEPT_ID, deptId)
            intent.putExtra(USER_TYPE_ID, userTypeIds)
            intent.putExtra(QUERY_TYPE, queryType)
            intent.putExtra(FREQUENCY_TYPE, frequencyType)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        setTitle("统计")
        mPresenter = VaccinePresenter(this)
        // Unlike the person list, this request takes no page index, and there is no load-more
        // here.
        mPresenter.getQueryStatistics(
            keyWords,
            serviceDept,
            deptId,
            userTypeIds,
            queryType,
            frequencyType
        )
    }

    override fun intiLayout(): Int {
        return R.layout.vaccine_activity_statistics
    }

    override fun initLayout(): View {
        binding = VaccineActivityStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            // The adapter property is declared further down, but being lazy it is built on first
            // access, so declaration order does not matter.
            adapter = this@StatisticsActivity.adapter
            layoutManager = LinearLayoutManager(this@StatisticsActivity)
        }
    }

    val adapter by lazy { StatisticsAdapter(this, list) }

    override fun onGetStatistics(t: List<QueryStatisticsModel>?) {
        // Replaces all rows; a null result becomes an empty list, e.g. 5 old rows followed by null
        // leave 0 rows on screen.
        list.clear()
        list.addAll(t ?: arrayListOf())
        adapter.notifyDataSetChanged()
    }
}
