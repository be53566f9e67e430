/*
 * Shows, for one item guid, which departments have not yet received it and who has received it.
 * initData sends two selectRecord requests for the same guid, one for each RecordType. Each result
 * returns separately through setReceive, which routes it by status to either the not-received text
 * or the received rows. Any failure calls onError, which covers the content with a load-fail mask
 * whose retry repeats both requests. The two results can arrive in either order, because each one
 * updates only its own part of the screen.
 */
package com.ixlavel.module_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.UserHeader
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.headerimage.HeaderImageView
import com.ixlavel.module_emergency.R
import com.ixlavel.module_emergency.bean.ReceiveBean
import com.ixlavel.module_emergency.databinding.EmergencyActivityRecordDetailBinding
import com.ixlavel.module_emergency.enum_.RecordType
import com.ixlavel.module_emergency.presenter.EmergencyPresenter
import com.ixlavel.module_emergency.view.IRecordDetailView

class RecordDetailActivity : WGAActivity<EmergencyPresenter>(), IRecordDetailView {
    companion object {
        private const val GUID = "guid"
        /**
         * A null guid is stored as an empty string.
         */
        fun startActivity(context: Context, guid: String?) {
            val intent = Intent(context, RecordDetailActivity::class.java)
            intent.putExtra(GUID, guid ?: "")
            context.startActivity(intent)
        }
    }

    lateinit var binding: EmergencyActivityRecordDetailBinding

    /**
     * Read once on first access; empty when the extra is missing.
     */
    private val guid: String by lazy { intent.getStringExtra(GUID) ?: "" }

    override fun initData() {
        setTitle("单位接收状态")
        mPresenter = EmergencyPresenter(this)
        mPresenter.selectRecord(guid, RecordType.NOT_RECEIVE)
        mPresenter.selectRecord(guid, RecordType.RECEIVED)
    }

    override fun intiLayout() = R.layout.emergency_activity_record_detail

    override fun initLayout(): View {
        binding = EmergencyActivityRecordDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun setReceive(receiveList: List<ReceiveBean>, status: RecordType) {
        // Either result hides the mask, so one success after onError shows the content even if the
        // other request failed.
        binding.maskView.visibility = View.GONE
        binding.nsView.visibility = View.VISIBLE
        when (status) {
            RecordType.NOT_RECEIVE -> {
                val notReceive = ArrayList<String>()
                // Entries with a null department name are skipped through continue.
                for (it in receiveList) {
                    notReceive.add(it.departmentName ?: continue)
                }
                // An empty list or all-null names show the placeholder "无"; otherwise names are
                // joined with ", ", so [A, B] gives "A, B".
                binding.tvNoReceive.text = if (notReceive.joinToString() == "") "无" else notReceive.joinToString()
            }
            RecordType.RECEIVED -> {
                showReceived(binding.llReceived, receiveList)
            }
        }
    }

    override fun onError() {
        binding.maskView.visibility = View.VISIBLE
        binding.nsView.visibility = View.GONE
        // The retry repeats both requests, whichever one failed.
        binding.maskView.showLoadFailMask {
            mPresenter.selectRecord(guid, RecordType.NOT_RECEIVE)
            mPresenter.selectRecord(guid, RecordType.RECEIVED)
        }
    }

    private fun showReceived(llReceived: LinearLayout, receiveList: List<ReceiveBean>) {
        llReceived.removeAllViews()
        // An empty list adds one placeholder row; the loop below then adds nothing.
        if (receiveList.isEmpty()) {
            llReceived.addView(
                LayoutInflater.from(llReceived.context).inflate(
                    R.layout.emergency_item_empty, llReceived, false
                )
            )
        }
        receiveList.forEach {
            val view =
                LayoutInflater.from(llReceived.context)
                    .inflate(R.layout.emergency_item_received, llReceived, false)
            val ivAvatar = view?.findViewById<HeaderImageView>(R.id.ivAvatar)
            val tvName = view?.findViewById<TextView>(R.id.tvName)
            val tvGroup = view?.findViewById<TextView>(R.id.tvGroup)
            val tvTime = view?.findViewById<TextView>(R.id.tvTime)
            // The avatar is built from the receiver's name with the default-image flag set, and no
            // user record is looked up.
            ConfigUtils.loadHeader(
                ivAvatar, UserHeader().apply {
                    setDefaultHeadImg(true)
                    setUserHeadImg("#409eff" + it.receiverName)
                })
            tvName?.text = it.receiverName ?: ""
            tvGroup?.text = it.departmentName ?: ""
            // The receive time is formatted with the true flag, and a null result shows as empty
            // text.
            tvTime?.text = TimeUtil.getTimeShowStringForString(it.receiveTime, true) ?: ""
            llReceived.addView(view)
        }
    }
}
