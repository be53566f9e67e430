/*
 * Hosts a five-tab search screen in which one query box drives every tab. initView builds the
 * pager first, then routes both the keyboard search action and the search button to query. query
 * trims the input, rejects blank text with a toast, and posts an IM_SEARCH MainEvent carrying the
 * trimmed text on the default EventBus. Tab fragments that subscribe to that event run their own
 * searches; the activity keeps no results itself.
 */
package com.normelia.wga.module_im.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.databinding.ImActivityGlobalAllSearchBinding
import com.normelia.wga.module_im.presenter.IMPresenter
import com.normelia.wga.module_im.search.fragment.AddressBookSearchFragment
import com.normelia.wga.module_im.search.fragment.ChatRecordSearchFragment
import com.normelia.wga.module_im.search.fragment.ContactSearchFragment
import org.greenrobot.eventbus.EventBus

class GlobalAllSearchActivity : WGAActivity<IMPresenter>() {

    lateinit var binding: ImActivityGlobalAllSearchBinding
    /**
     * Filled only by initViewPager; its order must match titles, because the adapter pairs a
     * fragment and a title by index.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    var titles: MutableList<String> = mutableListOf()
    override fun intiLayout(): Int {
        return R.layout.im_activity_global_all_search
    }

    override fun initLayout(): View {
        binding = ImActivityGlobalAllSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {


    }

    override fun initView(savedInstanceState: Bundle?) {

        initViewPager()

        binding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    query()
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false
            }
        })
        // The button path also hides the keyboard; the keyboard search action does not.
        binding.tvSearch.setOnClickListener {
            query()
            showKeyboard(false)
        }
    }

    private fun query() {
        // Whitespace-only input trims to length 0, so "   " shows the toast and posts nothing.
        if (binding.searchEdit.text.toString().trim().length == 0) {
            toastShort("搜索内容不能为空")
            return
        }
        // Subscribers such as AddressBookSearchFragment check the code for IM_SEARCH and search
        // with the carried text.
        EventBus.getDefault()
            .post(MainEvent(MainEvent.IM_SEARCH, binding.searchEdit.text.toString().trim()))
    }

    private fun showKeyboard(isShow: Boolean) {
        // 要控制键盘状态
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            // With no focused view there is no view to show input for, so the soft input is
            // toggled instead.
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            } else {
                imm.showSoftInput(currentFocus, 0)
            }
        } else {
            // Hiding needs a window token taken from the focused view, so with nothing focused the
            // call is skipped.
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    private fun initViewPager() {
        // Clearing first stops both lists from growing if this runs again.
        fragments.clear()

        fragments.add(ContactSearchFragment.newInstance())
        fragments.add(AddressBookSearchFragment.newInstance())
        // The two middle tabs come from routes in other modules; navigation() returns the object
        // registered at the path, which is cast to Fragment here.
        fragments.add(
            ARouter.getInstance().build("/work/doc_search").navigation() as Fragment
        )
        fragments.add(
            ARouter.getInstance().build("/main/search").navigation() as Fragment
        )
        fragments.add(ChatRecordSearchFragment.newInstance())
        titles.clear()
        titles.add("联系人")
        titles.add("通讯录")
        titles.add("网上办公")
        titles.add("应用")
        titles.add("聊天记录")
        // The limit equals the page count (5), so swiping between tabs does not destroy any tab's
        // fragment.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setAdapter(
            CommPagerAdapter(
                supportFragmentManager,
                fragments, titles
            ) as PagerAdapter?
        )
        // Tabs are created from the adapter's page titles, in the same order as the titles list.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)

    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GlobalAllSearchActivity::class.java))
        }
    }
}
