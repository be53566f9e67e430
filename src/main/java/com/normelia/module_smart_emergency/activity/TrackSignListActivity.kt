/*
 * Lists the departments for a document on two pages: those that have not received it and those
 * that have, switched by a segment control. initData reads flagId and isGw from the intent and
 * asks WorkPresenter for the departments. loadData builds both pages from the result and wires the
 * pager and the segment to follow each other. The screen is registered under an ARouter path.
 */
package com.normelia.module_smart_emergency.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivityTrackSignListBinding
import com.normelia.module_smart_emergency.fragment.TrackSignListFragment
import com.normelia.module_smart_emergency.model.TrackSignModel
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ITrackSign

/**
 * ARouter registers this path, so callers open the screen by path and pass flagId and isGw as
 * extras.
 */
@Route(path = RoutePath.SMART_EMERGENCY_TRACK_SIGN)
class TrackSignListActivity : WGAActivity<WorkPresenter>(), ITrackSign, ViewPager.OnPageChangeListener {

    lateinit var binding: SmartEmergencyActivityTrackSignListBinding

    /**
     * Both slots stay null until loadData fills them, and the pager has no adapter before then.
     */
    private val mFragments = arrayOfNulls<Fragment>(2)


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Moves the segment to the page reached by a swipe; the segment listener in loadData does the
     * reverse.
     */
    override fun onPageSelected(position: Int) {
        binding.segment.setSelectedIndex(position)
    }

    override fun intiLayout(): Int = R.layout.smart_emergency_activity_track_sign_list

    override fun initLayout(): View {
        binding = SmartEmergencyActivityTrackSignListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Missing extras fall back to an empty string and false instead of failing.
     */
    val flagId: String by lazy { intent?.getStringExtra("flagId") ?: "" }
    val isGw: Boolean by lazy { intent?.getBooleanExtra("isGw", false) ?: false }

    override fun initData() {
        mPresenter = WorkPresenter(this)
        mPresenter.getDocDepts(flagId, isGw)
    }


    override fun loadData(model: TrackSignModel) {
        // Slot 0 holds departments that have not received the document, and slot 1 those that
        // have. Both casts need the model's lists to be ArrayList instances at runtime.
        mFragments[0] = TrackSignListFragment.newInstance(model.notreievedepts as ArrayList<TrackSignModel.RecievedeptsBean>)
        mFragments[1] = TrackSignListFragment.newInstance(model.recievedepts as ArrayList<TrackSignModel.RecievedeptsBean>)
        // A limit of 2 keeps both department lists alive while the other page is shown.
        binding.viewPager.offscreenPageLimit = mFragments.size
        // The array is spread into the adapter's vararg parameter in slot order.
        binding.viewPager.adapter = CommPagerAdapter(supportFragmentManager, *mFragments)
        binding.viewPager.addOnPageChangeListener(this)
        binding.segment.setOnSegmentChangedListener { index ->
            binding.viewPager.currentItem = index
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
