/*
 * Search screen for a private chat: the user types a keyword and can pick a start and end date,
 * and confirming saves the keyword to a short history and opens the result screen with a time
 * range in milliseconds. History is kept in shared preferences as a JSON array of strings, oldest
 * first, under one key. getHistory, addHistory and clearHistory read and write that array, and
 * refreshHistory copies it newest first into the list behind the grid adapter. Tapping a history
 * item searches again with that keyword and whatever dates are shown at that moment. Dates stay as
 * yyyy-MM-dd text in two TextViews and are turned into milliseconds only in jump.
 */
package com.normelia.module_im.main.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.datepick.DatePickDialog
import com.normelia.module.common.widget.datepick.OnSureListener
import com.normelia.module.common.widget.datepick.bean.DateType
import com.normelia.module_im.R
import com.normelia.module_im.presenter.IMPresenter

import java.util.Date

/**
 * 私聊搜索历史
 */
@Route(path = "/im/PsSearch")
class PsSearchActivity : WGAActivity<IMPresenter>() {

    companion object {
        const val SF_HISTORY = "sf_ps_search_history"
    }

    /**
     * Backing list handed to the adapter when it is built, so it must be changed in place
     * (clear/addAll); assigning a new list here would leave the adapter showing the old one.
     */
    var list: MutableList<String> = ArrayList()
    val adapter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(this@PsSearchActivity, R.layout.im_ps_search_history_item, list) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    getView<TextView>(R.id.tvHistory).text = t ?: ""
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Positions follow the displayed order, which is newest first, so position 0 is
                // the most recent keyword.
                list[position].run {
                    jump(this)
                }
            }
        }
    }
    /**
     * Chat account id from the launching intent; a missing extra becomes an empty string and is
     * passed on unchanged to the result screen.
     */
    val accid by lazy {
        intent.getStringExtra("accid") ?: ""
    }

    override fun initData() {
        title = "搜索"
        refreshHistory()
    }

    fun refreshHistory() {
        list.clear()
        // Storage keeps oldest first, so reversing puts the latest search in the first cell of the
        // three-column grid.
        list.addAll(getHistory().reversed())
        adapter.notifyDataSetChanged()
        if (list.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rlHistory).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlHistory).visibility = View.VISIBLE
        }
    }

    /**
     * A repeated keyword is moved to the end as the most recent rather than stored twice; a new
     * keyword added to a list of six drops index 0, the oldest. Example: [a,b,c,d,e,f] plus g
     * becomes [b,c,d,e,f,g], and then adding c gives [b,d,e,f,g,c].
     */
    fun addHistory(keyword: String) {
        val has = getHistory()
        if (has.contains(keyword)) {
            has.remove(keyword)
            has.add(keyword)
        } else {
            if (has.size < 6) {
                has.add(keyword)
            } else {
                has.removeAt(0)
                has.add(keyword)
            }
        }
        SharedPreferenceUtils.SetStringSF(SF_HISTORY, Gson().toJson(has))
    }

    fun clearHistory() {
        // Writes null under the history key, then refreshes so the grid and its container show
        // what getHistory now reads.
        SharedPreferenceUtils.SetStringSF(SF_HISTORY, null)
        refreshHistory()
    }

    fun getHistory(): MutableList<String> {
        // No stored value gives a new empty list; otherwise the JSON array is parsed into a
        // mutable list that addHistory edits before saving it back.
        val history = SharedPreferenceUtils.getStringSF(SF_HISTORY) ?: return ArrayList()
        return Gson().fromJson(history, object : TypeToken<MutableList<String>>() {}.type)
    }

    override fun intiLayout(): Int = R.layout.activity_ps_search

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rvHistory).adapter = adapter
        findViewById<RecyclerView>(R.id.rvHistory).layoutManager = GridLayoutManager(this, 3)
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search; any other action returns
                // false so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    confirm()
                    return true
                }
                return false
            }
        })
        findViewById<LinearLayout>(R.id.llStartTime).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llEndTime).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClear).setOnClickListener(this)
        findViewById<TextView>(R.id.tvClear).setOnClickListener(this)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)
    }

    private fun confirm() {
        // A blank keyword is not saved to history, but the search below still runs with an empty
        // string.
        if (findViewById<EditText>(R.id.etSearch).text.toString().isNotEmpty()) {
            addHistory(findViewById<EditText>(R.id.etSearch).text.toString())
            refreshHistory()
        }
        jump(findViewById<EditText>(R.id.etSearch).text.toString())
        hideSoftInput(findViewById<EditText>(R.id.etSearch).windowToken)
    }

    private fun jump(keyword: String) {
        val start: Long
        val end: Long
        // An empty start date becomes 0 ms, so the range has no lower bound.
        start = if (findViewById<TextView>(R.id.tvStartTime).text.toString().isNullOrEmpty()) {
            0
        } else {
            TimeUtil.string2long(findViewById<TextView>(R.id.tvStartTime).text.toString(), "yyyy-MM-dd")
        }
        // 结束日期取当天的末尾，加一天
        end = if (findViewById<TextView>(R.id.tvEndTime).text.toString().isNullOrEmpty()) {
            // An empty end date uses the current moment as the upper bound.
            Date().time
        } else {
            // 86400000 ms is 24 × 60 × 60 × 1000, one day, so the parsed midnight of the chosen
            // day moves to the next midnight.
            TimeUtil.string2long(findViewById<TextView>(R.id.tvEndTime).text.toString(), "yyyy-MM-dd") + 86400000
        }
        PsSearchListActivity.start(this, keyword, start, end, accid)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.llStartTime -> {
                showDateDialog(true)
            }
            R.id.llEndTime -> {
                showDateDialog(false)
            }
            R.id.ivClear -> {
                // Removes only the stored keywords; the tvClear branch below resets the input
                // fields and leaves history alone.
                clearHistory()
            }
            R.id.tvClear -> {
                findViewById<EditText>(R.id.etSearch).setText("")
                findViewById<TextView>(R.id.tvStartTime).setText("")
                findViewById<TextView>(R.id.tvEndTime).setText("")
            }
            R.id.tvConfirm -> {
                confirm()
            }
        }
    }

    private fun showDateDialog(isStart: Boolean) {
        val dialog = DatePickDialog(this)
        dialog.setStartDate(Date())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setYearLimt(5)
        dialog.setTitle("选择时间")
        dialog.setType(DateType.TYPE_YMD)
        dialog.setMessageFormat("yyyy-MM-dd")
        dialog.setOnChangeListener(null)
        dialog
                .setOnSureListener(object : OnSureListener {
                    override fun onSure(date: Date) {
                        if (isStart) {
                            // Writes the same yyyy-MM-dd format that jump parses back with
                            // TimeUtil.string2long, so the two must stay in step.
                            findViewById<TextView>(R.id.tvStartTime).text = TimeUtil.getYMDForDate(date, "yyyy-MM-dd")
                        } else {
                            findViewById<TextView>(R.id.tvEndTime).text = TimeUtil.getYMDForDate(date, "yyyy-MM-dd")
                        }
                    }
                })
        dialog
                .setOnDialogCancelListener(object : DatePickDialog.OnDialogCancelListener {
                    override fun onCancel() {
                        // Cancelling closes the dialog without touching either date field.
                        dialog.dismiss()
                    }
                })
        dialog.show()
    }

    /**
     * 隐藏键盘
     * @param token
     */
    fun hideSoftInput(token: IBinder) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with a forced request.
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
