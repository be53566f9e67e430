/*
 * A screen for creating a work plan. On start it asks the presenter for section details. When they
 * arrive, it builds one fragment page per section in a ViewPager, with a MagicIndicator tab strip
 * above it. On submit it gathers the entries from every page, together with the manager, phone and
 * date fields, into one NewOtherPlanParams and sends it after the user confirms. titleList and
 * fragments are filled together and read by index as parallel lists. binding must be assigned in
 * initLayout before anything touches it.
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
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityNewSecretarialSectionBinding
import com.normelia.module_wisdom_forecast.fragment.NewSecretarialSectionFragment
import com.normelia.module_wisdom_forecast.model.SecretarialSectionDetailModel
import com.normelia.module_wisdom_forecast.model.WorkListDTO
import com.normelia.module_wisdom_forecast.params.NewOtherPlanParams
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.INewView
import com.normelia.module_wisdom_forecast.view.ISecretarialSectionPlanDetailView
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
 * Implements ISecretarialSectionPlanDetailView to receive onGetPlanDetail, INewView to receive
 * onCreateSuccess, and the page listener so it can react to page changes.
 */
class NewSecretarialSectionActivity : WGAActivity<ForecastPresenter>(), ISecretarialSectionPlanDetailView, ViewPager.OnPageChangeListener, INewView {

    companion object {
        /**
         * No extras are passed because the screen loads everything it needs itself in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NewSecretarialSectionActivity::class.java))
        }
    }

    /**
     * This is lateinit, so reading it before initLayout runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ForecastActivityNewSecretarialSectionBinding

    /**
     * Stays null until initView, which is why the date click uses a safe call.
     */
    var pvCustomTime: TimePickerView? = null

    /**
     * Title i labels fragment i, so both lists must always change together.
     */
    var titleList = mutableListOf<String>()
    var fragments = mutableListOf<Fragment>()

    override fun initData() {
        setTitle("添加工作计划")
        mPresenter = ForecastPresenter(this)
        // The reply arrives later in onGetPlanDetail. Until then fragments is empty, so canSubmit
        // returns false and submitting does nothing.
        mPresenter.getSecretarialSectionPlanDetail(null, null)
        // The completion date defaults to today and becomes empty text if getNowDate returns null.
        binding.tvDate.text = TimeUtil.getNowDate() ?: ""
        // The name is the department name, the current month formatted as "MM月", and a fixed
        // suffix. For example, March gives the department followed by "03月重点工作计划".
        binding.tvPlanName.text = "${getUserInfo(this)?.deptName}${TimeUtil.getYMDForString(TimeUtil.getNowDate(), "MM月")}重点工作计划"
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_new_secretarial_section
    }

    override fun initLayout(): View {
        binding = ForecastActivityNewSecretarialSectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        // The picked date is written into tvDate, which is later sent as completedDate.
        pvCustomTime = initCustomTimePicker(this) { date -> binding.tvDate.text = date }
        // Clicks on both views are handled by id in onWidgetClick.
        binding.llDate.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSubmit -> {
                if (canSubmit()) {
                    val planList = mutableListOf<WorkListDTO>()
                    // Flattens each page's DTO list into one list in page order. A page that is
                    // not a NewSecretarialSectionFragment contributes nothing.
                    fragments.forEach { planList.addAll((it as? NewSecretarialSectionFragment)?.getPlanDTOList() ?: mutableListOf()) }
                    // detailIds drops pages whose getPlanList is null or empty and joins the rest
                    // with commas.
                    val params = NewOtherPlanParams(
                        planName = binding.tvPlanName.text.toString(),
                        detailIds = fragments.map { (it as? NewSecretarialSectionFragment)?.getPlanList() }.filter { !it.isNullOrEmpty() }.joinToString(","),
                        completedBy = binding.etManager.text.toString(),
                        phone = binding.etPhone.text.toString(),
                        completedDate = binding.tvDate.text.toString(),
                        planDetailNewBOList = planList
                    )
                    Logger.i(params.toString())
                    // Nothing is sent unless the user confirms. Success comes back through
                    // onCreateSuccess.
                    showConfirmDialog(this, "是否确认提交？提交后将无法修改") {
                        mPresenter.addOtherPlan(params)
                    }
                }
            }
            R.id.llDate -> {
                pvCustomTime?.show()
            }
        }
    }

