/*
 * Shows address-book search results (department and user entries) in a RecyclerView and opens the
 * right screen when one is tapped. A search term arrives as a MainEvent with code IM_SEARCH on the
 * main thread and goes to IMPresenter.doSearch. The presenter reports back through
 * showContactList, which replaces the adapter's rows or shows the empty mask. A tapped entry that
 * has children opens SelectUserActivity for that department. Any other entry is first looked up
 * through the NimUIKit user info provider, and the profile opens only if that lookup returns a
 * user.
 */
package com.normelia.module_im.main.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.common.ui.dialog.DialogMaker
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module_im.R
import com.normelia.module_im.adapter.ContactListAdapter
import com.normelia.module_im.contact.activity.UserProfileActivity
import com.normelia.module_im.main.activity.SelectUserActivity
import com.normelia.module_im.main.view.IContactListView
import com.normelia.module_im.presenter.IMPresenter

import kotlinx.android.synthetic.main.fragment_address_book_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressBookSearchFragment : WGAFragment<IMPresenter>(), IContactListView {

    companion object {
        fun newInstance(): Fragment {
            return AddressBookSearchFragment()
        }
    }

    //列表适配器
    val adapter: ContactListAdapter by lazy {
        // Built lazily, so it captures context on first access. Each row shows the entry's name,
        // or empty text when the name is null.
        object : ContactListAdapter(context, R.layout.im_contact_list_item) {
            override fun convert(holder: ViewHolder?, t: ContactsDeptUser?, position: Int) {
                super.convert(holder, t, position)
                holder?.setText(R.id.tvName, t?.name?:"")

                t?.apply {
                    // Both branches set the visibility because recycled holders keep the state of
                    // the row they last showed. Without the GONE branch, a leaf entry could
                    // wrongly show the next-level arrow.
                    if (hasChildren) {
                        holder?.setVisibility(R.id.llNextLevel, View.VISIBLE)
                    } else {
                        holder?.setVisibility(R.id.llNextLevel, View.GONE)
                    }
                }
            }
        }
    }

    override fun intiLayout() = R.layout.fragment_address_book_search

    override fun initData() {
        // The presenter gets this fragment as its IContactListView, so search results come back
        // through showContactList.
        mPresenter = IMPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        //adapter点击监听
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                // The position indexes adapter.datas, which showContactList replaces on every
                // search, so it always matches the rows on screen.
                val selectedUser = adapter.datas.get(position)
                //如果有子部门，跳转二级列表
                if (selectedUser!!.hasChildren) {
                    // Opens the next level for this department. It passes key_select_type fixed at
                    // 1, the department id and name, and a flag asking the next screen to jump to
                    // user info.
                    var intent = Intent(context, SelectUserActivity::class.java)
                    intent.putExtra("key_select_type", 1)
                    intent.putExtra("key_dept_id", selectedUser?.deptId)
                    intent.putExtra("key_dept_name", selectedUser?.name)
                    intent.putExtra("key_is_jump_2_user_info", true)
                    ActivityUtils.startActivity(intent)
                } else {
                    // A leaf entry goes through a lookup first, because a profile is only opened
                    // for users the IM service knows.
                    checkUserIsExit(selectedUser!!)
                }
            }

            override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
                return false
            }

        })
    }

    //检查用户是否再云信建立了对应用户
    private fun checkUserIsExit(contactsDeptUser: ContactsDeptUser) {
        // Asynchronous lookup by accid. A success with no UserInfo shows a one-button dialog. A
        // success with info opens UserProfileActivity with both accid and userGuid. A failure
        // shows a toast chosen by code.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactsDeptUser.accid, object : SimpleCallback<UserInfo> {
            override fun onResult(success: Boolean, param: UserInfo?, code: Int) {
                // Runs before the branches, so any progress dialog closes whatever the outcome.
                DialogMaker.dismissProgressDialog()
                if (success) {
                    if (param == null) {
                        EasyAlertDialogHelper.showOneButtonDiolag(context, R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null)
                    } else {
                        UserProfileActivity.start(context, contactsDeptUser.accid, contactsDeptUser.userGuid)
                    }
                } else {
                    // Example: code 408 shows the network-unavailable string, 1000 shows "on
                    // exception", and 500 falls to else and shows "on failed:500".
                    when (code) {
                        408 -> {
                            Toast.makeText(context, R.string.network_is_not_available, Toast.LENGTH_SHORT).show()
                        }
                        1000 -> {
                            Toast.makeText(context, "on exception", Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            Toast.makeText(context, "on failed:" + code, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    /**
     * Returning true registers the fragment with EventBus so onMainThreadEvent receives events.
     */
    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            //搜索
            MainEvent.IM_SEARCH -> {
                // The event value must be a String, or the cast throws. Events with other codes
                // are ignored.
                mPresenter.doSearch(mainEvent.value as String)
            }
        }
    }

    override fun showContactList(contactsDeptUsers: MutableList<ContactsDeptUser>?) {
        // Old rows are cleared on every result, so an empty or null result leaves no stale entries
        // behind the mask.
        adapter.datas.clear()
        // Null and empty lists are treated alike. The list becomes INVISIBLE, keeping its layout
        // space, and maskView shows its empty state.
        if (contactsDeptUsers != null && contactsDeptUsers.size > 0) {
            recyclerView.visibility = View.VISIBLE
            maskView.visibility = View.INVISIBLE

            adapter.addAll(contactsDeptUsers)
            adapter.notifyDataSetChanged()
        } else {
            recyclerView.visibility = View.INVISIBLE
            maskView.visibility = View.VISIBLE
            maskView.showEmptyDateView()
        }
    }
}
