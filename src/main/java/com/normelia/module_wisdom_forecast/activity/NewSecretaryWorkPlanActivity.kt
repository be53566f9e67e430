/*
 * Lets a secretary fill in a monthly work plan split across departments. initData asks the
 * presenter for plan detail, and the onGetPlanDetail callback fills titleList and fragments with
 * one tab and one WorkPlanDetailFragment per department entry, then calls initViewPager to wire up
 * the pager and the tab strip. On submit, canSubmit validates the form, the selections of every
 * fragment are gathered into a NewOtherPlanParams, and addOtherPlan runs only after the user
 * confirms. titleList and fragments are parallel lists that are cleared and refilled together, so
 * the title at index i labels the page at index i.
 */
package com.normelia.module_wisdom_forecast.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityNewSecretaryWorkPlanBinding
import com.normelia.module_wisdom_forecast.fragment.WorkPlanDetailFragment
import com.normelia.module_wisdom_forecast.model.SecretaryPlanDetailModel
import com.normelia.module_wisdom_forecast.model.WorkListDTO
import com.normelia.module_wisdom_forecast.params.NewOtherPlanParams
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.INewView
import com.normelia.module_wisdom_forecast.view.ISecretaryPlanDetailView
import com.orhanobut.logger.Logger

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus

/**
 * 秘书填报工作计划
 */
class NewSecretaryWorkPlanActivity : WGAActivity<ForecastPresenter>(), ViewPager.OnPageChangeListener, ISecretaryPlanDetailView, INewView {

    companion object {
        /**
         * Passes no extras, because the screen loads its own data through the presenter.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NewSecretaryWorkPlanActivity::class.java))
        }
    }

    lateinit var binding: ForecastActivityNewSecretaryWorkPlanBinding

    /**
     * Stays null until initView runs and is only shown from the llDate click.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * Filled only in onGetPlanDetail, from the same deptPlanInfoList as fragments, so the two
     * sizes match.
     */
    var titleList = mutableListOf<String>()
    var fragments = mutableListOf<Fragment>()

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_new_secretary_work_plan
    }

