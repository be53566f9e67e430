/*
 * Hosts the archive management screen, whose tabs are built only once onCheck delivers an admin
 * flag. initView creates the presenter with this activity as its ICheckView and calls
 * checkIsAdmin. onCheck then runs initMenu, which always adds the archive tab and adds the file
 * tab only when the flag is true. With two tabs, a ViewPager and the bottom navigation follow each
 * other: selecting a menu item sets the page, and onPageSelected checks the menu item. With one
 * tab, the fragment goes into a plain container instead. The right-hand header text opens
 * NewActivity, but it stays hidden until setRightVisible(true) is called.
 */
package com.normelia.module_archive_management

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module_archive_management.activity.NewActivity
import com.normelia.module_archive_management.databinding.ArchiveMgtActivityMainBinding
import com.normelia.module_archive_management.fragment.ArchiveFragment
import com.normelia.module_archive_management.fragment.FileFragment
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.ICheckView
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.ARCHIVE_MANAGEMENT_MAIN)
class MainActivity : WGAActivity<ArchiveManagementPresenter>(), ViewPager.OnPageChangeListener, ICheckView {
    /**
     * Looked up lazily on first use, so it resolves against the content view that is set at that
     * moment.
     */
    val tvRight by lazy { findViewById<TextView>(R.id.tvRightText) }
    /**
     * Holds both candidate fragments at fixed positions, 0 for archive and 1 for file, and the
     * menu handler finds pages through these positions.
     */
    private val fragmentList by lazy { mutableListOf<Fragment>() }
    /**
     * Holds only the fragments actually shown; their order is the page order and matches the order
     * in which menu items are added.
     */
    private val list by lazy { mutableListOf<Fragment>() }
    /**
     * Kept parallel to list, so titleList[i] is the title for page i.
     */
    private val titleList by lazy { mutableListOf<String>() }
    lateinit var binding: ArchiveMgtActivityMainBinding

    override fun initData() {
        // Posts an event on the default EventBus that carries a clear-unread-count code and this
        // screen's route path.
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/archive_management/Main"))
    }

    override fun intiLayout(): Int {
        return R.layout.archive_mgt_activity_main
    }

    override fun initLayout(): View {
        binding = ArchiveMgtActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView(savedInstanceState: Bundle?) {
        tvRight.text = "新增"
        tvRight.visibility = View.GONE
        tvRight.setOnClickListener(this)
        // Passing this gives the presenter the activity as its ICheckView; the admin result comes
        // back through onCheck.
        mPresenter = ArchiveManagementPresenter(this)
        mPresenter.checkIsAdmin()
    }
    fun setRightVisible(b:Boolean){
        tvRight.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.tvRightText->{
                NewActivity.start(this)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Page index equals menu item index only because items and pages are added in the same
        // order.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
    }
    /**
     * A null b is treated as false: the archive fragment gets false and only one tab is built.
     */
    private fun initMenu(b: Boolean?) {
        fragmentList.clear()
        fragmentList.add(ArchiveFragment.newInstance(b?:false))
        fragmentList.add(FileFragment.newInstance())
        binding.bottomNavigation.menu.add(0, R.id.item_archive, 0, "归档管理")
        binding.bottomNavigation.menu.findItem(R.id.item_archive).setIcon(R.drawable.archive_mgt_icon_archive)
        list.add(fragmentList[0])
        titleList.add("归档管理")
        // Only an explicit true adds the second tab; both null and false skip it.
        if(b==true){
            binding.bottomNavigation.menu.add(0, R.id.item_file, 0, "文件管理")
            binding.bottomNavigation.menu.findItem(R.id.item_file).setIcon(R.drawable.archive_mgt_icon_file)
            list.add(fragmentList[1])
            titleList.add("文件管理")
        }
        if (list.size > 1) {
            val adapter = CommPagerAdapter(supportFragmentManager, list)
            // Set to the page count, here 2, so neither page is destroyed when swiping between
            // them.
            binding.viewPager.offscreenPageLimit = list.size
            binding.viewPager.adapter = adapter
            binding.viewPager.addOnPageChangeListener(this)
            BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)

            binding.bottomNavigation.setOnNavigationItemSelectedListener { item -> when (item.itemId) {
                R.id.item_archive -> {
                    // indexOf turns the fragment into its page number, for example 0 for archive
                    // and 1 for file when both tabs exist.
                    binding.viewPager.setCurrentItem(list.indexOf(fragmentList[0]), false)
                    setTitle(titleList[0])
                    true
                }
                R.id.item_file -> {
                    binding.viewPager.setCurrentItem(list.indexOf(fragmentList[1]), false)
                    setTitle(titleList[1])
                    true
                }
                else -> false
            }}
            setTitle(titleList[0])
        } else {
            // In the single-tab case no pager adapter or page listener is set, and the fragment is
            // shown in flContainer instead.
            binding.flContainer.visibility = View.VISIBLE
            if (list.size == 1) {
                // commitAllowingStateLoss lets the replace go through even if state was already
                // saved, because onCheck can arrive at any time.
                supportFragmentManager.beginTransaction().replace(R.id.flContainer, list[0]).commitAllowingStateLoss()
                setTitle(titleList[0])
            }
        }
    }
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onCheck(b: Boolean?) {
        initMenu(b)
    }
}
