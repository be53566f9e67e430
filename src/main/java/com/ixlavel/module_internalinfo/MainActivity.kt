/*
 * Hosts the internal-information list fragment and runs a multi-select mode that talks to other
 * components only through EventBus MainEvent messages. Header buttons post select-all and sign
 * requests. Incoming events switch the header between the normal app bar and the multi-select bar,
 * and mirror the current all-selected state in the select-all label. isAllSelected and
 * isShowBottomMenu hold the mode state. A back press first leaves multi-select and only closes the
 * screen when the mode is already off.
 */
package com.ixlavel.module_internalinfo

import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.ixlavel.module_internalinfo.databinding.InternalinfoActivityMainBinding
import com.ixlavel.module_internalinfo.fragment.ListFragment
import com.ixlavel.module_internalinfo.presenter.InternalInfoPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.INTERNAL_INFO_MAIN)
class MainActivity : WGAActivity<InternalInfoPresenter>() {

    lateinit var binding: InternalinfoActivityMainBinding
    /**
     * Toggled by the select-all button and overwritten by INTERNAL_INFO_HANDLE_IS_ALL_SELECTED
     * events. It is reset to false whenever multi-select is left, so the label starts at 全选 on the
     * next entry.
     */
    private var isAllSelected = false
    /**
     * True only between exitOrEnterCompile(true) and the next exit. onBackPressed reads it to
     * decide whether back leaves multi-select or the activity.
     */
    private var isShowBottomMenu = false
    /**
     * Inflates the view binding and keeps it in the lateinit binding field, so binding must not be
     * touched before this runs.
     */
    override fun initLayout() = InternalinfoActivityMainBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun intiLayout() = R.layout.internalinfo_activity_main

    override fun useEventBus() = true

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        title = "内部信息"
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.IM_CLEAR_UNREAD_COUNT, "/internalinfo/Main"))
        // commitAllowingStateLoss avoids the exception thrown when committing after state is
        // saved, at the cost of the transaction possibly being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, ListFragment.newInstance())
            .commitAllowingStateLoss()
        binding.tvAllSelect.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)
        // This back arrow belongs to the multi-select header. It posts the same EXIT code that
        // onMainThreadEvent maps to exitOrEnterCompile(false).
        binding.ivHeaderBack.setOnClickListener {
            isAllSelected = false
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.EXIT_MULTIPLE_CHOICE_INTERNAL_INFO))
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvAllSelect -> {
                // The flag is flipped before posting, so the event carries the new state. For
                // example, false becomes true, the label reads 取消全选 and the event value is true.
                isAllSelected = !isAllSelected
                if (isAllSelected) {
                    binding.tvAllSelect.text = "取消全选"
                } else {
                    binding.tvAllSelect.text = "全选"
                }
                EventBus.getDefault().post(
                    MainEvent<Any>(
                        MainEvent.INTERNAL_INFO_HANDLE_ALL_SELECT,
                        isAllSelected
                    )
                )
            }
            R.id.tvSign -> {
                EventBus.getDefault().post(MainEvent<Any>(MainEvent.INTERNAL_INFO_HANDLE_ALL_SIGN))
            }
        }
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        if (mainEvent.code == MainEvent.ENTER_MULTIPLE_CHOICE_INTERNAL_INFO) {
            exitOrEnterCompile(true)
            return
        }
        if (mainEvent.code == MainEvent.EXIT_MULTIPLE_CHOICE_INTERNAL_INFO) {
            exitOrEnterCompile(false)
            return
        }
        if (mainEvent.code == MainEvent.INTERNAL_INFO_HANDLE_IS_ALL_SELECTED) {
            isAllSelected = mainEvent.value as Boolean
            if (isAllSelected) {
                binding.tvAllSelect.text = "取消全选"
            } else {
                binding.tvAllSelect.text = "全选"
            }
        }
    }

    /**
     * Entering shows rlHeader, hides the app bar and refreshes the label from the current flag.
     * Exiting does the reverse, clears the selection flag and tells listeners via
     * INTERNAL_INFO_HANDLE_FRAGMENT_EXIT_COMPILE.
     */
    private fun exitOrEnterCompile(isEnter: Boolean) {
        if (isEnter) {
            binding.rlHeader.visibility = View.VISIBLE
            binding.appBarLayout.visibility = View.GONE
            isShowBottomMenu = true
            if (isAllSelected) {
                binding.tvAllSelect.text = "取消全选"
            } else {
                binding.tvAllSelect.text = "全选"
            }
        } else {
            binding.rlHeader.visibility = View.GONE
            binding.appBarLayout.visibility = View.VISIBLE
            isShowBottomMenu = false
            isAllSelected = false
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.INTERNAL_INFO_HANDLE_FRAGMENT_EXIT_COMPILE))
        }
    }

    /**
     * In multi-select mode back restores the header directly and posts EXIT, which leads to
     * exitOrEnterCompile(false) and repeats the same view changes. The user therefore needs a
     * second back press to leave the screen.
     */
    override fun onBackPressed() {
        if (isShowBottomMenu) {
            binding.rlHeader.visibility = View.GONE
            binding.appBarLayout.visibility = View.VISIBLE
            isShowBottomMenu = false
            isAllSelected = false
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.EXIT_MULTIPLE_CHOICE_INTERNAL_INFO))
        } else {
            super.onBackPressed()
        }
    }


}
