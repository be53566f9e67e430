/*
 * Shows a document's departments in two pages of a ViewPager: one list of departments that have
 * not received it and one of those that have. It reads flagId and isGw from the intent, asks
 * WorkPresenter for the data in initData, and gets the result back through loadData, which builds
 * both TrackSignListFragment pages. The segment control and the ViewPager follow each other both
 * ways. initLayout must inflate binding before loadData uses it.
 */
package com.normelia.module.work.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work.R
import com.normelia.module.work.databinding.ActivityTrackSignListBinding
import com.normelia.module.work.fragment.TrackSignListFragment
import com.normelia.module.work.model.TrackSignModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ITrackSign

@Route(path = RoutePath.WORK_TRACK_SIGN)
class TrackSignListActivity : WGAActivity<WorkPresenter>(), ITrackSign, ViewPager.OnPageChangeListener {

    /** 流程 id */
    val flagId by lazy {
        // A missing extra becomes an empty string and is passed to the presenter unchanged.
        intent?.getStringExtra("flagId") ?: ""
    }
    val isGw by lazy {
        intent?.getBooleanExtra("isGw", false) ?: false
    }


    /** 切换的fragment */
    private val mFragments: Array<Fragment?> = arrayOfNulls(2)
    /** vb */
    lateinit var binding: ActivityTrackSignListBinding




    /**
     * The presenter is created here, and its department request answers through loadData.
     */
    override fun initData() {
        mPresenter = WorkPresenter(this)
        mPresenter.getDocDepts(flagId, isGw)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /** 加载完文件信息的 */
    override fun loadData(model: TrackSignModel) {

        // Page 0 holds notreievedepts and page 1 holds recievedepts, so segment index 0 shows the
        // not-received list. Both casts throw if a list is null or not an ArrayList.
        mFragments[0]= TrackSignListFragment.newInstance(model.notreievedepts as ArrayList<TrackSignModel.RecievedeptsBean>)
        mFragments[1]= TrackSignListFragment.newInstance(model.recievedepts as ArrayList<TrackSignModel.RecievedeptsBean>)

        // The limit equals the page count, two, so neither fragment is torn down when switching.
        binding.viewPager.offscreenPageLimit = mFragments.size
        binding.viewPager.adapter = CommPagerAdapter(supportFragmentManager, *mFragments)
        // Swipes come back through onPageSelected, while the segment listener below moves the
        // pager. Together they keep both controls on the same index.
        binding.viewPager.addOnPageChangeListener(this)
        binding.segment.setOnSegmentChangedListener { index -> binding.viewPager.currentItem = index }
    }

    override fun intiLayout(): Int {
        return R.layout.activity_track_sign_list
    }

    override fun initLayout(): View {
        binding = ActivityTrackSignListBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
       binding.segment.selectedIndex = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }



}