    override fun initLayout(): View {
        binding = ForecastActivityNewSecretaryWorkPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        // The picked date string goes into tvDate, which canSubmit checks and submit sends as
        // completedDate.
        pvCustomTime = initCustomTimePicker(this) {
            binding.tvDate.text = it
        }

        binding.llDate.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun initData() {
        title = "添加工作计划"
        // Must be assigned before the detail request on the next line uses it.
        mPresenter = ForecastPresenter(this)

        // The result comes back through onGetPlanDetail, which builds the pages.
        mPresenter.getSecretaryPlanDetail(null, null)

        // Defaults to today, so a submit without opening the picker still has a date. It falls
        // back to empty if getNowDate gives null.
        binding.tvDate.text = TimeUtil.getNowDate() ?: ""
        //表格标题
        binding.tvPlanName.text = "${ConfigUtils.getUser().c_Name}${TimeUtil.getYMDForString(TimeUtil.getNowDate(), "MM月")}重点工作计划"
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.llDate -> pvCustomTime?.show()
            R.id.tvSubmit -> {
                // When this is false, canSubmit has already shown a toast where one applies, and
                // nothing is built.
                if (canSubmit()) {
                    val list = mutableListOf<WorkListDTO>()
                    // A page that is not a WorkPlanDetailFragment adds no DTOs.
                    fragments.forEach {
                        list.addAll((it as? WorkPlanDetailFragment)?.getPlanDTOList() ?: mutableListOf())
                    }
                    // detailIds joins each page's selected plans with commas, drops null or empty
                    // results, then joins the pages. For example, pages whose lists print as 1,2
                    // and 5 give "1,2,5".
                    val taskSource = NewOtherPlanParams(
                            planName = binding.tvPlanName.text.toString(),
                            detailIds = fragments.map {
                                (it as? WorkPlanDetailFragment)?.getPlanList()?.joinToString(",")
                            }.filter {
                                !it.isNullOrEmpty()
                            }.joinToString(","),
                            completedBy = binding.etManager.text.toString(),
                            phone = binding.etPhone.text.toString(),
                            completedDate = binding.tvDate.text.toString(),
                            planDetailNewBOList = list
                    )
                    Logger.i("$taskSource")

                    // Nothing is sent unless the user confirms the dialog.
                    showConfirmDialog(this, "是否确认提交？提交后将无法修改") {
                        //调用添加接口
                        mPresenter.addOtherPlan(taskSource)
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. An empty fragments list fails with no
     * toast, and the phone field is never checked.
     */
    private fun canSubmit(): Boolean {
        if (fragments.isEmpty()) {
            return false
        }
        // Because forEach is inline, the return inside it leaves canSubmit itself. A page that is
        // not a WorkPlanDetailFragment counts as having no selection and blocks submit.
        fragments.forEach {
            val planList = (it as? WorkPlanDetailFragment)?.getPlanList() ?: mutableListOf()
            if (planList.size == 0) {
                toastShort("每个部门至少选择一个工作计划")
                return false
            }
        }
        if (binding.etManager.text.isNullOrEmpty()) {
            // The field's hint text doubles as the error message.
            toastShort(binding.etManager.hint.toString())
            return false
        }
        if (binding.tvDate.text.isNullOrEmpty()) {
            toastShort(binding.tvDate.hint.toString())
            return false
        }

        return true
    }

    /**
     * Runs on every onGetPlanDetail and builds a fresh adapter and navigator from the current
     * lists.
     */
    private fun initViewPager() {
        val adapter = CommPagerAdapter(supportFragmentManager, fragments)
        // Setting the limit to the page count keeps every department page in range, so the submit
        // step can read each page's selection, not just the ones near the current page.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.addOnPageChangeListener(this)
        val commonNavigator = CommonNavigator(this)
        // With three or fewer tabs, the tabs share the full width. With more, the strip scrolls.
        commonNavigator.isAdjustMode = titleList.size <= 3
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return null
            }

            // Each tab inflates its own layout. Selecting a tab shows its indicator image and
            // bolds its title, and deselecting reverses both.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(this@NewSecretaryWorkPlanActivity)
                simplePagerTitleView.setContentView(R.layout.forecast_item_magic_indicator_layout)
                val tvTitle = simplePagerTitleView.findViewById<TextView>(R.id.tvTitle)
                val ivIndicator = simplePagerTitleView.findViewById<ImageView>(R.id.ivIndicator)

                tvTitle.setText(titleList[index] ?: "")
                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        ivIndicator.visibility = View.INVISIBLE
                        setTextUnBold(this@NewSecretaryWorkPlanActivity, tvTitle)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        ivIndicator.visibility = View.VISIBLE
                        setTextBold(this@NewSecretaryWorkPlanActivity, tvTitle)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }
                })
                // Tapping a tab jumps the pager to the matching page.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            // The tab count comes from titleList and relies on it matching fragments in size.
            override fun getCount() = titleList.size
        }

        binding.magicIndicator.navigator = commonNavigator
        // Links the pager and the strip, so swiping also moves the tab selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        //重置ViewPager高度以适应内嵌Fragment
        binding.viewPager.resetHeight(position)
    }

    /**
     * A null model leaves the current tabs as they are. A null deptPlanInfoList empties both
     * lists, and canSubmit then rejects submission.
     */
    override fun onGetPlanDetail(model: SecretaryPlanDetailModel?) {
        model?.let {
            titleList.clear()
            fragments.clear()
            // Departments without a name get an empty tab title, which keeps the indexes lined up
            // with the fragments.
            titleList.addAll(model.deptPlanInfoList?.map { it.loginDepartName ?: "" } ?: emptyList())
            fragments.addAll(model.deptPlanInfoList?.map { WorkPlanDetailFragment.newInstance(it) } ?: emptyList())
            initViewPager()
        }
    }

    override fun onCreateSuccess() {
        showSuccessPrompt("操作成功", true)
        // Posts the plan-created code on the default EventBus so subscribers can react to the new
        // plan.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_PLAN_CREATE_SUCCESS))
    }
}
