/*
 * Shows the signed-in user's device records in a swipe-menu list, lets the user toggle an edit
 * mode, and deletes a record after a confirmation dialog. initView binds the views, and initData
 * builds the presenter, sets up the list and requests the records. Results come back through the
 * IDeviceManagerView callbacks getDeviceList and deleteSuccess. A successful delete re-requests
 * the whole list. The adapter's isShowMenu flag is the edit-mode state that both the adapter and
 * the right-hand button label read.
 */
package com.normelia.module.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.emptyView.MaskView
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.main.R
import com.normelia.module.main.adapter.DeviceListAdapter
import com.normelia.module.main.entity.DeviceBean
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.module.main.view.IDeviceManagerView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class DeviceManagerActivity : WGAActivity<MainPresenter>(), IDeviceManagerView, DeviceListAdapter.ItemOnClickListener {
    /* 蒙版View */
    private lateinit var maskView: MaskView
    //编辑 || 完成
    private lateinit var tvRight: TextView
    private lateinit var recyclerView: SwipeMenuRecyclerView
    /**
     * Built on first access, which is the setButton call in initView, and that one instance is
     * shared by the list, the toggle and the data callback.
     */
    private val adapter: DeviceListAdapter by lazy { DeviceListAdapter(this, R.layout.main_item_device) }

    override fun intiLayout(): Int = R.layout.main_activity_device_manager

    override fun initView(savedInstanceState: Bundle?) {
        tvRight = findViewById(R.id.tvRightText)
        recyclerView = findViewById(R.id.recyclerView)
        maskView = findViewById(R.id.maskView)
        // Sets the label from the adapter's initial isShowMenu value before the user taps
        // anything.
        setButton()
        tvRight.setOnClickListener(this)
    }

    private fun setButton() {
        tvRight.text = if (adapter.isShowMenu) "完成" else "编辑"
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvRightText -> {

                // Flips the flag, then redraws every row so each item picks up the new mode, then
                // relabels the button to match.
                adapter.isShowMenu = !adapter.isShowMenu
                adapter.notifyDataSetChanged()
                setButton()
            }
        }
    }

    override fun initData() {
        title = "设备管理"
        // initData reads recyclerView, so it relies on initView having assigned it first, or
        // lateinit access throws.
        mPresenter = MainPresenter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        val footView = LoadMoreFootView(this)
        recyclerView.addFooterView(footView)
        recyclerView.setLoadMoreView(footView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.loadMoreFinish(false, true)
        ConfigUtils.configRecycleView(recyclerView)
        adapter.itemOnClickListener = this
        getDevice()

    }

    private fun getDevice() {

        val user = ConfigUtils.getUser()
        // If no user is stored, a null userGuid is passed on to the presenter.
        mPresenter.getDeviceRecords(user?.userGuid)
    }

    override fun getDeviceList(list: MutableList<DeviceBean>?) {
        // A null list and an empty list are handled alike: the list is hidden and the mask shows
        // its empty state, for example after the last record is deleted and the reload returns
        // nothing.
        if (list!=null&&list.size>0){
            maskView.visibility=View.GONE
            recyclerView.visibility = View.VISIBLE
            adapter.setDatas(list)
            adapter.notifyDataSetChanged()
            recyclerView.loadMoreFinish(false, false)
        }else{
            maskView.visibility=View.VISIBLE
            recyclerView.visibility = View.GONE
            maskView.showEmptyDateView()
        }
    }

    /**
     * A null item is ignored. The dialog falls back to a generic device wording when deviceName is
     * null, and only the positive button sends the delete.
     */
    override fun onDeleteClick(t: DeviceBean?) {
        t?.let {
            AlertDialog(this)
                    .builder()
                    .setMsg("确定要将${it.deviceName
                            ?: "该设备"}从信任设备中删除？")
                    .setNegativeButton("取消") {

                    }
                    .setPositiveButton("删除") { _ ->
                        mPresenter.deleteDeviceRecord(it.id)
                    }.show()

        }

    }

    override fun deleteSuccess(msg: String?) {
        showSuccessPrompt(msg?:"删除成功", false)
        // Reloads from the presenter instead of removing the row locally, so the list reflects the
        // stored records.
        getDevice()

    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DeviceManagerActivity::class.java))
        }
    }
}
