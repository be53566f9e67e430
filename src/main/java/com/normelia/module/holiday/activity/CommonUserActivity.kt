/*
 * Lists the user's saved common leave applicants, loaded through HolidayPresenter and returned
 * through the IGetUserView and IDeleteUserView callbacks. The activity's list holds the adapter's
 * data, and the row handlers read entries from it by position, so each reload clears and refills
 * it in place. Tapping a row posts a HOLIDAY_SELECT_USER MainEvent carrying that entry and closes
 * the screen. The edit action and the menu add action open AddCommUserActivity, and the delete
 * action goes through a confirm dialog. After a delete succeeds, or when a
 * HOLIDAY_ADD_OR_UPDATE_USER event arrives, getCommonUsers runs again to refresh the list.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.widget.circledialog.TextDialog
import com.normelia.module.holiday.R
import com.normelia.module.holiday.databinding.HolidayActivityCommonUserBinding
import com.normelia.module.holiday.model.CommonUserModel
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IDeleteUserView
import com.normelia.module.holiday.view.IGetUserView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：常用请假人
 */
class CommonUserActivity : WGAActivity<HolidayPresenter>(), IGetUserView, IDeleteUserView {

    /**
     * Set in initLayout; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: HolidayActivityCommonUserBinding


    /**
     * Passed to the adapter when the adapter is created and read by position in the click
     * handlers, so change its contents rather than assigning a new list.
     */
    var list = mutableListOf<CommonUserModel>()

    /**
     * Created on first use, which is when initView attaches it to the RecyclerView.
     */
    val adapter: CommAdapter<CommonUserModel> by lazy {
        object : CommAdapter<CommonUserModel>(this, R.layout.holiday_item_contact, list) {

            override fun convert(holder: ViewHolder?, t: CommonUserModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val tvName = holder.getTextView(R.id.tvName)
                    val tvDuty = holder.getTextView(R.id.tvDuty)
                    val tvPhone = holder.getTextView(R.id.tvPhone)
                    val tvExchangeName = holder.getTextView(R.id.tvExchangeUserName)
                    val tvExchangeDuty = holder.getTextView(R.id.tvExchangeDuty)
                    val tvEdit = holder.getTextView(R.id.tvEdit)
                    val tvDelete = holder.getTextView(R.id.tvDelete)

                    if (t != null) {
                        // Null fields are shown as empty strings.
                        tvName.text = t.leaveUserName ?: ""
                        tvDuty.text = t.leaveUserDuty ?: ""
                        tvPhone.text = t.leaveUserContact ?: ""
                        tvExchangeName.text = t.exchangeUserName ?: ""
                        tvExchangeDuty.text = t.exchangeUserDuty ?: ""
                    }
                    // Listeners are set again on every bind and capture the position from that
                    // bind, so the edit screen gets whatever entry list holds at that index when
                    // tapped.
                    tvEdit.setOnClickListener {
                        //跳转到 常用编辑
                        AddCommUserActivity.start(this@CommonUserActivity, list[position])
                    }
                    tvDelete.setOnClickListener {
                        // An entry with a null id is sent on as 0.
                        val id = list.get(position)?.id
                        showConfirmDialog(id ?: 0)
                    }
                }
            }

            override fun onItemClick(view: View, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // The chosen entry goes to subscribers of HOLIDAY_SELECT_USER, and then this
                // activity finishes.
                EventBus.getDefault().post(MainEvent(MainEvent.HOLIDAY_SELECT_USER, list[position]))
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CommonUserActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The presenter is created here, so nothing may use mPresenter before initData has run.
        title = "常用请假人"
        //这里去执行presenter的方法
        mPresenter = HolidayPresenter(this)
        //这里执行presenter的请求
        mPresenter.getCommonUsers()
    }

    override fun intiLayout() = R.layout.holiday_activity_common_user


    override fun initLayout(): View {
        binding = HolidayActivityCommonUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Deletion starts only when the positive button is pressed, and cancelling does nothing. A
     * successful delete is reported through onDeleteUserSuccess.
     */
    internal fun showConfirmDialog(id: Int) {
        TextDialog.Builder()
            .setTitle("提示")
            .setText("确定要删除该请假人吗？")
            .setNegative("取消", null)
            .setPositive("确定") {
                //执行删除逻辑
                //删除逻辑1、发起网络请求
                mPresenter.deleteCommonLeaveUser(id)
            }.show(supportFragmentManager)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.holiday_toolbar_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Only the add item is handled here, and it opens AddCommUserActivity without an entry,
        // unlike the row edit action. Other items go to the superclass.
        when (itemId) {
            R.id.item_add -> {
                ActivityUtils.startActivity(Intent(this, AddCommUserActivity::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onGetUserSuccess(list: List<CommonUserModel>?) {
        // A non-empty result replaces the contents of list and shows the RecyclerView. A null or
        // empty result only switches to the mask view and leaves list as it was.
        if (list != null && list.isNotEmpty()) {
            binding.maskView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            //1、清空数据
            this.list.clear()
            //2、收集数据
            this.list.addAll(list)
            //3、刷新列表
            adapter.notifyDataSetChanged()
            return
        }
        binding.maskView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }


    override fun onDeleteUserSuccess() {
        // The list is fetched again instead of removing the row locally, which keeps list matching
        // what getCommonUsers returns.
        this.toastShort("删除成功")
        //发起获取列表刷新列表
        mPresenter.getCommonUsers()
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        // Only add-or-update events trigger a reload. HOLIDAY_SELECT_USER posts and all other
        // codes are ignored.
        if (mainEvent?.code == MainEvent.HOLIDAY_ADD_OR_UPDATE_USER) {
            mPresenter.getCommonUsers()
        }
    }

    override fun useEventBus() = true
}
