/*
 * A global search screen that shows six search fragments as tabs in a ViewPager under a single
 * search box. A search posts the trimmed query on EventBus as a MainEvent of type IM_SEARCH, so
 * each fragment that subscribes runs its own search. initView builds the pager first and then
 * wires both the keyboard's search action and the search button to query. Two of the pages come
 * from ARouter routes rather than direct construction.
 */
package com.normelia.module_im.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_im.R
import com.normelia.module_im.main.fragment.AddressBookSearchFragment
import com.normelia.module_im.main.fragment.ChatRecordSearchFragment
import com.normelia.module_im.main.fragment.ContactSearchFragment
import com.normelia.module_im.main.fragment.FileSearchFragment
import com.normelia.module_im.presenter.IMPresenter
import kotlinx.android.synthetic.main.activity_global_all_search.*
import org.greenrobot.eventbus.EventBus

class GlobalAllSearchActivity : WGAActivity<IMPresenter>() {


    /**
     * Parallel to titles: the item at index i is the page whose tab is labelled by titles[i], so
     * both lists must stay the same length and in the same order.
     */
    var fragments: MutableList<Fragment> = arrayListOf()
    var titles: MutableList<String> =  arrayListOf()

    override fun intiLayout()=R.layout.activity_global_all_search

    override fun initView(savedInstanceState: Bundle?) {

        initViewPager()
        searchEdit.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after query.
                if (i== EditorInfo.IME_ACTION_SEARCH){
                    query()
                }
                return false
            }
        })
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                query()
                // Only the button hides the keyboard; the keyboard's search action leaves it open.
                showKeyboard(false)
            }
        })
    }

    private fun query(){
        // Input that is empty after trimming shows a toast and posts nothing; for example, "  "
        // trims to "" and stops here.
        if (searchEdit.text.toString().trim().isEmpty()){
            toastShort("搜索内容不能为空")
            return
        }
        // 122: global search query event
        EventBus.getDefault().post(MainEvent(MainEvent.IM_SEARCH,searchEdit.text.toString().trim()))

    }

    override fun initData() {

    }

    companion object {
        fun startActivity(context: Context){
            context.startActivity(Intent(context,GlobalAllSearchActivity::class.java))
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        // No ids are matched, so clicks get only the base class handling.
        when (v?.id) {
        }
    }


    /**
     * 显示输入
     * @param isShow  true显示
     */
    private fun showKeyboard(isShow : Boolean){
        var imm :InputMethodManager =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, showing falls back to a forced toggle; hiding needs a focused view
        // because the window token comes from it.
        if (isShow){
            if (getCurrentFocus()==null){
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }else{
                imm.showSoftInput(getCurrentFocus(),0)
            }
        }else{
            if (getCurrentFocus()!=null){
                imm.hideSoftInputFromWindow(getCurrentFocus()?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private fun initViewPager(){

       // Clearing both lists first keeps a repeat call from adding a second set of tabs.
       fragments.clear()
        fragments.add(ContactSearchFragment.newInstance())
        fragments.add(AddressBookSearchFragment.newInstance())
        // navigation() returns an untyped object, so the cast requires the route to produce a
        // Fragment.
        fragments.add(ARouter.getInstance().build("/work/doc_search").navigation() as Fragment)
        fragments.add(FileSearchFragment.newInstance())
        fragments.add(ARouter.getInstance().build("/main/search").navigation () as Fragment )
        fragments.add(ChatRecordSearchFragment.newInstance())
        titles.clear()
        titles.add("联系人")
        titles.add("通讯录")
        titles.add("网上办公")
        titles.add("全文检索")
        titles.add("应用")
        titles.add("聊天记录")
        // Setting the limit to the page count keeps every page alive while it is off screen.
        viewPager.setOffscreenPageLimit(fragments.size)
        var adapter= CommPagerAdapter(supportFragmentManager,fragments, titles)

        viewPager.adapter=adapter
        // The tabs are created from the adapter's pages, so they follow the order of fragments and
        // titles.
        tabLayout.setupWithViewPager(viewPager)

    }
}
