/*
 * Hosts two tabs, enrollment situation and enrolled persons, in a ViewPager linked to a TabLayout,
 * for the meeting id and delete flag given to start. The two fragments are created lazily, once
 * per activity, and handed to CommPagerAdapter together with titles, each title placed at the same
 * position as its fragment. Pressing the keyboard search action in etSearch calls loadData on each
 * fragment of either type that the fragment manager currently holds.
 */
package com.normelia.module_special_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.databinding.SpecialMeetingActivitySignUpInfoBinding
import com.normelia.module_special_meeting.fragment.EnrollmentPersonFragment
import com.normelia.module_special_meeting.fragment.EnrollmentSituationFragment
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_wisdom_forecast.util.TabLayoutUtil

class SignUpInfoActivity : WGAActivity<SpecialMeetingPresenter>() {
    companion object {
        const val ID = "arg_id"
        const val IS_DELETE = "arg_is_delete"
        fun start(context: Context, id: String?, isDelete: Boolean) {
            context.startActivity(Intent(context, SignUpInfoActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(IS_DELETE, isDelete)
            })
        }
    }

    lateinit var binding: SpecialMeetingActivitySignUpInfoBinding
    override fun intiLayout(): Int = R.layout.special_meeting_activity_sign_up_info


    override fun initLayout(): View {
        binding = SpecialMeetingActivitySignUpInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Fragment order here sets tab order, so it has to match the order of titles below.
     */
    val list: ArrayList<Fragment> by lazy { arrayListOf(EnrollmentSituationFragment.newInstance(), EnrollmentPersonFragment.newInstance()) }
    val titles: ArrayList<String> by lazy { arrayListOf("报名情况", "报名人员") }

    /**
     * Falls back to an empty string when the extra is absent.
     */
    val id: String by lazy { intent.getStringExtra(ID) ?: "" }

    override fun initData() {
        setTitle("报名信息")
        // Only the presenter is created; no request is issued from this activity.
        mPresenter = SpecialMeetingPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.viewPager.adapter = CommPagerAdapter(supportFragmentManager, list, titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        TabLayoutUtil.reflex(binding.tabLayout)
        // Returning true consumes the search action, and any other action returns false so the
        // default editor handling still runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only fragments currently held by the manager are reloaded; the as? casts skip
                // any fragment of another type.
                supportFragmentManager.fragments?.let {
                    for (fragment in it) {
                        (fragment as? EnrollmentSituationFragment)?.loadData()
                        (fragment as? EnrollmentPersonFragment)?.loadData()
                    }
                }
                true
            } else {
                false
            }
        }
    }

}
