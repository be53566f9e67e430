/*
 * Hosts three meeting fragments in a ViewPager and keeps it in step with a bottom navigation bar.
 * Tapping a tab moves the pager without animation and sets whether the ivRight icon is shown.
 * Swiping updates the checked tab and the screen title through onPageSelected. The fragment list
 * order, the menu item order and the position branches must all agree on indexes 0, 1 and 2.
 */
package com.normelia.module_smart_meeting

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_meeting.activity.NewActivity
import com.normelia.module_smart_meeting.activity.fullScreen
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityMainBinding
import com.normelia.module_smart_meeting.fragment.AuditIssuesFragment
import com.normelia.module_smart_meeting.fragment.ConferenceRegistrationFragment
import com.normelia.module_smart_meeting.fragment.IssuesReportedFragment
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.SMART_MEETING_MAIN)
class MainActivity : WGAActivity<MeetingPresenter>(), ViewPager.OnPageChangeListener {

    lateinit var binding: SmartMeetingActivityMainBinding
    /**
     * The navigation branches and the onPageSelected titles rely on this order: audit issues at 0,
     * issues reported at 1, conference registration at 2.
     */
    private val list: MutableList<Fragment> by lazy {
        mutableListOf(AuditIssuesFragment.newInstance(),
                IssuesReportedFragment.newInstance(),
                ConferenceRegistrationFragment.newInstance())
    }
    /**
     * Resolved on first use; if that happens before the layout holding ivRight is attached,
     * findViewById returns null and this non-null property throws.
     */
    val ivRight: ImageView by lazy { findViewById<ImageView>(R.id.ivRight) }

    override fun initData() {
        title = "议题审核"
        // Posts an IM_CLEAR_UNREAD_COUNT MainEvent, tagged with a route string, to the default
        // EventBus, where any registered MainEvent subscriber receives it.
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/smart_meeting/Main"))
    }

    override fun intiLayout() = R.layout.smart_meeting_activity_main

    override fun initLayout(): View {
        // binding is lateinit and assigned only here, so touching it before this call throws
        // UninitializedPropertyAccessException.
        binding = SmartMeetingActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // destroy the off-screen ones.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        ivRight.setOnClickListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_audit_issues -> {
                    // Passing false skips the smooth scroll; if the page actually changes,
                    // onPageSelected then updates the title and the checked item.
                    binding.viewPager.setCurrentItem(0, false)
                    ivRight.visibility = View.GONE
                    true
                }
                R.id.item_issues_reported -> {
                    binding.viewPager.setCurrentItem(1, false)
                    // The icon is shown only for these two deptId values; other users keep
                    // whatever visibility the icon already had.
                    if (ConfigUtils.getUser().deptId == 11914 || ConfigUtils.getUser().deptId == 330)
                        ivRight.visibility = View.VISIBLE
                    true
                }
                R.id.item_conference_registration -> {
                    ivRight.visibility = View.GONE
                    binding.viewPager.setCurrentItem(2, false)
                    true
                }
                else -> false
            }
        }
    }


    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            //跳转列表
            R.id.ivRight -> {
                NewActivity.start(this)
            }
            else -> {
            }
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Keeps the bar in step with swipes by assuming that menu item n is pager page n.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        // Any position outside 0 to 2 leaves the title unchanged.
        when (position) {
            0 -> {
                title = "议题审核"
            }
            1 -> {
                title = "议题呈报"
            }
            2 -> {
                title = "会议报名"
            }
        }
        // Marks the options menu as changed, so the framework prepares it again.
        invalidateOptionsMenu()
    }
}
