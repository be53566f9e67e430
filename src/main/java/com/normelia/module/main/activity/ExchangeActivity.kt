/*
 * Lists the accounts the user can switch to, marks the current one and, when a different account
 * is tapped, runs a switch chain. A tap sends a TemporaryLoginModel to the presenter.
 * onUserLoginDone then logs out of IM, stores the new tokens and user, and starts the IM login.
 * That IM login ends in onLoginIM, which opens MainActivity, or in onLoginFailed, which returns to
 * LoginActivity. accountList is the list the adapter is constructed with, and getAccountList
 * refills it in place.
 */
package com.normelia.module.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.AccountModel
import com.normelia.module.common.entity.LoginUserInfo
import com.normelia.module.common.entity.SysUser
import com.normelia.module.common.entity.TemporaryLoginModel
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.DeviceUtils
import com.normelia.module.common.view.IAccountView
import com.normelia.module.common.view.IIMLoginView
import com.normelia.module.common.view.ILoginView
import com.normelia.module.main.R
import com.normelia.module.main.home.MainActivity
import com.normelia.module.main.login.LoginActivity
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.wga.module_im.utils.IMUtils
import com.orhanobut.logger.Logger

class ExchangeActivity : WGAActivity<MainPresenter>(), IAccountView, ILoginView, IIMLoginView {
    private lateinit var recyclerView: RecyclerView
    /**
     * Cleared and refilled in place rather than reassigned, because the adapter was constructed
     * with this instance.
     */
    var accountList: ArrayList<AccountModel> = ArrayList()
    val adapter: CommAdapter<AccountModel> by lazy {
        object : CommAdapter<AccountModel>(this, R.layout.main_item_account, accountList) {
            override fun convert(holder: ViewHolder?, t: AccountModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.also {
                    val tvDept = it.getTextView(R.id.tvDept)
                    val tvOffice = it.getTextView(R.id.tvOffice)
                    val llDefault = it.getView(R.id.llTip) as LinearLayout
                    t?.also { mode ->
                        tvDept.text = mode.deptName ?: ""
                        // The tip shows only on the row whose userId equals the stored current
                        // user id.
                        llDefault.visibility = when (ConfigUtils.getUserId() == mode.userId) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }
                        // Null parts become empty strings, so a missing name still leaves a
                        // leading space before the office name.
                        tvOffice.text = "${mode.name ?: ""} ${mode.officeName
                                ?: ""}"
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val model = datas[position]
                model?.also { info ->
                    val userId=ConfigUtils.getUserId()
                    val isSame=userId==info.userId
                    // Tapping the account already in use does nothing.
                    if (!isSame) {

                        val temporaryLoginModel = TemporaryLoginModel()
                        temporaryLoginModel.userGuid = info.userGuid
                        val ipAddress = CommUtils.getIPAddress(this@ExchangeActivity)
                        temporaryLoginModel.deviceName = DeviceUtils.getDeviceName()
                        temporaryLoginModel.deviceType = 3
                        temporaryLoginModel.loginSource = ipAddress
                        Logger.i(temporaryLoginModel.toString())
                        mPresenter.temporaryLogin(temporaryLoginModel)
                    }

                }
            }
        }
    }


    override fun initData() {
        mPresenter = MainPresenter(this)
        mPresenter.getTemporaryUserList()
        title = "切换"
    }

    override fun intiLayout(): Int = R.layout.main_activity_exchange


    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is created here with accountList, which stays empty until getAccountList
        // fills it.
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)
        }

    }

    override fun getAccountList(accountModels: List<AccountModel>?) {
        accountList.clear()
        // A null result clears the list, so the screen shows no accounts.
        accountList.addAll(accountModels ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    override fun onLoginIM(sysUser: SysUser?) {
        sysUser?.also {
            val account = it.accid
            val token = it.changeNumber
            // accid is passed as the account and changeNumber as the token when saving the login
            // info.
            mPresenter.saveLoginInfo(account,token,sysUser)
            mPresenter.initNotificationConfig()
            // Older activities are finished before MainActivity opens, so Back does not lead to
            // screens from the previous account.
            ActivityUtils.finishAllActivitiesExceptNewest()
            ActivityUtils.startActivity(MainActivity::class.java)
        }
    }

    override fun onLoginFailed(msg: String?) {
        // On IM failure the user is logged out of IM and sent to the login screen with the other
        // screens cleared.
        toastShort(msg ?: "")
        IMUtils.logout()
        ActivityUtils.finishAllActivitiesExceptNewest()
        ActivityUtils.startActivity(LoginActivity::class.java)
    }

    override fun onLoginDone(sysUser: SysUser?) {

    }

    override fun onUserLoginDone(info: LoginUserInfo?) {
        info?.also {
            // The old IM session is ended before the new tokens and CMP user are stored. The IM
            // login for the new sysUser then follows.
            IMUtils.logout()
            ConfigUtils.setToken("main_token", it.token?.access_token)
            ConfigUtils.setToken("token_type", it.token?.token_type)
            ConfigUtils.setCMPUser(it.cmpUser)
            mPresenter.imLogin(it.sysUser)
        }
    }

    override fun onLoginError() {
    }

    companion object {
        /**
         * Entry point that opens this screen from any context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ExchangeActivity::class.java))
        }
    }
}
