/*
 * Shows the RecordModel entries carried by a ScheduleUserInfo that arrives through the launching
 * Intent. start() puts that object in as an extra under USER_INFO, and userInfo reads it back
 * lazily. initView attaches the adapter to the RecyclerView and wires the back button. initData
 * copies the records into the shared list the adapter was built on, then notifies the adapter.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_rota.R
import com.normelia.module_rota.adapter.RecordAdapter
import com.normelia.module_rota.databinding.RotaActivitySevenRecordBinding
import com.normelia.module_rota.model.RecordModel
import com.normelia.module_rota.model.ScheduleUserInfo
import com.normelia.module_rota.presenter.RotaPresenter

class SevenRecordActivity : WGAActivity<RotaPresenter>() {

    lateinit var binding: RotaActivitySevenRecordBinding

    var list: MutableList<RecordModel> = arrayListOf()
    /**
     * The adapter is built lazily over this exact list instance. Code must therefore change list
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    val adapter by lazy { RecordAdapter(this, list) }
    /**
     * Falls back to an empty ScheduleUserInfo when the extra is missing or is not a
     * ScheduleUserInfo, so the screen opens with no records instead of failing.
     */
    val userInfo by lazy {
        (intent.getSerializableExtra(USER_INFO) as? ScheduleUserInfo) ?: ScheduleUserInfo()
    }

    override fun initData() {
        // Clearing first stops repeated calls from duplicating records.
        list.clear()
        list.addAll(userInfo.list)
        adapter.notifyDataSetChanged()
    }

    override fun initLayout(): View {
        binding = RotaActivitySevenRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_seven_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)

        binding.ivBack.setOnClickListener(this)

        // Both the adapter and a vertical LinearLayoutManager are set, and the RecyclerView needs
        // both before it can show rows.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.ivBack -> this.finish()
        }
    }

    // Lays the content out behind a transparent status bar
    fun fullScreen(isLightStatusBar: Boolean) {
        val option = if (isLightStatusBar) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    companion object{

        const val USER_INFO = "user_info"

        /**
         * The user info travels as an Intent extra under USER_INFO and is read back with
         * getSerializableExtra in userInfo.
         */
        fun start(context: Context, userInfo: ScheduleUserInfo) {
            val intent = Intent(context, SevenRecordActivity::class.java)
            intent.putExtra(USER_INFO,userInfo)
            context.startActivity(intent)
        }
    }
}
