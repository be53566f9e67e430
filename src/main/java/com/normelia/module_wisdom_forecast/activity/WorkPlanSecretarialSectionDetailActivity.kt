/*
 * Shows one secretarial-section plan. The presenter loads the detail for the id and type read from
 * the launching intent. onGetPlanDetail then fills the header fields and builds one titled
 * fragment page per entry in the model's secretaryInfoVOList. The ViewPager and the MagicIndicator
 * tab strip are built only after that data arrives. Both read the shared titleList and fragments
 * lists, which must stay the same length and order so that tab i selects page i. The record button
 * reopens this screen for the same id with type 1, and that hides the button.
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

import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityWorkPlanSecretarialSectionDetailBinding
import com.normelia.module_wisdom_forecast.fragment.NewSecretarialSectionFragment
import com.normelia.module_wisdom_forecast.model.SecretarialSectionDetailModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.ISecretarialSectionPlanDetailView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class WorkPlanSecretarialSectionDetailActivity : WGAActivity<ForecastPresenter>(), ViewPager.OnPageChangeListener, ISecretarialSectionPlanDetailView {
    /**
     * Read lazily from the launching intent. A missing extra becomes an empty string.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }
    /**
     * Defaults to 0 when start is called without typeHistory. Any other value hides the record
     * button in initView.
     */
    val type by lazy { intent.getIntExtra(TYPE, 0) }

    lateinit var binding: ForecastActivityWorkPlanSecretarialSectionDetailBinding

    /**
     * Runs parallel to fragments: entry i is the tab label for page i. onGetPlanDetail clears and
     * refills both together.
     */
    var titleList: MutableList<String> = mutableListOf()
    var fragments = mutableListOf<Fragment>()

    override fun initData() {
        setTitle("详情")
        mPresenter = ForecastPresenter(this)
        // The result arrives later through onGetPlanDetail, which is where the pager and tabs get
        // built.
        mPresenter.getSecretarialSectionPlanDetail(id, type)
    }

    override fun intiLayout() = R.layout.forecast_activity_work_plan_secretarial_section_detail

    override fun initLayout(): View {
        binding = ForecastActivityWorkPlanSecretarialSectionDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        // For example, start(ctx, id) gives type 0 and shows the button, while start(ctx, id, 1)
        // gives type 1 and hides it.
        binding.tvRecord.visibility = if (type != 0) View.GONE else View.VISIBLE
        binding.tvRecord.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            // Opens a new instance of this same screen with type 1 rather than switching in place,
            // so the record screen shows no record button of its own.
            R.id.tvRecord -> start(this, id, 1)
        }
    }

    private fun initViewPager() {
        val adapter = CommPagerAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps every fragment alive, so switching tabs does not
        // recreate pages. With 4 pages the limit is 4.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)

        val commonNavigator = CommonNavigator(this)
        // With three tabs or fewer the tabs are spread across the full width. With four or more
        // they keep their own width and the strip scrolls.
        commonNavigator.adjustMode = titleList.size <= 3
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(this@WorkPlanSecretarialSectionDetailActivity)
                pagerTitleView.setContentView(R.layout.forecast_item_magic_indicator_layout)
                val tvTitle = pagerTitleView.findViewById<TextView>(R.id.tvTitle)
                val ivIndicator = pagerTitleView.findViewById<ImageView>(R.id.ivIndicator)
                tvTitle.text = titleList[index] ?: ""
                // Selection is shown by toggling the title layout's own indicator image and bold
                // text.
                pagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        ivIndicator.visibility = View.VISIBLE
                        setTextBold(this@WorkPlanSecretarialSectionDetailActivity, tvTitle)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        ivIndicator.visibility = View.INVISIBLE
                        setTextUnBold(this@WorkPlanSecretarialSectionDetailActivity, tvTitle)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // Tapping a tab moves the pager. ViewPagerHelper.bind below carries pager swipes
                // back to the tab strip.
                pagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return pagerTitleView
            }

            // The title layout draws its own indicator image, so no line indicator is returned
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return null
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        binding.viewPager.resetHeight(position)
    }

    override fun onGetPlanDetail(model: SecretarialSectionDetailModel?) {
        // A null model leaves the header text and the pager as they were.
        if (model != null) {
            binding.tvTitle.text = model.planName ?: ""
            binding.tvManager.text = model.completedBy ?: ""
            binding.tvPhone.text = model.phone ?: ""
            binding.tvDate.text = model.completedDate ?: ""
            titleList.clear()
            fragments.clear()
            // A null secretaryInfoVOList gives no tabs and no pages. A null name gives an empty
            // label instead of dropping the entry, so titleList stays the same length as
            // fragments.
            titleList.addAll(model.secretaryInfoVOList.orEmpty().map { it.name ?: "" })
            fragments.addAll(model.secretaryInfoVOList.orEmpty().map { NewSecretarialSectionFragment.newInstance(it) })
            // Runs on each non-null result, so the adapter and navigator are rebuilt from the
            // refreshed lists.
            initViewPager()
        }
    }

    companion object {
        const val ID = "arg_id"
        const val TYPE = "arg_type"
        /**
         * typeHistory defaults to 0, the normal view. Passing 1 opens the record view, where the
         * record button is hidden.
         */
        fun start(context: Context, id: String, typeHistory: Int = 0) {
            val intent = Intent(context, WorkPlanSecretarialSectionDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(TYPE, typeHistory)
            context.startActivity(intent)
        }
    }
}
