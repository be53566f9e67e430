/*
 * Shows a paged, pull-to-refresh list of people filtered by values carried in the launching
 * Intent, plus a summary block of counts and percentages for the same filters. initData creates
 * the VaccinePresenter, requests the first page and then the statistics, and the presenter answers
 * through onGetPersonList and onGetPersonStatistics. pageIndex is the shared state: loadData sets
 * it before each request, and the list callback reads it through isRefresh to decide whether to
 * replace or append rows. Tapping a summary row relaunches this screen with a different queryType
 * and finishes the current one, while the right title text opens StatisticsActivity with the same
 * filters.
 */
package com.normelia.module_vaccine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.databinding.VaccineActivityPersonListBinding
import com.normelia.module_vaccine.model.PersonListStatisticsModel
import com.normelia.module_vaccine.model.PersonModel
import com.normelia.module_vaccine.presenter.VaccinePresenter
import com.normelia.module_vaccine.view.IPersonView
import com.orhanobut.logger.Logger
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class PersonListActivity : WGAActivity<VaccinePresenter>(), IPersonView,
    SwipeMenuRecyclerView.LoadMoreListener {
    lateinit var binding: VaccineActivityPersonListBinding

    /**
     * Page last requested, starting at 1; loadData resets it to 1 on refresh or adds one on
     * load-more, e.g. 1 -> 2 -> 3 as the footer triggers.
     */
    var pageIndex = 1

    /**
     * The same object is passed to the adapter's constructor and indexed by onItemClick, and is
     * cleared in place when a first page arrives.
     */
    var list = ArrayList<PersonModel>()

    val adapter by lazy {
        object : CommAdapter<PersonModel>(this, R.layout.vaccine_item_person, list) {
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvName = getTextView(R.id.tvName)
                    val tvCard = getTextView(R.id.tvCard)
                    val ivNucleicInfo = getView<ImageView>(R.id.ivNucleicInfo)
                    val ivVaccInfo = getView<ImageView>(R.id.ivVaccInfo)

                    // Stripes rows: odd positions are marked selected, e.g. position 3 gives 3 % 2
                    // = 1 so its container is selected, while position 4 is not.
                    getView<View>(R.id.llContainer).isSelected = ((position % 2) != 0)
                    t?.run {
                        tvName.text = userName ?: ""
                        tvCard.text = cardNo ?: ""

                        //核酸检测
                        ivNucleicInfo.setImageResource(when (nucleicInfo) {
                            1 -> R.drawable.vaccine_type_green
                            else -> R.drawable.vaccine_type_red
                        })

                        //疫苗信息
                        ivVaccInfo.setImageResource(when (vaccInfo) {
                            0 -> R.drawable.vaccine_type_red_grey
                            1 -> R.drawable.vaccine_type_red
                            2 -> R.drawable.vaccine_type_yellow
                            3 -> R.drawable.vaccine_type_green
                            else -> R.drawable.vaccine_type_red_grey
                        })
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // The row is read from the activity's list by position, not taken from the
                // adapter.
                DetailActivity.start(this@PersonListActivity, this@PersonListActivity.list[position])
            }
        }
    }

    val keyWords by lazy { intent.getStringExtra(KEY_WORDS) }
    val serviceDept by lazy { intent.getStringExtra(SERVICE_DEPT) }
    /**
     * A missing extra and 0 both read as null, so 0 can never pass through as a real department
     * id; queryType and frequencyType below follow the same rule.
     */
    val deptId by lazy {
        val deptId = intent.getIntExtra(DEPT_ID, 0)
        if (deptId == 0) null else deptId
    }
    val userTypeIds by lazy { intent.getStringExtra(USER_TYPE_ID) }
    val queryType by lazy {
        val queryType = intent.getIntExtra(QUERY_TYPE, 0)
        if (queryType == 0) null else queryType
    }
    val frequencyType by lazy {
        val frequencyType = intent.getIntExtra(FREQUENCY_TYPE, 0)
        if (frequencyType == 0) null else frequencyType
    }

    companion object {
        const val KEY_WORDS = "key_words"
        const val SERVICE_DEPT = "service_dept"
        const val DEPT_ID = "dept_id"
        const val USER_TYPE_ID = "user_type_id"
        const val QUERY_TYPE = "query_type"
        const val FREQUENCY_TYPE = "frequency_type"

        /**
         * Each filter goes into its own extra; a null int is read back as null by the lazy
         * properties above.
         */
        fun start(
            context: Context,
            keyWords: String?,
            serviceDept: String?,
            deptId: Int?,
            userTypeIds: String?,
            queryType: Int?,
            frequencyType: Int?
        ) {
            Logger.d(userTypeIds ?: "")
            val intent = Intent(context, PersonListActivity::class.java)
            intent.putExtra(KEY_WORDS, keyWords)
            intent.putExtra(SERVICE_DEPT, serviceDept)
            intent.putExtra(DEPT_ID, deptId)
            intent.putExtra(USER_TYPE_ID, userTypeIds)
            intent.putExtra(QUERY_TYPE, queryType)
            intent.putExtra(FREQUENCY_TYPE, frequencyType)
            context.startActivity(intent)
        }

        /**
         * Only queryType is set, so every other filter reads as null in the new screen.
         */
        fun start(
            context: Context,
            queryType: Int?
        ) {
            val intent = Intent(context, PersonListActivity::class.java)
            intent.putExtra(QUERY_TYPE, queryType)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        setTitle("查询")
        mPresenter = VaccinePresenter(this)
        // Page 1 is requested first, so pageIndex is 1 when passed to the statistics request
        // below. Statistics are fetched only here, not on pull-to-refresh or load-more.
        loadData(true)
        mPresenter.getStatistics(
            keyWords,
            serviceDept,
            deptId,
            userTypeIds,
            queryType,
            frequencyType,
            pageIndex
        )
    }

    /**
     * onGetPersonList relies on pageIndex not having moved between a request and its response.
     */
    private fun isRefresh() = (pageIndex == 1)

    private fun loadData(isRefresh: Boolean) {
        pageIndex = if (isRefresh) 1 else (pageIndex + 1)
        mPresenter.getQueryList(
            keyWords,
            serviceDept,
            deptId,
            userTypeIds,
            queryType,
            frequencyType,
            pageIndex
        )
    }

    override fun intiLayout(): Int {
        return R.layout.vaccine_activity_person_list
    }

    override fun initLayout(): View {
        binding = VaccineActivityPersonListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        // Pull-to-refresh reloads page 1 only; the spinner is stopped in hideProgress.
        binding.refreshView.setOnRefreshListener { loadData(true) }
        findViewById<TextView>(R.id.tvRightText).apply {
            text = "统计"
            setOnClickListener(this@PersonListActivity)
        }
        binding.statisticsLayout.rlTotal.setOnClickListener(this)
        binding.statisticsLayout.rlQualified.setOnClickListener(this)
        binding.statisticsLayout.rlUnQualified.setOnClickListener(this)
        binding.statisticsLayout.rlLastDay.setOnClickListener(this)
    }

    /**
     * The four summary rows relaunch this screen keeping every filter except queryType (null, 1, 3
     * or 8) and then finish, so the old list is replaced rather than stacked.
     */
    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvRightText -> {
                StatisticsActivity.start(
                    this,
                    keyWords,
                    serviceDept,
                    deptId,
                    userTypeIds,
                    queryType,
                    frequencyType
                )
            }

            R.id.rlTotal -> {
                PersonListActivity.start(
                    this,
                    keyWords,
                    serviceDept,
                    deptId,
                    userTypeIds,
                    null,
                    frequencyType
                )
                finish()
            }
            R.id.rlQualified -> {
                PersonListActivity.start(
                    this,
                    keyWords,
                    serviceDept,
                    deptId,
                    userTypeIds,
                    1,
                    frequencyType
                )
                finish()
            }
            R.id.rlUnQualified -> {
                PersonListActivity.start(
                    this,
                    keyWords,
                    serviceDept,
                    deptId,
                    userTypeIds,
                    3,
                    frequencyType
                )
                finish()
            }
            R.id.rlLastDay -> {
                PersonListActivity.start(
                    this,
                    keyWords,
                    serviceDept,
                    deptId,
                    userTypeIds,
                    8,
                    frequencyType
                )
                finish()
            }
        }
    }

    /**
     * Also ends the pull-to-refresh animation whenever the base class hides progress.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshView.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            setAdapter(this@PersonListActivity.adapter)
            layoutManager = LinearLayoutManager(this@PersonListActivity)
            val loadMoreFootView = LoadMoreFootView(this@PersonListActivity)
            addFooterView(loadMoreFootView)
            setLoadMoreView(loadMoreFootView)
            setLoadMoreListener(this@PersonListActivity)
            // Arms load-more before any data arrives: marked as not empty with more pages
            // expected, so reaching the footer can call onLoadMore.
            loadMoreFinish(false, true)
        }
    }

    override fun onGetPersonList(data: ListModel<PersonModel>?) {
        // A null or empty result on page 1 shows the mask's empty view and hides the list; on a
        // later page it only tells the footer there is nothing more. Existing rows are kept either
        // way.
        if (data == null || data.dataList.isNullOrEmpty()) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
            return
        }

        // Only a first page clears old rows; later pages append, e.g. page 2's rows go after page
        // 1's.
        if (isRefresh()) {
            list.clear()
        }
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(data.dataList)
        adapter.notifyDataSetChanged()
        // The footer's more flag follows isHasNextPage, so load-more stops after the last page.
        binding.recyclerView.loadMoreFinish(false, data.isHasNextPage)
    }

    /**
     * A null model leaves the previous texts as they were; a null field blanks only its own text.
     */
    override fun onGetPersonStatistics(t: PersonListStatisticsModel?) {
        t?.run {
            binding.statisticsLayout.tvTotalNum.text = total?.toString() ?: ""

            binding.statisticsLayout.tvUnQualified.text = noSamplingNum?.toString() ?: ""
            binding.statisticsLayout.tvUnQualifiedPercent.text = noSamplingPercent ?: ""

            binding.statisticsLayout.tvQualifiedNum.text = qualifiedNum?.toString() ?: ""
            binding.statisticsLayout.tvQualifiedPercent.text = qualifiedPercent ?: ""

            binding.statisticsLayout.tvLastDayNum.text = lastDayNatNum?.toString() ?: ""
            binding.statisticsLayout.tvLastDayPercent.text = lastDayNatPercent ?: ""
        }
    }

    /**
     * Fires when the footer is reached and requests pageIndex + 1.
     */
    override fun onLoadMore() {
        loadData(false)
    }
}