    private fun canSubmit(): Boolean {
        // Before any section has loaded, the request is refused silently, with no toast.
        if (fragments.isNullOrEmpty()) return false
        // This return is non-local because forEach is inline. The first page that refuses ends the
        // whole check. Checks run in order: pages, then manager, phone and date, and each failed
        // field shows its own hint as the toast.
        fragments.forEach { if ((it as? NewSecretarialSectionFragment)?.canSubmit() == false) return false }
        if (binding.etManager.text.isNullOrEmpty()) {
            toastShort(binding.etManager.hint.toString())
            return false
        }
        if (binding.etPhone.text.isNullOrEmpty()) {
            toastShort(binding.etPhone.hint.toString())
            return false
        }
        if (binding.tvDate.text.isNullOrEmpty()) {
            toastShort(binding.tvDate.hint.toString())
            return false
        }
        return true
    }

    override fun onGetPlanDetail(model: SecretarialSectionDetailModel?) {
        // A null model leaves the current pages untouched.
        model?.let {
            // Clearing both lists first makes a repeated reply replace the pages instead of
            // appending, which keeps the indexes aligned.
            titleList.clear()
            fragments.clear()
            // A section with a null name gets an empty tab title. A null section list produces no
            // pages at all.
            titleList.addAll(it.secretaryInfoVOList?.map { it.name ?: "" } ?: emptyList())
            fragments.addAll(it.secretaryInfoVOList?.map { vo -> NewSecretarialSectionFragment.newInstance(vo, true) } ?: emptyList())
            initViewPager()
        }
    }

    private fun initViewPager() {
        val adapter = CommPagerAdapter(supportFragmentManager, fragments)
        // Keeping every page in memory means each fragment still holds its input when submit reads
        // them all.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        val commonNavigator = CommonNavigator(this)
        // With three or fewer tabs they share the width. With more, the strip scrolls.
        commonNavigator.isAdjustMode = titleList.size <= 3
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(this@NewSecretarialSectionActivity)
                commonPagerTitleView.setContentView(R.layout.forecast_item_magic_indicator_layout)
                val tvTitle = commonPagerTitleView.findViewById<TextView>(R.id.tvTitle)
                val ivIndicator = commonPagerTitleView.findViewById<ImageView>(R.id.ivIndicator)
                // The same index selects the matching fragment through the pager.
                tvTitle.text = titleList[index]
                // Selection is shown only by this title view: the icon is visible and the text
                // bold on the selected tab.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        ivIndicator.visibility = View.INVISIBLE
                        setTextUnBold(this@NewSecretarialSectionActivity, tvTitle)
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        ivIndicator.visibility = View.VISIBLE
                        setTextBold(this@NewSecretarialSectionActivity, tvTitle)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }
                }
                // Tapping a tab moves the pager. Swiping is reflected back to the strip by the
                // bind call below.
                commonPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return commonPagerTitleView
            }

            override fun getCount(): Int {
                return titleList.size
            }

            // No navigator indicator; the selected tab is marked by ivIndicator in its title view
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return null
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the navigator, which is what fires
        // onSelected and onDeselected.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onPageSelected(position: Int) {
        binding.viewPager.resetHeight(position)
    }

    override fun onCreateSuccess() {
        showSuccessPrompt("操作成功", true)
        // Broadcasts plan creation so that other EventBus subscribers can react.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_PLAN_CREATE_SUCCESS))
    }

    /**
     * Required by OnPageChangeListener. Scroll-state changes need no handling here.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Required by OnPageChangeListener. Scroll progress is not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

}
