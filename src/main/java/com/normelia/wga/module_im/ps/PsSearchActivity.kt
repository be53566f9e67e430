/*
 * Collects a keyword and an optional date range for a message search, keeps a short search
 * history, and opens PsSearchListActivity to run the query. History is kept in shared preferences
 * as a JSON string array under SF_HISTORY, oldest first, and shown newest first in a three-column
 * grid. The keyboard search action and the confirm button save a non-empty keyword, refresh the
 * grid and start the search, while tapping a history item searches it directly. Both paths go
 * through jump, which turns the picked date texts into epoch-millisecond bounds.
 */
package com.normelia.wga.module_im.ps

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.datepick.DatePickDialog
import com.normelia.module.common.widget.datepick.bean.DateType
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.databinding.ImActivityPsSearchBinding
import com.normelia.wga.module_im.presenter.IMPresenter

import java.util.Date

class PsSearchActivity : WGAActivity<IMPresenter>() {

    companion object{
        //搜索历史记录的存储键
        const val SF_HISTORY = "sf_ps_search_history"
    }

    lateinit var binding: ImActivityPsSearchBinding
    /**
     * Passed to the adapter at creation; refreshHistory refills this same list in place rather
     * than replacing it.
     */
    var list = mutableListOf<String>()
    val adapter by lazy {
        object : CommAdapter<String>(this, R.layout.im_ps_search_history_item, list) {
            override fun convert(holder: ViewHolder?, item: String?, position: Int) {
                super.convert(holder, item, position)
                holder?.let {
                    it.getView<TextView>(R.id.tvHistory).text = item ?: ""
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val s = this@PsSearchActivity.list[position]
                jump(s)
            }
        }
    }

    /**
     * Account id from the starting intent, empty when absent, and passed on to the results screen.
     */
    val accid by lazy { intent.getStringExtra("accid")?:"" }



    override fun initData() {
        setTitle("搜索")
        refreshHistory()
    }

    fun refreshHistory(){
        list.clear()
        // Reversed because storage keeps the newest keyword last, so the grid shows the most
        // recent one first.
        list.addAll(getHistory().reversed())
        adapter.notifyDataSetChanged()

        if (list.isEmpty()){
            binding.rlHistory.visibility = View.GONE
        }else{
            binding.rlHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps at most six distinct keywords, newest last: a repeat moves to the end, and a new
     * keyword is appended after the oldest is dropped once six are stored. For example, with
     * [a,b,c,d,e,f], adding g gives [b,c,d,e,f,g], and adding c gives [a,b,d,e,f,c].
     */
    fun addHistory(keyword: String){
        var list = getHistory()
        if (list.contains(keyword)){
            list.remove(keyword)
            list.add(keyword)
        }else{
            if (list.size < 6){
                list.add(keyword)
            }else{
                list.removeAt(0)
                list.add(keyword)
            }
        }
        SharedPreferenceUtils.SetStringSF(SF_HISTORY,Gson().toJson(list))
    }

    fun clearHistory(){
        SharedPreferenceUtils.SetStringSF(SF_HISTORY,null)
        refreshHistory()
    }

    fun getHistory(): MutableList<String>{
        var history = SharedPreferenceUtils.getStringSF(SF_HISTORY)
        if (history == null){
            return  mutableListOf()
        }else{
            // The TypeToken carries the generic List<String> type so Gson builds a list of
            // strings, which addHistory then edits in place.
            val type = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(history,type)
        }

    }



    override fun intiLayout(): Int = R.layout.im_activity_ps_search

    /**
     * binding is assigned here, and every other method reads it.
     */
    override fun initLayout(): View {
        binding = ImActivityPsSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvHistory.adapter = adapter
        binding.rvHistory.layoutManager = GridLayoutManager(this,3)
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    confirm()
                    return true
                }
                return false
            }
        })
        // These are the view ids that onWidgetClick dispatches on.
        binding.llStartTime.setOnClickListener(this)
        binding.llEndTime.setOnClickListener(this)

        binding.ivClear.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    /**
     * An empty keyword is not saved to history but is still searched, using whatever dates are
     * set.
     */
    private fun confirm() {
        if (binding.etSearch.text.toString().length > 0){
            addHistory(binding.etSearch.text.toString())
            refreshHistory()
        }

        jump(binding.etSearch.text.toString())

        //收起键盘
        hideSoftInput(binding.etSearch.getWindowToken());
    }

    /**
     * With no start date the lower bound is 0, and with no end date the upper bound is the current
     * time. A picked end date gets 1000*60*60*24 = 86,400,000 ms, one day, added after parsing, so
     * results from that day are still included.
     */
    fun jump(keyword: String){
        PsSearchListActivity.start(this, keyword,
            if (binding.tvStartTime.text.toString().isNullOrEmpty()) 0
            else TimeUtil.string2long(binding.tvStartTime.text.toString(),"yyyy-MM-dd")
            ,
            if (binding.tvEndTime.text.toString().isNullOrEmpty()) Date().time
            else TimeUtil.string2long(binding.tvEndTime.text.toString(),"yyyy-MM-dd") + 1000*60*60*24
            ,
            accid
        )
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.llStartTime -> showDateDialog(true)
            R.id.llEndTime -> showDateDialog(false)
            R.id.ivClear -> clearHistory()
            // Resets the keyword and both date fields but leaves the history alone.
            R.id.tvClear -> {
                binding.etSearch.setText("")
                binding.tvStartTime.text = ""
                binding.tvEndTime.text = ""
            }
            R.id.tvConfirm -> confirm()
        }
    }

    /**
     * Opens a year-month-day picker and writes the chosen date as yyyy-MM-dd into the start or end
     * field; jump parses those texts with the same pattern, so the two must match.
     */
    private fun showDateDialog(isStart: Boolean) {
        val dialog = DatePickDialog(this).apply {

            setStartDate(Date())
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setYearLimt(5)
            setTitle("选择时间")
            setType(DateType.TYPE_YMD)
            setMessageFormat("yyyy-MM-dd")
            setOnChangeListener(null)
            setOnSureListener {
                if (isStart){
                    binding.tvStartTime.text = TimeUtil.getYMDForDate(it,"yyyy-MM-dd")
                }else{
                    binding.tvEndTime.text = TimeUtil.getYMDForDate(it,"yyyy-MM-dd")
                }
            }
            setOnDialogCancelListener {
                dismiss()
            }
        }
        dialog.show()
    }

    fun hideSoftInput(token: IBinder) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard unless it was explicitly forced open.
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
